/*
 * Turns the bit mask in descriptor.errors into Boolean flags: each property checks that every bit
 * of one ErrorMask constant is set, and qualityError combines the blur, glare and tilt checks.
 */
package com.telranex.lib3.api.data.model.photo

import com.telranex.lib3.api.data.model.photo.TelranexPhoto.ErrorMask

val TelranexPhoto.qualityError
    get() = blurError || glareError || tiltAngleError

val TelranexPhoto.geolocationError
    get() = descriptor.errors and ErrorMask.GEOLOCATION == ErrorMask.GEOLOCATION

val TelranexPhoto.tiltAngleError
    get() = descriptor.errors and ErrorMask.TILT_ANGLE == ErrorMask.TILT_ANGLE

val TelranexPhoto.blurError
    get() = descriptor.errors and ErrorMask.BLUR == ErrorMask.BLUR

val TelranexPhoto.glareError
    get() = descriptor.errors and ErrorMask.GLARE == ErrorMask.GLARE

val TelranexPhoto.fraudError
    get() = descriptor.errors and ErrorMask.FRAUD == ErrorMask.FRAUD

val TelranexPhoto.isErrorsSuppressed
    get() = descriptor.errors and ErrorMask.ERRORS_SUPPRESSED == ErrorMask.ERRORS_SUPPRESSED

/**
 * Any set bit counts, including bits outside qualityError such as the geolocation or suppression
 * masks.
 */
fun TelranexPhoto.containsErrors(): Boolean = descriptor.errors != 0

fun TelranexPhoto.cropRequired(): Boolean = state == TelranexPhoto.State.CROP_REQUIRED
