package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

/**
 * The plan row of a planogram error box: one cell per key the error data has.
 */
internal class PlanoItemInfoContainerView(context: Context) : LinearLayoutCompat(context) {

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setRows(keys: List<ErrorProductContainerChildView.Param.Plano>, errorData: ErrorTypeData) {
        removeAllViews()
        keys.forEach { key ->
            errorData.attributes[key.rowKey]?.let { addView(ErrorProductContainerChildView(context, key, it)) }
        }
    }
}
