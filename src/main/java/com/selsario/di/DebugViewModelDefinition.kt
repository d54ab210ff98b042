/*
 * Builds a DebugViewModel as a Koin-style definition from three scope bindings: Authenticator,
 * TemporaryRepository and NotificationsRepository.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.screen.feed.DebugViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugViewModelDefinition : Function2<Scope, ParametersHolder, DebugViewModel> {
    /**
     * No parameters are read; each of the three gets fails if the scope cannot resolve its type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DebugViewModel {
        return DebugViewModel(
            scope.get<Authenticator>(),
            scope.get<TemporaryRepository>(),
            scope.get<NotificationsRepository>(),
        )
    }
}
