/*
 * Builds a ViewModelProvider.Factory for SearchInputViewModel from a Koin scope, taking the store
 * owner and saved-state registry from a ViewModelOwner that is produced on demand.
 */
package com.selsario.screen.search

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

/**
 * Return a [ViewModelProvider.Factory] for a given [Function0<ViewModelOwner>]
 */
@OptIn(KoinInternalApi::class)
class ViewModelFactoryLambda(
    private val owner: Function0<ViewModelOwner>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
    private val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced anew on each call, so the factory reflects the owner at that
        // moment rather than at construction.
        val currentOwner = owner.invoke()

        // The qualifier and parameter producer are forwarded unchanged, and both owner parts come
        // from the same ViewModelOwner.
        return scope.pickFactory(
            ViewModelParameter(
                SearchInputViewModel::class,
                qualifier,
                null,
                parameters,
                currentOwner.storeOwner,
                currentOwner.stateRegistry
            )
        )
    }
}
