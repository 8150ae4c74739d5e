package com.ixsabex.sames.function.dynamic

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** What the dynamics tests share: a user's gestures, the system photo picker, and the stand-in's data. */
object DynamicKit {
    private val server get() = AppDriver.server

    /** Pulls the list down to refresh (up: load more), as the refresh layout does on the gesture. */
    fun AppDriver.pull(up: Boolean = false) {
        val layout = view("srl_layout") as RefreshLayout
        if (up) layout.autoLoadMore() else layout.autoRefresh()
        advance(1500)
        waitFor("the list to load") { advance(100); layout.state == RefreshState.None }
    }

    /** The list row that shows this text. */
    fun AppDriver.row(text: String): View {
        var row = view(text)
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    fun View.child(id: String): View = findViewById(resources.getIdentifier(id, "id", context.packageName))

    /** Taps the view with this id name in the list row that shows this text. */
    fun AppDriver.tapIn(rowText: String, target: String) {
        val v = row(rowText).child(target)
        advance(600)
        check(v.performClick()) { "'$target' has no click handler" }
        idle()
    }

    fun AppDriver.texts(id: String) = findAll(id).map { (it as TextView).text.toString() }

    fun AppDriver.rowCount(id: String = "rv_list") = (view(id) as RecyclerView).adapter!!.itemCount

    /** The system photo picker hands back new PNG pictures of these sizes, as Android delivers them. */
    fun AppDriver.pickPictures(vararg sizes: Pair<Int, Int>) {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val uris = sizes.map { (w, h) ->
            val out = ByteArrayOutputStream()
            ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out)
            Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${System.nanoTime()}")
                .also { resolver.registerInputStream(it, out.toByteArray().inputStream()) }
        }
        pick(*uris.toTypedArray())
        idle(500)
    }

    fun call(token: String, method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(server.call(token, method, path, body)).asJsonObject

    fun user(phone: String, name: String): String = server.signUp(phone, name, 2, "1996-01-01", "Hangzhou")

    fun id(token: String) = call(token, "GET", "user/detail")["data"].asJsonObject["userId"].asLong

    /** Publishes on the stand-in as that user, a millisecond after the last one (lists order by time); the new dynamic's id. */
    fun post(token: String, title: String, topicId: Long = 0, pictures: Int = 0): Long {
        Thread.sleep(2)
        val files = (1..pictures).joinToString(",") { "{\"fileUrl\":\"${server.rootUrl()}/p$it.png\",\"imgWidth\":8,\"imgHeight\":8}" }
        call(token, "POST", "circle/publish", "{\"title\":\"$title\",\"city\":\"Hangzhou\",\"topicId\":$topicId,\"circleFileList\":[$files]}")
        return newest(token)["circleId"].asLong
    }

    /** The user's own latest dynamic, as the stand-in keeps it. */
    fun newest(token: String): JsonObject =
        call(token, "GET", "user/circle/list?pageIndex=1&pageSize=1")["data"].asJsonArray[0].asJsonObject

    fun topic(token: String, name: String): JsonObject {
        call(token, "POST", "topic/create", "{\"topicName\":\"$name\",\"topicIntroduction\":\"About $name\",\"topicPic\":\"${server.rootUrl()}/t.png\"}")
        return call(token, "GET", "topic/list")["data"].asJsonArray.map { it.asJsonObject }.first { it["topicName"].asString == name }
    }
}
