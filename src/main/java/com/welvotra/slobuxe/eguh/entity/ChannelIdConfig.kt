/*
 * Maps the build's channel string resource to a numeric id, reading the resource on every call.
 */
package com.welvotra.slobuxe.eguh.entity

import com.welvotra.slobuxe.eguh.App
import excel.xin.dsaiwh.R

object ChannelIdConfig {
    private val values = hashMapOf(
        "huawei" to 8,
        "vivo" to 9,
        "xiaomi" to 11,
        "oppo" to 12,
        "tecent" to 13,
        "wandoujia" to 14,
        "three" to 15,
        "baidu" to 16,
        "meizu" to 17
    )

    /**
     * Returns null when the resource value matches none of the nine keys.
     */
    @JvmStatic
    fun getValue(): Int? = values[App.getContext().getString(R.string.channel)]
}
