package com.selsario.auth

import com.selsario.AppTest
import com.selsario.data.Site
import com.selsario.data.source.ProfileRepository
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticatorTest : AppTest() {

    @Test
    fun newIdentityRegistersAfterATakenUsernameIsRefusedThenReadsItsProfile() {
        val authenticator = inject<Authenticator>()
        var needRegistration: Boolean? = null
        authenticator.login("newcomer", Site.GOOGLE, { needRegistration = it }, { error(it) })
        waitUntil("the sign-in") { needRegistration != null }
        assertTrue(needRegistration!!)
        assertFalse(authenticator.isAuthenticated)

        var taken: Pair<Boolean, String?>? = null
        // The seeded user alice already holds this name, so the check must report it unavailable
        // and give a non-blank message.
        authenticator.checkUsername("alice") { _, available, message -> taken = available to message }
        waitUntil("the username check") { taken != null }
        assertFalse(taken!!.first)
        assertTrue(taken!!.second!!.isNotBlank())

        var registered = false
        authenticator.register("newcomer_1", DateTime(1990, 5, 17, 0, 0), { registered = true }, { error(it) })
        waitUntil("the registration") { registered }
        assertTrue(authenticator.isAuthenticated)

        val profile = inject<ProfileRepository>()
        // The empty observer keeps the LiveData observed while the test waits on its value.
        profile.data.observeForever { }
        profile.reloadNetwork()
        waitUntil("the new account's profile") { profile.data.value?.userName == "newcomer_1" }
    }
}
