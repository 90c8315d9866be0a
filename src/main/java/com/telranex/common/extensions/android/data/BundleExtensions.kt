package com.telranex.common.extensions.android.data

import android.os.Bundle
import android.os.Parcelable

/**
 * Keeps the value under its class name, where a screen looks its argument up.
 */
fun Bundle.put(value: Parcelable) {
    putParcelable(value::class.java.name, value)
}
