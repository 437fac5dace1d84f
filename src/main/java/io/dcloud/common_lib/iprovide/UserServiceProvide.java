/*
 * ARouter service that declares nothing beyond what IProvider already requires.
 */
package io.dcloud.common_lib.iprovide;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserServiceProvide extends IProvider {

}
