/*
 * Supplies the labels. The remote wrapper calls SearchService.labels and maps every LabelApi to a
 * Label. LabelsSource keeps the list that onLoad and onSave read and write for the
 * NetworkRepository base.
 */
package com.selsario.data.source

import com.selsario.data.Label
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.LabelsSource
import com.selsario.data.source.remote.data.LabelApi
import com.selsario.data.source.remote.service.SearchService
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class SearchLabelRepository(
    private val searchService: SearchService,
    private val labelsSource: LabelsSource
) : NetworkRepository<List<Label>>() {

    private val remoteSource =
        RemoteSourceWrapper<List<Label>, List<LabelApi>>(
            { searchService.labels() },
            { it.map { it.convert() } }
        )

    override fun onFetch(onSuccess: (List<Label>) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(onSuccess, onError)
    }
    override fun onLoad(onLoaded: (List<Label>?) -> Unit) {
        labelsSource.get(onLoaded)
    }

    override fun onSave(newData: List<Label>?) {
        labelsSource.set(newData)
    }

    /**
     * Each call returns a new empty list.
     */
    override fun createCleanValue(): List<Label> {
        return listOf()
    }

}
