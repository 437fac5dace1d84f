/*
 * Read-only report record. getReportType picks its label from the list flag and isGood.
 */
package io.dcloud.mine_module.main.entity;

/**
 * 举报记录。isGood 为 true 是商品举报，否则是店铺举报；resultLabel 为处理结果。
 */
public class GetReportBean {
    private String id;
    /**
     * A boxed Long, so it can be null where a primitive would read 0.
     */
    private Long gmtCreate;
    private boolean isGood;
    private String title;
    private String imageUrl;
    private String detailLabel;
    private String stateLabel;
    private String reportDescription;
    private String resultLabel;

    /**
     * flag 1 为我的举报，2 为我被举报。
     */
    public String getReportType(int flag) {
        // Any flag other than 1, not only 2, gives the reported-against labels; for example, flag
        // 2 with isGood false yields 店铺被举报.
        if (flag == 1) {
            return isGood() ? "举报商品" : "举报店铺";
        }
        return isGood() ? "商品被举报" : "店铺被举报";
    }

    public boolean isGood() {
        return isGood;
    }

    public String getId() {
        return id;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public String getResultLabel() {
        return resultLabel;
    }
}
