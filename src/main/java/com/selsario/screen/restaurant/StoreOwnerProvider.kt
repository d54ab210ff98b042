/*
 * Calls the owner supplier again on every invocation and returns the ViewModelStoreOwner that it
 * holds.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StoreOwnerProvider(
    private val owner: () -> ViewModelOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner().storeOwner
}
