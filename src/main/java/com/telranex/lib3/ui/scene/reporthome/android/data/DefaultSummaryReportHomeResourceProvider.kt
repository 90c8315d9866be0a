/*
 * Supplies the summary report home presenter with the dialog and toast content it shows, built
 * from Android string resources. Each method reads its strings from the injected Context when
 * called, so the text follows the current locale and configuration. Two methods build a confirm
 * question about miss reasons and one builds an info message about a report being received.
 */
package com.telranex.lib3.ui.scene.reporthome.android.data

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomeResourceProvider

/**
 * The provider keeps no state besides the Context, so repeated calls return fresh, equal-content
 * message objects.
 */
class DefaultSummaryReportHomeResourceProvider(
    private val context: Context,
) : SummaryReportHomeResourceProvider {

    override fun provideMissReasonsRequestMessage(): TelranexQuestion = TelranexQuestion.Confirm(
        message = context.getString(R.string.at_miss_reasons_required_text),
        title = context.getString(R.string.at_miss_reasons_required_title),
        positiveButton = context.getString(R.string.at_specify_miss_reasons),
    )

    /**
     * The names are joined with newlines into one string that fills the format specifier of the
     * resource text, so ["A", "B"] becomes "A\nB" and each matrix shows on its own line; an empty
     * list inserts an empty string.
     */
    override fun provideMissReasonsRequestMessageMultipleMatrices(matrixNames: List<String>): TelranexQuestion =
        TelranexQuestion.Confirm(
            message = context.getString(R.string.at_miss_reasons_required_confirm_multiple_matrices)
                .format(matrixNames.joinToString(separator = "\n")),
            title = context.getString(R.string.at_miss_reasons_required_title),
            positiveButton = context.getString(R.string.at_specify_miss_reasons),
        )

    override fun provideReceivingReportInProcessMessage(): TelranexMessage = TelranexMessage.Info(
        text = context.getString(R.string.at_report_receiving_in_process),
    )

}
