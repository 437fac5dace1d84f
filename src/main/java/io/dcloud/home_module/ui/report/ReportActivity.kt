/*
 * Lets the user report an item, whose id comes from the "id" intent extra, by choosing a reason,
 * adding optional text and submitting. onCreate checks the id, makes part of the label a link to
 * the rules page and asks the presenter for the reason list. The presenter answers through
 * resultReportData, which builds the adapter the submit button reads from. A successful save comes
 * back through resultReportSuccess, which opens the success screen. Submit clicks do nothing until
 * the reason list has arrived.
 */
package io.dcloud.home_module.ui.report

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.iprovide.OptionInterface
import io.dcloud.common_lib.utils.StringUtil
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration
import io.dcloud.home_module.R
import io.dcloud.home_module.adapter.ReportAdapter
import io.dcloud.home_module.databinding.ActivityReportBinding
import io.dcloud.home_module.presenter.ReportPresenter
import io.dcloud.home_module.view.ReportView

@Route(path = "/send_complaints_success_act/success_act")
class ReportActivity : BaseActivity<ReportView, ReportPresenter, ActivityReportBinding>()
    , ReportView {

    /**
     * Null until resultReportData runs, so the submit listener returns early before the reasons
     * are loaded.
     */
    var mAdapter: ReportAdapter? = null
    /**
     * Set only in onCreate, which closes the screen when it is null or empty; the later id!! in
     * the submit listener relies on that check.
     */
    var id: String? = null

    override fun getPresenter(): ReportPresenter {
        return ReportPresenter()
    }

    override fun getViewBind(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id")
        if (id == null || id!!.isEmpty()) {
            finish()
            return
        }
        // The link range runs from length - 6 to length; for a 20-character string that passes 14
        // and 20.
        val reportArgument = resources.getString(R.string.str_report)
        // The last six characters of the label open the rules page
        mViewBinding.tvReportLabel.text = StringUtil.getSpannable(
            reportArgument,
            ContextCompat.getColor(this, R.color.colorPrimary),
            reportArgument.length - 6,
            reportArgument.length
        ) {
            // Tapping the linked span opens the routed web page with a fixed title and the report
            // agreement URL.
            ARouter.getInstance().build("/mine_common_web/web_show")
                .withString("title", "违规处罚解读").withString("url", UrlBase.H5_REPORT_READ_AGREEMENT)
                .navigation()
        }

        // The clickable span only gets taps with LinkMovementMethod set, and the transparent
        // highlight hides the pressed background.
        mViewBinding.tvReportLabel.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvReportLabel.highlightColor = Color.TRANSPARENT

        // The reasons arrive asynchronously in resultReportData.
        mPresenter.getAllReportData()

        mViewBinding.tvReportSubmit.setOnClickListener {
            if (mAdapter == null) return@setOnClickListener
            val selectedReason = mAdapter?.selectObj
            if (selectedReason == null) {
                showMessage("请选择举报的条目")
                return@setOnClickListener
            }
            // Sends the item id, the chosen reason's targetId and targetValue, and the free text
            // from edtInfo, which may be empty.
            mPresenter.saveReportGood(
                id!!, selectedReason.targetId, selectedReason.targetValue
                , mViewBinding.edtInfo.text.toString()
            )
        }
    }

    /**
     * Called by the presenter with the reason options; each call creates a new adapter, so any
     * earlier selection is dropped.
     */
    override fun resultReportData(arrayList: List<OptionInterface>) {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        mViewBinding.mRecycleView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecycleView.setHasFixedSize(true)
        mViewBinding.mRecycleView.setNestedScrollingEnabled(true)
        mViewBinding.mRecycleView.addItemDecoration(InDividerItemDecoration(this))
        mAdapter = ReportAdapter(this, arrayList)
        mViewBinding.mRecycleView.adapter = mAdapter
    }

    /**
     * finish() removes the form, so pressing back on the success screen does not return to it.
     */
    override fun resultReportSuccess() {
        startActivity(Intent(this, ReportSuccessActivity::class.java))
        finish()
    }
}
