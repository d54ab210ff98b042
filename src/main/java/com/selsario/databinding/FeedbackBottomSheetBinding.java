/*
 * Holds typed references to the two text views of the feedback bottom-sheet layout, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate
 * R.layout.feedback_bottom_sheet and pass the root to bind. bind resolves each view by id in a
 * fixed order and builds an instance only when every view is present; otherwise it throws. Callers
 * that inflated the layout themselves can call bind directly.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsFeedbackSheetBugReport;

  @NonNull
  public final TextView settingsFeedbackSheetGeneral;

  private FeedbackBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsFeedbackSheetBugReport,
      @NonNull TextView settingsFeedbackSheetGeneral) {
    this.rootView = rootView;
    this.settingsFeedbackSheetBugReport = settingsFeedbackSheetBugReport;
    this.settingsFeedbackSheetGeneral = settingsFeedbackSheetGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Passing false
    // keeps inflate returning the layout root instead of the parent, and attaching happens below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.settings_feedback_sheet_bug_report;
      TextView settingsFeedbackSheetBugReport = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackSheetBugReport == null) {
        break missingId;
      }

      id = R.id.settings_feedback_sheet_general;
      TextView settingsFeedbackSheetGeneral = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackSheetGeneral == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FeedbackBottomSheetBinding((LinearLayout) rootView, settingsFeedbackSheetBugReport,
          settingsFeedbackSheetGeneral);
    }
    // Reached only through a break. For example, if the bug report view exists but the general one
    // does not, id holds R.id.settings_feedback_sheet_general and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
