// Stand-in for the Facebook SDK's com.facebook.login.LoginResult (Facebook login cannot run here).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
