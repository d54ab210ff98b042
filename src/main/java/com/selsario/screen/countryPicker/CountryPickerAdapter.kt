/*
 * Lists countries in a RecyclerView and marks one selected country by its code. DiffUtil matches
 * rows by code. Binding puts a check icon on the row whose code equals the selected code and
 * records that row's position. A later click then refreshes both the old row and the new row
 * before passing the chosen country to the callback.
 */
package com.selsario.screen.countryPicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.databinding.RowCountryBinding

class CountryPickerAdapter(
    private val context: Context,
    private var selectedCountryCode: String? = null,
    private val onItemSelected: (Country) -> Unit,
    @DrawableRes private val selectedIconResId: Int? = null,
    private val showDialCode: Boolean = false
) : ListAdapter<Country, CountryPickerAdapter.CountryViewHolder>(
    object : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country) =
            oldItem.code == newItem.code

        /**
         * Currency and iso3Code are not compared, so a change to only those fields does not rebind
         * the row.
         */
        override fun areContentsTheSame(oldItem: Country, newItem: Country) =
            oldItem.flag == newItem.flag
                    && oldItem.dialCode == newItem.dialCode
                    && oldItem.nameId == newItem.nameId
    }
) {

    // Position of the row last bound or clicked as selected; while it is null, a click has no old
    // row to refresh.
    private var selectedCountryPosition: Int? = null

    inner class CountryViewHolder(
        private val binding: RowCountryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(country: Country, position: Int) {
            binding.apply {
                dialCode.text = country.dialCode
                flag.setImageDrawable(ContextCompat.getDrawable(context, country.flag))
                name.text = context.getString(country.nameId)

                name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    country.getDrawableEnd(position),
                    null
                )

                container.setOnClickListener {
                    selectedCountryCode = country.code
                    // Rebinds the previously selected row to clear its icon, then the clicked row
                    // to show one. For example, moving from row 3 to row 7 rebinds both rows.
                    selectedCountryPosition?.let(::notifyItemChanged)
                    notifyItemChanged(position)
                    selectedCountryPosition = position
                    onItemSelected(country)
                }
            }
        }
    }

    /**
     * Returns the selection icon for the currently selected country and remembers its position.
     */
    private fun Country.getDrawableEnd(position: Int): Drawable? =
        if (code == selectedCountryCode) {
            // Binding has a side effect here: it records the selected row's position so that a
            // later click can find and refresh that row.
            selectedCountryPosition = position
            ContextCompat.getDrawable(context, selectedIconResId ?: R.drawable.ic_check_24dp)
        } else {
            null
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = RowCountryBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        binding.dialCode.isGone = !showDialCode
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bindItem(getItem(position) ?: return, position)
    }
}
