// Stand-in for the Facebook SDK's com.facebook.AccessToken (Facebook login cannot run here): the
// token that LoginManager issues for the identity a test or whoever runs the app names, which the
// app sends to its API server as the account. The current token is kept in memory until logOut.
package com.facebook

import java.util.Date

class AccessToken(val token: String, private val expires: Date) {

    val isExpired: Boolean
        get() = Date().after(expires)

    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
