package com.welvalin.utils.extensions

/**
 * A Pair of four values.
 */
data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
