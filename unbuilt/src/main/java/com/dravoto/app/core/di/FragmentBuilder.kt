/*
 * Dagger module whose ContributesAndroidInjector methods generate a subcomponent that injects each
 * listed fragment.
 */
package com.dravoto.app.core.di

import com.dravoto.app.features.favorites.FavoritesFragment
import com.dravoto.app.features.home.HomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declares the fragments bound with the per-fragment annotation.
 */
@Module
abstract class FragmentBuilder {

    /**
     * PerFragment scopes bindings in the generated subcomponent to one HomeFragment instance.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindFavoritesFragment(): FavoritesFragment

}
