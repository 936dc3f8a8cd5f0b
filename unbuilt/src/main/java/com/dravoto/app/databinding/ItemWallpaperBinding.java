/*
 * Holds typed references to the card and the image inside it, from the item_wallpaper layout. The
 * inflate overloads build the tree and pass it to bind, which looks up cvPoster and then ivPoster
 * by id. It throws a NullPointerException naming the first one it cannot find.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravoto.app.R;

import f.y.a;

public final class ItemWallpaperBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPoster;

  @NonNull
  public final AppCompatImageView ivPoster;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPoster, @NonNull AppCompatImageView ivPoster) {
    this.rootView = rootView;
    this.cvPoster = cvPoster;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed, so
    // the message below names that view.
    missingId: {
      id = R.id.cvPoster;
      MaterialCardView cvPoster = rootView.findViewById(id);
      if (cvPoster == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      AppCompatImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, cvPoster, ivPoster);
    }
    // If ivPoster is missing, id is R.id.ivPoster here, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
