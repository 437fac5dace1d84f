/*
 * Shows OptionInterface items as a single-choice list, each row showing targetValue and a check
 * icon. Tapping a row stores its position and redraws every row, so only that row shows the
 * selected icon. selectObj hands the chosen item back.
 */
package io.dcloud.home_module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.dcloud.common_lib.iprovide.OptionInterface
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder
import io.dcloud.home_module.R

class ReportAdapter(private var mContext: Context?, private var data: List<OptionInterface>?) :
    RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * -1 means nothing is chosen yet; only one position is ever held.
     */
    private var selectPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder {
        return CommonViewHolder.createViewHolder(
            mContext, parent, R.layout.item_report
        )
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder,
        position: Int
    ) {
        // data!! cannot fail here, because a null list makes getItemCount return 0, so no row is
        // bound.
        val typeBean = data!![position]
        val tvType = holder.getView<TextView>(R.id.tvReportTitle)
        val ivType = holder.getView<ImageView>(R.id.ivCheckState)
        tvType.text = typeBean.targetValue
        if (selectPosition == position) {
            ivType.setImageResource(R.drawable.ic_check_select)
        } else {
            ivType.setImageResource(R.drawable.ic_check_default)
        }
        holder.convertView.setOnClickListener {
            selectPosition = position
            // A full refresh lets the previously selected row go back to the default icon.
            notifyDataSetChanged()
        }
    }

    val selectObj: OptionInterface?
        get() = if (selectPosition == -1) null else data!![selectPosition]

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
