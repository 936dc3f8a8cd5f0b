package com.dravoto.app.presentation.features.detail;

import android.content.Context;

import bb.b_2;

import cb.a_2;

/**
 * Builds a new WallpaperDetailPage from a Context on each get call; nothing is cached here.
 */
public final class WallpaperDetailPage_Factory implements b_2<WallpaperDetailPage> {
  private final a_2<Context> contextProvider;

  public WallpaperDetailPage_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpaperDetailPage get() {
    // The Context is read from the provider per call, not held by this factory.
    return newInstance(contextProvider.get());
  }

  public static WallpaperDetailPage_Factory create(a_2<Context> contextProvider) {
    return new WallpaperDetailPage_Factory(contextProvider);
  }

  public static WallpaperDetailPage newInstance(Context context) {
    return new WallpaperDetailPage(context);
  }
}
