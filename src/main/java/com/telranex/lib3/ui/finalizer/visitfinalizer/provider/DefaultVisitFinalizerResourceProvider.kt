/*
 * Turns the three cases in which a visit cannot yet be completed into text for the user, read from
 * the app's string resources.
 */
package com.telranex.lib3.ui.finalizer.visitfinalizer.provider

import android.content.Context
import com.telranex.lib3.R

class DefaultVisitFinalizerResourceProvider(
    private val context: Context,
) : VisitFinalizerResourceProvider {

    override fun provideCropRequiredMessage(): CharSequence =
        context.getString(R.string.at_crop_photos_required_confirm)

    /**
     * The header line comes first, then one line per task name: for tasks A and B the result is
     * the header, A and B on three lines.
     */
    override fun provideAnswersRequiredMessage(taskNames: List<String>): CharSequence =
        listOf(context.getString(R.string.at_answer_the_questions)).plus(taskNames).joinToString("\n")

    override fun provideMissReasonsRequiredMessage(): CharSequence =
        context.getString(R.string.at_miss_reasons_required_text)
}
