/*
 * Uses this view itself as the target layout, so each setErrorData call removes every child of
 * this view and refills it with the containers for the given error type.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.root

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

@SuppressLint("ViewConstructor")
internal class PlanogramErrorInfoContainerRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ErrorProductContainerRootView(context, attrs) {

    fun setErrorData(errorTypeData: ErrorTypeData) {
        this.setErrorData(this, errorTypeData)
    }

}
