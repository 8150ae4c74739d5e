/*
 * Checks every data-binding layout known to the generated DataBinderMapperImpl. Each layout is
 * inflated in a themed context and bound. Reflection then looks for any public instance field left
 * null on its binding class. Failures are collected rather than thrown, so one run reports every
 * broken layout, and the count of layouts bound is checked last.
 */
package com.ixsabex.sames.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixsabex.sames.DataBinderMapperImpl
import com.ixsabex.sames.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /** Every data-binding layout inflates and binds through the app's mapper, each binding field set. */
    @Test
    fun everyDataBindingLayoutBindsAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = ArrayList<String>()
        var bound = 0
        for ((tag, layout) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            // The tag "layout/x_0" becomes "x" for failure messages.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            try {
                // The FrameLayout parent with attachToRoot false gives the root layout params
                // without attaching it.
                val root = inflater.inflate(layout, FrameLayout(context), false)
                val binding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(root)!!
                // The runtime class is the generated implementation, and its superclass declares
                // the public view fields that are checked.
                for (f in binding.javaClass.superclass.declaredFields) {
                    if (Modifier.isPublic(f.modifiers) && !Modifier.isStatic(f.modifiers) && f.get(binding) == null) {
                        failures.add("$name.${f.name}")
                    }
                }
                bound++
            } catch (e: RuntimeException) {
                failures.add("$name: $e")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // bound counts every layout that inflated and bound without throwing, including any with
        // null fields.
        assertEquals(84, bound)
    }
}
