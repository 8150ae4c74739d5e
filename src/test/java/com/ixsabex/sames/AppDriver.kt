package com.ixsabex.sames

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.time.Duration

/**
 * Drives the app as a user would: starts the launcher activity the manifest names, follows the
 * activities it starts, clicks and types on what the screen shows, and prints the screen. The
 * backend stand-in runs in process; the app reaches it through its URL settings.
 */
class AppDriver {
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayList<Screen>()
    private var lastToast: CharSequence? = null

    val activity: Activity get() = stack.last().controller.get()

    /** Starts the app's launcher activity, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent, null)
        return idle()
    }

    private fun start(intent: Intent, requestCode: Int?) {
        stack.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode))
    }

    /** Runs what is due on the main thread, follows started and finished activities, for `ms` of real time. */
    fun idle(ms: Long = 300): Activity {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        return activity
    }

    /** Idles until [done] holds, or fails after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen:\n${screen()}" }
            idle(50)
        }
        return activity
    }

    /** Advances the app's clock, running the delayed work that falls due. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle(50)
    }

    private fun follow() {
        val top = stack.lastOrNull() ?: return
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult
        if (started != null) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started.intent.component != null) start(started.intent, started.requestCode.takeIf { it >= 0 })
            return
        }
        if (top.controller.get().isFinishing) {
            val finished = top.controller.get()
            top.controller.pause().stop().destroy()
            stack.removeAt(stack.size - 1)
            val under = stack.lastOrNull() ?: return
            if (top.requestCode != null) {
                val shadow = shadowOf(finished)
                shadowOf(under.controller.get()).receiveResult(
                    Intent(finished.intent), shadow.resultCode, shadow.resultIntent
                )
            }
            under.controller.restart().resume()
        }
    }

    /** The root views of the top activity's shown windows (its own, its dialogs and popups), the top-most last. */
    fun windows(): List<View> {
        val views: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return views.filter {
            it.isShown && it.isAttachedToWindow && (it === activity.window.decorView || owner(it.context) === activity)
        }
    }

    private fun owner(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    private fun id(name: String): Int {
        val res = RuntimeEnvironment.getApplication().resources
        return res.getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)
    }

    /** The shown view with this id name, or with this text, searching the top-most window first. */
    fun find(target: String): View? {
        val id = id(target)
        for (root in windows().reversed()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == target }?.let { return it }
        }
        return null
    }

    fun view(target: String): View = find(target) ?: error("no shown view '$target' on screen:\n${screen()}")

    /** Clicks the view with this id name or text (or the clickable view around it). */
    fun click(target: String): Activity {
        var v: View? = view(target)
        while (v != null && !v.isClickable && v.parent is View) v = v.parent as View
        check(v!!.performClick()) { "'$target' has no click handler" }
        return idle()
    }

    fun type(target: String, text: String): Activity {
        val v = view(target)
        check(v is EditText) { "'$target' is not a text field" }
        v.requestFocus()
        v.setText(text)
        return idle()
    }

    fun back(): Activity {
        activity.onBackPressed()
        return idle()
    }

    /** The latest toast's text, once. */
    fun toast(): String? {
        val t = ShadowToast.getTextOfLatestToast()
        if (t == null || t === lastToast) return null
        lastToast = t
        return t.toString()
    }

    /** What the screen shows: each window's texts, fields and clickable views by id, the top-most window last. */
    fun screen(): String {
        val out = StringBuilder("== ${activity.javaClass.simpleName}\n")
        val res = RuntimeEnvironment.getApplication().resources
        for (root in windows()) {
            out.append("-- window\n")
            for (v in all(root)) {
                if (!v.isShown) continue
                val name = if (v.id > 0) runCatching { res.getResourceEntryName(v.id) }.getOrNull() else null
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                if (text == null && (name == null || !(v.isClickable || v is EditText))) continue
                val input = if (v is EditText) " (input)" else ""
                out.append("  ").append(name ?: "-").append(text?.let { ": \"$it\"" } ?: "").append(input).append('\n')
            }
        }
        toast()?.let { out.append("toast: ").append(it).append('\n') }
        return out.toString()
    }

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    companion object {
        /** The backend stand-in, started once per test JVM; the app's URL settings point at it. */
        val server: StubServer by lazy {
            StubServer.start(0).also {
                System.setProperty("sames.api.url", it.apiBaseUrl())
                System.setProperty("sames.oss.url", it.rootUrl())
            }
        }
    }
}
