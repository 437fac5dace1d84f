/*
 * Option type used by two-level menus: each option can carry its own sub-options.
 */
package io.dcloud.common_lib.widget.filterbar.minterface;

import java.util.List;

/**
 * 带下一级选项的筛选选项，没有下一级时 getChildList 返回 null。
 */
public interface OptionDoubleObject extends OptionObject {

    List<? extends OptionObject> getChildList();
}
