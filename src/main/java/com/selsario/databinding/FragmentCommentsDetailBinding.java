/*
 * Binds the comments detail layout to typed fields: views for entering and sending a comment, the
 * comments list with its placeholder, empty-state and network-error views, a loading overlay,
 * scroll and refresh containers, and a toolbar. inflate builds the tree from
 * R.layout.fragment_comments_detail and passes the root to bind. bind looks up thirteen ids in a
 * fixed order and builds the binding only when each one is present. A missing id stops the lookups
 * there and ends in a NullPointerException naming it; a root that is not a ConstraintLayout ends
 * in a ClassCastException.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;

/**
 * Every field is a direct view reference with no nested bindings. The class only exposes views; it
 * attaches no listeners and keeps no other state.
 */
public final class FragmentCommentsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so the view with id comment_button must be a TextView or a subclass.
   * findChildViewById returns a generic type, so a mismatch surfaces as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final TextView commentButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView commentReactionName;

  @NonNull
  public final FrameLayout commentsLayout;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final NetworkErrorView commentsNetworkError;

  @NonNull
  public final ShimmerFrameLayout commentsPlaceholder;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final NestedScrollView postScroll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references unchanged.
   */
  private FragmentCommentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentButton, @NonNull EditText commentInput,
      @NonNull FrameLayout commentLayout, @NonNull TextView commentReactionName,
      @NonNull FrameLayout commentsLayout, @NonNull RecyclerView commentsList,
      @NonNull NetworkErrorView commentsNetworkError,
      @NonNull ShimmerFrameLayout commentsPlaceholder, @NonNull Toolbar detailToolbar,
      @NonNull EmptyStateView listEmpty, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull NestedScrollView postScroll, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.commentReactionName = commentReactionName;
    this.commentsLayout = commentsLayout;
    this.commentsList = commentsList;
    this.commentsNetworkError = commentsNetworkError;
    this.commentsPlaceholder = commentsPlaceholder;
    this.detailToolbar = detailToolbar;
    this.listEmpty = listEmpty;
    this.loaderOverlay = loaderOverlay;
    this.postScroll = postScroll;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_comments_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. If comment_input and swipe_layout were both absent, comment_input is checked first
    // and is the one reported.
    missingId: {
      id = R.id.comment_button;
      TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_reaction_name;
      TextView commentReactionName = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionName == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      FrameLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_network_error;
      NetworkErrorView commentsNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (commentsNetworkError == null) {
        break missingId;
      }

      id = R.id.comments_placeholder;
      ShimmerFrameLayout commentsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (commentsPlaceholder == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.post_scroll;
      NestedScrollView postScroll = ViewBindings.findChildViewById(rootView, id);
      if (postScroll == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentCommentsDetailBinding((ConstraintLayout) rootView, commentButton,
          commentInput, commentLayout, commentReactionName, commentsLayout, commentsList,
          commentsNetworkError, commentsPlaceholder, detailToolbar, listEmpty, loaderOverlay,
          postScroll, swipeLayout);
    }
    // The id is resolved to its full resource name so the message is readable. For example, a
    // missing input field reports "com.selsario:id/comment_input".
    String missingId = rootView.getResources().getResourceName(id);
    // Every break from the block ends here, so bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
