/*
 * Asks for a product quantity and a package in an AlertDialog and hands both to onSet. The spinner
 * lists packages by shortName and preselects the given package. Both the spinner and the count
 * field rerun checkCondition, which enables the select button only for counts between the current
 * package's kvant and 45000. The select button passes the typed number through
 * ProductPackage.getCount before calling onSet, and the count field is prefilled from
 * currentCount.
 */
package com.welvalin.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.welvalin.R
import com.welvalin.databinding.DialogSetProductCountBinding
import com.welvalin.domain.model.ProductPackage
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.listeners.SimpleTextWatcher

class SetProductCountDialog(
    context: Context,
    private val productPackages: List<ProductPackage>,
    private var currentProductPackage: ProductPackage? = null,
    private val currentCount: Float,
    private val onSet: (count: Float, productPackage: ProductPackage) -> Unit
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSetProductCountBinding.inflate(LayoutInflater.from(context))
        binding.packagesSpinner.apply {
            adapter = ArrayAdapter(
                context,
                R.layout.item_product_package,
                productPackages.map { it.shortName }
            )
            // Packages are matched by shortName, not by identity. With no package given, the first
            // entry is shown, but currentProductPackage stays null until a selection event sets
            // it.
            val currentPosition = if (currentProductPackage == null) {
                0
            } else {
                productPackages.indexOfFirst { it.shortName == currentProductPackage?.shortName }
            }
            setSelection(currentPosition)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Changing the package changes the minimum, so the text already typed is
                    // validated again.
                    currentProductPackage = productPackages[position]
                    checkCondition(binding.countView.text.toString(), binding.countLayout, binding.selectButton)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        binding.countView.addTextChangedListener(SimpleTextWatcher {
            checkCondition(it, binding.countLayout, binding.selectButton)
        })

        binding.selectButton.setOnClickListener {
            // Does nothing while no package is set. Non-numeric text goes through toFloatOrNull
            // and then orZero before getCount turns it into the reported count.
            currentProductPackage?.let { productPackage ->
                try {
                    val count = productPackage.getCount(binding.countView.text.toString().toFloatOrNull().orZero())
                    onSet.invoke(count, productPackage)
                    dismiss()
                } catch (e: NumberFormatException) {
                    dismiss()
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // A zero count leaves the field empty. Whole values print without a decimal: 3.0 % 3 is 0,
        // so "3" is shown, while 2.5 % 2 is 0.5, so "2.5" is shown. For 0.5, toInt gives 0 and the
        // float remainder is NaN, so "0.5" is printed.
        if (currentCount != 0F) {
            binding.countView.setText(
                if (currentCount % currentCount.toInt() == 0F) {
                    currentCount.toInt().toString()
                } else {
                    currentCount.toString()
                }
            )
        }
        setContentView(binding.root)
        // Let the soft keyboard show up for the count field
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Runs on every text change and on every spinner selection. Text that is not a number disables
     * the button and leaves the error as it was. For example, with a kvant of 2, "1" fails the
     * minimum and shows the "less" message with "2", "50000" shows the "more" message, and "10"
     * clears the error and enables the button.
     */
    fun checkCondition(count: String, layout: TextInputLayout, button: MaterialButton) {
        count.toFloatOrNull()?.let { value ->
            val setCondition = value >= currentProductPackage?.kvant.orZero()
            // The fixed upper bound, which is also passed into the "more" error text.
            val maxCondition = value <= 45000F
            layout.error = if (setCondition && maxCondition) {
                ""
            } else if (!setCondition) {
                String.format(
                    context.resources.getString(R.string.set_product_count_dialog_error_less),
                    if (currentProductPackage?.kvant.orZero() % (currentProductPackage?.kvant ?: 1F).toInt() == 0F) {
                        currentProductPackage?.kvant.orZero().toInt().toString()
                    } else {
                        currentProductPackage?.kvant.orZero().toString()
                    },
                    currentProductPackage?.shortName
                )
            } else if (!maxCondition) {
                String.format(
                    context.resources.getString(R.string.set_product_count_dialog_error_more),
                    45000,
                    currentProductPackage?.shortName
                )
            } else {
                ""
            }
            // The button state always follows the same two conditions that choose the error text.
            button.enabled(setCondition && maxCondition)
        } ?: run {
            button.enabled(false)
        }
    }
}
