package com.welvalin.utils.extensions

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * Resumes only a continuation that is still waiting, so a late second callback or a cancelled
 * caller is ignored.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

/**
 * Each call cancels the pending one, so the action runs once, with the last value, after the calls
 * pause for waitMs.
 */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { value ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            action(value)
        }
    }
}

/**
 * Whole numbers lose the fraction: 2.0 gives "2", 0.25 gives "0,25".
 */
fun Number.formatPossibleFractional(): String =
    toString().toBigDecimal().stripTrailingZeros().toPlainString().replace('.', ',')
