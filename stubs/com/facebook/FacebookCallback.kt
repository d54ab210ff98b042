// Stand-in for the Facebook SDK's com.facebook.FacebookCallback (Facebook login cannot run here).
package com.facebook

interface FacebookCallback<RESULT> {

    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}
