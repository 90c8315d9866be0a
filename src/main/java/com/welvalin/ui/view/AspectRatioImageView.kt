package com.welvalin.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvalin.R

/**
 * ImageView whose height follows its measured width: height = width / aspectRatio (width:height),
 * so 1 gives a square.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0)
        aspectRatio = styledAttributes.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f)
        styledAttributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero or negative ratio keeps the measured size as it is.
        if (aspectRatio <= 0f) return
        val width = measuredWidth
        setMeasuredDimension(width, (width / aspectRatio).toInt())
    }
}
