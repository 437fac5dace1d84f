/*
 * Base contract every filter option implements, including two-level options through
 * OptionDoubleObject.
 */
package io.dcloud.common_lib.widget.filterbar.minterface;

import android.os.Parcelable;

/**
 * 一个筛选选项：显示的标题和提交的值。要放进 Bundle，所以是 Parcelable。
 */
public interface OptionObject extends Parcelable {

    String getTitle();

    String getValue();
}
