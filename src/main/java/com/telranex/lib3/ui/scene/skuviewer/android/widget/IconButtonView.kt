/*
 * A LinearLayout that inflates an icon-and-title layout into itself, gives the inflated root a
 * gray bubble background and centers its children. The icon and title properties pass each new
 * value straight to the bound child views. During construction both properties are filled from the
 * android:text and android:icon XML attributes.
 */
package com.telranex.lib3.ui.scene.skuviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewIconButtonBinding
import android.graphics.drawable.Drawable

class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewIconButtonBinding> {

    /**
     * Resolved lazily against this view; in init it is first read only after inflateChild has
     * added the layout.
     */
    override val boundView: AtViewIconButtonBinding by ViewBindingLazy(AtViewIconButtonBinding::class.java) {
        this
    }

    var icon: Drawable? = null
        set(value) {
            field = value
            // The backing field and the image view are kept in step on every assignment, including
            // null.
            boundView.icon.setImageDrawable(value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            boundView.title.text = value
        }

    init {
        inflateChild(R.layout.at_view_icon_button)
        gravity = Gravity.CENTER
        boundView.root.setBackgroundResource(R.drawable.at_bg_item_bubble_gray)
        val array = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView)
        // These assignments go through the setters, so a missing attribute yields null and clears
        // the text or image.
        title = array.getString(R.styleable.IconButtonView_android_text)
        icon = array.getDrawable(R.styleable.IconButtonView_android_icon)
        // recycle() hands the TypedArray back to the system and must come after the last read from
        // it.
        array.recycle()
    }
}
