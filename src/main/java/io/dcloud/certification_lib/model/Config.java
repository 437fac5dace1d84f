/*
 * Holds mutable static strings for API key, license file name, license ID and secret key, shared
 * process-wide.
 */
package io.dcloud.certification_lib.model;

public class Config {

    /**
     * 注意：以下内容请填写您自己申请的授权信息
     */
    public static String apiKey = "YOUR_API_KEY";
    public static String licenseFileName = "idl-license.face-android";
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String secretKey = "YOUR_SECRET_KEY";
}
