package com.selsario

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import com.selsario.auth.Authenticator
import com.selsario.data.Site
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.screen.MainActivity
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Runs the app as a user meets it: the App of the manifest with its Koin modules, MainActivity with
 * the real navigation graph, and the API stand-in on loopback, which the app reaches through the
 * environment override that the Debug screen sets. The screen is tall, so that a list shows more
 * than its first rows without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
abstract class AppTest {

    protected lateinit var server: ApiServer
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        // Android creates the manifest's providers when the process starts; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(PicassoProvider::class.java).create("com.selsario.com.squareup.picasso")
        server = ApiServer().start(0)
        inject<TemporaryRepository>().envOverride = server.baseUrl
    }

    @After
    fun stopAll() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
        server.stop()
    }

    protected inline fun <reified T : Any> inject(): T = GlobalContext.get().get()

    protected fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Runs what the main thread has queued, and what the server's answers queue on it, until [condition] holds. */
    protected fun waitUntil(what: String = "the screen", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            // The server's threads change its store under this lock; the condition reads it under the same.
            if (synchronized(server.store) { condition() }) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; the screen shows ${visibleTexts()}" }
            Thread.sleep(20)
            // The app's clock moves with the wait, so that its animations and delayed work end as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A returning guest: the intro and the login offer were skipped on an earlier launch. */
    protected fun asGuest() {
        inject<PreferencesSource>().apply { exploreSkipped = true; loginSkipped = true }
    }

    /** A returning user, signed in through the app's Authenticator with a seeded identity (its token is the username). */
    protected fun signIn(username: String) {
        inject<PreferencesSource>().apply { exploreSkipped = true; termsAndConditionsAccepted = true }
        var signedIn = false
        inject<Authenticator>().login(username, Site.GOOGLE, { signedIn = !it }, { error(it) })
        waitUntil("the sign-in of $username") { signedIn }
    }

    /** Every window's root view, the activity's first and dialogs and bottom sheets after it. */
    @Suppress("UNCHECKED_CAST")
    protected fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    /** The shown views of every window, or of [root] alone. */
    protected fun visibleViews(root: View? = null): List<View> =
        (root?.let(::listOf) ?: rootViews()).flatMap { it.descendants() }.filter { it.isShown }

    protected fun visibleTexts(root: View? = null): List<String> =
        visibleViews(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    protected fun hasText(text: String, root: View? = null) = visibleTexts(root).any { it.contains(text) }

    protected fun waitForText(text: String) = waitUntil("\"$text\"") { hasText(text) }

    /** Waits until the shown view [inView], a list say, shows [text] itself. */
    protected fun waitForText(text: String, inView: Int) =
        waitUntil("\"$text\" in ${app.resources.getResourceEntryName(inView)}") { runCatching { hasText(text, view(inView)) }.getOrDefault(false) }

    protected fun waitForView(id: Int) = waitUntil(app.resources.getResourceEntryName(id)) { runCatching { view<View>(id) }.isSuccess }

    /** Clicks the last shown view that shows [text], or the clickable view that holds it. */
    protected fun click(text: String) {
        waitForText(text)
        val view = visibleViews().filterIsInstance<TextView>().last { it.text.toString().contains(text) }
        generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            ?: error("\"$text\" is not clickable")
        idle()
    }

    protected fun <T : View> view(id: Int): T =
        rootViews().reversed().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
            ?: error("No shown view with id ${activity.resources.getResourceEntryName(id)}")

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
