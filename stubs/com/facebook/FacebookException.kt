// Stand-in for the Facebook SDK's com.facebook.FacebookException (Facebook login cannot run here).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
