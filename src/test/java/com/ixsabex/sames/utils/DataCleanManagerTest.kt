/*
 * Checks that the total cache size is shown in the largest unit it fits, with two decimals, and
 * that deleting the cache directory brings the total back to zero.
 */
package com.ixsabex.sames.utils

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataCleanManagerTest {
    @Test
    fun cacheSizeIsShownInTheUnitItFits() {
        val context = RuntimeEnvironment.getApplication()
        // Clears the external cache so the starting total is zero.
        context.externalCacheDir?.deleteRecursively()
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))
        File(context.cacheDir, "a/b").apply { mkdirs() }.resolve("f").writeBytes(ByteArray(1536))
        // 1536 bytes is 1.5 × 1024, shown as 1.50K, and the file counts even though it sits in
        // nested folders.
        assertEquals("1.50K", DataCleanManager.getTotalCacheSize(context))
        File(context.cacheDir, "big").writeBytes(ByteArray(3 * 1024 * 1024))
        // Adding 3 × 1024 × 1024 bytes makes about 3.0015M in total, which rounds to 3.00M.
        assertEquals("3.00M", DataCleanManager.getTotalCacheSize(context))
        DataCleanManager.deleteRecursive(context.cacheDir)
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))
    }
}
