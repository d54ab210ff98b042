/*
 * Shows a bottom-sheet alert whose title, message and two button labels come from
 * AlertFragmentArgs. Each label is taken from a literal string first and from a string resource id
 * second. Tapping outside does not dismiss the sheet. Button taps go to AlertViewModel, which is
 * built from the same args object.
 */
package com.selsario.screen.common

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentAlertBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlertFragment : BaseBottomSheetFragment(R.layout.fragment_alert) {
    private val binding: FragmentAlertBinding by viewBinding(FragmentAlertBinding::bind)
    private val args: AlertFragmentArgs by navArgs()
    /**
     * Koin passes the whole args object to the view model, so the fragment and the view model see
     * the same values.
     */
    override val viewModel: AlertViewModel by viewModel {
        parametersOf(args)
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null-checked with a safe call. When it exists, a touch outside the sheet
        // no longer cancels it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun setupView() {
        // -1 means no resource id. A literal string wins over the id, and if neither is set the
        // title view is hidden.
        val title = args.title ?: if (args.titleRes != -1) getString(args.titleRes) else null
        binding.title.text = title
        binding.title.isVisible = title != null

        val message = args.message ?: if (args.messageRes != -1) getString(args.messageRes) else null
        binding.message.text = message
        binding.message.isVisible = message != null

        // The negative button always gets a label. With no string and no id it falls back to
        // R.string.close, so it is never hidden.
        val negative = args.negative ?: getString(
            if (args.negativeRes != -1) args.negativeRes else R.string.close
        )
        binding.negativeButton.text = negative

        // Unlike the negative button, the positive button has no fallback and is hidden when
        // neither a string nor an id is given.
        val positive = args.positive ?: if (args.positiveRes != -1) getString(args.positiveRes) else null
        binding.positiveButton.text = positive
        binding.positiveButton.isVisible = positive != null
    }

    override fun setupListeners() {
        binding.positiveButton.setOnClickListener { viewModel.onPositiveClicked() }
        binding.negativeButton.setOnClickListener { viewModel.onNegativeClicked() }
    }
}
