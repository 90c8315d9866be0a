/*
 * Describes one onboarding page: a title and a drawable image, plus a description that is a string
 * resource for Text and a drawable for Image.
 */
package com.welvalin.ui.dialog.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class OnboardingItem(
    open val title: String,
    @DrawableRes open val imageId: Int
) {
    data class Text(
        override val title: String,
        @DrawableRes override val imageId: Int,
        @StringRes val descriptionId: Int
    ) : OnboardingItem(title, imageId)

    data class Image(
        override val title: String,
        @DrawableRes override val imageId: Int,
        @DrawableRes val descriptionId: Int
    ) : OnboardingItem(title, imageId)
}
