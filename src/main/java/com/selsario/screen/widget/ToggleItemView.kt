/*
 * A row with an icon, a title and a switch; title and icon are read from XML attributes in init
 * and can be changed later through their properties. Checked state and enabled state live on the
 * switch itself. setCheckedSilently changes the state without reporting it to the check listener.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.selsario.R
import com.selsario.databinding.WidgetToggleItemBinding

class ToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetToggleItemBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value
            updateTitle()
        }

    var icon: Int = 0
        set(value) {
            field = value
            updateIcon()
        }

    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        set(value) {
            field = value
            binding.itemSwitch.setOnCheckedChangeListener(value)
        }

    /**
     * The JVM name keeps this function from clashing with the property's generated setter, which
     * has the same signature.
     */
    @JvmName("onCheckedChangeListener")
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * The setter is not run for the default, so the switch keeps its layout enabled state until
     * this is assigned.
     */
    var isSwitchEnabled = false
        set(value) {
            field = value
            binding.itemSwitch.setEnabled(value)
        }

    var isChecked: Boolean
        get() = binding.itemSwitch.isChecked
        set(value) {
            binding.itemSwitch.setChecked(value)
        }

    fun setCheckedSilently(checked: Boolean) {
        val onCheckChangeListener = onCheckedChangeListener
        // Detaching the listener first means the switch's change is not reported; the saved
        // listener is put back afterwards.
        onCheckedChangeListener = null
        isChecked = checked
        onCheckedChangeListener = onCheckChangeListener
    }

    private var view: View? = null

    private fun updateTitle() {
        binding.itemTitle.text = title
    }

    private fun updateIcon() {
        // Resource id 0 means no icon and hides it.
        binding.itemIcon.visibility = if (icon == 0) View.GONE else View.VISIBLE
        binding.itemIcon.setBackgroundResource(icon)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToggleItemView, defStyleAttr, 0)
        title = array.getString(R.styleable.ToggleItemView_title)
        icon = array.getResourceId(R.styleable.ToggleItemView_icon, 0)
        array.recycle()
    }
}
