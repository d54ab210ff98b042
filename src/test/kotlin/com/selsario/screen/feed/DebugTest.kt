package com.selsario.screen.feed

import android.view.View
import apiserver.ApiServer
import com.google.firebase.messaging.FirebaseMessaging
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.source.local.TemporaryRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Debug screen of a debug build switches the API environment and sends the push token again. */
class DebugTest : AppTest() {

    @Test
    fun choosingTheLocalServerSendsThePushTokenThere() {
        // The local environment is http://localhost:8080/: the stand-in runs there for this test.
        server.stop()
        server = ApiServer().start(8080)
        inject<TemporaryRepository>().envOverride = null
        // A debug build's version name carries a suffix.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.3.0-debug"
        signIn("alice")
        launch()
        view<View>(R.id.profileFragment).performClick()
        click(app.getString(R.string.title_settings))
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil("the token sent at start") { server.store.user(1).fcmToken == token }
        server.store.user(1).fcmToken = null

        view<View>(R.id.debug_menu_button).performClick()
        click(app.getString(R.string.debug_localhost))
        assertEquals("http://localhost:8080/", inject<TemporaryRepository>().envOverride)
        waitUntil("the token sent again") { server.store.user(1).fcmToken == token }
    }
}
