/*
 * Stores a view model's saved Parcelable in a Bundle under one fixed key and passes it back on
 * restore. A null bundle skips storing, but onSaveState is still called.
 */
package com.selsario.extensions

import android.os.Bundle
import android.os.Parcelable
import com.selsario.screen.base.BaseViewModel

const val VIEWMODEL_STATE_KEY = "viewmodel state"

infix fun Bundle?.saveViewModelState(viewModel: BaseViewModel) {
    val state = viewModel.onSaveState()
    this?.putParcelable(VIEWMODEL_STATE_KEY, state)
}

infix fun Bundle?.restoreViewModelState(viewModel: BaseViewModel) {
    // also runs even when the bundle or the entry is missing, so onRestoreState can receive null
    // and must handle it.
    this?.getParcelable<Parcelable>(VIEWMODEL_STATE_KEY).also { viewModel.onRestoreState(it) }
}
