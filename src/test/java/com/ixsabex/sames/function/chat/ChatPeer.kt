package com.ixsabex.sames.function.chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import java.net.HttpURLConnection
import java.net.URL

/**
 * The other side of a chat: a second user signed up on the stand-in server, who talks to the app's
 * user through the server's API and its IM relay (protocol in stubs/server/stubserver/ImRelay.java).
 */
class ChatPeer(phone: String, val nickname: String) {
    val token: String = AppDriver.server.signUp(phone, nickname, 2, "1996-01-01", "Hangzhou")
    private val detail = api("GET", "user/detail")["data"].asJsonObject
    val userId: Long = detail["userId"].asLong
    val imId: String = detail["imId"].asString

    fun api(method: String, path: String, json: String? = null): JsonObject =
        JsonParser.parseString(AppDriver.server.call(token, method, path, json)).asJsonObject

    /** Sends a text over the relay, with the sender's info attached as the app attaches its own (or without). */
    fun sendText(toImId: String, text: String, attachInfo: Boolean = true) {
        val content = JsonObject().apply {
            addProperty("content", text)
            if (attachInfo) add("user", JsonObject().apply {
                addProperty("id", imId)
                addProperty("name", nickname)
                addProperty("extra", userId.toString())
            })
        }
        val body = JsonObject().apply {
            addProperty("targetId", toImId)
            addProperty("objectName", "RC:TxtMsg")
            addProperty("content", content.toString())
        }
        check(relay("send", body.toString())["code"].asInt == 200)
    }

    /** The messages the relay holds for this user, oldest first, as (objectName, content JSON). */
    fun received(): List<Pair<String, JsonObject>> = relay("poll?since=0", null)["data"].asJsonArray.map {
        val m = it.asJsonObject
        m["objectName"].asString to JsonParser.parseString(m["content"].asString).asJsonObject
    }

    private fun relay(path: String, body: String?): JsonObject {
        val c = URL(AppDriver.server.rootUrl() + "/im/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("im-token", detail["imToken"].asString)
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }
}
