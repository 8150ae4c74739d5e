/*
 * Keeps mutable global values, exposed to Java as static fields through @JvmField; any caller may
 * overwrite them.
 */
package com.ixsabex.sames.data

abstract class DataConstant {
    companion object {
        @JvmField
        var matchSex = 0

        @JvmField
        var matchVip = -1

        @JvmField
        var sameCitySex = 0

        @JvmField
        var sameCityVip = -1

        @JvmField
        var pendingTotal = 0
    }
}
