/*
 * Wraps the view_loader_full layout, whose only exposed view is its root ConstraintLayout, held
 * both as rootView and as clLoader. FragmentHomeBinding binds it through the view with id
 * viewLoaderFull. bind does no id lookups: it rejects a null root and casts it, so a root of
 * another type throws ClassCastException.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravoto.app.R;

import f.y.a;

public final class ViewLoaderFullBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  private ViewLoaderFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoader) {
    this.rootView = rootView;
    this.clLoader = clLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_loader_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderFullBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with null fields could
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clLoader is the root itself, so no lookup can fail.
    ConstraintLayout clLoader = (ConstraintLayout) rootView;

    return new ViewLoaderFullBinding((ConstraintLayout) rootView, clLoader);
  }
}
