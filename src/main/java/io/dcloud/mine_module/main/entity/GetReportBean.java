package io.dcloud.mine_module.main.entity;

/**
 * 举报记录。reportType 1 为商品，2 为店铺；stateLabel 为举报理由，resultLabel 为处理结果。
 */
public class GetReportBean {
    private String id;
    private Long gmtCreate;
    private int reportType;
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
        if (flag == 1) {
            return isGood() ? "举报商品" : "举报店铺";
        }
        return isGood() ? "商品被举报" : "店铺被举报";
    }

    public boolean isGood() {
        return reportType == 1;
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
