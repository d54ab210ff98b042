/*
 * Adds a settable message to the inherited error layout and writes it to the subtitle text through
 * either the property or the Java-named setter.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet

/**
 * [ErrorView] for a failed request, showing the request's error message.
 */
class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ErrorView(context, attrs, defStyleAttr) {

    var message: String? = null
        set(value) {
            field = value
            binding.networkErrorSubtitle.text = value
        }

    @JvmName("message")
    fun setMessage(message: String?) {
        this.message = message
    }
}
