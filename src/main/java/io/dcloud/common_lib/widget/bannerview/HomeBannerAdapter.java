/*
 * Supplies banner pages to a ViewPager as an endlessly repeating sequence. getCount reports
 * Integer.MAX_VALUE for any non-empty list, and getPosition folds each page index back onto the
 * list with a modulo. Each page shows a play badge for video items, loads the item's image, and
 * shows a store label only when the item's parsed target arguments hold a storeId or storeUserId.
 * Parsed argument maps are cached per argument string and also feed the click handler, which
 * routes through ARouter with those arguments as string extras.
 */
package io.dcloud.common_lib.widget.bannerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HomeBannerAdapter extends PagerAdapter {
    private static final String TAG = "ViewpageAdapter";
    private final ArrayList<? extends ViewPageActionInterface> dataList;
    private final Context mContext;
    private final LayoutInflater inflater;
    private final boolean isInfiniteLoop = true;

    /**
     * Parsed query maps keyed by the raw target-argument string. Repeated pages and items that
     * share an argument string parse it only once. Entries are never removed while the adapter
     * lives.
     */
    private ArrayMap<String, Map<String, String>> cacheArgument;

    public HomeBannerAdapter(ArrayList<? extends ViewPageActionInterface> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        cacheArgument = new ArrayMap<>();
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager asks for no page and getPosition
        // never takes a modulo by zero.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return isInfiniteLoop ? Integer.MAX_VALUE : dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.home_banner_layout, container, false);
        ImageView imgVideoTag = view.findViewById(R.id.img_viewpave_play);
        ImageView imgPic = view.findViewById(R.id.img_viewpave_pic);

        TextView tvLabel = view.findViewById(R.id.tvStoreLabel);
        ViewPageActionInterface viewPageActionInterface = dataList.get(getPosition(position));
        if (viewPageActionInterface == null) return view;

        if (viewPageActionInterface.isVideo()) {
            imgVideoTag.setVisibility(View.VISIBLE);
        } else {
            imgVideoTag.setVisibility(View.INVISIBLE);
        }
        GlideUtil.getInstance().loadImage(imgPic, viewPageActionInterface.getImageUrl());

        String targetArgument = viewPageActionInterface.getTargetArgument();
        String target = viewPageActionInterface.getTarget();
        Map<String, String> argument = cacheArgument.get(targetArgument);

        if (argument == null) {
            argument = StringUtil.getUrlArgument(targetArgument);
            cacheArgument.put(targetArgument, argument);
        }

        // The label stays invisible, still taking its layout space, unless at least one of the two
        // store keys has a non-empty value.
        if (TextUtils.isEmpty(argument.get("storeId")) && TextUtils.isEmpty(argument.get("storeUserId"))) {
            tvLabel.setVisibility(View.INVISIBLE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
        }


        // The click listener captures target, targetArgument and this map. It navigates only when
        // StringUtil.isARouterPath accepts the target. Arguments are added only when the raw
        // argument string is non-empty. Any exception from building or navigating is logged with
        // the target instead of being thrown.
        Map<String, String> finalArgument = argument;
        imgPic.setOnClickListener(v -> {
            if (!StringUtil.isARouterPath(target)) {
                return;
            }
            try {
                Postcard postcard = ARouter.getInstance().build(viewPageActionInterface.getTarget());
                if (!TextUtils.isEmpty(targetArgument)) {
                    for (Map.Entry<String, String> entry : finalArgument.entrySet()) {
                        postcard.withString(entry.getKey(), entry.getValue());
                    }
                }
                postcard.navigation();
            } catch (Exception e) {
                Log.i(TAG, "instantiateItem: " + viewPageActionInterface.getTarget());
                e.printStackTrace();
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Turns a virtual page index into a list index. For example, position 7 with 3 items gives 7 %
     * 3 = 1.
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
