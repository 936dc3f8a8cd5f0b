/*
 * Creates WallpaperDetailPage objects from an Android Context. The held provider is asked for a
 * Context on each get(), and newInstance passes it to the constructor, giving a new page per call.
 */
package com.dravoto.app.presentation.features.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDetailPage_Factory implements Factory<WallpaperDetailPage> {
  private final Provider<Context> contextProvider;

  public WallpaperDetailPage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpaperDetailPage get() {
    return newInstance(contextProvider.get());
  }

  public static WallpaperDetailPage_Factory create(Provider<Context> contextProvider) {
    return new WallpaperDetailPage_Factory(contextProvider);
  }

  public static WallpaperDetailPage newInstance(Context context) {
    return new WallpaperDetailPage(context);
  }
}
