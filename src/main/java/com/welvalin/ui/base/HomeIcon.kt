/*
 * Pairs each home icon choice with a drawable resource; NONE holds 0, not a resource.
 */
package com.welvalin.ui.base

import androidx.annotation.DrawableRes
import com.welvalin.R

enum class HomeIcon(@DrawableRes val iconRes: Int) {
    NONE(0),
    BACK(R.drawable.ic_back),
    CLOSE(R.drawable.ic_close),
    DROP_DOWN(R.drawable.ic_down),
}
