/*
 * Builds a DealDetailViewModel for Koin from one caller-supplied argument plus six scoped
 * dependencies. The navigation args come from the parameters, while the Authenticator, three deal
 * repository factories, the non-paged deals repository and the profile repository are resolved
 * from the scope in constructor order.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.DealDetailRepository
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.deals.DealDetailFragmentArgs
import com.selsario.screen.deals.DealDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealDetailViewModelDefinition : Function2<Scope, ParametersHolder, DealDetailViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DealDetailViewModel = DealDetailViewModel(
        parameters.elementAt<DealDetailFragmentArgs>(0, DealDetailFragmentArgs::class),
        scope.get<Authenticator>(),
        scope.get<DealDetailRepository.Factory>(),
        scope.get<DealTransactionDetailRepository.Factory>(),
        scope.get<DealTransactionRepository.Factory>(),
        scope.get<DealsNoPagedRepository>(),
        scope.get<ProfileRepository>(),
    )
}
