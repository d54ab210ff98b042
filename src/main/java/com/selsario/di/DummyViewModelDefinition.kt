/*
 * Builds a DummyViewModel as a Koin-style definition whose only dependency is the scope's
 * Authenticator; any parameters passed are ignored.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.base.DummyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DummyViewModelDefinition : Function2<Scope, ParametersHolder, DummyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DummyViewModel {
        return DummyViewModel(
            scope.get<Authenticator>(),
        )
    }
}
