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

    fun setMessage(message: String?) {
        binding.networkErrorSubtitle.text = message
    }
}
