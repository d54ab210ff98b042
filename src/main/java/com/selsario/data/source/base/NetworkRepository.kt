/*
 * Extends Repository so that data is shown from local storage first and then refreshed through
 * onFetch, with each fetch reported on state as Progress, then Success or Fail. A successful fetch
 * is saved through onSave before it is posted, so local storage and mutableLiveData hold the same
 * value. Subclasses use the onAction helpers to report their own non-download actions on the same
 * state stream.
 */
package com.selsario.data.source.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import timber.log.Timber

abstract class NetworkRepository<T> : Repository<T>() {
    val state: LiveData<NetworkState> = MutableLiveData()
    private val stateChange: LiveData<Event<NetworkState>> = MutableLiveData()

    override fun getData(): LiveData<T> {
        Timber.d("get()")
        // Empty data triggers the local load, which then starts an automatic network fetch;
        // otherwise only a manual network refresh runs.
        if (isEmpty()) {
            reload()
        } else
            reloadNetwork()
        return mutableLiveData
    }

    override fun save(newData: T) {
        Timber.d("save()")
        onSave(newData)
        mutableLiveData.postValue(newData)
    }

    override fun reload() {
        Timber.d("reload()")
        onLoad {
            if (it != null || cleanValue != null) {
                Timber.d("reload() successfully with data: $it")
                mutableLiveData.postValue(it ?: cleanValue)
            }
            // isNoCache depends only on the loaded value, so it is true even when cleanValue was
            // posted in its place.
            reloadNetwork(true, it == null)
        }
    }

    fun reloadNetwork() {
        Timber.d("reloadNetwork()")
        reloadNetwork(false, isEmpty())
    }

    private fun reloadNetwork(isAutomatic: Boolean, isNoCache: Boolean) {
        setState(NetworkState.Progress(isAutomatic = isAutomatic, isNoCache = isNoCache))
        onFetch({
            onSave(it)
            mutableLiveData.postValue(it)
            setState(NetworkState.Success(isAutomatic = isAutomatic, isNoCache = isNoCache))
        }, {
            setState(NetworkState.Fail(it, isAutomatic = isAutomatic, isNoCache = isNoCache))
        })
    }

    protected abstract fun onFetch(onSuccess: (T) -> Unit, onError: (String) -> Unit)

    protected fun setState(newState: NetworkState) {
        state.postValue(newState)
        stateChange.postValue(Event(newState))
    }

    protected fun onActionStarted() {
        setState(NetworkState.Progress(isDownload = false, isAutomatic = false))
    }

    protected fun onActionSuccess() {
        setState(NetworkState.Success(isDownload = false, isAutomatic = false))
    }

    protected fun onActionError(error: String) {
        setState(NetworkState.Fail(error, isDownload = false, isAutomatic = false))
    }
}
