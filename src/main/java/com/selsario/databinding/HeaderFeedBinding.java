/*
 * Binds the header_feed layout: a logged-out widget with a get-started button, a shimmer
 * placeholder for posts, and a titled list of suggested videos, all under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves five children in order and
 * throws on the first one missing, so every field of a returned binding is set.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;

public final class HeaderFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from rootView directly, not from loggedOutWidget, so it is found wherever it sits
   * below the root.
   */
  @NonNull
  public final Button loggedOutGetStarted;

  @NonNull
  public final LinearLayout loggedOutWidget;

  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  /**
   * This class sets no adapter or layout manager on the list; callers must configure it before it
   * can show items.
   */
  @NonNull
  public final RecyclerView suggestedVideosList;

  @NonNull
  public final TextView suggestedVideosTitle;

  private HeaderFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loggedOutGetStarted, @NonNull LinearLayout loggedOutWidget,
      @NonNull ShimmerFrameLayout postsPlaceholder, @NonNull RecyclerView suggestedVideosList,
      @NonNull TextView suggestedVideosTitle) {
    this.rootView = rootView;
    this.loggedOutGetStarted = loggedOutGetStarted;
    this.loggedOutWidget = loggedOutWidget;
    this.postsPlaceholder = postsPlaceholder;
    this.suggestedVideosList = suggestedVideosList;
    this.suggestedVideosTitle = suggestedVideosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so root is the inflated header itself and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.header_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; if suggested_videos_list and suggested_videos_title were
    // both absent, the break at suggested_videos_list fires first and only that name is reported.
    missingId: {
      id = R.id.logged_out_get_started;
      Button loggedOutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutGetStarted == null) {
        break missingId;
      }

      id = R.id.logged_out_widget;
      LinearLayout loggedOutWidget = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutWidget == null) {
        break missingId;
      }

      id = R.id.posts_placeholder;
      ShimmerFrameLayout postsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postsPlaceholder == null) {
        break missingId;
      }

      id = R.id.suggested_videos_list;
      RecyclerView suggestedVideosList = ViewBindings.findChildViewById(rootView, id);
      if (suggestedVideosList == null) {
        break missingId;
      }

      id = R.id.suggested_videos_title;
      TextView suggestedVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedVideosTitle == null) {
        break missingId;
      }

      return new HeaderFeedBinding((ConstraintLayout) rootView, loggedOutGetStarted,
          loggedOutWidget, postsPlaceholder, suggestedVideosList, suggestedVideosTitle);
    }
    // Runs only after a break; the message carries the resource name of the missing view, not the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
