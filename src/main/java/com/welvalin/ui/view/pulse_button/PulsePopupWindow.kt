/*
 * Shows a full-width popup that inflates a menu resource into a vertical stack of PulseItemView
 * rows, with a PulseButton carrying a close icon at the bottom, all aligned to one side. The init
 * block must run in this order: popup settings first, then the root layout, which is measured and
 * becomes the content view, then the button, which is appended to that root. showAsDropDown lifts
 * the popup above the anchor and dims the window behind it. Tapping an item reports its id and
 * then dismisses the popup, tapping the button dismisses it, and each dismiss call ends by
 * invoking onDismiss.
 */
package com.welvalin.ui.view.pulse_button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.annotation.MenuRes
import com.welvalin.R
import com.welvalin.utils.extensions.dp

class PulsePopupWindow(
    private val context: Context,
    @MenuRes menuRes: Int,
    private val isLeftAlignment: Boolean,

    @ColorInt
    private val menuItemBackgroundColor: Int,

    @ColorInt
    private val menuItemIconTint: Int,

    @ColorInt
    private val pulseButtonBackgroundColor: Int,

    @ColorInt
    private val pulseButtonStrokeColor: Int,

    @ColorInt
    private val pulseButtonIconTint: Int,

    private val onItemClick: (itemId: Int) -> Unit,
    private val onDismiss: () -> Unit
) : PopupWindow(context) {
    /**
     * This initializer runs before the init block, so the items are ready when initRootLayout
     * builds the rows.
     */
    private val menuItems = menuRes.getMenuItems()
    private lateinit var rootLayout: LinearLayout
    private lateinit var pulseButton: PulseButton

    init {
        initContentView()
        initRootLayout()
        initPulseButton()
    }

    override fun showAsDropDown(anchor: View) {
        // The offset is negative, so the popup rises above the anchor. For example, rows measuring
        // 300 px give yoff = -(300 px + 85.dp).
        val yoff = -rootLayout.measuredHeight - 85.dp
        super.showAsDropDown(anchor, 0, yoff)
        showDim()
    }

    /**
     * Every dismiss call, whether from an item click or from the button, notifies onDismiss after
     * the window closes.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
    }

    private fun initContentView() {
        isOutsideTouchable = false
        isFocusable = true

        width = WindowManager.LayoutParams.MATCH_PARENT
        // The default popup background is replaced with a transparent rectangle, so only the rows
        // and the button are visible.
        setTransparentShape()
    }

    private fun setTransparentShape() {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setBackgroundDrawable(this)
        }
    }

    private fun initRootLayout() {
        val start = if (isLeftAlignment) 16.dp else 0
        val end = if (isLeftAlignment) 0 else 16.dp

        // The label lets addView below target this column rather than the PulseItemView that is
        // the nested apply receiver.
        LinearLayout(context).apply layout@{
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = if (isLeftAlignment) Gravity.START else Gravity.END

            menuItems.forEach { item ->
                PulseItemView(
                    item,
                    isLeftAlignment,
                    menuItemIconTint,
                    menuItemBackgroundColor,
                    { itemId ->
                        onItemClick(itemId)
                        // onItemClick runs before dismiss, so the id is delivered while the popup
                        // is still open.
                        dismiss()
                    },
                    context
                ).apply {
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The 16 dp bottom margin spaces the rows apart and separates the last row
                    // from the button.
                    lp.setMargins(start, 0, end, 16.dp)
                    layoutParams = lp
                    this@layout.addView(this)
                }
            }

            rootLayout = this
            // Both specs of 0 are UNSPECIFIED, so the column measures at its natural size. This
            // happens before initPulseButton appends the button, so measuredHeight covers only the
            // item rows.
            measure(0, 0)
            contentView = this
        }
    }

    private fun initPulseButton() {
        val start = if (isLeftAlignment) 9.dp else 0
        val end = if (isLeftAlignment) 0 else 9.dp

        PulseButton(context).apply {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(start, 0, end, 0)
            layoutParams = lp

            circleBackgroundColor = pulseButtonBackgroundColor
            circleStrokeColor = pulseButtonStrokeColor
            iconTint = pulseButtonIconTint
            singleIconRes = R.drawable.ic_close

            setOnClickListener { dismiss() }
            pulseButton = this
            rootLayout.addView(this)
        }
    }

    private fun showDim() {
        // The root view and its WindowManager.LayoutParams are read from the window that is
        // already showing, which is why showDim is called after super.showAsDropDown.
        val container = contentView.rootView
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // With FLAG_DIM_BEHIND set, 0.4 darkens everything behind the popup to 40 percent of full
        // dimming.
        p.dimAmount = 0.4f
        wm.updateViewLayout(container, p)
    }

    private fun Int.getMenuItems(): List<MenuItem> {
        val menuItems = mutableListOf<MenuItem>()
        // The PopupMenu is created only to obtain an empty Menu, which the receiver menu resource
        // id is then inflated into.
        val menu = PopupMenu(context, null).menu
        MenuInflater(context).inflate(this, menu)

        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            menuItems.add(item)
        }
        return menuItems
    }
}
