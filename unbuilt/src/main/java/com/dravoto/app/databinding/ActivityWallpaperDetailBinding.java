/*
 * Gives typed access to the views of the activity_wallpaper_detail layout. inflate creates the
 * tree detached, adds it to the parent only when asked, and calls bind. bind looks up four
 * ButtonImageTextView views, an options container, the poster image, a progress bar and the
 * toolbar by id. Two included layouts, viewError and viewLoaderFull, are found as plain views and
 * wrapped in their own binding classes. The root itself is cast to ConstraintLayout and stored
 * twice, as rootView and clRoot. A missing id ends in a NullPointerException naming the first
 * absent view.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dravoto.app.R;
import com.dravoto.app.ui.customviews.ButtonImageTextView;

public final class ActivityWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonImageTextView btDownload;

  @NonNull
  public final ButtonImageTextView btFavorite;

  @NonNull
  public final ButtonImageTextView btSet;

  @NonNull
  public final ButtonImageTextView btShare;

  @NonNull
  public final ConstraintLayout clOptions;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Binding wrapper around the included error layout, not the raw view; its children are reached
   * through it.
   */
  @NonNull
  public final ViewEmptyWallpapersBinding viewError;

  @NonNull
  public final ViewLoaderFullBinding viewLoaderFull;

  private ActivityWallpaperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonImageTextView btDownload, @NonNull ButtonImageTextView btFavorite,
      @NonNull ButtonImageTextView btSet, @NonNull ButtonImageTextView btShare,
      @NonNull ConstraintLayout clOptions, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivPoster, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar, @NonNull ViewEmptyWallpapersBinding viewError,
      @NonNull ViewLoaderFullBinding viewLoaderFull) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.btFavorite = btFavorite;
    this.btSet = btSet;
    this.btShare = btShare;
    this.clOptions = clOptions;
    this.clRoot = clRoot;
    this.ivPoster = ivPoster;
    this.progress = progress;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewLoaderFull = viewLoaderFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added manually so that bind
    // receives the inflated view itself.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.btDownload;
      ButtonImageTextView btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.btFavorite;
      ButtonImageTextView btFavorite = rootView.findViewById(id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.btSet;
      ButtonImageTextView btSet = rootView.findViewById(id);
      if (btSet == null) {
        break missingId;
      }

      id = R.id.btShare;
      ButtonImageTextView btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.clOptions;
      ConstraintLayout clOptions = rootView.findViewById(id);
      if (clOptions == null) {
        break missingId;
      }

      // No lookup or null check here: the root doubles as clRoot, so this cast relies on the
      // layout root being a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivPoster;
      AppCompatImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Included layouts are found as a plain View, then bound with their own binding class.
      id = R.id.viewError;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so viewError is
      // bound ahead of viewLoaderFull.
      ViewEmptyWallpapersBinding binding_viewError = ViewEmptyWallpapersBinding.bind(viewError);

      id = R.id.viewLoaderFull;
      View viewLoaderFull = rootView.findViewById(id);
      if (viewLoaderFull == null) {
        break missingId;
      }
      ViewLoaderFullBinding binding_viewLoaderFull = ViewLoaderFullBinding.bind(viewLoaderFull);

      // Arguments follow the constructor's parameter order; rootView and clRoot receive the same
      // root object.
      return new ActivityWallpaperDetailBinding((ConstraintLayout) rootView, btDownload, btFavorite,
          btSet, btShare, clOptions, clRoot, ivPoster, progress, toolbar, binding_viewError,
          binding_viewLoaderFull);
    }
    // id is the last one assigned, e.g. a missing toolbar reports R.id.toolbar's resource name.
    // clRoot never sets id because it cannot fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
