/*
 * Shows the confirmation after a report is sent. Part of the message is a link that opens the
 * report collection page and closes this screen, and a close button simply finishes. It builds its
 * views with setContentView and findViewById instead of a base class or view binding.
 */
package io.dcloud.home_module.ui.report

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter

import io.dcloud.common_lib.utils.StringUtil
import io.dcloud.home_module.R

@Route(path = "/complaints_success_act/success_act")
class ReportSuccessActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_success)
        // The link covers the fixed range 7 to 9 of this string resource, so changing the text can
        // move the link onto other characters.
        val lookReportText = resources.getString(R.string.srt_report_look)
        val tvReportLook = findViewById<TextView>(R.id.tvReportLook)
        // Characters 7 to 9 link to the report collection page
        tvReportLook.text = StringUtil.getSpannable(
            lookReportText,
            ContextCompat.getColor(this, R.color.colorPrimary),
            7, 9
        ) {
            ARouter.getInstance().build("/mine/report/collection").navigation()
            // Finishing after navigation keeps the confirmation out of the back stack.
            this@ReportSuccessActivity.finish()
        }
        // Without LinkMovementMethod the span would not respond to taps; the transparent highlight
        // removes the press flash.
        tvReportLook.movementMethod = LinkMovementMethod.getInstance()
        tvReportLook.highlightColor = Color.TRANSPARENT


        findViewById<TextView>(R.id.tvReportClose).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
