/*
 * A bottom sheet for reporting a comment, user or post: the user picks one reason from a fixed set
 * of buttons and then submits. The navigation args are passed to the view model through Koin
 * parameters. Each reason click sends the clicked view's id to the view model. The view model's
 * LiveData for loading, selected reason and submit-enabled state is drawn back onto the views by
 * the observers.
 */
package com.selsario.screen.feed

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentReportBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportFragment : BaseBottomSheetFragment(R.layout.fragment_report), View.OnClickListener {
    private val binding by viewBinding(FragmentReportBinding::bind)

    private val args: ReportFragmentArgs by navArgs()
    override val viewModel: ReportViewModel by viewModel { parametersOf(args) }

    private val reasonButtons = listOf(
        R.id.nudity_button,
        R.id.violence_button,
        R.id.harassment_button,
        R.id.hate_speech_button,
        R.id.false_news_button,
        R.id.spam_button,
        R.id.terrorism_button,
        R.id.suicide_self_injury_button,
        R.id.unauthorized_sales_button,
        R.id.other_button,
    )

    override fun onStart() {
        super.onStart()
        // Outside taps no longer dismiss the sheet, so a half-chosen report is not lost by a stray
        // touch; dialog is null-checked in case none exists.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun setupView() {
        val label = getString(
            when {
                // Checked in order: a set commentId wins over a set userId, and post is the
                // fallback when both are -1, whatever postId holds.
                args.commentId != -1 -> R.string.report_type_comment
                args.userId != -1 -> R.string.report_type_user
                else -> R.string.report_type_post
            }
        )
        binding.title.text = getString(R.string.report_title, label)
        binding.text.text = getString(R.string.report_text, label)
    }

    override fun setupListeners() {
        // Listeners go through view lookup by id, so a missing id in the layout is silently
        // skipped.
        reasonButtons.forEach {
            view?.findViewById<Button>(it)?.setOnClickListener(this)
        }

        binding.submitButton.setOnClickListener {
            viewModel.onSubmitClicked()
        }
    }

    override fun setupObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.loaderOverlay.isVisible = it.showFullscreen
        }
        viewModel.selectedReason.observe(viewLifecycleOwner) {
            // Every tint is reset first, so at most one button looks selected after each change.
            clearSelectedReasons()
            // The reason's id is a view id; a null reason leaves all buttons cleared.
            val selectedReason = it?.id?.let { id -> view?.findViewById<Button>(id) }
            selectedReason?.backgroundTintList = ColorStateList.valueOf(
                this.resources.getColor(R.color.background_tertiary)
            )
        }
        viewModel.enableSubmit.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }
    }

    private fun clearSelectedReasons() {
        reasonButtons.forEach {
            view?.findViewById<Button>(it)?.backgroundTintList = null
        }
    }

    override fun onClick(view: View?) {
        // A null view sends 0 in place of a button id.
        viewModel.onReasonClicked(view?.id ?: 0)
    }
}
