package com.ixsabex.sames

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.star.common.db.entities.User
import com.star.common.network.GolemonHttp
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/**
 * Drives the app as a user would: starts the launcher activity the manifest names, follows the
 * activities it starts, clicks and types on what the screen shows, and prints the screen. The
 * backend stand-in runs in process; the app reaches it through its URL settings.
 */
class AppDriver {
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayList<Screen>()
    private var lastToast: Toast? = null
    private var outside: Pair<Intent, Screen>? = null

    val activity: Activity get() = stack.last().controller.get()

    private val network = connectivity().activeNetworkInfo

    init {
        offline = false
        DeviceGeocoder.city = null
        Device.setUpMedia()
    }

    /** Whether the device has a network: without one the system reports none and connections fail. */
    var online: Boolean
        get() = !offline
        set(value) {
            offline = !value
            shadowOf(connectivity()).setActiveNetworkInfo(if (value) network else null)
            GolemonHttp.getInstance().getOkHttpClient()?.connectionPool?.evictAll()
        }

    private fun connectivity() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    /** The last screen outside the app (system settings, a picker) the app started. */
    var outsideStarted: Intent? = null
        private set

    /** True once the app's last screen has finished (the user left the app). */
    val closed: Boolean get() = stack.isEmpty()

    /**
     * Signs a new user up on the stand-in server (made VIP by a paid order when asked), logs them in
     * and stores them as the app's SMS login does, agrees to the terms, and launches the app.
     */
    fun launchSignedIn(phone: String, nickname: String = "User${phone.takeLast(4)}", sex: Int = 1, vip: Boolean = false): Activity {
        signIn(phone, nickname, sex, vip)
        return launch()
    }

    /** What [launchSignedIn] does before the launch; returns the user's token. */
    fun signIn(phone: String, nickname: String = "User${phone.takeLast(4)}", sex: Int = 1, vip: Boolean = false): String {
        val token = server.signUp(phone, nickname, sex, "1995-05-05", "Hangzhou")
        if (vip) {
            val order = JsonParser.parseString(server.call(token, "POST", "order/wx/create", "{\"productId\":\"vip_month\"}"))
            check(server.markOrderPaid(order.asJsonObject["data"].asJsonObject["orderNo"].asString))
        }
        server.call(null, "POST", "user/verification/code/send", "{\"phone\":\"$phone\"}")
        val login = JsonParser.parseString(server.call(null, "POST", "user/verification/code/login",
            "{\"phone\":\"$phone\",\"code\":\"${server.lastSmsCode(phone)}\"}")).asJsonObject["data"].asJsonObject
        val user = Gson().fromJson(login["user"], User::class.java)
        user.isCurrentUser = 1
        user.token = login["token"].asString
        UserUtils.update(user, null)
        waitFor("the stored user") { UserInfoCache.getInstance().userInfo.token == user.token }
        DataStoreRepository.encodeData("app_first_start", true)
        return user.token
    }

    /** Taps the app's icon on the home screen: the screens the user left are closed, the launcher activity starts. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        clearTask()
        start(intent, null)
        idle()
        return activity
    }

    private fun start(intent: Intent, requestCode: Int?) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) clearTask()
        stack.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode))
    }

    /** Finishes every screen of the app's task, the top one first. */
    private fun clearTask() {
        for ((i, screen) in stack.reversed().withIndex()) {
            screen.controller.get().finish()
            (if (i == 0) screen.controller.pause().stop() else screen.controller).destroy()
        }
        stack.clear()
        outside = null
    }

    /** Runs what is due on the main thread, follows started and finished activities, for `ms` of real time. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            frame()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [done] holds, or fails after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen:\n${screen()}" }
            idle(50)
        }
    }

    /** Advances the app's clock, running the delayed work that falls due. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle(50)
    }

    /**
     * What a phone's frame does for scrolling: each shown view computes its scroll, so a pager's
     * smooth scroll moves on as the app's clock does and settles on its page.
     */
    private fun frame() {
        if (stack.isNotEmpty()) for (root in windows()) all(root).forEach { it.computeScroll() }
    }

