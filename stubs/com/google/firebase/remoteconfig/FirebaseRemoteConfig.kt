// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (it needs Firebase's servers): fetch reads the settings shipped with the app in
// remote_config.properties (stubs/, on the class path) as the fetched values, activate makes the
// fetched values the ones getLong returns.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.FileNotFoundException
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    private var fetched: Properties? = null
    private var fetchedAt = 0L
    private var active: Properties? = null

    /** Values fetched less than minimumFetchIntervalInSeconds ago are kept instead of read again. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        if (fetched != null && System.currentTimeMillis() - fetchedAt < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null)
        }
        val stream = FirebaseRemoteConfig::class.java.getResourceAsStream("/remote_config.properties")
            ?: return Tasks.forException(FileNotFoundException("remote_config.properties"))
        fetched = stream.use { Properties().apply { load(it) } }
        fetchedAt = System.currentTimeMillis()
        return Tasks.forResult(null)
    }

    /** The result is false when there are no fetched values newer than the active ones. */
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || values === active) return Tasks.forResult(false)
        active = values
        return Tasks.forResult(true)
    }

    /** 0 for a key without a value, as in Remote Config. */
    fun getLong(key: String): Long = active?.getProperty(key)?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
