package com.dravoto.app.core.di

import javax.inject.Scope

/**
 * Fragment Scope annotation
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
