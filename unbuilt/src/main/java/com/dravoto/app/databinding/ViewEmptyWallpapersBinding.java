/*
 * Binds the view_empty_wallpapers layout: a Lottie animation, a title text and the root container,
 * which is held both as rootView and as clErrorTitle. FragmentHomeBinding calls bind on the view
 * it finds with id viewError, so that view must be this layout's ConstraintLayout root. bind looks
 * up animation and then tvErrorTitle, throwing for the first one absent. clErrorTitle is never
 * looked up, since it is the root.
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

public final class ViewEmptyWallpapersBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * The same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clErrorTitle;

  @NonNull
  public final TextView tvErrorTitle;

  private ViewEmptyWallpapersBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewEmptyWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_empty_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyWallpapersBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup and skips the return.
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

      // Both the root and clErrorTitle arguments are the same reference; a root of the wrong type
      // has already thrown at the earlier cast.
      return new ViewEmptyWallpapersBinding((ConstraintLayout) rootView, animation, clErrorTitle,
          tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
