/*
 * Hands a user id to Koin as a single parameter for resolving the user repository factory.
 */
package com.selsario.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class UserRepositoryParams(private val id: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(id)
}
