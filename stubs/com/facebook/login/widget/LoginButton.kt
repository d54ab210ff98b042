// Stand-in for the Facebook SDK's com.facebook.login.widget.LoginButton (Facebook login cannot run
// here): a click logs in through LoginManager and hands the result to the registered callback.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {

    private var callback: FacebookCallback<LoginResult>? = null

    init {
        setOnClickListener { callback?.let { LoginManager.getInstance().logIn(it) } }
    }

    /** The stand-in's tokens carry no permissions, so the ones asked for are not kept. */
    fun setReadPermissions(permissions: List<String>) = Unit

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun unregisterCallback(callbackManager: CallbackManager) {
        callback = null
    }
}
