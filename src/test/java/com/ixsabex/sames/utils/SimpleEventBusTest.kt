/*
 * Checks that a listener added to SimpleEventBus receives each dispatched event's name and data,
 * and receives nothing after removeListener. It runs as a plain JUnit test without Robolectric.
 */
package com.ixsabex.sames.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class SimpleEventBusTest {
    @Test
    fun registeredListenerGetsEachEventWithItsDataUntilRemoved() {
        val received = mutableListOf<Pair<String, Any?>>()
        val handler = object : SimpleEventBus.OnEventListener {
            override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
                received.add(eventData.eventName to eventData.data)
            }
        }
        // Screens register the way the callers do: a Listener wrapper added to the public list.
        val listener = SimpleEventBus.Listener(handler)
        SimpleEventBus.listeners.add(listener)
        SimpleEventBus.dispatchEvent(this, "event_pay_vip", 7)
        // After removal, the second dispatch, carrying 8, must not reach the handler.
        SimpleEventBus.removeListener(listener)
        SimpleEventBus.dispatchEvent(this, "event_pay_vip", 8)
        assertEquals(listOf("event_pay_vip" to 7), received)
    }
}
