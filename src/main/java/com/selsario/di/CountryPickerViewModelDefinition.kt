/*
 * Builds a CountryPickerViewModel for Koin from the Android application, the authenticator and
 * three positional parameters supplied by the caller.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.screen.countryPicker.CountryPickerViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter order differs from argument order: 0 is localeCountryFirst, 1 is
 * supportedUnknownCountry, 2 is supportedCountryCodes.
 */
object CountryPickerViewModelDefinition :
    (Scope, ParametersHolder) -> CountryPickerViewModel {
    /**
     * For example, parametersOf(true, false, codes) yields localeCountryFirst = true and
     * supportedUnknownCountry = false; androidApplication() requires Koin to have been started
     * with an Android context.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        CountryPickerViewModel(
            authenticator = scope.get(Authenticator::class, null, null),
            application = scope.androidApplication(),
            supportedUnknownCountry = holder.elementAt(1, Boolean::class),
            supportedCountryCodes = holder.elementAt(2, Array<String>::class),
            localeCountryFirst = holder.elementAt(0, Boolean::class)
        )
}
