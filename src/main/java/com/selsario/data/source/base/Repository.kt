/*
 * Keeps one value in mutableLiveData, filled from local storage via onLoad and written back via
 * onSave, with an optional clean value that stands for an empty state. Reads start a load only
 * while the value is null or equal to the clean value.
 */
package com.selsario.data.source.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

abstract class Repository<T> {
    protected val cleanValue by lazy { createCleanValue() }
    protected val mutableLiveData = MutableLiveData<T>()

    open fun getData(): LiveData<T> {
        Timber.d("get()")
        if (isEmpty()) {
            reload()
        }
        return mutableLiveData
    }

    val data: LiveData<T>
        @JvmName("data") get() = getData()

    open fun isEmpty(): Boolean {
        return mutableLiveData.value == null || mutableLiveData.value == cleanValue
    }

    open fun reload() {
        Timber.d("reload()")
        onLoad {
            // When both the loaded value and cleanValue are null, nothing is posted and the
            // previous value stays.
            if (it != null || cleanValue != null) {
                Timber.d("Repository reload() successfully with data: $it")
                mutableLiveData.postValue(it ?: cleanValue)
            }
        }
    }

    open fun save(newData: T) {
        Timber.d("save()")
        onSave(newData)
        mutableLiveData.value = newData
    }

    open fun clear() {
        Timber.d("clear()")
        onSave(null)
        // Without a clean value, the stored data is cleared but the LiveData keeps its old value.
        mutableLiveData.postValue(cleanValue ?: return)
    }

    fun whenEmpty(block: () -> Unit) {
        onLoad {
            if (it == null || it == cleanValue) {
                block()
            }
        }
    }

    protected open fun createCleanValue(): T? = null

    protected abstract fun onLoad(onLoaded: (T?) -> Unit)

    protected abstract fun onSave(newData: T?)
}
