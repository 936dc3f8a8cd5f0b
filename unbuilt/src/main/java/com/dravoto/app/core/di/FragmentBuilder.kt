package com.dravoto.app.core.di

import com.dravoto.app.features.favorites.FavoritesFragment
import com.dravoto.app.features.home.HomeFragment

/**
 * Declares the fragments bound with the per-fragment annotation.
 */
abstract class FragmentBuilder {

    /**
     * Each fragment type gets its own binding, so both keep a per-fragment scope.
     */
    @PerFragment
    abstract fun bindHomeFragment(): HomeFragment

    @PerFragment
    abstract fun bindFavoritesFragment(): FavoritesFragment

}
