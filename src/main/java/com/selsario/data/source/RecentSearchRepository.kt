/*
 * Loads and saves the recent search strings through RecentSearchSource. An empty list serves as
 * the clean value.
 */
package com.selsario.data.source

import com.selsario.data.source.base.Repository
import com.selsario.data.source.local.RecentSearchSource

class RecentSearchRepository(private val localSource: RecentSearchSource): Repository<List<String>>() {

    override fun createCleanValue(): List<String> {
        return listOf()
    }

    override fun onLoad(onLoaded: (List<String>?) -> Unit) {
        localSource.get(onLoaded)
    }

    /**
     * A null list is passed to localSource.set as it is.
     */
    override fun onSave(newData: List<String>?) {
        localSource.set(newData)
    }

}
