package io.dcloud.common_lib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.common_lib.R;

/**
 * Image loading through Glide. Callers add any OSS style query to the URL themselves; a null URL
 * shows the placeholder (if one is given) or nothing.
 */
public class GlideUtil {
    private static volatile GlideUtil instance;

    private GlideUtil() {
    }

    public static GlideUtil getInstance() {
        if (instance == null) {
            synchronized (GlideUtil.class) {
                if (instance == null) {
                    instance = new GlideUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载图片，带占位图
     */
    public void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public void loadImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(roundOptions(imageView)).into(imageView);
    }

    /**
     * 加载本地资源圆角图片
     */
    public void loadRoundImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).apply(roundOptions(imageView)).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircular(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    /**
     * 加载圆形图片，带占位图
     */
    public void loadCircular(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 加载本地资源圆形图片
     */
    public void loadCircular(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).circleCrop().into(imageView);
    }

    /**
     * 加载头像（圆形），带默认头像
     */
    public void loadHeadImage(ImageView imageView, String url, int defaultHead) {
        loadCircular(imageView, url, defaultHead);
    }

    /**
     * 加载商品主图（圆角），带默认商品图
     */
    public void loadGoodMainIconImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .apply(roundOptions(imageView))
                .placeholder(R.drawable.ic_good_main_default)
                .error(R.drawable.ic_good_main_default)
                .into(imageView);
    }

    /**
     * 加载缩略图：先显示十分之一尺寸，再显示原图
     */
    public void loadThumbnailImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .thumbnail(0.1f)
                .centerCrop()
                .into(imageView);
    }

    private RequestOptions roundOptions(ImageView imageView) {
        int radius = imageView.getResources().getDimensionPixelSize(R.dimen.d5);
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }
}
