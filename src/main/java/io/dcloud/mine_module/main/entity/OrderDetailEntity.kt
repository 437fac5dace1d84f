/*
 * Holds one order's detail record and derives display values from it: item lists, status and a
 * payment label. getImageList and getOrderTypeState both pick between the inspection data and the
 * certificate data using the same orderType test, so callers should pass the same orderType to
 * both for one consistent view. equals and hashCode are written by hand over the same subset of
 * properties, which keeps objects that are equal giving equal hashes.
 */
package io.dcloud.mine_module.main.entity

/**
 * A data class with an Array property would otherwise compare that array by reference, so equals
 * and hashCode are overridden here to compare refundTimeList by content.
 */
data class OrderDetailEntity(
    val discountAmount: String,
    val gmtCreate: Long,
    val id: Int,
    val inspectionList: MutableList<OrderDeviceData>,
    val certificateVOList: MutableList<OrderBookData>,
    val mailAddress: String,
    val mailAddressId: Int,
    val mailAreaCode: String,
    val mailAreaName: String,
    val mailCityCode: String,
    val mailCityName: String,
    val mailContactPerson: String,
    val mailContactPhone: String,
    val mailProvinceCode: String,
    val mailProvinceName: String,
    val orderAmount: String,
    val orderRemark: String,
    val outTradeNo: String,
    val payAmount: String,
    val siteAddress: String,
    val siteAddressId: Int,
    val siteAreaCode: String,
    val siteAreaName: String,
    val siteCityCode: String,
    val siteCityName: String,
    val siteContactPerson: String,
    val siteContactPhone: String,
    val siteProvinceCode: String,
    val siteProvinceName: String,
    val certificateStatus: Int,
    val inspectionStatus: Int,
    val refundTimeList: Array<Long>,
    val discountList: MutableList<DiscountItem>,
    val countDown: Int,
    val payTime: Long,
    val payType: Int,
    val courierNumber: String,
    val cancelOrderType: Int,
    val cancelOrderReason: String,
    val cancelOrderReplenish: String
) {

    /**
     * Returns the list for the order's kind without copying it, so callers see the same instance
     * that the entity holds.
     */
    fun getImageList(orderType: Int): List<OrderGoodsInterface> {
        // Only orderType 4 selects inspectionList; every other value, including unknown ones such
        // as 0 or 7, falls through to certificateVOList.
        return if (orderType == 4) {
            this.inspectionList as List<OrderGoodsInterface>
        } else {
            this.certificateVOList as List<OrderGoodsInterface>
        }
    }

    /**
     * Uses the same orderType 4 test as getImageList, so for orderType 4 it returns
     * inspectionStatus, and for anything else it returns certificateStatus.
     */
    fun getOrderTypeState(orderType: Int): Int {
        return if (orderType == 4) {
            this.inspectionStatus
        } else {
            this.certificateStatus
        }
    }

    /**
     * Maps payType 0, 1 and 2 to fixed Chinese labels; any other code, such as 3 or -1, gives an
     * empty string rather than failing.
     */
    fun getPayTypeLabel(): String {
        return when (this.payType) {
            0 -> "猪灵豆"
            1 -> "支付宝"
            2 -> "微信"
            else -> ""
        }
    }

    // Compares refundTimeList by content; not every property takes part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so this check also returns false for null before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as OrderDetailEntity

        // certificateVOList, discountList, countDown, payTime, payType, courierNumber and the
        // three cancelOrder properties are not compared, so two orders that differ only in these
        // count as equal.
        if (discountAmount != other.discountAmount) return false
        if (gmtCreate != other.gmtCreate) return false
        if (id != other.id) return false
        // Kotlin's list != compares elements in order, not list identity.
        if (inspectionList != other.inspectionList) return false
        if (mailAddress != other.mailAddress) return false
        if (mailAddressId != other.mailAddressId) return false
        if (mailAreaCode != other.mailAreaCode) return false
        if (mailAreaName != other.mailAreaName) return false
        if (mailCityCode != other.mailCityCode) return false
        if (mailCityName != other.mailCityName) return false
        if (mailContactPerson != other.mailContactPerson) return false
        if (mailContactPhone != other.mailContactPhone) return false
        if (mailProvinceCode != other.mailProvinceCode) return false
        if (mailProvinceName != other.mailProvinceName) return false
        if (orderAmount != other.orderAmount) return false
        if (orderRemark != other.orderRemark) return false
        if (outTradeNo != other.outTradeNo) return false
        if (payAmount != other.payAmount) return false
        if (siteAddress != other.siteAddress) return false
        if (siteAddressId != other.siteAddressId) return false
        if (siteAreaCode != other.siteAreaCode) return false
        if (siteAreaName != other.siteAreaName) return false
        if (siteCityCode != other.siteCityCode) return false
        if (siteCityName != other.siteCityName) return false
        if (siteContactPerson != other.siteContactPerson) return false
        if (siteContactPhone != other.siteContactPhone) return false
        if (siteProvinceCode != other.siteProvinceCode) return false
        if (siteProvinceName != other.siteProvinceName) return false
        if (certificateStatus != other.certificateStatus) return false
        if (inspectionStatus != other.inspectionStatus) return false
        // contentEquals compares element by element, so [1L, 2L] equals another [1L, 2L] even when
        // the arrays are different objects.
        if (!refundTimeList.contentEquals(other.refundTimeList)) return false

        return true
    }

    /**
     * Folds the same properties that equals checks, each as 31 * result + hash; Int fields are
     * added directly and overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = discountAmount.hashCode()
        result = 31 * result + gmtCreate.hashCode()
        result = 31 * result + id
        result = 31 * result + inspectionList.hashCode()
        result = 31 * result + mailAddress.hashCode()
        result = 31 * result + mailAddressId
        result = 31 * result + mailAreaCode.hashCode()
        result = 31 * result + mailAreaName.hashCode()
        result = 31 * result + mailCityCode.hashCode()
        result = 31 * result + mailCityName.hashCode()
        result = 31 * result + mailContactPerson.hashCode()
        result = 31 * result + mailContactPhone.hashCode()
        result = 31 * result + mailProvinceCode.hashCode()
        result = 31 * result + mailProvinceName.hashCode()
        result = 31 * result + orderAmount.hashCode()
        result = 31 * result + orderRemark.hashCode()
        result = 31 * result + outTradeNo.hashCode()
        result = 31 * result + payAmount.hashCode()
        result = 31 * result + siteAddress.hashCode()
        result = 31 * result + siteAddressId
        result = 31 * result + siteAreaCode.hashCode()
        result = 31 * result + siteAreaName.hashCode()
        result = 31 * result + siteCityCode.hashCode()
        result = 31 * result + siteCityName.hashCode()
        result = 31 * result + siteContactPerson.hashCode()
        result = 31 * result + siteContactPhone.hashCode()
        result = 31 * result + siteProvinceCode.hashCode()
        result = 31 * result + siteProvinceName.hashCode()
        result = 31 * result + certificateStatus
        result = 31 * result + inspectionStatus
        // contentHashCode pairs with contentEquals above, so arrays with equal contents give the
        // same hash.
        result = 31 * result + refundTimeList.contentHashCode()
        return result
    }
}
