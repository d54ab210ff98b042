/*
 * Base view model that exposes a loading-indicator state as LiveData. It offers helpers that
 * switch to the fullscreen loader or clear every indicator.
 */
package com.selsario.screen.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.auth.Authenticator
import com.selsario.extensions.postValue

abstract class LoadingViewModel(authenticator: Authenticator): BaseViewModel(authenticator) {

    /**
     * This is open, so a subclass may supply its own LiveData. Both helpers post to whatever
     * instance this resolves to.
     */
    open val showLoading: LiveData<LoadingType> = MutableLiveData()


    private fun setLoading(value: LoadingType) = showLoading.postValue(value)

    protected fun showLoading() = setLoading(LoadingType(false, true, false, false))

    fun hideLoading() = setLoading(LoadingType(false, false, false, false))
}
