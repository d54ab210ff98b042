/*
 * Keeps a locally stored list of addresses, newest first, whose first entry serves as the current
 * address. Each change loads the stored list, builds a new list and saves it.
 */
package com.selsario.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.selsario.data.Address
import com.selsario.data.source.base.Repository
import com.selsario.data.source.local.AddressesSource

class AddressesRepository(private val localSource: AddressesSource) :
        Repository<List<Address>>() {

    companion object {
        const val maximalCount = 5
    }

    /**
     * Emits null while the list is empty.
     */
    val current: LiveData<Address?> = Transformations.map(data) { it.firstOrNull() }

    fun addAddress(address: Address) = onLoad { save(listOf(address) + (it ?: emptyList())) }

    fun moveToFirstPosition(address: Address) =
            onLoad { save(listOf(address) + (it ?: emptyList()).minus(address)) }

    override fun onLoad(onLoaded: (List<Address>?) -> Unit) =
            localSource.get(onLoaded)

    /**
     * Stores at most five entries, so with five already stored, adding another drops the last one.
     */
    override fun onSave(newData: List<Address>?) =
            localSource.set(newData?.take(maximalCount))

    override fun createCleanValue() = emptyList<Address>()

}
