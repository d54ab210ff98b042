/*
 * Supplies LocalJsonSource with the key "facebook_friends" and a Moshi adapter that reads and
 * writes a list of User values.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacebookFriendsSource(sharedPreferences: SharedPreferences, moshi: Moshi) :
  LocalJsonSource<List<User>>(sharedPreferences) {

  override val key = "facebook_friends"

  /**
   * newParameterizedType keeps the User element type, so Moshi decodes each array entry as a User.
   */
  override val adapter: JsonAdapter<List<User>> =
    moshi.adapter<List<User>>(
      Types.newParameterizedType(
        List::class.java,
        User::class.java
      )
    )
}
