/*
 * Android view that renders its assigned barcode through a drawer registered for that barcode's
 * type. Assigning barcode picks the matching drawer and requests a redraw; onDraw then passes the
 * canvas, value and rotation to that drawer, and draws nothing when either the barcode or the
 * drawer is missing.
 */
package com.telranex.common.barcode.impl.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.telranex.common.barcode.contract.Barcode
import com.telranex.common.barcode.contract.BarcodeDrawer
import com.telranex.common.barcode.contract.BarcodeType
import com.telranex.common.barcode.contract.BarcodeView

class DefaultBarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), BarcodeView {

    private val customDrawers = mutableMapOf<BarcodeType, BarcodeDrawer>()
    private var currentDrawer: BarcodeDrawer? = null

    override var barcode: Barcode? = null
        set(value) {
            field = value
            // The drawer is looked up only here, so a drawer registered after assignment takes
            // effect on the next assignment.
            currentDrawer = value?.let { customDrawers[it.type] }
            invalidate()
        }

    override fun setCustomDrawer(drawer: BarcodeDrawer, type: BarcodeType) {
        customDrawers[type] = drawer
    }

    override fun onDraw(canvas: Canvas) {
        val currentBarcode = barcode ?: return
        val drawer = currentDrawer ?: return

        // Throws IllegalStateException when a drawer was registered under a type other than its
        // own, such as an EAN-8 drawer under EAN_13.
        check(currentBarcode.type == drawer.barcodeType) {
            "Inconsistency in types: ${currentBarcode.type} and ${drawer.barcodeType}"
        }

        drawer.drawBarcode(canvas, currentBarcode.value, currentBarcode.rotate)
    }
}
