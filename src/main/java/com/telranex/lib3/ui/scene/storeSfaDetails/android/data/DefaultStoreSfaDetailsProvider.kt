/*
 * Implements the store SFA details resources for Android: the incomplete-visit hint text is read
 * from the string resources through the context it is given.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.data

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider
import javax.inject.Inject

class DefaultStoreSfaDetailsProvider @Inject constructor(
    private val context: Context,
) : StoreSfaDetailsResourceProvider {

    override fun provideIncompleteSfaVisitHintText(): CharSequence =
        context.resources.getString(R.string.at_uncomplete_visit)
}
