/*
 * Supplies a SimpleCache lazily: each invoke looks up the Koin scope attached to the given
 * component and asks it for a SimpleCache, passing the qualifier and parameter producer through
 * unchanged.
 */
package com.selsario.screen.search

import android.content.ComponentCallbacks
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the [SimpleCache] instance from the Koin scope of [callbacks]
 */
@OptIn(KoinInternalApi::class)
class InjectSimpleCacheLambda(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val function: Function0<ParametersHolder>?
) :
	Lambda<SimpleCache>(0), Function0<SimpleCache> {

	override fun invoke(): SimpleCache {
		// A null qualifier or a null parameter producer is forwarded as is to the Koin lookup.
		return callbacks.getKoinScope().get(qualifier = qualifier, parameters = function)
	}
}
