/*
 * Groups image style suffixes with the centre and top banner lists.
 */
package io.dcloud.home_module.entity

data class BannerEntity(
    val appOssStyles: List<AppOssStyle>,
    val centreBannerData: List<BannerDataBean>,
    val topBannerData: List<BannerDataBean>,
)
