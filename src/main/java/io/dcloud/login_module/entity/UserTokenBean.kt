/*
 * Token data with expiry strings and ids; showError reads its unionid and headimgurl for binding.
 */
package io.dcloud.login_module.entity

data class UserTokenBean(
    val accessToken: String,
    val expireTime: String,
    val refreshToken: String,
    val refreshTokenExpireTime: String,
    val tokenId: String,
    val userId: String,
    val headimgurl: String,
    val unionid: String,
)
