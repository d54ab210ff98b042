/*
 * Wraps the post detail layout so callers get typed, non-null references to its fifteen named
 * views plus the root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every view by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. The binding keeps no other state, and every field
 * is set once in the private constructor.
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
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.PostView;

public final class FragmentPostDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Separate from networkError below: the two share a type but are found under different ids, so
   * they are two distinct views.
   */
  @NonNull
  public final NetworkErrorView commentsNetworkError;

  @NonNull
  public final ShimmerFrameLayout commentsPlaceholder;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final NetworkErrorView networkError;

  /**
   * Like commentsPlaceholder, this is a ShimmerFrameLayout, but it is looked up under its own id
   * and is a different view.
   */
  @NonNull
  public final ShimmerFrameLayout postPlaceholder;

  @NonNull
  public final NestedScrollView postScroll;

  @NonNull
  public final PostView postView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so an instance exists only through bind, which passes views it has already checked
   * for null.
   */
  private FragmentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentButton, @NonNull EditText commentInput,
      @NonNull FrameLayout commentLayout, @NonNull TextView commentReactionName,
      @NonNull FrameLayout commentsLayout, @NonNull RecyclerView commentsList,
      @NonNull NetworkErrorView commentsNetworkError,
      @NonNull ShimmerFrameLayout commentsPlaceholder, @NonNull Toolbar detailToolbar,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull NetworkErrorView networkError,
      @NonNull ShimmerFrameLayout postPlaceholder, @NonNull NestedScrollView postScroll,
      @NonNull PostView postView, @NonNull SwipeRefreshLayout swipeLayout) {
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
    this.loaderOverlay = loaderOverlay;
    this.networkError = networkError;
    this.postPlaceholder = postPlaceholder;
    this.postScroll = postScroll;
    this.postView = postView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters are built for it; attaching is left to
    // the next step. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup, so when a check breaks out, id still holds the id of the
      // view that was not found. If several views are missing, this order decides which one is
      // reported.
      id = R.id.comment_button;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // declared local type adds a cast, so a view with the right id but a different class fails
      // with ClassCastException instead.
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

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.post_placeholder;
      ShimmerFrameLayout postPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postPlaceholder == null) {
        break missingId;
      }

      id = R.id.post_scroll;
      NestedScrollView postScroll = ViewBindings.findChildViewById(rootView, id);
      if (postScroll == null) {
        break missingId;
      }

      id = R.id.post_view;
      PostView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPostDetailBinding((ConstraintLayout) rootView, commentButton, commentInput,
          commentLayout, commentReactionName, commentsLayout, commentsList, commentsNetworkError,
          commentsPlaceholder, detailToolbar, loaderOverlay, networkError, postPlaceholder,
          postScroll, postView, swipeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // comment_input is absent, the message ends in id/comment_input.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any required view is absent; the caller gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
