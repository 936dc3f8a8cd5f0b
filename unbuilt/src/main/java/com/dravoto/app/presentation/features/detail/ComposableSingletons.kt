/*
 * Keeps two lambdas that take a j_2 and an Int, each wrapped by b_2.c with its own integer key.
 * Each lambda calls it.x() in place of its body when the Int masked with 11 equals 2 and it.r() is
 * true.
 */
package com.dravoto.app.presentation.features.detail

import androidx.compose.material3.p0_2

import e0.a_2

import h0.f0_2
import h0.j_2

import x0.t_2

import o0.b_2

object `ComposableSingletons$WallpaperDetailScreenKt` {
    // Empty composable content
    internal var lambda_1: Function2<j_2, Int, Unit> =
        b_2.c(1816287017, { it: j_2, i: Int ->
            if ((i and 11) == 2 && it.r()) {
                it.x()
            } else {
                // The else branch only reads f0_2.a_5 into an unused local and passes nothing else
                // on.
                val it_ = f0_2.a_5
            }
            Unit
        }, false)

    // Back navigation icon
    internal var lambda_2: Function2<j_2, Int, Unit> =
        b_2.c(1550554538, { it: j_2, i: Int ->
            if ((i and 11) == 2 && it.r()) {
                it.x()
            } else {
                val it_ = f0_2.a_5
                p0_2.b(a_2.a(), "Go back", null, t_2.c, it, 3120, 4)
            }
            Unit
        }, false)
}
