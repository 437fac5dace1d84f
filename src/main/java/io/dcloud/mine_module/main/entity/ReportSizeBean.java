/*
 * Read-only counters for the report page. Every value, counts and credit alike, is kept as a
 * string, so it can be shown as is but needs parsing before any arithmetic.
 */
package io.dcloud.mine_module.main.entity;

/**
 * 举报统计：我的举报次数与通过次数，被举报的违规次数、信用分与等级。
 */
public class ReportSizeBean {
    private String numberOfReports;
    private String numberOfReportsPassed;
    private String numberOfViolations;
    private String credit;
    private String grade;

    public String getNumberOfReports() {
        return numberOfReports;
    }

    public String getNumberOfReportsPassed() {
        return numberOfReportsPassed;
    }

    public String getNumberOfViolations() {
        return numberOfViolations;
    }

    public String getCredit() {
        return credit;
    }

    public String getGrade() {
        return grade;
    }
}
