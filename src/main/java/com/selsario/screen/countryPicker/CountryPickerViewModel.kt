/*
 * Loads the country list once on a background thread and exposes it filtered by a debounced search
 * query. The list starts empty and is replaced when CountryModel returns. countryStateFlow
 * recombines whenever the list or the debounced query changes, and searchCountries is the only way
 * to change the query.
 */
package com.selsario.screen.countryPicker

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.selsario.auth.Authenticator
import com.selsario.extensions.stripAccents
import com.selsario.screen.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CountryPickerViewModel(
    authenticator: Authenticator,
    application: Application,
    supportedUnknownCountry: Boolean,
    supportedCountryCodes: Array<String>? = null,
    private val localeCountryFirst: Boolean
) : BaseViewModel(authenticator) {


    companion object {
        /**
         * Milliseconds a query must stay unchanged before filtering runs. Typing "fra" quickly
         * filters once for "fra", not once per letter.
         */
        private const val SEARCH_DEBOUNCE = 300L
    }

    private val countryModel: CountryModel = CountryModel(application.applicationContext)


    private val _searchQueryStateFlow = MutableStateFlow<String>("")

    private val _countriesStateFlow = MutableStateFlow<List<Country>>(emptyList())
    init {
        // Runs on Dispatchers.IO. Until it finishes, collectors receive the empty initial list.
        viewModelScope.launch(Dispatchers.IO) {
            _countriesStateFlow.emit(
                countryModel.getCountries(
                    localeFirst = localeCountryFirst,
                    supportedCountryCodes = supportedCountryCodes?.toList(),
                    supportedUnknownCountry = supportedUnknownCountry
                )
            )
        }
    }

    /**
     * combine emits only after both sources have produced a value. The debounced query delays even
     * its initial empty value, so the first list arrives about 300 ms after collection starts.
     */
    @OptIn(FlowPreview::class)
    val countryStateFlow: Flow<List<Country>> = combine(
        _countriesStateFlow.asStateFlow(),
        _searchQueryStateFlow.debounce(SEARCH_DEBOUNCE),
    ) { countries, searchQuery ->
        if (!searchQuery.isBlank()) {
            // A country matches if the accent-stripped query appears, ignoring case, in its
            // accent-stripped localized name, its code or its iso3 code.
            countries.filter { country ->
                application.getString(country.nameId).stripAccents().contains(
                    searchQuery.stripAccents(),
                    ignoreCase = true
                ) ||
                    country.code.contains(searchQuery.stripAccents(), ignoreCase = true) ||
                    country.iso3Code.contains(searchQuery.stripAccents(), ignoreCase = true)
            }
        } else {
            // A blank query, such as "" or "   ", returns the full list unfiltered.
            countries
        }
    }

    fun searchCountries(query: String) {
        _searchQueryStateFlow.value = query
    }
}
