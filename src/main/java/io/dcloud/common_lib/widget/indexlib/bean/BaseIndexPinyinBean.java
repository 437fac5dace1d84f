/*
 * Base for list items that carry a pinyin spelling and an index letter. A subclass supplies the
 * text, and outside code stores the results through the setters. SuspensionDecoration reads
 * getSuspensionTag, which returns the stored index letter unless overridden, and it hides the
 * group title when isShowSuspension is false or that tag is empty.
 */
package io.dcloud.common_lib.widget.indexlib.bean;

/**
 * 带拼音索引的列表数据。子类给出要转拼音的文字 {@link #getTarget()}，
 * {@link io.dcloud.common_lib.widget.indexlib.IndexBar.DataHelper#sortSourceDatas} 据此填好拼音和索引字母。
 */
public abstract class BaseIndexPinyinBean {

    /**
     * getTarget() 的全拼（小写）
     */
    private String baseIndexPinyin;
    /**
     * 索引字母：A-Z，其他为 #
     */
    private String baseIndexTag;

    /**
     * 需要转拼音的文字，例如城市名
     */
    public abstract String getTarget();

    /**
     * 是否需要转拼音；固定标签的条目（例如列表头部）返回 false
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * 是否显示悬停分组标题
     */
    public boolean isShowSuspension() {
        return true;
    }

    /**
     * 悬停分组标题的文字，默认就是索引字母
     */
    public String getSuspensionTag() {
        // Null until setBaseIndexTag is called; the decoration treats a null or empty tag as
        // having no title.
        return baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
