package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.WidgetActionItemBinding

/**
 * A row with an icon, a title and an arrow; icon and title can also come from app:icon and
 * app:title in the layout.
 */
class ActionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetActionItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(icon: Int) {
        // An icon of 0 means no icon.
        binding.itemIcon.isVisible = icon != 0
        binding.itemIcon.setImageResource(icon)
    }

    fun setTitle(title: String?) {
        binding.itemTitle.text = title
    }

    fun setShowArrow(showArrow: Boolean) {
        binding.itemArrow.isVisible = showArrow
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ActionItemView, defStyleAttr, 0)
        setTitle(array.getString(R.styleable.ActionItemView_title))
        setIcon(array.getResourceId(R.styleable.ActionItemView_icon, 0))
        array.recycle()
    }
}
