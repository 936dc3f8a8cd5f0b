/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by id in a fixed order and fails on the first one that is absent. Three
 * children, viewError, viewLoaderFooter and viewLoaderFull, are wrapped in binding classes from
 * this package. Their own bind methods run in turn and may throw for views inside them. All fields
 * are final, so a binding reflects only the tree it was bound to and must be rebuilt for a new
 * one.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dravoto.app.R;

import f.y.a;

public final class FragmentHomeBinding implements a {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the nested error layout's binding rather than a raw view, so its animation and title are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewEmptyWallpapersBinding viewError;

  @NonNull
  public final ViewLoaderFooterBinding viewLoaderFooter;

  @NonNull
  public final ViewLoaderFullBinding viewLoaderFull;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView recycler,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewEmptyWallpapersBinding viewError,
      @NonNull ViewLoaderFooterBinding viewLoaderFooter,
      @NonNull ViewLoaderFullBinding viewLoaderFull) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewLoaderFooter = viewLoaderFooter;
    this.viewLoaderFull = viewLoaderFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for root from
    // parent, and the add happens separately below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A labelled block: any break jumps past the return to the exception below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewError;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so a view missing inside the error
      // layout throws from ViewEmptyWallpapersBinding.bind before viewLoaderFooter is even looked
      // up.
      ViewEmptyWallpapersBinding binding_viewError = ViewEmptyWallpapersBinding.bind(viewError);

      id = R.id.viewLoaderFooter;
      View viewLoaderFooter = rootView.findViewById(id);
      if (viewLoaderFooter == null) {
        break missingId;
      }
      ViewLoaderFooterBinding binding_viewLoaderFooter = ViewLoaderFooterBinding.bind(viewLoaderFooter);

      id = R.id.viewLoaderFull;
      View viewLoaderFull = rootView.findViewById(id);
      if (viewLoaderFull == null) {
        break missingId;
      }
      ViewLoaderFullBinding binding_viewLoaderFull = ViewLoaderFullBinding.bind(viewLoaderFull);

      // The passed root must itself be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clToolbar, ivBack, ivSearch,
          recycler, searchView, toolbar, binding_viewError, binding_viewLoaderFooter,
          binding_viewLoaderFull);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. For
    // example, a missing ivBack yields a message ending in :id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
