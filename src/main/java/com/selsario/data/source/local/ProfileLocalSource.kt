/*
 * Gives LocalJsonSource a Moshi adapter for a single UserDetail and the key "user_detail". That
 * key differs in case from the USER_DETAIL key in PreferencesSource, so the two never share an
 * entry.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.UserDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ProfileLocalSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<UserDetail>(sharedPreferences) {

    override val key = "user_detail"

    override val adapter: JsonAdapter<UserDetail> = moshi.adapter(UserDetail::class.java)
}
