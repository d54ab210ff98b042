/*
 * Creates a ScanBillViewModel for Koin from ScanBillFragmentArgs read as the first parameter and
 * passed on whole.
 */
package com.selsario.di

import com.selsario.screen.deals.ScanBillFragmentArgs
import com.selsario.screen.deals.ScanBillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScanBillViewModelDefinition: (Scope, ParametersHolder) -> ScanBillViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ScanBillViewModel {
        val (args: ScanBillFragmentArgs) = parametersHolder
        // None of the six scope lookups passes parameters, so the deal transaction repository
        // factory, media repository, preferences source and the rest are all resolved by type
        // alone.
        return ScanBillViewModel(
            args = args,
            authenticator = scope.get(),
            profileRepository = scope.get(),
            dealsRepository = scope.get(),
            dealTransactionRepositoryFactory = scope.get(),
            mediaRepository = scope.get(),
            preferencesSource = scope.get()
        )
    }
}
