/*
 * Checks under Robolectric that String, Double, Boolean, Int and Long values written through
 * DataStoreRepository read back after the repository is initialised a second time. It also checks
 * that a removed key and a never-written key both read as their defaults.
 */
package com.star.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryTest {
    @Test
    fun storedValuesSurviveARestartOfTheStore() {
        val context = RuntimeEnvironment.getApplication()
        DataStoreRepository.init(context)
        DataStoreRepository.encodeData("app_city", "Hangzhou")
        DataStoreRepository.encodeData("app_latitude", 30.25)
        DataStoreRepository.encodeData("app_first_start", true)
        DataStoreRepository.encodeData("msg_push", 2)
        DataStoreRepository.encodeData("personalized_recommendations", 7L)
        DataStoreRepository.removeKey("app_first_start")

        // The second init falls between all the writes and all the reads, so each assertion below
        // checks a value after re-initialisation.
        DataStoreRepository.init(context)
        assertEquals("Hangzhou", DataStoreRepository.decodeString("app_city"))
        assertEquals(30.25, DataStoreRepository.decodeDouble("app_latitude"), 0.0)
        // The key was written as true and then removed, so the assertion expects the Boolean
        // default of false, not the written value.
        assertFalse(DataStoreRepository.decodeBoolean("app_first_start"))
        assertEquals(2, DataStoreRepository.decodeInt("msg_push"))
        assertEquals(7L, DataStoreRepository.decodeLong("personalized_recommendations"))
        // This key was never written, so null is the expected result.
        assertNull(DataStoreRepository.decodeString("fileName"))
    }
}
