/*
 * Draws a rounded grab handle centered at the top of a CoordinatorLayout and reserves top padding
 * so that content starts below it.
 */
package com.welvalin.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welvalin.R
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.dp

class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CoordinatorLayout(context, attributeSet) {
    
    private val radius = 5F.dp
    
    private val stickLength = 36.dp
    private val stickWidth = 5.dp
    private val stickMarginTop = 8.dp
    private val stickColor = context.getCompatColor(R.color.light_gray)
    private val stickRect = RectF()
    private val stickPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        color = stickColor
        style = Paint.Style.FILL
    }
    
    
    init {
        // ViewGroups skip onDraw by default, so without this call no handle would be drawn.
        setWillNotDraw(false)
        // The top padding is twice stickMarginTop, which clears the handle because it spans from
        // stickMarginTop to stickMarginTop plus stickWidth.
        setPadding(0, stickMarginTop * 2, 0, 0)
    }
    
    private fun drawStick(canvas: Canvas) {
        // This centers the handle horizontally: a 360 px width and a 36 px length give left 162
        // and right 198.
        val left = (measuredWidth / 2F) - (stickLength / 2F)
        val top = stickMarginTop.toFloat()
        val right = left + stickLength
        val bottom = top + stickWidth
        stickRect.set(left, top, right, bottom)
        canvas.drawRoundRect(stickRect, radius, radius, stickPaint)
    }
    
    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        drawStick(c)
    }
}
