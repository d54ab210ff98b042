package com.selsario.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Emits only after both sources have delivered a non-null value. After that, any change re-emits
 * the latest pair.
 */
fun <A, B> combineLatestLiveData (a: LiveData<A>, b: LiveData<B>) : LiveData<Pair<A, B>>
{
    var lastA: A? = null
    var lastB: B? = null
    val data = MediatorLiveData<Pair<A, B>>()

    fun update()
    {
        val x = lastA
        val y = lastB
        if (x != null && y != null)
            data.value = Pair(x, y)
    }

    data.addSource(a) {
        lastA = it
        update()
    }

    data.addSource(b) {
        lastB = it
        update()
    }

    return data
}

/**
 * Writes a LiveData exposed read-only; it must be a MutableLiveData. setValue runs on the main
 * thread only, postValue from any thread.
 */
fun <T> LiveData<T>.setValue(value: T) {
    (this as MutableLiveData<T>).value = value
}

fun <T> LiveData<T>.postValue(value: T) {
    (this as MutableLiveData<T>).postValue(value)
}

fun <T> setValue(liveData: LiveData<T>, value: T) = liveData.setValue(value)

fun <T> postValue(liveData: LiveData<T>, value: T) = liveData.postValue(value)
