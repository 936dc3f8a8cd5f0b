/*
 * Builds the AsynchronyManager from a job, which defaults to c.b() and is added to l_2.b_5 to form
 * its scope.
 */
package com.dravoto.app.core.di.asynchrony

import b.a.a.a.y0.m.n1.c
import d.a.a.l_2
import d.a.d0
import d.a.s0
import lib.common.core.asynchrony.AsynchronyManager
import lib.common.core.asynchrony.AsynchronyManagerImpl

/**
 * AsynchronyModule allows obtain dispatchers that can be injected
 */

class AsynchronyModule(private val job: s0 = c.b()) {

    /**
     * Every call returns a new manager, and all of them share this module's one job.
     */
    fun provideAsynchronyManager(): AsynchronyManager =
        AsynchronyManagerImpl(
            scope = l_2.b_5.plus(job),
            dispatchersIO = d0.b
        )
}
