package com.selsario

import android.widget.Button
import android.widget.TextView
import org.junit.Test

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`):
 * starts the API stand-in and the app through its manifest, then prints what the first screen shows.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        launch()
        waitUntil("the first screen") { visibleTexts().isNotEmpty() }
        println("API stand-in: ${server.baseUrl}")
        println("First screen (${activity.javaClass.simpleName}):")
        visibleViews().filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach {
            println((if (it is Button || it.isClickable) "  [button] " else "  ") + it.text)
        }
    }
}
