package io.dcloud.certification_lib.model;

import java.io.File;
import java.util.Map;

/**
 * 请求参数
 */
public interface RequestParams {
    //基础参数
    Map<String, Object> getStringParams();

    //文件参数
    Map<String, File> getFileParams();

    //json参数
    String getJsonParams();
}
