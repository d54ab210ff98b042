/*
 * Adapts a ViewModelStoreOwner supplier into a ViewModelStore supplier, calling the owner lambda
 * again on each invoke.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
