/*
 * Inflates the empty-state layout into itself and forwards a message to its title text, whether it
 * is set through the property or the Java-named setter.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selsario.databinding.WidgetEmptyStateBinding

/**
 * Message shown in place of an empty list.
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    var message: String? = null
        set(value) {
            field = value
            binding.emptyTitle.text = value
        }

    @JvmName("message")
    fun setMessage(message: String?) {
        this.message = message
    }
}
