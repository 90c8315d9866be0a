/*
 * Gives the summary report its view descriptions for pie, countable and countable-with-delta
 * widgets. It also supplies the miss reasons questions and the in-progress message that the
 * presenter shows.
 */
package com.telranex.lib3.ui.scene.report.presenter

import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.CountableWidgetDescription
import com.telranex.lib3.ui.scene.report.android.dto.CountableWithDeltaWidgetDescription
import com.telranex.lib3.ui.scene.report.android.dto.PieWidgetDescription

internal interface SummaryReportResourceProvider {
    fun createDescriptionForPieWidget(widget: SummaryReportContract.Widget.Pie): PieWidgetDescription
    fun createDescriptionForCountableWidget(widget: SummaryReportContract.Widget.Countable): CountableWidgetDescription
    fun createDescriptionForCountableWithDeltaWidget(
        widget: SummaryReportContract.Widget.CountableWithDelta,
    ): CountableWithDeltaWidgetDescription
    fun provideMissReasonsRequestMessage(): TelranexQuestion
    /**
     * The matrix names go into the question, for the case where miss reasons are needed in more
     * than one matrix.
     */
    fun provideMissReasonsRequestMessageMultipleMatrices(matrixNames: List<String>): TelranexQuestion
    /**
     * A plain message, not a question, so it expects no answer.
     */
    fun provideReceivingReportInProcessMessage(): TelranexMessage
}
