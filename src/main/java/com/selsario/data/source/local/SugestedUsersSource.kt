/*
 * Binds the key "sugested_users", spelled as written, to a Moshi adapter for List<User>. The
 * adapter is built from a runtime parameterized list type so elements decode as User.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SugestedUsersSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<User>>(sharedPreferences) {

    override val key = "sugested_users"

    override val adapter: JsonAdapter<List<User>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, User::class.java)
        )
}
