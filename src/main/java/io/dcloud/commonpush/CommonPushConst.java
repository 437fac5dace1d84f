/*
 * Holds string key constants, one for each vendor push token, plus one labelled for the JPush
 * alias.
 */
package io.dcloud.commonpush;

public interface CommonPushConst {
    String HUA_WEI_TOKEN = "HUA_WEI_TOKEN";
    String XIAO_MI_TOKEN = "XIAO_MI_TOKEN";
    String MEI_ZU_TOKEN = "MEI_ZU_TOKEN";
    String JPUSH_ALIAS = "JPUSH_ALIAS_FLAG";
    String OPPO_TOKEN = "OPPO_TOKEN";
    String VIVO_TOKEN = "VIVO_TOKEN";

}
