package com.selsario.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.data.AuthenticatedUser
import com.selsario.data.LoginResponse
import com.selsario.data.RegistrationRequest
import com.selsario.data.Site
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.remote.data.AuthenticatedUserApi
import com.selsario.data.source.remote.data.LoginResponseApi
import com.selsario.data.source.remote.data.RegistrationRequestApi
import com.selsario.data.source.remote.data.TokenRequest
import com.selsario.data.source.remote.data.UsernameRequest
import com.selsario.data.source.remote.service.AuthenticationService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import org.joda.time.DateTime

/**
 * Holds the logged-in user, persisted through PreferencesSource, and hands its tokens to the
 * remote calls. Login and registration callbacks run on an IO thread.
 */
class Authenticator(
    private val authenticationService: AuthenticationService,
    private val preferencesSource: PreferencesSource
) {
    private var user: AuthenticatedUser? = preferencesSource.authenticatedUser

    private val mutableAuthenticatedUser = MutableLiveData<AuthenticatedUser>(user)

    val authenticatedUser: LiveData<AuthenticatedUser> = mutableAuthenticatedUser

    val authenticated: LiveData<Boolean> = Transformations.map(authenticatedUser) { it != null }

    val isAuthenticated: Boolean
        get() = user != null

    var onLogin: ((AuthenticatedUser, Site) -> Unit)? = null

    var onLogout: (() -> Unit)? = null

    /**
     * The last social login, kept so that register() can send its identity for a new account.
     */
    private var loginResponse: LoginResponse? = null

    private val facebookLogin = RemoteSaverWrapper<String, TokenRequest, LoginResponse, LoginResponseApi>(
        authenticationService::facebook,
        { TokenRequest(it) },
        LoginResponseApi::convert
    )

    private val googleLogin = RemoteSaverWrapper<String, TokenRequest, LoginResponse, LoginResponseApi>(
        authenticationService::google,
        { TokenRequest(it) },
        LoginResponseApi::convert
    )

    private val registration = RemoteSaverWrapper<RegistrationRequest, RegistrationRequestApi, AuthenticatedUser, AuthenticatedUserApi>(
        authenticationService::register,
        { RegistrationRequestApi(it) },
        AuthenticatedUserApi::convert
    )

    private val usernameCheck = RemoteActionWrapper<String, UsernameRequest>(
        authenticationService::username,
        { UsernameRequest(it) }
    )

    /**
     * Calls block with the access and secret tokens. With no user logged in, block is not called
     * and the result is null.
     */
    fun <T> withTokens(block: (accessToken: String, secretToken: String) -> T): T? =
        user?.let { block(it.accessToken, it.secretToken) }

    fun <T> withTokens(logged: (accessToken: String, secretToken: String) -> T, notLogged: () -> T): T {
        val user = user
        return if (user != null) logged(user.accessToken, user.secretToken) else notLogged()
    }

    /**
     * The tokens are null when no user is logged in.
     */
    fun <T> withOptionalTokens(block: (accessToken: String?, secretToken: String?) -> T): T =
        block(user?.accessToken, user?.secretToken)

    /**
     * success gets true when the account does not exist yet and register() must follow.
     */
    fun login(
        token: String,
        site: Site,
        success: (needRegistration: Boolean) -> Unit,
        error: (String) -> Unit
    ) {
        val login = when (site) {
            Site.FACEBOOK -> facebookLogin
            Site.GOOGLE -> googleLogin
        }
        login.save(token, { response ->
            loginResponse = response
            response.user?.let { onAuthenticated(it, site) }
            success(response.user == null)
        }, error)
    }

    fun register(
        username: String,
        dob: DateTime?,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val response = loginResponse ?: return onError("Unknown error")
        registration.save(response.toRegistrationRequest(username, dob), {
            onAuthenticated(it, response.site)
            onSuccess()
        }, onError)
    }

    /**
     * onResult gets the checked username with the server's answer, and its message when taken.
     */
    fun checkUsername(
        username: String,
        onResult: (username: String, available: Boolean, message: String?) -> Unit
    ) {
        usernameCheck.perform(
            username,
            { onResult(username, true, null) },
            { onResult(username, false, it) }
        )
    }

    fun logout() {
        loginResponse = null
        setUser(null)
        onLogout?.invoke()
    }

    private fun onAuthenticated(user: AuthenticatedUser, site: Site) {
        setUser(user)
        onLogin?.invoke(user, site)
    }

    private fun setUser(user: AuthenticatedUser?) {
        this.user = user
        preferencesSource.authenticatedUser = user
        mutableAuthenticatedUser.postValue(user)
    }
}
