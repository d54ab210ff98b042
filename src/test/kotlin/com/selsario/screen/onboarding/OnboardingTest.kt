/*
 * These tests walk through onboarding. Preference flags set before launch decide which screen
 * opens first: exploreSkipped skips the carousel, and termsAndConditionsAccepted skips the terms
 * dialog. Google and Facebook sign-in are steered by the nextIdToken and nextAccessToken values
 * set before the login click. Results are checked on the screen, in PreferencesSource, in the
 * Authenticator, and in the server's users. The @After step clears both tokens and signs out of
 * both SDKs so that no login carries over into the next test.
 */
package com.selsario.screen.onboarding

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.selsario.AppTest
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The intro, login, terms, registration and logout. */
class OnboardingTest : AppTest() {

    /**
     * Both getters resolve the dependency again on each access rather than holding one instance.
     */
    private val preferences get() = inject<PreferencesSource>()
    private val authenticator get() = inject<Authenticator>()

    /**
     * This runs after every test, whatever its outcome. The next tokens are cleared before signing
     * out so a later test cannot sign in by accident.
     */
    @After
    fun signOutOfTheSdks() {
        GoogleSignIn.nextIdToken = null
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        LoginManager.nextAccessToken = null
        LoginManager.getInstance().logOut()
    }

    @Test
    fun introCarouselSwipesToItsLastPageThenGetStartedOpensLogin() {
        launch()
        waitForText(app.getString(R.string.explore_page_1))
        // Two left swipes move the carousel from page 1 to page 3.
        repeat(2) { swipeLeft(view(R.id.explore_container)) }
        waitForText(app.getString(R.string.explore_page_3))
        assertTrue(hasText(app.getString(R.string.explore_done_button)))
        click(app.getString(R.string.deal_get_started_button))
        waitForText(app.getString(R.string.login_title))
        // Getting started is what records that the intro was seen.
        assertTrue(preferences.exploreSkipped)
    }

    @Test
    fun skippingLoginLeavesAGuestOnTheFeed() {
        // Setting exploreSkipped makes launch open the login screen directly.
        preferences.exploreSkipped = true
        launch()
        click(app.getString(R.string.login_skip))
        // Either seeded post's text is enough to show that the feed has loaded.
        waitUntil("the server's posts") { hasText("Good crust, slow service") || hasText("Best jhol momo in town") }
        assertFalse(hasText(app.getString(R.string.login_title)))
        assertTrue(preferences.loginSkipped)
        assertFalse(authenticator.isAuthenticated)
    }

    @Test
    fun googleLoginOfAKnownAccountAcceptsTheTermsAndSignsStraightIn() {
        preferences.exploreSkipped = true
        launch()
        // The token is set before the click so that the sign-in the click starts returns the known
        // account.
        GoogleSignIn.nextIdToken = "alice"
        click(app.getString(R.string.login_google))
        // The terms dialog comes up first and is accepted before the Google result is delivered.
        click(app.getString(R.string.accept))
        completeGoogleSignIn()
        waitUntil("alice signed in and the login closed") { authenticator.isAuthenticated && !hasText(app.getString(R.string.login_title)) }
        assertTrue(preferences.termsAndConditionsAccepted)
        // The stored user's access token must be exactly the one the server holds for user 1.
        assertEquals(server.store.user(1).accessToken, preferences.authenticatedUser?.accessToken)
    }

    @Test
    fun theTermsDialogOpensTheTermsPage() {
        preferences.exploreSkipped = true
        launch()
        // The terms are not accepted here, so this click opens the terms dialog instead of logging
        // in.
        click(app.getString(R.string.login_facebook))
        click(app.getString(R.string.show))
        waitUntil("the terms page") {
            runCatching { view<Toolbar>(R.id.settings_detail_toolbar).title == app.getString(R.string.settings_terms) }.getOrDefault(false)
        }
        // Only viewing the terms leaves them unaccepted.
        assertFalse(preferences.termsAndConditionsAccepted)
    }

    @Test
    fun facebookLoginOfANewAccountRegistersItAfterATakenUsernameIsRefused() {
        // Both flags are set so the Facebook click goes straight to login with no intro and no
        // dialog.
        preferences.apply { exploreSkipped = true; termsAndConditionsAccepted = true }
        launch()
        LoginManager.nextAccessToken = "fb-newcomer"
        click(app.getString(R.string.login_facebook))
        waitForText(app.getString(R.string.registration_username_title))

        val username = view<EditText>(R.id.username_input)
        username.setText("alice")
        // The error is the server's answer to the taken name, shown on the field itself.
        waitUntil("the server's refusal under the field") { username.error?.toString() == "Username alice is already taken" }
        username.setText("newcomer_1")
        waitUntil("the name to be accepted") { view<View>(R.id.continue_button).isEnabled }
        click(app.getString(R.string.deal_continue_button))

        view<View>(R.id.birthday_input).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at zero, so 4 means May and the stored date begins
            // 1990-05-17.
            updateDate(1990, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        click(app.getString(R.string.deal_continue_button))

        waitUntil("the registration") { server.store.users.values.any { it.username == "newcomer_1" } }
        val user = server.store.users.values.single { it.username == "newcomer_1" }
        assertTrue(user.dob!!.startsWith("1990-05-17"))
        // The new user's token must be the Facebook access token given above.
        assertEquals("fb-newcomer", user.token)
        // The user is set on the server's answer, a turn before the registration, on its birthday page, and the login close.
        waitUntil("the signed-in app") {
            authenticator.isAuthenticated && !hasText(app.getString(R.string.registration_birthday_title)) && !hasText(app.getString(R.string.login_title))
        }
        // The profile tab shows the name that was registered.
        view<View>(R.id.profileFragment).performClick()
        waitForText("newcomer_1")
    }

    @Test
    fun loggingOutInSettingsClearsTheUser() {
        signIn("alice")
        launch()
        view<View>(R.id.profileFragment).performClick()
        click(app.getString(R.string.title_settings))
        click(app.getString(R.string.logout))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForView(R.id.sign_up)
        assertFalse(authenticator.isAuthenticated)
        assertNull(preferences.authenticatedUser)
    }

    /** The sign-in screen hands back the intent it was started with (see the GoogleSignIn stand-in). */
    private fun completeGoogleSignIn() {
        // The activity the sign-in started for a result is answered with RESULT_OK, using its own
        // intent as the result data. idle then lets the app handle the result.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        idle()
    }

    private fun swipeLeft(target: View) {
        // The four events come 0, 10, 20 and 30 ms after start, with x going from 600 to 400 to
        // 200 to 100 at y 300, a leftward drag. Each event is recycled after it is dispatched.
        val start = SystemClock.uptimeMillis()
        val y = 300f
        listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 600f), Triple(MotionEvent.ACTION_MOVE, 10L, 400f),
            Triple(MotionEvent.ACTION_MOVE, 20L, 200f), Triple(MotionEvent.ACTION_UP, 30L, 100f)).forEach { (action, at, x) ->
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            target.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }
}
