/*
 * Turns summary-report widgets and prompts into display data by reading drawables, colors and
 * strings through the given Context. Each createDescription method picks a background from the
 * widget type, and for countable kinds also an icon and a text color. All three take their title
 * from the shared private type-to-title mapping. The message methods build confirm dialogs or an
 * info message from string resources, and the multi-matrix variant inserts the matrix names one
 * per line. Apart from the Context nothing is stored, so the methods can be called in any order.
 */
package com.telranex.lib3.ui.scene.report.android.data

import android.content.Context
import android.graphics.Color
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.CountableWidgetDescription
import com.telranex.lib3.ui.scene.report.android.dto.CountableWithDeltaWidgetDescription
import com.telranex.lib3.ui.scene.report.android.dto.PieWidgetDescription
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportResourceProvider

internal class DefaultSummaryReportResourceProvider(
    private val context: Context,
) : SummaryReportResourceProvider {

    override fun createDescriptionForPieWidget(
        widget: SummaryReportContract.Widget.Pie,
    ): PieWidgetDescription {
        // Only OSA gets its own pie background, and every other type, including SOS and SOS_KPI,
        // falls back to the SOS drawable.
        val background = when (widget.type) {
            SummaryReportContract.WidgetType.OSA -> R.drawable.at_bg_widget_osa
            else -> R.drawable.at_bg_widget_sos
        }
        return PieWidgetDescription(
            widget = widget,
            background = background,
            title = provideTitleForWidgetType(widget.type),
        )
    }

    override fun createDescriptionForCountableWidget(
        widget: SummaryReportContract.Widget.Countable,
    ): CountableWidgetDescription {
        // Destructuring a Pair keeps the background and text color in step: PRICE_EXECUTION gets
        // its own drawable with white text, and any other type gets the OOS drawable with black
        // text.
        val (background, titleTextColor) = when (widget.type) {
            SummaryReportContract.WidgetType.PRICE_EXECUTION -> {
                R.drawable.at_bg_widget_price_execution to Color.WHITE
            }
            else -> R.drawable.at_bg_widget_oos to Color.BLACK
        }
        // The icon follows the same two-way split on type as the background, so PRICE_EXECUTION is
        // the only type with a distinct icon.
        val iconId = when (widget.type) {
            SummaryReportContract.WidgetType.PRICE_EXECUTION -> R.drawable.at_l_ic_price_execution
            else -> R.drawable.at_ic_oos
        }
        // The value text reuses the title color, so both texts on the widget always share one
        // color.
        return CountableWidgetDescription(
            widget = widget,
            icon = ImagePreview.Resource(iconId),
            background = background,
            titleTextColor = titleTextColor,
            valueTextColor = titleTextColor,
            title = provideTitleForWidgetType(widget.type),
        )
    }

    /**
     * The background, color and icon choice repeats the countable method's, so a change to one
     * should be mirrored here to keep both widget kinds alike for the same type.
     */
    override fun createDescriptionForCountableWithDeltaWidget(
        widget: SummaryReportContract.Widget.CountableWithDelta,
    ): CountableWithDeltaWidgetDescription {
        val (background, titleTextColor) = when (widget.type) {
            SummaryReportContract.WidgetType.PRICE_EXECUTION -> {
                R.drawable.at_bg_widget_price_execution to Color.WHITE
            }
            else -> R.drawable.at_bg_widget_oos to Color.BLACK
        }
        val iconId = when (widget.type) {
            SummaryReportContract.WidgetType.PRICE_EXECUTION -> R.drawable.at_l_ic_price_execution
            else -> R.drawable.at_ic_oos
        }
        return CountableWithDeltaWidgetDescription(
            widget = widget,
            icon = ImagePreview.Resource(iconId),
            background = background,
            titleTextColor = titleTextColor,
            valueTextColor = titleTextColor,
            title = provideTitleForWidgetType(widget.type),
        )
    }

    /**
     * Only the message, title and positive button text are set on this confirm dialog.
     */
    override fun provideMissReasonsRequestMessage(): TelranexQuestion {
        return TelranexQuestion.Confirm(
            message = context.getString(R.string.at_miss_reasons_required_text),
            title = context.getString(R.string.at_miss_reasons_required_title),
            positiveButton = context.getString(R.string.at_specify_miss_reasons),
        )
    }

    override fun provideMissReasonsRequestMessageMultipleMatrices(
        matrixNames: List<String>,
    ): TelranexQuestion {
        // The names are joined with newlines and substituted into the resource's format
        // placeholder, so ["A", "B"] becomes "A\nB" inside the text.
        val text = context
            .getString(R.string.at_miss_reasons_required_confirm_multiple_matrices)
            .format(matrixNames.joinToString("\n"))
        return TelranexQuestion.Confirm(
            message = text,
            title = context.getString(R.string.at_miss_reasons_required_title),
            positiveButton = context.getString(R.string.at_specify_miss_reasons),
        )
    }

    override fun provideReceivingReportInProcessMessage(): TelranexMessage = TelranexMessage.Info(
        text = context.getString(R.string.at_report_receiving_in_process),
    )

    private fun provideTitleForWidgetType(type: SummaryReportContract.WidgetType): CharSequence {
        // This when has no else branch, so adding a WidgetType value breaks compilation until it
        // gets a title here. SOS_KPI reuses the SOS title, and OOS is titled as availability.
        return when (type) {
            SummaryReportContract.WidgetType.OSA -> context.getString(R.string.at_osa)
            SummaryReportContract.WidgetType.SOS -> context.getString(R.string.at_sos)
            SummaryReportContract.WidgetType.OOS -> context.getString(R.string.at_availability)
            SummaryReportContract.WidgetType.PRICE_EXECUTION -> {
                context.getString(R.string.at_price_execution)
            }
            SummaryReportContract.WidgetType.SOS_KPI -> context.getString(R.string.at_sos)
            SummaryReportContract.WidgetType.OOAP -> {
                context.getString(R.string.at_out_of_assortment_plan)
            }
        }
    }
}
