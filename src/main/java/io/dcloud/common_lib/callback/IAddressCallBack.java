package io.dcloud.common_lib.callback;

public interface IAddressCallBack {
    void resultAddress(String provinceCode,String cityCode,String areaCode,String street,String detailed,String detailedName,String provinceName);
}
