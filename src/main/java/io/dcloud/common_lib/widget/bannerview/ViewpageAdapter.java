/*
 * Supplies product-image pages to a ViewPager as an endlessly repeating sequence. getCount reports
 * Integer.MAX_VALUE for a non-empty list, and getPosition folds page indices back onto the list
 * with a modulo. Each page shows a play badge for video items and loads the image with a default
 * drawable. Tapping a page opens the gallery route with the whole list when the item has no
 * target. Otherwise it routes to the target with the item's query arguments attached as string
 * extras.
 */
package io.dcloud.common_lib.widget.bannerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.StringUtil;

import java.util.ArrayList;
import java.util.Map;

public class ViewpageAdapter extends PagerAdapter {
    private static final String TAG = "ViewpageAdapter";
    private final ArrayList<? extends ViewPageActionInterface> dataList;
    private final Context mContext;
    private final LayoutInflater inflater;
    private final boolean isInfiniteLoop = true;

    public ViewpageAdapter(ArrayList<? extends ViewPageActionInterface> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Zero pages for a null or empty list keeps getPosition from taking a modulo by zero.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return isInfiniteLoop ? Integer.MAX_VALUE : dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_goodinfo_viewpage_layout, container, false);
        ImageView imgVideoTag = view.findViewById(R.id.img_viewpave_play);
        ImageView imgPic = view.findViewById(R.id.img_viewpave_pic);
        ViewPageActionInterface viewPageActionInterface = dataList.get(getPosition(position));
        if (viewPageActionInterface == null) return view;

        if (viewPageActionInterface.isVideo()) {
            imgVideoTag.setVisibility(View.VISIBLE);
        } else {
            imgVideoTag.setVisibility(View.INVISIBLE);
        }
        GlideUtil.getInstance().loadImage(imgPic, viewPageActionInterface.getImageUrl(), R.drawable.ic_good_main_default);

        // Unlike the banner adapter, this listener parses the arguments on every click instead of
        // caching them.
        imgPic.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewPageActionInterface.getTarget())) {
                // The gallery gets the list index, not the virtual page index. For example, page
                // 10 of a 4-item list passes position 2.
                ARouter.getInstance().build("/open_gallery/open_image_act").withParcelableArrayList("data", dataList).withInt("position", getPosition(position)).navigation();
            } else {
                String target = viewPageActionInterface.getTarget();
                if (TextUtils.isEmpty(target)) return;
                Postcard postcard = ARouter.getInstance().build(target);
                String targetArgument = viewPageActionInterface.getTargetArgument();
                if (!TextUtils.isEmpty(targetArgument)) {
                    Map<String, String> argument = StringUtil.getUrlArgument(targetArgument);
                    for (Map.Entry<String, String> entry : argument.entrySet()) {
                        postcard.withString(entry.getKey(), entry.getValue());
                    }
                }
                postcard.navigation();
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Turns a virtual page index into a list index. For example, position 9 with 4 items gives 1.
     */
    private int getPosition(int position) {
        return position % dataList.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
