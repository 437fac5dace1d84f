/*
 * A title/key pair offered as an option; a null title or key is returned as the text "null".
 */
package io.dcloud.common_lib.entity

import io.dcloud.common_lib.iprovide.OptionInterface

data class LabelEntity(
    var title:String ?= null,
    var key : String ?= null
):OptionInterface {
    override fun getTargetValue(): String {
        return title.toString()
    }

    override fun getTargetId(): String {
        return key.toString()
    }
}
