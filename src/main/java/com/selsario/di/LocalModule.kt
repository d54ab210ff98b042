/*
 * Registers Koin singletons for on-device storage: a Moshi instance, the app's SharedPreferences
 * file, local data sources built from them, and an on-disk video cache. Each definition is created
 * on first request and then reused. Every get() is resolved by type from the Koin graph, so
 * Context must be registered elsewhere before any of these are requested.
 */
package com.selsario.di

import android.content.Context
import android.content.SharedPreferences
import com.selsario.data.source.local.AddressesSource
import com.selsario.data.source.local.CollectionsSource
import com.selsario.data.source.local.DealPlacesSource
import com.selsario.data.source.local.DraftLocalSource
import com.selsario.data.source.local.FacebookFriendsSource
import com.selsario.data.source.local.GalleryMediaSource
import com.selsario.data.source.local.LabelsSource
import com.selsario.data.source.local.OrderSource
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.local.ProfileLocalSource
import com.selsario.data.source.local.RecentSearchSource
import com.selsario.data.source.local.SearchAmenitiesSource
import com.selsario.data.source.local.SearchCategoriesSource
import com.selsario.data.source.local.SearchCuisinesSource
import com.selsario.data.source.local.SearchHomeCategoriesSource
import com.selsario.data.source.local.SearchHomeSource
import com.selsario.data.source.local.SugestedUsersSource
import com.selsario.extensions.LocalDateTimeAdapter
import com.selsario.extensions.LocalUriAdapter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.io.File
import java.util.Date
import org.koin.dsl.module

val localModule = module {
    single { provideMoshi() }
    single { provideSharedPreferences(get()) }

    // The two get() arguments are resolved by parameter type, so swapping constructor parameters
    // of the same kind would not be caught at compile time.
    single { PreferencesSource(get(), get()) }
    single { ProfileLocalSource(get(), get()) }
    single { RecentSearchSource(get(), get()) }
    single { SugestedUsersSource(get(), get()) }
    single { SearchHomeSource(get(), get()) }
    single { CollectionsSource(get(), get()) }
    single { LabelsSource(get(), get()) }
    single { SearchHomeCategoriesSource(get(), get()) }
    single { SearchCategoriesSource(get(), get()) }
    single { SearchAmenitiesSource(get(), get()) }
    single { SearchCuisinesSource(get(), get()) }
    single { DealPlacesSource(get(), get()) }
    single { DraftLocalSource(get(), get()) }
    single { FacebookFriendsSource(get(), get()) }
    single { GalleryMediaSource(get()) }
    single { OrderSource(get(), get()) }
    single { AddressesSource(get(), get()) }

    // Kept single because ExoPlayer's SimpleCache locks its folder, and a second instance on the
    // same folder throws.
    single { provideVideoCache(get()) }
}

/**
 * Dates are read and written as RFC 3339 strings; nullSafe lets a JSON null become a null Date
 * instead of failing.
 */
private fun provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(LocalDateTimeAdapter())
        .add(LocalUriAdapter())
        .build()
}

private fun provideSharedPreferences(
    context: Context
): SharedPreferences {
    // MODE_PRIVATE keeps the file readable only by this app.
    return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}

private fun provideVideoCache(
    context: Context

): SimpleCache {
    // The limit is 100 × 1024 × 1024 = 104,857,600 bytes; beyond that, the least recently used
    // cached media is evicted.
    return SimpleCache(File(context.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024))
}
