/*
 * Offers retry, edit and cancel actions for one order in a plain AlertDialog whose content comes
 * from view binding. Each button reports the order and its action code to onAction and then
 * dismisses the dialog.
 */
package com.welvalin.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.welvalin.databinding.DialogOrderActionsBinding
import com.welvalin.domain.model.Order
import com.welvalin.domain.model.OrderState

// Коды действий: -31 повтор, -32 редактирование, -33 отмена
class OrderActionDialog(context: Context, private val order: Order, private val onAction: (Order, Int) -> Unit) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogOrderActionsBinding.inflate(LayoutInflater.from(context))
        binding.orderActionRetry.setOnClickListener {
            onAction.invoke(order, -31)
            dismiss()
        }
        binding.orderActionEdit.run {
            // Edit is shown only for orders in the NEW or SENT state; other states hide it with
            // GONE, so it takes no space.
            val isEditEnable = order.state == OrderState.NEW || order.state == OrderState.SENT
            visibility = if (isEditEnable) View.VISIBLE else View.GONE
            setOnClickListener {
                onAction.invoke(order, -32)
                dismiss()
            }

        }
        binding.orderActionCancel.run {
            // Cancel follows the same NEW or SENT rule as edit.
            val isEditEnable = (order.state == OrderState.NEW) || (order.state == OrderState.SENT)
            visibility = if (isEditEnable) View.VISIBLE else View.GONE
            setOnClickListener {
                onAction.invoke(order, -33)
                dismiss()
            }
        }


        // The inflated root becomes the dialog content once all listeners and visibility are set.
        setContentView(binding.root)
    }
}
