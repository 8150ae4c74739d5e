/*
 * Wraps one read-only body string as a value-compared data class.
 */
package com.ixsabex.sames.data.bean

data class AliParamInfo(
    val body: String
)
