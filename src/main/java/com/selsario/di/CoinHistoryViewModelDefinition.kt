/*
 * Builds a CoinHistoryViewModel from the Koin scope. The authenticator and profile repository are
 * resolved by class, and a DealTransactionRepository.Factory is created with fixed parameters. The
 * caller's parameters are never read.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.profile.CoinHistoryViewModel
import com.selsario.screen.profile.FollowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object CoinHistoryViewModelDefinition : Function2<Scope, ParametersHolder, CoinHistoryViewModel> {
    /**
     * The factory always receives 0 and FollowViewModel.Type.FOLLOWERS in that order, so no caller
     * can vary them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CoinHistoryViewModel = CoinHistoryViewModel(
        scope.get(Authenticator::class),
        scope.get(ProfileRepository::class),
        scope.get<DealTransactionRepository.Factory> { parametersOf(0, FollowViewModel.Type.FOLLOWERS) }
    )
}
