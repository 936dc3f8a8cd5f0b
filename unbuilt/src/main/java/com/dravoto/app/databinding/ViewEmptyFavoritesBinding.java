/*
 * Binds the view_empty_favorites layout: a Lottie animation, a title text and the root container.
 * The root is exposed twice, privately as rootView and publicly as clErrorTitle. bind looks up
 * animation and then tvErrorTitle, throwing for the first one absent. clErrorTitle needs no lookup
 * because it is the root itself, so it is never the id named in the exception.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravoto.app.R;

import f.y.a;

public final class ViewEmptyFavoritesBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * The same object as the root, assigned in bind by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clErrorTitle;

  @NonNull
  public final TextView tvErrorTitle;

  private ViewEmptyFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout clErrorTitle,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.clErrorTitle = clErrorTitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyFavoritesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any break skips the return, and id then names the lookup that failed.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      // The root layout itself is the error title container.
      ConstraintLayout clErrorTitle = (ConstraintLayout) rootView;

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root and clErrorTitle are one object, so both arguments carry the same reference. A
      // root that is not a ConstraintLayout already failed at the cast above.
      return new ViewEmptyFavoritesBinding((ConstraintLayout) rootView, animation, clErrorTitle,
          tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
