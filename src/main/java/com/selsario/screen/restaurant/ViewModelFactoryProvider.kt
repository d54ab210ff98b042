/*
 * Builds a Koin ViewModel factory for RestaurantViewModel on demand. Each invocation calls the
 * owner supplier again. It then passes the qualifier, the parameters definition, and that owner's
 * store owner and saved-state registry to the scope's pickFactory.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.ViewModelProvider.Factory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> Factory {
    /**
     * The nested let calls only rename the fields. The owner supplier runs once per call, and the
     * third ViewModelParameter argument is always null.
     */
    override fun invoke(): Factory =
        owner.let { ownerInvoke ->
            qualifier.let { qualifierParam ->
                parameters.let { parametersParam ->
                    scope.let { scopeParam ->
                        ownerInvoke().let { owner ->
                            scopeParam.pickFactory(
                                ViewModelParameter(
                                    RestaurantViewModel::class,
                                    qualifierParam,
                                    null,
                                    parametersParam,
                                    owner.storeOwner,
                                    owner.stateRegistry
                                )
                            )
                        }
                    }
                }
            }
        }
}
