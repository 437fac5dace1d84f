/*
 * ARouter service contract that supplies a Fragment built around the given OnResultSelectImage
 * callback.
 */
package io.dcloud.common_lib.iprovide;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.ainterface.OnResultSelectImage;

/**
 * @Desc 添加图片的自定义view
 */
public interface AddImageUIServiceProvide extends IProvider {
    Fragment getFragment(OnResultSelectImage onResultSelectImage);

}
