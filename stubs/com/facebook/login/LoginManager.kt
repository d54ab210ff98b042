// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (Facebook login cannot run here).
// A login signs in the identity named in nextAccessToken: it becomes the current AccessToken (valid
// for 60 days), which the app sends to its API server as the account. With none named, the login
// is cancelled.
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import java.util.Date
import java.util.concurrent.TimeUnit

class LoginManager private constructor() {

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    internal fun logIn(callback: FacebookCallback<LoginResult>) {
        val token = nextAccessToken ?: return callback.onCancel()
        val accessToken = AccessToken(token, Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)))
        AccessToken.setCurrentAccessToken(accessToken)
        callback.onSuccess(LoginResult(accessToken))
    }

    companion object {
        /** The token of the identity that the next login signs in; set by a test or whoever runs the app. */
        @JvmStatic
        var nextAccessToken: String? = null

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
