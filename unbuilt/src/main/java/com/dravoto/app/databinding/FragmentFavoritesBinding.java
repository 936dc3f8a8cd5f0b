/*
 * Gives typed access to the views of the fragment_favorites layout. inflate creates the tree
 * detached, adds it to the parent only when asked, then calls bind. bind finds the RecyclerView
 * directly and three included layouts (error, footer loader, full loader) as plain views, wrapping
 * each in its own binding class, and casts the root to CoordinatorLayout. A missing id ends in a
 * NullPointerException naming the first absent view.
 */
package com.dravoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravoto.app.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewEmptyFavoritesBinding viewError;

  /**
   * Binding for the included footer loader; its children are reached through this wrapper.
   */
  @NonNull
  public final ViewLoaderFooterBinding viewLoaderFooter;

  @NonNull
  public final ViewLoaderFullBinding viewLoaderFull;

  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ViewEmptyFavoritesBinding viewError,
      @NonNull ViewLoaderFooterBinding viewLoaderFooter,
      @NonNull ViewLoaderFullBinding viewLoaderFull) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.viewError = viewError;
    this.viewLoaderFooter = viewLoaderFooter;
    this.viewLoaderFull = viewLoaderFull;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewError;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // Each included view is wrapped right after its null check, so the wrappers are built in
      // order: error, footer, full loader.
      ViewEmptyFavoritesBinding binding_viewError = ViewEmptyFavoritesBinding.bind(viewError);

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

      // The cast expects a CoordinatorLayout at the layout root, the type getRoot returns.
      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, recycler, binding_viewError,
          binding_viewLoaderFooter, binding_viewLoaderFull);
    }
    // id holds the lookup that failed, e.g. a missing footer loader reports
    // R.id.viewLoaderFooter's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
