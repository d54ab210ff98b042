package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selsario.databinding.WidgetLoadingOverlayBinding

/**
 * Progress shown over a screen; while visible it takes the touches meant for the views below.
 */
class LoadingOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        WidgetLoadingOverlayBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
    }
}
