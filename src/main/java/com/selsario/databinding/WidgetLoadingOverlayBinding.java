/*
 * Binds an overlay layout that exposes no child views, so the binding holds only its root. inflate
 * adds the overlay's views into the given parent and binds that parent. bind rejects only a null
 * view and otherwise wraps it without inspecting its contents.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selsario.R;

public final class WidgetLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetLoadingOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_loading_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLoadingOverlayBinding bind(@NonNull View rootView) {
    // Null is the only input bind refuses, since there are no required children to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLoadingOverlayBinding(rootView);
  }
}
