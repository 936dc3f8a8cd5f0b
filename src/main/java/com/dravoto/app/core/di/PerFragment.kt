package com.dravoto.app.core.di

/**
 * Fragment Scope annotation
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
