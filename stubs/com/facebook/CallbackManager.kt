// Stand-in for the Facebook SDK's com.facebook.CallbackManager (Facebook login cannot run here).
// No Facebook login screen is started here, so no activity result is ever Facebook's: the login
// result reaches the LoginButton's callback directly.
package com.facebook

import android.content.Intent

interface CallbackManager {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}
