/*
 * Base RecyclerView holder. Subclasses render one item against the checked set, a click callback
 * and an optional index.
 */
package com.selsario.screen.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(checked: Set<T>, item: T, listener: (T) -> Unit, index: Int?)
}
