package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.WidgetCollapsibleItemBinding

/**
 * A header row that shows or hides the views declared inside this view in the layout. Tapping the
 * header toggles them; it starts collapsed.
 */
class CollapsibleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCollapsibleItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var collapsed = true

    // The views declared inside this view in the layout.
    private val content = mutableListOf<View>()

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleItemView, defStyleAttr, 0)
        setTitle(array.getString(R.styleable.CollapsibleItemView_title))
        setIcon(array.getResourceId(R.styleable.CollapsibleItemView_icon, 0))
        array.recycle()
        setSubtitle(null)
        setCollapsed(true)
        binding.itemLayout.setOnClickListener { setCollapsed(!collapsed) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children declared in the layout become the collapsible content.
        content += (0 until childCount).map { getChildAt(it) }.filter { it !== binding.root }
        content.forEach {
            removeView(it)
            binding.collapsibleRoot.addView(it)
        }
        setCollapsed(collapsed)
    }

    fun setIcon(icon: Int) {
        // An icon of 0 means no icon.
        binding.itemIcon.isVisible = icon != 0
        binding.itemIcon.setImageResource(icon)
    }

    fun setTitle(title: String?) {
        binding.itemTitle.text = title
        binding.itemTitleExpanded.text = title
    }

    /**
     * A null subtitle hides the subtitle line.
     */
    fun setSubtitle(subtitle: String?) {
        binding.itemSubtitle.text = subtitle
        binding.itemSubtitle.isVisible = subtitle != null
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        content.forEach { it.isVisible = !collapsed }
        binding.itemTitle.isVisible = collapsed
        binding.itemTitleExpanded.isVisible = !collapsed
        binding.itemArrow.rotation = if (collapsed) 0f else 180f
    }
}
