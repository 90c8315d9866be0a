/*
 * Supplies the retail task detail presenter, through RetailTaskDetailsResourceProvider, with texts
 * and a start-visit confirmation taken from Android string resources. The Resources object is read
 * once from the injected Context when the provider is constructed. Each method then returns one
 * localized string, inserting the geolocation threshold or store id where the resource takes a
 * format argument.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.data

import android.content.Context
import android.content.res.Resources

import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsResourceProvider

import javax.inject.Inject

internal class DefaultRetailTaskDetailsProvider @Inject constructor(
    context: Context,
) : RetailTaskDetailsResourceProvider {

    private val resources: Resources = context.resources

    /**
     * The threshold fills only the message's format argument; the positive button label is a fixed
     * string.
     */
    override fun provideStartVisitConfirm(geolocationThreshold: Int): TelranexQuestion.Confirm {
        return TelranexQuestion.Confirm(
            message = resources.getString(R.string.at_distance_to_store, geolocationThreshold),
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
     * storeId is passed to the template as a format argument even when it is null.
     */
    override fun provideNoNameStoreTitle(storeId: String?): CharSequence {
        return resources.getString(R.string.at_template_store_no_name, storeId)
    }

    override fun provideIterationLimitExceededMessage(): CharSequence {
        return resources.getString(R.string.at_error_iteration_limit_exceded)
    }

    override fun provideConflictMessage(): CharSequence {
        return resources.getString(R.string.at_error_start_retail_task_conflict)
    }

    override fun provideUnfinishedTaskMessage(): CharSequence {
        return resources.getString(R.string.at_error_start_retail_task_unfinished)
    }

}
