/*
 * Renders a ranked list of companies in item_source_rank rows. Each row shows a medal or a rank
 * number by position, a name and circular avatar chosen by whether the user has opened a shop, and
 * a wave progress view set to the credit value.
 */
package io.dcloud.source_module.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.WaveProgressView;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.source_module.R;
import io.dcloud.source_module.entity.SourceCompanyBean;

import java.util.List;

public class SourceRankingAdapter extends CommonAdapter<SourceCompanyBean> {
    public SourceRankingAdapter(Context context) {
        super(context, R.layout.item_source_rank, null);
    }

    public SourceRankingAdapter(Context context, @Nullable List<SourceCompanyBean> data) {
        super(context, R.layout.item_source_rank, data);
    }

    @Override
    public void convert(CommViewHolder holder, SourceCompanyBean item) {
        TextView tvPosition = holder.getView(R.id.tvPosition);
        int currentPosition = holder.getCurrentPosition();
        // Positions 0 to 2 show the top-three icons with a single space as text. From position 3
        // on, the icon is cleared and the text is the 1-based rank; for example, position 3 shows
        // "4".
        switch (currentPosition) {
            case 0:
                tvPosition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_source_top_1, 0, 0, 0);
                tvPosition.setText(" ");
                break;
            case 1:
                tvPosition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_source_top_2, 0, 0, 0);
                tvPosition.setText(" ");
                break;
            case 2:
                tvPosition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_source_top_3, 0, 0, 0);
                tvPosition.setText(" ");
                break;
            default:
                // Clears any top-three icon the view may still carry from an earlier binding,
                // since only the first three branches set one.
                tvPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvPosition.setText(String.valueOf(holder.getCurrentPosition() + 1));
                break;
        }
        ImageView tvUserHead=holder.getView(R.id.tvUserHead);
        // Shop owners show the store name and store logo, with the user nick on a second line.
        // Other users show the nick as the name, hide the second line and use the user head image.
        // Both cases fall back to the default company icon.
        if(item.isOpenShop()){
            holder.setText(R.id.tvCompanyName,item.getStoreName());
            GlideUtil.getInstance().loadCircular(tvUserHead, item.getStoreLogo(), R.drawable.ic_company_default_icon);
            holder.setVisible(R.id.tvUserName,true);
            holder.setText(R.id.tvUserName,item.getUserNick());
        }else {
            holder.setText(R.id.tvCompanyName,item.getUserNick());
            holder.setVisibleGone(R.id.tvUserName,false);
            GlideUtil.getInstance().loadCircular(tvUserHead, item.getUserHead(), R.drawable.ic_company_default_icon);
        }
        WaveProgressView waveProgressView = holder.getView(R.id.srourceProgress);
        // The credit value is passed to the progress view unchanged.
        waveProgressView.setProgress(item.getCredit());
    }


}
