/*
 * Builds a NotificationsListViewModel for Koin from the authenticator and notifications repository
 * resolved in the scope, with no caller parameters.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.NotificationsRepository
import com.selsario.screen.notifications.NotificationsListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsListViewModelDefinition :
    (Scope, ParametersHolder) -> NotificationsListViewModel {

    /**
     * Each lookup passes a null qualifier and null parameters, selecting the default definition of
     * the type.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = NotificationsListViewModel(
        authenticator = scope.get(Authenticator::class, null, null),
        notificationsRepository = scope.get(NotificationsRepository::class, null, null)
    )
}
