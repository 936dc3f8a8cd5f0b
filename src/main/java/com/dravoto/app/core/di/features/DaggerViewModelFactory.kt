package com.dravoto.app.core.di.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * A [ViewModelProvider.Factory] factory that allow to inject [ViewModel].
 * All [ViewModel] used in Dagger need to be added to this class using a custom [MapKey].
 */
internal class DaggerViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class lookup first; the loop below falls back to a registered subclass of the
        // requested class.
        var creator = creators[modelClass]
        if (creator == null) {
            for (entry in creators.entries) {
                // Takes the first match in map iteration order, so with several subclasses
                // registered the chosen one is not fixed.
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        // Unregistered view model classes fail here instead of being created by reflection.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Creation failures are rethrown as RuntimeException wrapping the cause.
            throw RuntimeException(e)
        }
    }
}
