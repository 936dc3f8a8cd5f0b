/*
 * Fills a FavoritesFragment's androidInjector and presenter fields from two providers, calling
 * get() on each provider at every injectMembers call rather than at construction. The static
 * injectPresenter lets the presenter be set without the injector field.
 */
package com.dravoto.app.features.favorites;

import shared.wallpaper.app.presentation.favorites.FavoritesPresenter;

import i.a;
import i.b.c;

public final class FavoritesFragment_MembersInjector implements a<FavoritesFragment> {
  private final j.a.a<c<Object>> androidInjectorProvider;

  private final j.a.a<FavoritesPresenter> presenterProvider;

  public FavoritesFragment_MembersInjector(j.a.a<c<Object>> androidInjectorProvider, j.a.a<FavoritesPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a<FavoritesFragment> create(j.a.a<c<Object>> androidInjectorProvider, j.a.a<FavoritesPresenter> presenterProvider) {
    return new FavoritesFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Direct field writes from this class require those fields to be non-private, which works
    // because the fragment is in the same package.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoritesFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }
}
