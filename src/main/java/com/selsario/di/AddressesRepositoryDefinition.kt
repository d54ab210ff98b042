package com.selsario.di

import com.selsario.data.source.AddressesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Argument: AddressesSource
internal val AddressesRepositoryDefinition: Scope.(ParametersHolder) -> AddressesRepository = {
    AddressesRepository(
        get()
    )
}
