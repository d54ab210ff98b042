/*
 * Builds a DealClaimedViewModel for Koin from caller-supplied DealClaimedFragmentArgs, the
 * authenticator, the profile repository and two repository factories from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealDetailRepository
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.deals.DealClaimedFragmentArgs
import com.selsario.screen.deals.DealClaimedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DealClaimedViewModelDefinition :
    (Scope, ParametersHolder) -> DealClaimedViewModel {
    /**
     * Deal detail and transaction detail dependencies resolve as their nested Factory types, so
     * those factory definitions must exist in the scope; parameter 0 must be
     * DealClaimedFragmentArgs.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = DealClaimedViewModel(
        args = holder.elementAt(0, DealClaimedFragmentArgs::class),
        authenticator = scope.get(Authenticator::class, null, null),
        profileRepository = scope.get(ProfileRepository::class, null, null),
        dealDetailRepositoryFactory = scope.get(DealDetailRepository.Factory::class, null, null),
        dealTransactionDetailRepositoryFactory = scope.get(DealTransactionDetailRepository.Factory::class, null, null)
    )
}
