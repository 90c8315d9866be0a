/*
 * Turns the store-details string resources into the texts and the confirm question required by the
 * StoreDetailsResourceProvider contract, formatting distance thresholds and store ids into
 * templates. Resources is taken once from the injected Context at construction, so each call
 * formats against that context's locale and configuration.
 */
package com.telranex.lib3.ui.scene.storedetails.android.data

import android.content.Context
import android.content.res.Resources
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider
import javax.inject.Inject

class DefaultStoreDetailsProvider @Inject constructor(
    context: Context,
) : StoreDetailsResourceProvider {

    private val resources: Resources = context.resources

    /**
     * Only the message, with geolocationThreshold substituted into the distance template, and the
     * positive button text are set here.
     */
    override fun provideStartVisitConfirm(geolocationThreshold: Int): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            resources.getString(R.string.at_distance_to_store, geolocationThreshold),
            positiveButton = resources.getString(R.string.at_start_visit_anyway),
        )
    }

    override fun provideStartVisitFailText(geolocationThreshold: Int): CharSequence {
        return resources.getString(R.string.at_start_visit_fail, geolocationThreshold)
    }

    override fun provideIncompleteVisitHintText(): CharSequence {
        return resources.getString(R.string.at_uncomplete_visit)
    }

    /**
     * The storeId string is substituted into the no-name template to build a title for a store
     * that has no name.
     */
    override fun provideNoNameStoreTitle(storeId: String): CharSequence {
        return resources.getString(R.string.at_template_store_no_name, storeId)
    }

}
