/*
 * Delivers a resolved location, with its coordinates, to one callback method as separate strings.
 */
package io.dcloud.common_lib.callback;

public interface IAddressCallBack {
    void resultAddress(String provinceName,String cityName,String cityCode,String districtName,String adCode,String latitude,String longitude);
}
