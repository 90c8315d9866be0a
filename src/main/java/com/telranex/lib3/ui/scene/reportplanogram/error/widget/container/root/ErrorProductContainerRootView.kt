/*
 * Turns an ErrorTypeData into rows of labelled values inside a LinearLayoutCompat supplied by the
 * caller. Subclasses call setErrorData with the layout that should hold the rows. It clears that
 * layout, then uses the concrete ErrorTypeData subtype to choose which RowKey rows to show and how
 * to lay them out. It then appends up to two child containers: a RealoItemInfoContainerView first
 * and a PlanoItemInfoContainerView after it. Each child gets the same errorData plus its own
 * ordered list of row params and fills itself through setRows, while setViewTypeForRack picks the
 * rack row's text type from the length of the planogram rack value.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.root

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child.ErrorProductContainerChildView
import com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child.PlanoItemInfoContainerView
import com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child.RealoItemInfoContainerView

/**
 * Base class for the bordered and plain root views. It keeps no fields of its own, so every
 * setErrorData call rebuilds the target layout from scratch.
 */
internal abstract class ErrorProductContainerRootView constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs) {

    /**
     * targetView may be this view itself or an inner layout, and whichever is passed loses all of
     * its current children.
     */
    fun setErrorData(targetView: LinearLayoutCompat, errorData: ErrorTypeData) {
        // Clearing first means repeated calls replace the previous rows instead of stacking a
        // second set of containers under them.
        targetView.removeAllViews()

        // Each branch decides which containers appear and in what row order. A container is added
        // only when its attach call runs, so a branch with a single attach call leaves the target
        // with exactly one child.
        when (errorData) {
            is ErrorTypeData.Shelf -> {
                // Shelf shows shelf and rack on both sides. The Realo rack row stays HORIZONTAL
                // whatever its length, while the Plano shelf row uses DOUBLE and the Plano rack
                // row follows setViewTypeForRack.
                attachRealoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = true,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false,
                        )
                    )
                )
                // This container is added after the Realo one, so in a vertical target layout it
                // sits below it.
                attachPlanoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.DOUBLE,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData)
                        )
                    )
                )
            }

            is ErrorTypeData.SkuPosition -> {
                // For SkuPosition only the Realo side gets a rack row and the Plano side shows
                // just PLACE. The right border sits on the middle PLACE row, not the first row.
                attachRealoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = true,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData),
                            withRightBorder = false,
                        )
                    )
                )
                attachPlanoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        )
                    )
                )
            }

            is ErrorTypeData.FacingError -> {
                // FacingError lists four Realo rows with only FACINGS bordered, then a one-row
                // Plano container for FACINGS.
                attachRealoContainer(
                    targetView, errorData,
                    listOf(
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.FACINGS,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = true,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData),
                            withRightBorder = false,
                        )
                    )
                )
                attachPlanoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.FACINGS,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        )
                    )
                )
            }

            is ErrorTypeData.Overage -> {
                // Overage adds no Plano container, so the target ends up with one child, and both
                // of its Realo rows carry a right border.
                attachRealoContainer(
                    targetView, errorData, listOf(
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = true,
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData),
                            withRightBorder = true,
                        )
                    )
                )
            }

            is ErrorTypeData.NotExposed -> {
                // NotExposed adds no Realo container, only a Plano container with FACINGS, SHELF,
                // PLACE and RACK in that order.
                attachPlanoContainer(
                    targetView, errorData,
                    listOf(
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.FACINGS,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData)
                        )
                    )
                )
            }

            is ErrorTypeData.OutOfStock -> {
                // OutOfStock repeats NotExposed's four Plano rows in the same order, but as a
                // separate list, so editing one branch leaves the other unchanged.
                attachPlanoContainer(
                    targetView, errorData,
                    listOf(
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.FACINGS,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                        ),
                        ErrorProductContainerChildView.Param.Plano(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData)
                        )
                    )
                )
            }

            is ErrorTypeData.ByPlanogram -> {
                // ByPlanogram shows only a Realo container, with no right border on any of its
                // three rows.
                attachRealoContainer(
                    rowsLayout = targetView,
                    errorData = errorData,
                    keys = listOf(
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.SHELF,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.PLACE,
                            viewType = ErrorProductContainerChildView.TextViewType.HORIZONTAL,
                            withRightBorder = false
                        ),
                        ErrorProductContainerChildView.Param.Realo(
                            rowKey = ErrorTypeData.RowKey.RACK,
                            viewType = setViewTypeForRack(errorData),
                            withRightBorder = false
                        ),
                    )
                )
            }
        }
    }


    // Long planogram rack values are shown vertically.
    private fun setViewTypeForRack(errorData: ErrorTypeData): ErrorProductContainerChildView.TextViewType {
        // The value always comes from the plano side of the RACK attribute, even when the result
        // styles a Realo row. For example, a 17-character value gives VERTICAL, while a value of
        // exactly 16 characters or "A-12" gives HORIZONTAL. A null lookup result, a null value or
        // a whitespace-only string also falls through to HORIZONTAL.
        return errorData.attributes[ErrorTypeData.RowKey.RACK]
            ?.plano
            ?.value
            ?.takeIf { !it.isBlank() }
            ?.let { value ->
                if (value.length > 16) {
                    ErrorProductContainerChildView.TextViewType.VERTICAL
                } else {
                    ErrorProductContainerChildView.TextViewType.HORIZONTAL
                }
            } ?: ErrorProductContainerChildView.TextViewType.HORIZONTAL
    }

    /**
     * Builds the child with the target layout's context, fills its rows, then appends it as the
     * last child of rowsLayout. The order of the attach calls in a branch therefore sets the order
     * on screen.
     */
    private fun attachRealoContainer(
        rowsLayout: LinearLayoutCompat,
        errorData: ErrorTypeData,
        keys: List<ErrorProductContainerChildView.Param.Realo>,
    ) {
        RealoItemInfoContainerView(rowsLayout.context).apply {
            setRows(keys, errorData)
            rowsLayout.addView(this)
        }
    }

    /**
     * Follows the same steps as attachRealoContainer, but for the Plano container and its Plano
     * params.
     */
    private fun attachPlanoContainer(
        rowsLayout: LinearLayoutCompat,
        errorData: ErrorTypeData,
        keys: List<ErrorProductContainerChildView.Param.Plano>,
    ) {
        PlanoItemInfoContainerView(rowsLayout.context).apply {
            setRows(keys, errorData)
            rowsLayout.addView(this)
        }
    }
}
