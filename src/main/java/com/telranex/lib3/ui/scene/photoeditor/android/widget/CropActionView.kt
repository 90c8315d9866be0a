/*
 * Shows an icon next to a title in a horizontal row, inflating its own layout and taking the
 * initial values from the android:text and android:icon XML attributes.
 */
package com.telranex.lib3.ui.scene.photoeditor.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewCropActionBinding

class CropActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewCropActionBinding> {

    override val boundView: AtViewCropActionBinding by ViewBindingLazy(
        AtViewCropActionBinding::class.java
    ) { this }

    /**
     * The setter writes straight to the bound child view, so later assignments update what is
     * shown.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            boundView.icon.setImageDrawable(value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            boundView.title.setText(value)
        }

    init {
        // Must run before title and icon are assigned below, because their setters reach into the
        // inflated children.
        inflateChild(R.layout.at_view_crop_action)

        gravity = Gravity.CENTER_VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropActionView)
        // An attribute that is absent yields null, which leaves that child empty.
        title = typedArray.getString(R.styleable.CropActionView_android_text)
        icon = typedArray.getDrawable(R.styleable.CropActionView_android_icon)
        typedArray.recycle()
    }
}
