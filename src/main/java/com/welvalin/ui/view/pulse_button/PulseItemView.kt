/*
 * Builds one tappable row for a menu item: a 56 dp coloured box holding the item's icon, tinted
 * with iconTint, next to a white rounded label showing the item's title. The order of box and
 * label flips with isLeftAlignment, and the whole row is gravity-aligned to the same side. All
 * views are created in init, and no later setup is needed. A click on the row passes the row's id,
 * which is the menu item id, to onClick.
 */
package com.welvalin.ui.view.pulse_button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.setCornerRadius

class PulseItemView @JvmOverloads constructor(
    private val item: MenuItem,
    private val isLeftAlignment: Boolean,
    private val iconTint: Int,
    private val backgroundColor: Int,
    private val onClick: (itemId: Int) -> Unit,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var imageView: ImageView
    private lateinit var imageLayout: FrameLayout
    private lateinit var textView: TextView

    init {
        initRoot()

        // In the left branch the icon box comes first and the label follows; in the right branch
        // the order is reversed. In both branches initImageLayout must run before initImageView,
        // because the image is added into imageLayout, and reading that lateinit earlier would
        // throw.
        if (isLeftAlignment) {
            initImageLayout()
            initImageView()
            initTextView()

        } else {
            initTextView()
            initImageLayout()
            initImageView()
        }
    }

    private fun initRoot() {
        // The click listener reports this view id, so the row id has to stay equal to the menu
        // item id.
        id = item.itemId
        gravity = (if (isLeftAlignment) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        setOnClickListener { onClick(id) }
    }

    private fun initImageLayout() {
        val lp: FrameLayout.LayoutParams
        FrameLayout(context).apply {
            lp = FrameLayout.LayoutParams(56.dp, 56.dp)
            layoutParams = lp
            background = ColorDrawable(backgroundColor)
            // The corner radius equals the 56 dp box size.
            setCornerRadius(56.dp)
            imageLayout = this
            this@PulseItemView.addView(this)
        }
    }

    private fun initImageView() {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                24.dp, 24.dp,
                Gravity.CENTER
            )
            item.apply {
                // An item without an icon still gets the coloured box, with an empty ImageView
                // inside it.
                icon?.let {
                    // The tint is applied to the wrapped drawable, and that wrapped drawable is
                    // the one set on the ImageView.
                    val drawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(
                        drawable,
                        iconTint
                    )
                    setImageDrawable(drawable)
                }
            }
            imageView = this
            imageLayout.addView(imageView)
        }
    }

    private fun initTextView() {
        // The 12 dp gap sits on the label side that faces the icon: the start side when the icon
        // is on the left, the end side when it is on the right.
        val start = if (isLeftAlignment) 12.dp else 0
        val end = if (isLeftAlignment) 0 else 12.dp

        TextView(context).apply {
            // Unqualified LayoutParams resolves through the enclosing LinearLayout subclass, so
            // these params support setMargins.
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(start, 0, end, 0)
            layoutParams = lp

            setPadding(
                8.dp,
                6.dp,
                8.dp,
                6.dp
            )
            background = ColorDrawable(Color.WHITE)
            setCornerRadius(6.dp)
            text = item.title
            setTextColor(Color.BLACK)
            textView = this
            // TextView has no addView, so this call adds the label to the enclosing PulseItemView.
            addView(this)
        }
    }
}
