/*
 * Wraps AsynchronyModule's provideAsynchronyManager as a javax.inject Provider. The constructor or
 * static create stores the module, and each get call goes through the static
 * provideAsynchronyManager helper.
 */
package com.dravoto.app.core.di.asynchrony;

import lib.common.core.asynchrony.AsynchronyManager;

import javax.inject.Provider;

import java.util.Objects;

public final class AsynchronyModule_ProvideAsynchronyManagerFactory implements Provider<AsynchronyManager> {
  private final AsynchronyModule module;

  public AsynchronyModule_ProvideAsynchronyManagerFactory(AsynchronyModule module) {
    this.module = module;
  }

  @Override
  public AsynchronyManager get() {
    return provideAsynchronyManager(module);
  }

  public static AsynchronyModule_ProvideAsynchronyManagerFactory create(AsynchronyModule module) {
    return new AsynchronyModule_ProvideAsynchronyManagerFactory(module);
  }

  public static AsynchronyManager provideAsynchronyManager(AsynchronyModule instance) {
    // A null from the module ends here as a NullPointerException with this message instead of
    // being returned.
    return Objects.requireNonNull(instance.provideAsynchronyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
