/*
 * Exposes notNullSingleValue, which returns a new NotNullSingleValueVar delegate on each call.
 */
package com.ixsabex.sames.utils

import kotlin.properties.ReadWriteProperty

/***
 * 扩展类
 */
object DelegatesExt {
    fun <T> notNullSingleValue() : ReadWriteProperty<Any?,T> = NotNullSingleValueVar()
}
