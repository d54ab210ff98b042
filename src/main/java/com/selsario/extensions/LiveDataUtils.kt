package com.selsario.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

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
