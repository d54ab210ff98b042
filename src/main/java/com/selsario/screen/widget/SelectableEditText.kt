/*
 * An EditText that reports every selection change, as start and end offsets, to one listener set
 * through setOnSelectionListener; a new listener replaces the old one.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectableEditText : AppCompatEditText {
    private var selectionListener: ((Int, Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    fun setOnSelectionListener(listener: (Int, Int) -> Unit) {
        selectionListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Selection changes that happen before a listener is set are dropped.
        selectionListener?.invoke(selStart, selEnd)
    }
}
