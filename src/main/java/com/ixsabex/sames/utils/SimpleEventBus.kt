/*
 * Passes named events to soft-referenced listeners. Callers add Listener wrappers to the public
 * listeners list directly. dispatchEvent calls every live wrapper in list order, and
 * removeListener swaps in a filtered copy of the list.
 */
package com.ixsabex.sames.utils

import java.lang.ref.SoftReference

/*
简单事件总线，别沒事就乱用
 */
object SimpleEventBus {
    interface OnEventListener {
        fun onEvent(dispatcher: Any, eventData: EventData)
    }

    class Listener(listener: OnEventListener) {
        /**
         * A soft reference lets the garbage collector clear a listener under memory pressure;
         * dispatch then skips it without removing its wrapper.
         */
        val listenerRef: SoftReference<OnEventListener> = SoftReference(listener)
    }

    var listeners: MutableList<Any> = mutableListOf()

    fun removeListener(listener: Listener) {
        val listeners = listeners
        // A new list is built instead of removing in place, so a dispatch already looping over the
        // old list is not disturbed.
        val temps = mutableListOf<Any>()
        for (item in listeners) {
            // Listener does not override equals, so only the same wrapper instance is dropped,
            // along with any duplicates of it.
            if (item != listener) {
                temps.add(item)
            }
        }
        this.listeners = temps
    }

    fun dispatchEvent(dispatcher: Any, eventName: String, data: Any?) {
        val listeners = listeners
        for (item in listeners) {
            // Entries that are not Listener wrappers are ignored, and each listener gets its own
            // EventData instance.
            if (item is Listener) {
                val ref = item.listenerRef.get()
                ref?.onEvent(dispatcher, EventData(eventName, data))
            }
        }
    }

    class EventData(val eventName: String, val data: Any?)
}
