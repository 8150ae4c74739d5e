package com.ixsabex.sames

import android.content.Intent
import android.net.Uri
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's start (README): launches the app under Robolectric as the manifest says, against the
 * backend stand-in, prints what the screen shows, then reads commands from standard input:
 * `click <id or text>`, `type <id> <text>`, `keys <text>` (typed into the focused field), `link <text>`
 * (taps a link in a text), `pick <file>` (the system's picker returns this file), `back`, `wait [ms]`, `screen`, `quit`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCApplication::class)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        println(driver.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "click" -> driver.click(line.substringAfter(' '))
                    "type" -> driver.type(words[1], words.getOrElse(2) { "" })
                    "keys" -> driver.keys(line.substringAfter(' '))
                    "link" -> driver.clickLink(line.substringAfter(' '))
                    "pick" -> driver.answerOutside(Intent().setData(Uri.fromFile(File(line.substringAfter(' ')))))
                    "back" -> driver.back()
                    "wait" -> driver.idle(words.getOrNull(1)?.toLong() ?: 1000)
                    "screen", "" -> driver.idle(50)
                    "quit" -> return
                    else -> println("commands: click <id or text> | type <id> <text> | keys <text> | link <text> | pick <file> | back | wait [ms] | screen | quit")
                }
            } catch (e: Exception) {
                println("! ${e.message?.substringBefore('\n')}")
            }
            println(driver.screen())
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            println("backend stand-in at ${AppDriver.server.apiBaseUrl()}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.main(AppStart::class.java.name)
        }
    }
}
