/*
 * Stores onboarding flags, three JSON-encoded user objects and several usage counters in one
 * SharedPreferences instance. Each property reads the preferences on every get and writes on every
 * set, so no cached copy needs keeping in sync. Keys come from PreferenceKey, object values pass
 * through Moshi adapters, and decode failures are logged and returned as null instead of thrown.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.AuthenticatedUser
import com.selsario.data.Settings
import com.selsario.data.UserDetail
import com.squareup.moshi.Moshi
import timber.log.Timber

class PreferencesSource(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi,
) {

    /**
     * The stored keys are the constant names, because toString() on an enum without an override
     * returns name(). Renaming or removing a constant makes its property read a new key and leaves
     * the old saved value unread.
     */
    enum class PreferenceKey {
        EXPLORE_DEALS_SKIPPED,
        EXPLORE_SKIPPED,
        LOGIN_SKIPPED,
        TERMS_AND_CONDITIONS_ACCEPTED,
        AUTHENTICATED_USER,
        USER_DETAIL,
        SETTINGS,
        SCANNED_BILLS_COUNTER,
        APP_OPENED_COUNTER,
        HOME_SCREEN_OPENED_COUNTER,
        DOB_CHANGED_COUNTER,
        DELIVERY_BROWSE_COUNTER,
    }

    /**
     * Built once from the injected Moshi, so every get and set reuses the same adapter.
     */
    private val authenticatedUserAdapter = moshi.adapter(AuthenticatedUser::class.java)
    private val userDetailAdapter = moshi.adapter(UserDetail::class.java)
    private val settingsAdapter = moshi.adapter(Settings::class.java)

    /**
     * A key that was never written reads as false. Setters use apply(), which updates the
     * in-memory map at once and writes to disk in the background, so a read right after a set
     * already sees the new value.
     */
    var exploreDealsSkipped: Boolean
        get() = sharedPreferences.getBoolean(PreferenceKey.EXPLORE_DEALS_SKIPPED.toString(), false)
        set(value) = sharedPreferences.edit().putBoolean(
            PreferenceKey.EXPLORE_DEALS_SKIPPED.toString(),
            value
        ).apply()

    var exploreSkipped: Boolean
        get() = sharedPreferences.getBoolean(PreferenceKey.EXPLORE_SKIPPED.toString(), false)
        set(value) = sharedPreferences.edit().putBoolean(
            PreferenceKey.EXPLORE_SKIPPED.toString(),
            value
        ).apply()

    var loginSkipped: Boolean
        get() = sharedPreferences.getBoolean(PreferenceKey.LOGIN_SKIPPED.toString(), false)
        set(value) = sharedPreferences.edit().putBoolean(
            PreferenceKey.LOGIN_SKIPPED.toString(),
            value
        ).apply()

    var termsAndConditionsAccepted: Boolean
        get() = sharedPreferences.getBoolean(
            PreferenceKey.TERMS_AND_CONDITIONS_ACCEPTED.toString(),
            false
        )
        set(value) = sharedPreferences.edit().putBoolean(
            PreferenceKey.TERMS_AND_CONDITIONS_ACCEPTED.toString(),
            value
        ).apply()

    var authenticatedUser: AuthenticatedUser?
        get() {
            return try {
                // getString is typed nullable, so the elvis keeps the argument non-null. A missing
                // key yields the text "null", which decodes to a null user rather than an error.
                val json = sharedPreferences.getString(
                    PreferenceKey.AUTHENTICATED_USER.toString(),
                    "null",
                ) ?: "null"
                Timber.d("Authenticated User: $json")
                return authenticatedUserAdapter.fromJson(json)
            } catch (e: Exception) {
                Timber.e(e, "Deserialize of authenticated user failed.")
                return null
            }
        }
        set(value) {
            // Assigning null writes the JSON text "null" rather than removing the key, and the
            // getter reads that back as null.
            sharedPreferences.edit().putString(
                PreferenceKey.AUTHENTICATED_USER.toString(),
                authenticatedUserAdapter.toJson(value)
            ).apply()
        }

    /**
     * Same read path as authenticatedUser, without the debug log. A missing key or JSON null gives
     * null, and any decode exception is logged and also gives null.
     */
    var userDetail: UserDetail?
        get() {
            return try {
                return userDetailAdapter.fromJson(
                    sharedPreferences.getString(
                        PreferenceKey.USER_DETAIL.toString(),
                        "null",
                    ) ?: "null"
                )
            } catch (e: Exception) {
                Timber.e(e, "Deserialize of user detail failed.")
                return null
            }
        }
        set(value) {
            sharedPreferences.edit().putString(
                PreferenceKey.USER_DETAIL.toString(),
                userDetailAdapter.toJson(value)
            ).apply()
        }

    var settings: Settings?
        get() {
            return try {
                return settingsAdapter.fromJson(
                    sharedPreferences.getString(
                        PreferenceKey.SETTINGS.toString(),
                        "null",
                    ) ?: "null"
                )
            } catch (e: Exception) {
                Timber.e(e, "Deserialize of settings failed.")
                return null
            }
        }
        set(value) {
            sharedPreferences.edit().putString(
                PreferenceKey.SETTINGS.toString(),
                settingsAdapter.toJson(value)
            ).apply()
        }

    /**
     * Counters read as 0 until first set. An increment such as scannedBillsCounter++ is a separate
     * get and set, each going to the preferences.
     */
    var scannedBillsCounter: Int
        get() = sharedPreferences.getInt(PreferenceKey.SCANNED_BILLS_COUNTER.toString(), 0)
        set(value) = sharedPreferences.edit().putInt(PreferenceKey.SCANNED_BILLS_COUNTER.toString(), value).apply()

    var appOpenedCounter: Int
        get() = sharedPreferences.getInt(PreferenceKey.APP_OPENED_COUNTER.toString(), 0)
        set(value) = sharedPreferences.edit().putInt(PreferenceKey.APP_OPENED_COUNTER.toString(), value).apply()

    var homeScreenOpenedCounter: Int
        get() = sharedPreferences.getInt(PreferenceKey.HOME_SCREEN_OPENED_COUNTER.toString(), 0)
        set(value) = sharedPreferences.edit().putInt(PreferenceKey.HOME_SCREEN_OPENED_COUNTER.toString(), value).apply()

    var dobChangedCounter: Int
        get() = sharedPreferences.getInt(PreferenceKey.DOB_CHANGED_COUNTER.toString(), 0)
        set(value) = sharedPreferences.edit().putInt(PreferenceKey.DOB_CHANGED_COUNTER.toString(), value).apply()

    var deliveryBrowseCounter: Int
        get() = sharedPreferences.getInt(PreferenceKey.DELIVERY_BROWSE_COUNTER.toString(), 0)
        set(value) = sharedPreferences.edit().putInt(PreferenceKey.DELIVERY_BROWSE_COUNTER.toString(), value).apply()

}
