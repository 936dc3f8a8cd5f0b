/*
 * Fills a HomeFragment's androidInjector and presenter fields from two providers, taking a fresh
 * value from each provider's get() whenever injectMembers runs. The static injectPresenter assigns
 * only the presenter.
 */
package com.dravoto.app.features.home;

import shared.wallpapers.core.presentation.home.WallpaperPresenter;

import i.a;
import i.b.c;

public final class HomeFragment_MembersInjector implements a<HomeFragment> {
  private final j.a.a<c<Object>> androidInjectorProvider;

  private final j.a.a<WallpaperPresenter> presenterProvider;

  public HomeFragment_MembersInjector(j.a.a<c<Object>> androidInjectorProvider, j.a.a<WallpaperPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a<HomeFragment> create(j.a.a<c<Object>> androidInjectorProvider, j.a.a<WallpaperPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The injector field is set before the presenter, and both fields must be visible to this
    // same-package class for the assignments to compile.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, WallpaperPresenter presenter) {
    instance.presenter = presenter;
  }
}
