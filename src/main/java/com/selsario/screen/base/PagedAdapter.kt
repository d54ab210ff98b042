/*
 * RecyclerView adapter that shows a PagedList through an AsyncPagedListDiffer. It adds an optional
 * header row at position 0 and always adds one footer row at the end. The differ's change
 * callbacks are shifted by the header count, so data positions line up with adapter positions.
 * Subclasses build and bind only the data rows and receive data-relative indexes. The footer shows
 * loading, error and retry state, and changing any of these properties rebinds the last row.
 */
package com.selsario.screen.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.selsario.databinding.FooterPagedListBinding
import com.selsario.screen.adapter.PostAdapter

abstract class PagedAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val headerCreateCallback: ((parent: ViewGroup) -> View?)? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * Forwards the shifted change events to this adapter's notify methods.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    /**
     * The differ reports positions relative to the paged data. Each callback adds headerCount,
     * reading it when the callback runs. With a header, an insert at data position 0 becomes
     * adapter position 1.
     */
    private val differ =
        AsyncPagedListDiffer<T>(object : ListUpdateCallback {
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                adapterCallback.onChanged(position + headerCount, count, payload)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapterCallback.onMoved(
                    fromPosition + headerCount,
                    toPosition + headerCount
                )
            }

            override fun onInserted(position: Int, count: Int) {
                adapterCallback.onInserted(position + headerCount, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapterCallback.onRemoved(position + headerCount, count)
            }
        },
            AsyncDifferConfig.Builder<T>(diffCallback).build()
        )

    /**
     * Ordinals serve as view type ids, both in getItemViewType and in onCreateViewHolder.
     */
    enum class Type {
        HEADER, FOOTER, ITEM
    }

    /**
     * Called only for data rows; header and footer holders are built by this class.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    /**
     * position is already a data index, with the header offset removed.
     */
    abstract fun onBindItemViewHolder(holder: VH, position: Int)

    protected val headerCount = if (headerCreateCallback == null) 0 else 1

    /**
     * The footer is always counted, so itemCount is at least 1 even for an empty list.
     */
    protected val footerCount = 1

    var errorMessage: String? = null
        set(value) {
            field = value
            // The footer is always the last row, so this rebinds it with the new value.
            notifyItemChanged(itemCount - 1)
        }

    var onRetryClicked: (() -> Unit)? = null

    var showError: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    var showLoading: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    /**
     * Renamed on the JVM so it doesn't clash with the property's generated setter of the same
     * signature.
     */
    @JvmName("errorMessage")
    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    @JvmName("onRetryClicked")
    fun setOnRetryClicked(onRetryClicked: (() -> Unit)?) {
        this.onRetryClicked = onRetryClicked
    }

    @JvmName("showError")
    fun setShowError(showError: Boolean) {
        this.showError = showError
    }

    @JvmName("showLoading")
    fun setShowLoading(showLoading: Boolean) {
        this.showLoading = showLoading
    }

    /**
     * Diffing runs off the main thread; the resulting updates arrive through the shifted callbacks
     * above.
     */
    fun submitList(pagedList: PagedList<T>) {
        differ.submitList(pagedList)
    }

    override fun getItemCount(): Int {
        // For example, 20 loaded items plus a header give 20 + 1 + 1 = 22 rows.
        return differ.itemCount + headerCount + footerCount
    }

    /**
     * The index is data-relative; the result is null for a placeholder that hasn't loaded yet.
     */
    protected fun getItem(index: Int): T? = differ.getItem(index)

    /**
     * With a header and 20 items, position 0 is HEADER, 1 to 20 are ITEM and 21 is FOOTER. Without
     * a header, 0 to 19 are ITEM and 20 is FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when {
            position < headerCount -> Type.HEADER
            position < differ.itemCount + headerCount -> Type.ITEM
            else -> Type.FOOTER
        }

        return type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == Type.HEADER.ordinal) {
            // Falls back to an empty view when no header view is supplied
            val view = headerCreateCallback?.invoke(parent) ?: View(parent.context)

            HeaderViewHolder(view)
        } else if (viewType == Type.FOOTER.ordinal) {
            val binding = FooterPagedListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(binding)
        } else {
            // Every other view type is a data row.
            onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than on the view type.
        if (holder is HeaderViewHolder) {
            holder.bind()
        } else if (holder is PagedAdapter.FooterViewHolder) {
            holder.bind(
                showLoading,
                showError,
                errorMessage
            ) {
                // onRetryClicked is read at click time, so reassigning it takes effect without a
                // rebind.
                onRetryClicked?.invoke()
            }
        } else {
            // With a header, adapter position 1 maps to data index 0.
            onBindItemViewHolder(holder as VH, position - headerCount)
        }
    }

    /**
     * Holds the view given at creation; bind has nothing to update.
     */
    class HeaderViewHolder(val view: View) : PostAdapter.ViewHolder(view) {
        fun bind() {

        }
    }

    class FooterViewHolder(private val binding: FooterPagedListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            showLoading: Boolean,
            showError: Boolean,
            errorMessage: String?,
            onRetryClicked: (View) -> Unit
        ) {
            // Loading and error visibility are set independently, so both can show at once.
            binding.bottomLoading.isVisible = showLoading
            binding.networkError.isVisible = showError
            binding.networkError.setMessage(errorMessage)
            // The listener is replaced on each bind.
            binding.networkError.setOnClickListener {
                onRetryClicked(it)
            }

        }
    }
}