    private fun follow() {
        val top = stack.lastOrNull() ?: return
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult
        if (started != null) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The system's permission dialog is answered with answerPermissions.
            if (started.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
            // An implicit intent goes to the app's activity whose intent filter takes it; else it is an outside screen.
            val intent = if (started.intent.component != null) started.intent else Intent(started.intent).apply {
                component = RuntimeEnvironment.getApplication().packageManager.resolveActivity(this, 0)
                    ?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            }
            if (intent.component != null) start(intent, started.requestCode.takeIf { it >= 0 })
            else {
                outsideStarted = started.intent
                if (started.requestCode >= 0) outside = started.intent to top
            }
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

    /** The root views of the top activity's shown windows (its own, then its dialogs and popups), the top-most last. */
    fun windows(): List<View> {
        val views: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return views.filter {
            it.isShown && it.isAttachedToWindow && (it === activity.window.decorView || owner(it.context) === activity)
        }.sortedBy { it !== activity.window.decorView }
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
        if (target.matches(Regex("#\\d+"))) return pictures().getOrNull(target.drop(1).toInt() - 1)
        val id = id(target)
        for (root in windows().reversed()) {
            val shown = all(root).filter { visible(it) }
            if (id != 0) shown.firstOrNull { it.id == id }?.let { return it }
            shown.firstOrNull { it is TextView && it.text.toString() == target }?.let { return it }
        }
        return null
    }

    /** Every shown view with this id name or text, in all windows. */
    fun findAll(target: String): List<View> {
        val id = id(target)
        return windows().flatMap { root ->
            all(root).filter { visible(it) && (id != 0 && it.id == id || it is TextView && it.text.toString() == target) }.toList()
        }
    }

    fun view(target: String): View = find(target) ?: error("no shown view '$target' on screen:\n${screen()}")

    /** The text the shown view with this id name shows. */
    fun text(target: String): String = (view(target) as TextView).text.toString()

    /** Clicks the view with this id name or text (or the clickable view around it). */
    fun click(target: String) {
        check(clickable(target).performClick()) { "'$target' has no click handler" }
        idle()
    }

    /** The view with this id name or text, or the clickable view around it. */
    private fun clickable(target: String): View {
        var v: View = view(target)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Long-clicks the view with this id name or text (or the long-clickable view around it). */
    fun longClick(target: String) {
        var v: View? = view(target)
        while (v != null && !v.isLongClickable && v.parent is View) v = v.parent as View
        check(v!!.performLongClick()) { "'$target' has no long-click handler" }
        idle()
    }

    fun type(target: String, text: String) {
        val v = view(target)
        check(v is EditText) { "'$target' is not a text field" }
        v.requestFocus()
        v.setText(text)
        idle()
    }

    /** Drags the view with this id name or text by [dx], [dy] pixels, as a finger would a moment later, and lets go. */
    fun swipe(target: String, dx: Float, dy: Float = 0f) {
        advance(600)
        val v = view(target)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (step in -1..11) {
            val action = when (step) { -1 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val f = step.coerceIn(0, 10) / 10f
            val e = MotionEvent.obtain(down, down + 10L * (step + 1), action, at[0] + v.width / 2f + dx * f, at[1] + v.height / 2f + dy * f, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
        advance(1000)
    }

    /** Presses the keyboard's action key in the text field: the field's own (send, search…), else done. */
    fun enter(target: String, action: Int? = null) {
        val v = view(target)
        check(v is EditText) { "'$target' is not a text field" }
        v.onEditorAction(action ?: (v.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE)
        idle()
    }

    /** Types on the keyboard: each character goes into the field that has focus at that moment. */
    fun keys(text: String) {
        for (c in text) {
            val field = windows().reversed().firstNotNullOfOrNull { w -> all(w).firstOrNull { it is EditText && it.isFocused && visible(it) } }
                as? EditText ?: error("no text field has focus on screen:\n${screen()}")
            val a = field.selectionStart.coerceAtLeast(0)
            val b = field.selectionEnd.coerceAtLeast(0)
            field.text.replace(minOf(a, b), maxOf(a, b), c.toString())
        }
        idle()
    }

    /** Taps the link with this text inside a shown text. */
    fun clickLink(text: String) {
        for (root in windows().reversed()) for (v in all(root)) {
            val spanned = (v as? TextView)?.text as? Spanned ?: continue
            val start = spanned.indexOf(text).takeIf { it >= 0 && visible(v) } ?: continue
            spanned.getSpans(start, start + text.length, ClickableSpan::class.java).firstOrNull()?.let {
                it.onClick(v)
                idle()
                return
            }
        }
        error("no link '$text' on screen:\n${screen()}")
    }

    /**
     * Taps after a user's pause (so the app's double-tap guard lets it through): clicks the view with
     * this id name or text (or the clickable view around it) while it is pressed, so handlers that
     * check the pressed state see it.
     */
    fun tap(target: String) {
        advance(600)
        val v = clickable(target)
        v.isPressed = true
        check(v.performClick() || v is android.widget.CompoundButton) { "'$target' has no click handler" }
        v.isPressed = false
        idle()
    }

    /** Presses the view with this id name or text for [holdMs] of the app's clock, then lifts the finger. */
    fun press(target: String, holdMs: Long) = press(view(target), holdMs)

    private fun press(v: View, holdMs: Long) {
        advance(600)
        touch(v, MotionEvent.ACTION_DOWN)
        // A press that starts the microphone is held from the moment it takes sound.
        val end = System.currentTimeMillis() + 500
        while (!DeviceMicrophone.recording && System.currentTimeMillis() < end) idle(20)
        if (DeviceMicrophone.recording) idle(100)
        advance(holdMs)
        touch(v, MotionEvent.ACTION_UP)
        idle()
    }

    /** Drags a finger [dy] pixels down (up when negative) on the view with this id name or text. */
    fun drag(target: String, dy: Float) {
        val v = view(target)
        touch(v, MotionEvent.ACTION_DOWN)
        touch(v, MotionEvent.ACTION_MOVE, dy)
        touch(v, MotionEvent.ACTION_UP, dy)
        idle()
    }

    private fun touch(v: View, action: Int, dy: Float = 0f) {
        val now = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(now, now, action, v.width / 2f, v.height / 2f + dy, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** The screen's runtime permission request that the system dialog still asks, if any. */
    private fun pendingPermissions() = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    private var answered: Any? = null

    /** Answers the screen's pending runtime permission request as the system dialog would: allow or deny all. */
    fun answerPermissions(allow: Boolean) {
        val request = pendingPermissions() ?: error("no permission request pending")
        answered = request
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    /** Answers the system picker as it does: the first file as the result's data, all of them as its ClipData. */
    fun pick(vararg files: File) = pick(*files.map { Uri.fromFile(it) }.toTypedArray())

    fun pick(vararg uris: Uri) {
        val app = RuntimeEnvironment.getApplication()
        // The media scanner knows each file's length (as the device's media plays it).
        uris.forEach { ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, it), MediaMetadataRetriever.METADATA_KEY_DURATION, "${Device.durationMs(it.toString())}") }
        answerOutside(Intent().setData(uris[0]).apply { clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } })
    }

    /** Gives the device a position fix, and the city its geocoder names for it. */
    fun location(latitude: Double, longitude: Double, city: String) {
        DeviceGeocoder.city = city
        val fix = { provider: String -> Location(provider).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() } }
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locations.setLastKnownLocation(provider, fix(provider))
            locations.simulateLocation(fix(provider))
        }
        idle()
    }

    /** Answers the outside screen (a system picker) the app last started for a result, with [data]. */
    fun answerOutside(data: Intent?, resultCode: Int = Activity.RESULT_OK) {
        val (intent, screen) = outside ?: error("no outside screen was started")
        outside = null
        shadowOf(screen.controller.get()).receiveResult(intent, resultCode, data)
        idle()
    }

    /** Presses the back key: a dialog or popup on top takes it, else the screen does. */
    fun back() {
        val top = windows().last()
        if (top === activity.window.decorView) activity.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** The latest toast's text (of its own view when it has one), once. */
    fun toast(): String? {
        val t = ShadowToast.getLatestToast()
        if (t == null || t === lastToast) return null
        lastToast = t
        return (t.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast()).toString()
    }

    /** Idles until a new toast shows; its text. */
    fun nextToast(): String {
        var text: String? = null
        waitFor("a toast") { toast()?.also { text = it } != null }
        return text!!
    }

    /**
     * What the screen shows: each window's texts, fields, switches and clickable views by id, and
     * clickable pictures without one as #1, #2…, the top-most window last.
     */
    fun screen(): String {
        val out = StringBuilder("== ${activity.javaClass.simpleName}\n")
        var pictures = 0
        for (root in windows()) {
            out.append("-- window\n")
            for (v in uncovered(root)) {
                val name = name(v)
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                if (picture(v, name)) out.append("  #").append(++pictures).append('\n')
                if (text == null && v !is EditText && (name == null || !touchable(v))) continue
                val input = if (v is EditText) " (input)" else ""
                val state = (v as? CompoundButton)?.let { if (it.isChecked) " (on)" else " (off)" } ?: ""
                out.append("  ").append(name ?: "-").append(text?.let { ": \"$it\"" } ?: "").append(input).append(state).append('\n')
            }
        }
        outside?.let { out.append("outside the app: ").append(it.first.action).append(" (answer with pick)\n") }
        pendingPermissions()?.let { out.append("asks for: ").append(it.requestedPermissions.joinToString()).append(" (allow or deny)\n") }
        toast()?.let { out.append("toast: ").append(it).append('\n') }
        return out.toString()
    }

    /** Whether a finger does something on the view: a click, a long click or its own touch handling. */
    private fun touchable(v: View) = v.isClickable || v.isLongClickable ||
        ReflectionHelpers.getField<Any?>(v, "mListenerInfo")?.let { ReflectionHelpers.getField<Any?>(it, "mOnTouchListener") } != null

    private fun name(v: View): String? =
        if (v.id > 0) runCatching { RuntimeEnvironment.getApplication().resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** A clickable picture built without an id (a dynamic's thumbnails). */
    private fun picture(v: View, name: String? = name(v)) = v.isClickable && v !is ViewGroup && v !is TextView && name == null

    private fun pictures(): List<View> = windows().flatMap { root -> uncovered(root).filter { picture(it) } }

    /** The window's shown views that no opaque view drawn after them (a page-wide empty state) hides. */
    private fun uncovered(root: View): List<View> {
        val shown = all(root).filter { visible(it) }.toList()
        val bounds = shown.associateWith { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val opaque = shown.withIndex().filter { it.value.background?.opacity == PixelFormat.OPAQUE }
        return shown.filterIndexed { i, v ->
            opaque.none { (j, o) -> j > i && generateSequence(o.parent) { it.parent }.none { it === v } && bounds[o]!!.contains(bounds[v]!!) }
        }
    }

    private fun visible(v: View) = v.isShown

    /** The view and its descendants; of a pager, only the page it shows. */
    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        when (v) {
            is ViewPager2 -> {
                val pages = v.getChildAt(0) as RecyclerView
                pages.findViewHolderForAdapterPosition(v.currentItem)?.let { yieldAll(all(it.itemView)) }
            }
            is ViewPager -> for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                val lp = child.layoutParams as ViewPager.LayoutParams
                if (lp.isDecor || ReflectionHelpers.getField<Int>(lp, "position") == v.currentItem) yieldAll(all(child))
            }
            is ViewGroup -> for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
        }
    }

    companion object {
        @Volatile
        private var offline = false

        /** The stand-in server's id of the user signed in with this token. */
        fun userId(token: String): Long =
            JsonParser.parseString(server.call(token, "GET", "user/detail", null)).asJsonObject["data"].asJsonObject["userId"].asLong

        private val started: StubServer by lazy {
            val direct = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI?): List<Proxy> =
                    if (offline) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1))) else direct.select(uri)

                override fun connectFailed(uri: URI?, sa: SocketAddress?, e: IOException?) {}
            })
            StubServer.start(0)
        }

        /**
         * The backend stand-in, started once per Robolectric sandbox (a test class with its own
         * instrumentation has its own); each use points the app's URL settings at it.
         */
        val server: StubServer
            get() = started.also {
                System.setProperty("sames.api.url", it.apiBaseUrl())
                System.setProperty("sames.oss.url", it.rootUrl())
            }
    }
}
