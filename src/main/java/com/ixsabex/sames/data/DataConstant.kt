package com.ixsabex.sames.data

abstract class DataConstant {
    companion object {
        @JvmField
        var retryCount = 0

        @JvmField
        var invalidId = -1

        @JvmField
        var flagCount = 0

        @JvmField
        var noneIndex = -1

        @JvmField
        var pendingTotal = 0
    }
}
