/*
 * Builds an AlertViewModel for Koin from the first injection parameter and the scope's
 * Authenticator.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.common.AlertFragmentArgs
import com.selsario.screen.common.AlertViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlertViewModelDefinition :
    (Scope, ParametersHolder) -> AlertViewModel {
    /**
     * The caller must pass AlertFragmentArgs as parameter 0, and Authenticator resolves from its
     * default unqualified definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        AlertViewModel(
            args = holder.elementAt(0, AlertFragmentArgs::class),
            authenticator = scope.get(Authenticator::class, null, null)
        )
}
