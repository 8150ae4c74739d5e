package com.ixsabex.sames.function.read

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.star.common.utils.userhelper.UserInfoCache
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// Steps the Read-area tests share: other users' content made through the stand-in's API, and
// what a user does on the Read screens.

internal val server get() = AppDriver.server

internal fun writer(phone: String) = server.signUp(phone, "Writer${phone.takeLast(2)}", 2, "1990-01-01", "Hangzhou")

internal fun myToken(): String = UserInfoCache.getInstance().userInfo.token!!

internal fun api(token: String, method: String, path: String, body: String? = null): JsonElement =
    JsonParser.parseString(server.call(token, method, path, body)).asJsonObject["data"]

/** Publishes an article (2 ms apart, so the newest-first order is fixed) and returns its id. */
internal fun publish(token: String, title: String, compilationId: Long = 0): Int {
    Thread.sleep(2)
    return api(token, "POST", "article/publish",
        "{\"articleTitle\":\"$title\",\"content\":\"Body of $title\",\"compilationId\":$compilationId}").asInt
}

/** Creates a compilation and returns its id. */
internal fun compilation(token: String, name: String): Long {
    api(token, "POST", "article/compilation/create", "{\"compilationName\":\"$name\",\"compilationCover\":\"\"}")
    return api(token, "GET", "article/compilation/list/my").asJsonArray
        .first { it.asJsonObject["compilationName"].asString == name }.asJsonObject["compilationId"].asLong
}

/** Answers the system photo picker the screen opened with a small PNG file. */
internal fun AppDriver.pickImage() {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    pick(file)
}

/** Pulls the shown list down (refresh) or up (load more) and lets the reply arrive. */
internal fun AppDriver.pull(down: Boolean) {
    val layout = view("srl_layout") as SmartRefreshLayout
    check(if (down) layout.autoRefresh() else layout.autoLoadMore()) { "the list is busy: ${layout.state}" }
    advance(100)
    waitFor("the list to settle") { advance(100); layout.state == RefreshState.None }
}

internal fun AppDriver.rows() = (view("rv_list") as RecyclerView).adapter!!.itemCount

internal fun AppDriver.image(id: String) = shadowOf((view(id) as ImageView).drawable).createdFromResId

internal fun AppDriver.text(id: String) = (view(id) as android.widget.TextView).text.toString()

/** Which of [texts] the screen shows, in the order it shows them. */
internal fun AppDriver.shownOrder(vararg texts: String): List<String> {
    val shown = screen()
    return texts.filter { "\"$it\"" in shown }.sortedBy { shown.indexOf("\"$it\"") }
}
