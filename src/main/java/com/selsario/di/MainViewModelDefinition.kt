/*
 * Builds the MainViewModel as a Koin-style definition, pulling seven dependencies from the scope:
 * Authenticator plus notifications, preferences, active orders, order history, profile and cart
 * sources.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CartRepository
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.OrderHistoryRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        // No parameters are read; the arguments follow the constructor's positional order, and
        // each get fails if the scope lacks that type.
        return MainViewModel(
            scope.get<Authenticator>(),
            scope.get<NotificationsRepository>(),
            scope.get<PreferencesSource>(),
            scope.get<OrderActiveRepository>(),
            scope.get<OrderHistoryRepository>(),
            scope.get<ProfileRepository>(),
            scope.get<CartRepository>(),
        )
    }
}
