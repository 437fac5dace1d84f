/*
 * Holds one video's details and its uploader's store; isOpenStore is true only when isStore equals
 * 1.
 */
package io.dcloud.home_module.entity

data class VideoCarryBean(
    val id:String,
    val url: String,
    val userId: String,
    val storeId: String,
    val storeName: String,
    val videoCoverUrl: String,
    val videoName: String,
    val gmtCreate: String,
    val isStore: Int
) {
    val isOpenStore get() = isStore == 1

}
