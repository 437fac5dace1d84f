/*
 * Picks one of two display names: workType when jobType is 1, and laoWuName for any other value.
 */
package io.dcloud.common_lib.business;

/**
 * 解决零工类型,劳务类型,显示的一个工具
 */

public class BusinessUtils {

    public static String getLastName(int jobType, String workType, String laoWuName) {
        return jobType == 1 ? workType : laoWuName;
    }


}
