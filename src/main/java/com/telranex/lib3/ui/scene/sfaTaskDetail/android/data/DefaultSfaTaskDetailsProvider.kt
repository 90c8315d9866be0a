/*
 * Supplies the task-detail presenter with its user-facing texts and its start-visit confirm
 * dialog, all read from Android string resources. Each method formats one string resource, and
 * some insert a threshold or a store id into the template. The Resources object is taken once from
 * the injected Context and shared by every method.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.data

import android.content.Context
import android.content.res.Resources

import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsResourceProvider

import javax.inject.Inject

internal class DefaultSfaTaskDetailsProvider @Inject constructor(
    context: Context,
) : SfaTaskDetailsResourceProvider {

    /**
     * Captured once at construction, so all strings follow the locale and configuration of the
     * Context passed in.
     */
    private val resources: Resources = context.resources

    /**
     * The message embeds the distance threshold, and the positive button lets the user start the
     * visit anyway.
     */
    override fun provideStartVisitConfirm(geolocationThreshold: Int): TelranexQuestion.Confirm =
        TelranexQuestion.Confirm(
            message = resources.getString(R.string.at_distance_to_store, geolocationThreshold),
            positiveButton = resources.getString(R.string.at_start_visit_anyway),
        )

    override fun provideStartVisitFailText(geolocationThreshold: Int): CharSequence =
        resources.getString(R.string.at_start_visit_fail, geolocationThreshold)

    override fun provideIncompleteVisitHintText(): CharSequence =
        resources.getString(R.string.at_uncomplete_visit)

    /**
     * A null storeId is passed unchanged as the template's format argument.
     */
    override fun provideNoNameStoreTitle(storeId: String?): CharSequence =
        resources.getString(R.string.at_template_store_no_name, storeId)

    override fun provideIterationLimitExceededMessage(): CharSequence =
        resources.getString(R.string.at_error_iteration_limit_exceded)

    override fun provideConflictMessage(): CharSequence =
        resources.getString(R.string.at_error_start_retail_task_conflict)

    override fun provideUnfinishedTaskMessage(): CharSequence =
        resources.getString(R.string.at_error_start_retail_task_unfinished)
}
