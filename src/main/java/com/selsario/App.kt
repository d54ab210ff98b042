/*
 * Starts dependency injection when the process starts: onCreate gives Koin the Application as its
 * Android context. It then loads four modules from com.selsario.di plus serviceModule. Every class
 * that injects those singletons shares the same instances.
 */
package com.selsario

import android.app.Application
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.selsario.di.localModule
import com.selsario.di.networkModule
import com.selsario.di.repositoryModule
import com.selsario.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with the app's modules and the services that MainActivity, LoginFragment and the
 * definitions inject.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(localModule, networkModule, repositoryModule, viewModelModule, serviceModule)
        }
    }
}

val serviceModule = module {
    // get() resolves the Context registered by androidContext. Each single is created once, on
    // first request, and then reused.
    single { MixpanelAPI.getInstance(get(), BuildConfig.MIXPANEL_TOKEN) }
    single { GoogleSignIn.getClient(get(), GoogleSignInOptions.DEFAULT_SIGN_IN) }
    single { CallbackManager.Factory.create() }
    single { FirebaseRemoteConfig.getInstance() }
}
