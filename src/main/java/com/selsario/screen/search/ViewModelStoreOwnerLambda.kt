/*
 * Extracts the ViewModelStoreOwner part of a Koin ViewModelOwner, producing the owner afresh on
 * each invoke.
 */
package com.selsario.screen.search

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Return a [ViewModelStoreOwner] for a given [Function0<ViewModelOwner>]
 */
class ViewModelStoreOwnerLambda(private val owner: Function0<ViewModelOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The owner's saved-state registry is dropped.
     */
    override fun invoke(): ViewModelStoreOwner = owner.invoke().storeOwner
}
