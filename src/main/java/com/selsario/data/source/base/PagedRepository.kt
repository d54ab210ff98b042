/*
 * Loads list pages through the abstract onFetch and publishes each request's Progress, Success or
 * Fail on networkState, keeping the last failed request as a retry closure. The nested Factory
 * builds one LiveData of paged lists and forwards reload, retry and emptiness checks to the source
 * held in its source field.
 */
package com.selsario.data.source.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.selsario.extensions.postValue

abstract class PagedRepository<T> (private val isAutomaticAction: Boolean) :
    PositionalDataSource<T>() {
    val networkState: LiveData<NetworkState> = MutableLiveData()
    var isEmpty = true

    /**
     * Holds only the most recent failed load; a newer failure overwrites it.
     */
    private var retry: (() -> Any?)? = null

    open fun reload() {
        invalidate()
    }

    open fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before it is invoked, so a retry that fails again stores a fresh closure instead
        // of being lost.
        retry = null
        prevRetry?.invoke()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        networkState.postValue(NetworkState.Progress(isAutomatic = isAutomaticAction, isEmpty = isEmpty))
        // The first page always starts at position 0, and the total count given to the callback
        // equals the number of items returned, e.g. 20 items give a total of 20.
        onFetch(0, params.requestedLoadSize, {
            networkState.postValue(NetworkState.Success(isAutomatic = isAutomaticAction, isEmpty = isEmpty))
            callback.onResult(it, 0, it.size)
            // isEmpty is updated after Success is posted, so that state still carries the
            // emptiness from before this page.
            isEmpty = it.isEmpty()
        }, {
            retry = {
                loadInitial(params, callback)
            }
            networkState.postValue(NetworkState.Fail(it, isAutomatic = isAutomaticAction, isEmpty = isEmpty))
        })
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        networkState.postValue(NetworkState.Progress(isFirstPage = false, isAutomatic = isAutomaticAction, isEmpty = isEmpty))
        onFetch(params.startPosition, params.loadSize, {
            networkState.postValue(NetworkState.Success(isFirstPage = false, isAutomatic = isAutomaticAction, isEmpty = isEmpty))
            callback.onResult(it)
        }, {
            retry = {
                loadRange(params, callback)
            }
            networkState.postValue(NetworkState.Fail(it, isFirstPage = false, isAutomatic = isAutomaticAction, isEmpty = isEmpty))
        })
    }

    /**
     * Neither loader passes forceNetwork, so it stays false for them.
     */
    abstract fun onFetch(start: Int, limit: Int, onSuccess: (List<T>) -> Unit, onError: (String) -> Unit, forceNetwork: Boolean = false)

    abstract class Factory<T>: DataSource.Factory<Int, T>() {
        val source: LiveData<PagedRepository<T>> = MutableLiveData()

        protected var isAutomaticAction = true

        private var lastData : LiveData<PagedList<T>>? = null

        // Pages of 20 items, a first load hinted at 20, and no placeholders for unloaded rows.
        private val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        fun getData(): LiveData<PagedList<T>> {
            return lastData ?: LivePagedListBuilder<Int, T>(this, config).build().also {
                lastData = it
            }
        }

        val data: LiveData<PagedList<T>>
            @JvmName("data") get() = getData()

        fun reload() {
            // Marks later loads as user-triggered before the current source is invalidated.
            isAutomaticAction = false
            source.value?.reload()
        }

        fun retryAllFailed() {
            source.value?.retryAllFailed()
        }

        fun isEmpty(): Boolean {
            return source.value?.isEmpty ?: true
        }
    }
}
