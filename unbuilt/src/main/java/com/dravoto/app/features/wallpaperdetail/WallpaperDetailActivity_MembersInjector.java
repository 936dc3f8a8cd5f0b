/*
 * Fills a WallpaperDetailActivity's androidInjector and presenter fields, pulling each value from
 * its provider's get() during every injectMembers call instead of caching it when constructed. The
 * static injectPresenter can also be called alone to replace only the presenter.
 */
package com.dravoto.app.features.wallpaperdetail;

import lib.wallpapers.presentation.features.detail.WallpaperDetailPresenter;

import i.a;
import i.b.c;

public final class WallpaperDetailActivity_MembersInjector implements a<WallpaperDetailActivity> {
  private final j.a.a<c<Object>> androidInjectorProvider;

  private final j.a.a<WallpaperDetailPresenter> presenterProvider;

  public WallpaperDetailActivity_MembersInjector(j.a.a<c<Object>> androidInjectorProvider, j.a.a<WallpaperDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a<WallpaperDetailActivity> create(j.a.a<c<Object>> androidInjectorProvider, j.a.a<WallpaperDetailPresenter> presenterProvider) {
    return new WallpaperDetailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WallpaperDetailActivity instance) {
    // These writes target fields of the activity directly, so those fields must stay non-private
    // and in this package.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WallpaperDetailActivity instance, WallpaperDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
