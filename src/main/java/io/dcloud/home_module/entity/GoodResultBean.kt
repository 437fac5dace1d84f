/*
 * Bundles province, city and area codes with a list of goods records.
 */
package io.dcloud.home_module.entity

data class GoodResultBean(val cityCode:String,val areaCode:String,val provinceCode:String,val goodList:List<GoodsRecordBean>)
