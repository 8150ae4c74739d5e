/*
 * Runs the app as an interactive session. start() loops: it prints the driver's screen, reads one
 * line, picks a driver call by the first word and passes the rest of the line as the target. A
 * failing command prints one line and the loop goes on. The loop stops when the app closes, at end
 * of input or on quit. main lets the class run as a program through JUnitCore, so start() still
 * runs under the Robolectric runner.
 */
package com.ixsabex.sames

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's start (README): launches the app under Robolectric as the manifest says, against the
 * backend stand-in, prints what the screen shows, then reads a user's commands from standard input
 * (see [COMMANDS]); it ends when the app's last screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCApplication::class)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        val input = System.`in`.bufferedReader()
        while (!driver.closed) {
            println(driver.screen())
            print("> ")
            // print leaves "> " without a newline, so it is flushed to show before readLine
            // blocks.
            System.out.flush()
            // readLine gives null at end of input, and the elvis then returns from the test just
            // as quit does.
            val line = input.readLine()?.trim() ?: return
            val words = line.split(Regex("\\s+"))
            // rest keeps everything after the first space, so a target with spaces stays whole; it
            // is "" when the line has no space.
            val rest = line.substringAfter(' ', "")
            try {
                when (words[0]) {
                    "click" -> driver.tap(rest)
                    "longclick" -> driver.longClick(rest)
                    "press" -> driver.press(rest.substringBeforeLast(' '), words.last().toLong())
                    "swipe" -> {
                        // Two trailing numbers are taken only when there are more than three words
                        // and the second-to-last parses: "swipe list 0 -300" gives dx 0 and dy
                        // -300, while "swipe card 200" takes one number.
                        val numbers = if (words.size > 3 && words[words.size - 2].toFloatOrNull() != null) 2 else 1
                        // The appended 0f becomes dy when only one number was given; with two
                        // numbers, destructuring ignores it.
                        val (dx, dy) = words.takeLast(numbers).map { it.toFloat() } + 0f
                        // The target is the words between the command and the numbers, rejoined
                        // with single spaces.
                        driver.swipe(words.drop(1).dropLast(numbers).joinToString(" "), dx, dy)
                    }
                    "type" -> driver.type(words[1], rest.substringAfter(' ', ""))
                    "keys" -> driver.keys(rest)
                    "enter" -> driver.enter(rest)
                    "link" -> driver.clickLink(rest)
                    "pick" -> driver.pick(*words.drop(1).map(::File).toTypedArray())
                    "allow", "deny" -> driver.answerPermissions(words[0] == "allow")
                    "location" -> driver.location(words[1].toDouble(), words[2].toDouble(), words.drop(3).joinToString(" "))
                    "launch" -> driver.launch()
                    "back" -> driver.back()
                    "wait" -> repeat((words.getOrNull(1)?.toInt() ?: 1000) / 100) { driver.advance(100) }
                    "screen", "" -> driver.idle(50)
                    "quit" -> return
                    else -> println(COMMANDS)
                }
            } catch (e: Exception) {
                // Only the message's first line is shown, so a multi-line error prints as a single
                // line.
                println("! ${e.message?.substringBefore('\n')}")
            }
        }
        println("The app has closed.")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading AppDriver.server here makes the server exist before the test starts;
            // @JvmStatic is needed because JUnit's @BeforeClass requires a static method.
            println("backend stand-in at ${AppDriver.server.apiBaseUrl()}")
        }

        const val COMMANDS = "commands: click <id, text or #n> | longclick <id or text> | press <id or text> <ms> | " +
            "swipe <id or text> <dx> [dy] | type <id> <text> | keys <text> | enter <id> | link <text> | " +
            "pick <file> [<file>...] | allow | deny | location <latitude> <longitude> <city> | launch | back | wait [ms] | screen | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.main(AppStart::class.java.name)
        }
    }
}
