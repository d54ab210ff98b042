/*
 * Builds a FollowViewModel from navigation arguments supplied by the caller plus dependencies from
 * the Koin scope. The same arguments are also split into userId and type, which parameterize the
 * FollowRepository.Factory.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.FollowRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.profile.FollowFragmentArgs
import com.selsario.screen.profile.FollowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object FollowViewModelDefinition : Function2<Scope, ParametersHolder, FollowViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FollowViewModel {
        // The caller must pass FollowFragmentArgs at index 0, or elementAt fails before any scope
        // lookup happens.
        val args: FollowFragmentArgs = parametersHolder.elementAt(0, FollowFragmentArgs::class)
        return FollowViewModel(
            args,
            scope.get(Authenticator::class),
            scope.get(ProfileRepository::class),
            scope.get<FollowRepository.Factory> { parametersOf(args.userId, args.type) }
        )
    }
}
