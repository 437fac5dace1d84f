/*
 * Holds one order and, by a type code, chooses which of its two status and item-list pairs to
 * read: type 4 takes the inspection status and inspectionList, any other type the certificate
 * status and certificateVOList. getOrderStateLabel builds on getOrderState, so a status and its
 * label always come from the same pair.
 */
package io.dcloud.mine_module.main.entity

data class OrderBean(
    val id: String,
    val discountSummary: String,
    val gmtCreate: Long,
    val certificateStatus: Int,
    val inspectionStatus: Int,
    val outTradeNo: String,
    val payAmount: String,
    val inspectionList: MutableList<OrderDeviceData>,
    val certificateVOList: MutableList<OrderBookData>,
    val orderCreateTime: String,
    val consumeScene: String,
    val invoiceAmount: String
) {

    // Good type 4 uses the inspection data, every other type the certificate data
    fun getOrderState(orderType: Int): Int {
        return if (orderType == 4) {
            inspectionStatus
        } else {
            certificateStatus
        }
    }

    /**
     * Both lists are returned as List<OrderGoodsInterface>, so callers treat device and
     * certificate items alike; the stored list itself is handed out, not a copy.
     */
    fun getImageList(orderType: Int): List<OrderGoodsInterface> {
        return if (orderType == 4) {
            inspectionList
        } else {
            certificateVOList
        }
    }

    /**
     * Here the inspection list is chosen by code 2 instead of 4, so invoiceType 4 returns
     * certificateVOList.
     */
    fun getInvoiceImageList(invoiceType: Int): List<OrderGoodsInterface> {
        return if (invoiceType == 2) {
            inspectionList
        } else {
            certificateVOList
        }
    }

    /**
     * For type 4 each label sits one code higher than for other types. For example, the label that
     * status 1 gives elsewhere comes from status 2 for type 4. Unknown codes give an empty string,
     * and so does 8 outside type 4.
     */
    fun getOrderStateLabel(goodType: Int): String {
        // goodType both picks the status field here and, in most branches below, the label set, so
        // the two stay in step.
        val orderState = getOrderState(goodType)
        return when (orderState) {
            0 -> {
                "待确认"
            }

            1 -> {
                if (4 == goodType) {
                    "待检测"
                } else {
                    "待支付"
                }
            }

            2 -> {
                if (4 == goodType) {
                    "待支付"
                } else {
                    "取消订单"
                }
            }

            3 -> {
                if (4 == goodType) {
                    "取消订单"
                } else {
                    "待发证"
                }
            }

            4 -> {
                if (4 == goodType) {
                    "待发证"
                } else {
                    "已完成"
                }
            }

            // The test is negated compared with its neighbours but keeps the same one-step shift:
            // status 5 reads 已完成 only for type 4.
            5 -> {
                if (4 != goodType) {
                    "退款中"
                } else {
                    "已完成"
                }
            }

            6 -> {
                if (4 == goodType) {
                    "退款中"
                } else {
                    "已退款"
                }
            }

            7 -> {
                if (4 == goodType) {
                    "已退款"
                } else {
                    "退款被拒"
                }
            }

            8 -> {
                if (4 == goodType) {
                    "退款被拒"
                } else {
                    ""
                }
            }

            else -> {
                ""
            }
        }
    }
}
