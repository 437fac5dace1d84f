/*
 * Route-registered provider that creates an image-picking fragment. Before returning it, the
 * provider hands the caller a listener that reads the fragment's selected image paths on demand;
 * init does nothing.
 */
package io.dcloud.publish_module.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.common_lib.ainterface.OnResultSelectImage;
import io.dcloud.common_lib.iprovide.AddImageUIServiceProvide;
import io.dcloud.publish_module.fragment.ImagesFragment;

import java.util.List;

@Route(path = "/image_add_fragment/image_fragment_provide")
public class AddImageUIServiceProvideImpl implements AddImageUIServiceProvide {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment(final OnResultSelectImage onResultSelectImage) {
        final ImagesFragment imagesFragment = ImagesFragment.newInstance(null, 4
                , 0, false);

        onResultSelectImage.onResultImage(new OnResultSelectImage.OnResultListener() {
            @Override
            public List<String> resultData() {
                // Reads the fragment at call time, so the caller gets the current selection rather
                // than a snapshot taken here.
                return imagesFragment.getSelectImagePath();
            }
        });


        return imagesFragment;
    }
}
