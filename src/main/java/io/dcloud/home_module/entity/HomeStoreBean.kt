/*
 * Adapts a store record to the ISearchGood interface by passing its id, credit, VIP flag, logo,
 * name and user id straight through. Fields a store has no data for come back as fixed values such
 * as empty strings, zero or false. The role id is derived from the two auth flags, and the catalog
 * text is built from the catalog list.
 */
package io.dcloud.home_module.entity

import io.dcloud.home_module.minterface.ISearchGood

data class HomeStoreBean(
    val id: String,
    val isCompanyAuth: Int,
    val isPersonalAuth: Int,
    val isVip: Int,
    val storeLogoUrl: String,
    val storeName: String,
    val userId: String,
    val zlbCredit: String,
    val catalog : List<String>
): ISearchGood {
    override fun iTargetId(): String {
        return id
    }

    override fun iCredit(): String {
        return zlbCredit
    }

    override fun iIsVip(): Int {
        return isVip
    }

    override fun iMainThumImage(): String {
        return storeLogoUrl
    }

    override fun iTitle(): String {
        return storeName
    }

    override fun iDistance(): String {
        return ""
    }

    override fun iGmtCreate(): Long {
        return 0
    }

    override fun IIsTop(): Int {
        return 0
    }

    override fun iGoodType(): Int {
        return 9
    }

    override fun iIsGoodWrong(): Boolean {
        return false
    }

    override fun iUserName(): String {
        return ""
    }

    override fun iUserHead(): String {
        return ""
    }

    override fun iUserId(): String {
        return userId
    }

    override fun iUserNick(): String {
        return ""
    }

    override fun iUserRoleId(): Int {
        // Role is 2 when either auth flag equals 1, else 1; for example isPersonalAuth=0 and
        // isCompanyAuth=1 gives 2.
        return if(isPersonalAuth==1||isCompanyAuth==1)2 else 1
    }

    override fun iCatalog(): String {
        var catalogString = StringBuilder()

        if(catalog == null){
            return ""
        }

        catalog.forEachIndexed { index,item->
            catalogString.append(item)

            // Two spaces go between items but none after the last, so ["A","B"] yields "主营: A  B".
            if(index+1!=catalog.size){
                catalogString.append("  ")
            }
        }

        return "主营: $catalogString"
    }

    override fun iIsShop(): Int {
        return 1
    }
}
