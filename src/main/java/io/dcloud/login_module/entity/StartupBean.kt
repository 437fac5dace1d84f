/*
 * Parcelable holder of one startup entry's Int image, title and info text.
 */
package io.dcloud.login_module.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartupBean(val mainImage:Int,val title:String,val info:String) : Parcelable
