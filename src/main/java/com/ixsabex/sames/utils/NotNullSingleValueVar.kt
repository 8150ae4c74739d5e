/*
 * A property delegate that accepts a single non-null value: setValue stores the first value and
 * throws IllegalStateException on any later set, and getValue throws the same exception until a
 * value has been stored.
 */
package com.ixsabex.sames.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// 定义一个自定义类来实现 ReadWriteProperty 接口，确保该变量只能被初始化一次
class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Null marks the unset state, so assigning null leaves the property unset and allows a
        // later assignment.
        if (this.value == null) {
            this.value = value
        } else {
            throw IllegalStateException("${property.name} not initialized")
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }
}
