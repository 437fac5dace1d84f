package io.dcloud.home_module.minterface;

/**
 * 拆分的recyclerview的点击事件接口
 */
public interface AdapterItemClickCallBack {//统一的重构adapterview的 接口
}
