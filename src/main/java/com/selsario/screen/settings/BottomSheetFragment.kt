package com.selsario.screen.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.selsario.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Feedback sheet with two choices; each opens a pre-addressed email with its own subject and then
 * closes the sheet.
 */
class BottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    override fun setupDialog(dialog: Dialog, style: Int) {
        // We create a content view via a layout file instead of doing it
        // programmatically
        val contentView = View.inflate(context, R.layout.feedback_bottom_sheet, null)
        // The view must be attached here before its parent is read below, since an unattached view
        // has no parent and the cast would fail.
        dialog.setContentView(contentView)

        // Tapping the dimmed area outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true)

        // Get the feedback buttons and mark this as the click listener
        val bugReportButton = contentView.findViewById<TextView>(R.id.settings_feedback_sheet_bug_report)!!
        val generalFeedbackButton = contentView.findViewById<TextView>(R.id.settings_feedback_sheet_general)!!

        bugReportButton.setOnClickListener(this)
        generalFeedbackButton.setOnClickListener(this)

        // We will use CoordinatorLayout.LayoutParams so that we can get a
        // BottomSheetBehavior from it for callbacks when sliding
        val layoutParams = (contentView.parent as View).layoutParams

        // Make sure we have a BottomSheetBehavior so that we can register
        // callbacks
        (layoutParams as CoordinatorLayout.LayoutParams).behavior?.apply {
            // Only a BottomSheetBehavior gets the hide callback; any other behavior is left
            // untouched.
            if (this is BottomSheetBehavior<*>) {
                this.setBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int
                        ) {
                            // Is it hidden yet, we have to manually dismiss
                            // our dialog in that case
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss()
                            }
                        }

                        override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float
                        ) {
                            // We don't care about the slide offset for
                            // our bottom sheet
                        }
                    })
            }
        }
    }

    /**
     * Both buttons share this listener and are told apart by id; clicks from any other view do
     * nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.settings_feedback_sheet_bug_report -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("mailto:hello@acme.example?subject=Bug Report Re: Acme")
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                // Closing after the launch keeps the sheet from still showing when the user
                // returns from the mail app.
                dismiss()
            }
            R.id.settings_feedback_sheet_general -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("mailto:hello@acme.example?subject=General Feedback Re: Acme")
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                dismiss()
            }
        }
    }
}
