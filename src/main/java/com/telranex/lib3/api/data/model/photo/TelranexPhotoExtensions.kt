package com.telranex.lib3.api.data.model.photo

/**
 * Only blur, glare and tilt count here; the geolocation, fraud and suppression bits do not.
 */
val TelranexPhoto.qualityError
    get() = blurError || glareError || tiltAngleError

/**
 * Infix `and` binds tighter than `==`, so this tests only the masked bit.
 */
val TelranexPhoto.geolocationError
    get() = descriptor.errors and 0x1 == 0x1

val TelranexPhoto.tiltAngleError
    get() = descriptor.errors and 0x10 == 0x10

val TelranexPhoto.blurError
    get() = descriptor.errors and 0x100 == 0x100

val TelranexPhoto.glareError
    get() = descriptor.errors and 0x1000 == 0x1000

val TelranexPhoto.fraudError
    get() = descriptor.errors and 0x10000 == 0x10000

val TelranexPhoto.isErrorsSuppressed
    get() = descriptor.errors and 0x10000000 == 0x10000000

/**
 * True for any set bit, even when only the suppression flag is set.
 */
fun TelranexPhoto.containsErrors(): Boolean = descriptor.errors != 0

fun TelranexPhoto.cropRequired(): Boolean = state == TelranexPhoto.State.CROP_REQUIRED
