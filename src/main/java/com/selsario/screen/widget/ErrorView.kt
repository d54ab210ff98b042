package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selsario.databinding.WidgetErrorBinding

/**
 * Error message with a retry button; the click listener set on this view is the retry button's.
 */
open class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val binding = WidgetErrorBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.retryButton.setOnClickListener(listener)
    }
}
