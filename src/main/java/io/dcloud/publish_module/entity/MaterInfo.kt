/*
 * Carries one material entry as empty-defaulted nullable strings, Parcelable for passing between
 * Android components, plus checks for missing required fields.
 */
package io.dcloud.publish_module.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterInfo(
    var typeName: String? = "",// 材料分类名称
    var typeId: String? = "", // 材料分类id
    var specName: String? = "",// 材料规格
    var specId: String? = "",// 材料规格id
    var monery: String? = "",// 费用
    var count: String? = "",// 数量
    var unitName: String? = "", // 数量单位名
    var unitId: String? = "", // 数量单位id
    var moneyId: String? = "", // 费用单位id
    var moneyName: String? = "", // 费用单位名称
    var brandId:String? = "",
    var brandName:String? = "",
) :Parcelable {

    /**
     * True when any of the seven type, spec, count and unit fields is null or empty; cost and
     * brand are not required.
     */
    fun isEmpty(): Boolean {
        return typeName.isNullOrEmpty() ||
                typeId.isNullOrEmpty() ||
                specName.isNullOrEmpty() ||
                specId.isNullOrEmpty() ||
                count.isNullOrEmpty() ||
                unitName.isNullOrEmpty() ||
                unitId.isNullOrEmpty()
    }

    /**
     * Looser check needing only typeId and unitId.
     */
    fun isDeportEmpty():Boolean{
        return typeId.isNullOrEmpty()||unitId.isNullOrEmpty()
    }
}
