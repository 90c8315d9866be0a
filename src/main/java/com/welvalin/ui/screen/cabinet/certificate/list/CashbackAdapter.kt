/*
 * Shows an optional cashback amount as a list of at most one row. The row exists only while a
 * non-null value is held, and each new value redraws the adapter. The holder formats the amount
 * with toAmount(true) inside the certificates_cashback string.
 */
package com.welvalin.ui.screen.cabinet.certificate.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.R
import com.welvalin.databinding.ItemCashbackBinding
import com.welvalin.utils.extensions.toAmount

class CashbackAdapter : RecyclerView.Adapter<CashbackAdapter.CashbackHolder>(){
    private var _cashback: Double? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackHolder {
        return CashbackHolder(
            ItemCashbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CashbackHolder, position: Int) {
        // Binding can only happen when getItemCount reported one row, so the value is expected to
        // be present here.
        val cashback = _cashback ?: return
        holder.bindView(cashback)
    }

    override fun getItemCount(): Int {
        // For example, setCashback(12.5) gives one row and setCashback(null) gives zero, which
        // removes the row.
        return if (_cashback != null) 1 else 0
    }

    fun setCashback(cashback: Double?) {
        this._cashback = cashback
        // A full redraw is used because the row count can flip between 0 and 1.
        notifyDataSetChanged()
    }

    class CashbackHolder(private val binding: ItemCashbackBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(cashback: Double) {
            binding.cashbackView.text =
                binding.root.context.getString(R.string.certificates_cashback, cashback.toAmount(true))
        }

    }
}
