// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn
// (play-services-auth; Google sign-in cannot run here). GoogleSignInAccount and GoogleSignInOptions
// stay the served ones from play-services-base. A sign-in signs in the identity named in
// nextIdToken: the sign-in intent carries that token, the sign-in screen would hand the same intent
// back as its result (a test does so with the started intent), and getSignedInAccountFromIntent
// turns it into the account whose idToken the app sends to its API server. With no token named,
// the result is a failed sign-in (ApiException, status 12501 "sign-in cancelled"). The last account
// is kept in memory until signOut.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    internal const val EXTRA_ID_TOKEN = "idToken"
    private const val SIGN_IN_CANCELLED = 12501
    private const val ID_TOKEN_LIFETIME_SECONDS = 3600L

    /** The identity token of the account that the next sign-in signs in; set by a test or whoever runs the app. */
    @JvmStatic
    var nextIdToken: String? = null

    internal var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastAccount

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val idToken = data?.getStringExtra(EXTRA_ID_TOKEN)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        // zaa is the served GoogleSignInAccount's own factory: (id, idToken, email, displayName,
        // givenName, familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        val account = GoogleSignInAccount.zaa(
            null, idToken, null, null, null, null, null,
            System.currentTimeMillis() / 1000 + ID_TOKEN_LIFETIME_SECONDS, idToken, emptySet()
        )
        lastAccount = account
        return Tasks.forResult(account)
    }
}
