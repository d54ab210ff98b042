/*
 * Yields the ViewModelStore of whatever owner the producer returns, looking it up each time it is
 * invoked.
 */
package com.selsario.screen.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Return a [ViewModelStore] for a given [Function0<ViewModelStoreOwner>]
 */
class ViewModelStoreLambda(
	private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		// No store is cached here; each call asks the producer again.
		return ownerProducer.invoke().viewModelStore
	}
}
