/*
 * Registers with Koin one OkHttpClient, one Retrofit and one proxy for each service interface,
 * each shared as a single and built lazily on first request. Each service proxy depends on
 * Retrofit, Retrofit depends on the client and on Moshi, and the client depends on
 * TemporaryRepository. Because Koin resolves these at lookup time, the order of the declarations
 * does not matter. Every request passes through an interceptor that can move it to another
 * environment's base URL.
 */
package com.selsario.di

import com.selsario.BuildConfig
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.data.source.remote.service.AuthenticationService
import com.selsario.data.source.remote.service.CommentsService
import com.selsario.data.source.remote.service.DealsService
import com.selsario.data.source.remote.service.DeliveryService
import com.selsario.data.source.remote.service.FeedService
import com.selsario.data.source.remote.service.MeService
import com.selsario.data.source.remote.service.MediaService
import com.selsario.data.source.remote.service.NotificationsService
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.service.ProfileService
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.service.UsersService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One Retrofit instance for every service, with the Moshi of localModule.
 */
val networkModule = module {
    // get() resolves TemporaryRepository from whichever Koin module declares it.
    single { provideOkHttpClient(get()) }
    // Both get() calls resolve by parameter type: the OkHttpClient above and a Moshi declared in
    // another module.
    single { provideRetrofit(get(), get()) }

    // Each create call produces a proxy whose methods turn into HTTP calls through the shared
    // client and converter.
    single { get<Retrofit>().create(AuthenticationService::class.java) }
    single { get<Retrofit>().create(CommentsService::class.java) }
    single { get<Retrofit>().create(DealsService::class.java) }
    single { get<Retrofit>().create(DeliveryService::class.java) }
    single { get<Retrofit>().create(FeedService::class.java) }
    single { get<Retrofit>().create(MeService::class.java) }
    single { get<Retrofit>().create(MediaService::class.java) }
    single { get<Retrofit>().create(NotificationsService::class.java) }
    single { get<Retrofit>().create(PostsService::class.java) }
    single { get<Retrofit>().create(ProfileService::class.java) }
    single { get<Retrofit>().create(RestaurantsService::class.java) }
    single { get<Retrofit>().create(SearchService::class.java) }
    single { get<Retrofit>().create(UsersService::class.java) }
}

/**
 * The environment chosen on the debug screen (TemporaryRepository.envOverride) takes the place of
 * BuildConfig.BASE_URL in every request made while it is set.
 */
private fun provideOkHttpClient(temporaryRepository: TemporaryRepository): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // The override is read on every request rather than when the client is built, so a
            // change takes effect on the next call without rebuilding Retrofit.
            val baseUrl = temporaryRepository.envOverride ?: BuildConfig.BASE_URL
            // For example, with BASE_URL written as B and an override O, a request for B +
            // "users/1" becomes O + "users/1". With no override, the URL is unchanged.
            val url = baseUrl + request.url().toString().removePrefix(BuildConfig.BASE_URL)
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()
}

private fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    // Retrofit still resolves relative service paths against BuildConfig.BASE_URL, and the
    // interceptor replaces that prefix afterwards. CoroutineCallAdapterFactory lets service
    // methods return Deferred results.
    return Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}
