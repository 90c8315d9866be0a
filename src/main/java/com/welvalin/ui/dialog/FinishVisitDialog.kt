/*
 * Bottom sheet that shows a title, a message, a main action button and an optional secondary
 * button, all taken from string resource ids. Callers use the two show overloads in the companion,
 * which build the sheet with or without the secondary button and attach it to the given
 * FragmentManager. Each button runs its callback first and then dismisses the sheet. The secondary
 * button is made visible only when a secondary resource id is passed.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogFinishVisitBinding
import com.welvalin.ui.base.BaseBottomSheetDialog

class FinishVisitDialog(
    @StringRes private val titleResId: Int,
    @StringRes private val messageResId: Int,
    @StringRes private val mainActionButtonResId: Int,
    @StringRes private val secondaryButtonResId: Int?,
    private val onMainActionClick: () -> Unit,
    private val onSecondaryActionClick: (() -> Unit)?
) : BaseBottomSheetDialog<DialogFinishVisitBinding>(R.layout.dialog_finish_visit) {

    /**
     * Provides the no-argument constructor that the FragmentManager uses when it re-creates
     * fragments; it passes zero ids, a null secondary id, an empty main callback and a null
     * secondary callback.
     */
    constructor() : this(0, 0, 0, null, {}, null)

    override val binding by viewBinding(DialogFinishVisitBinding::bind)

    override fun DialogFinishVisitBinding.initView(view: View, savedInstanceState: Bundle?) {
        binding.run {
            titleView.text = getString(titleResId)
            messageView.text = getString(messageResId)
            mainActionButton.apply {
                text = getString(mainActionButtonResId)
                setOnClickListener {
                    onMainActionClick()
                    this@FinishVisitDialog.dismiss()
                }
            }
            // A null id means the one-button form, so the secondary button keeps whatever
            // visibility the layout gives it and gets no click listener.
            secondaryButtonResId?.let {
                secondaryActionButton.apply {
                    visibility = View.VISIBLE
                    text = getString(it)
                    setOnClickListener {
                        // The callback is nullable separately from the id, so a set id with a null
                        // callback still just dismisses the sheet.
                        onSecondaryActionClick?.invoke()
                        this@FinishVisitDialog.dismiss()
                    }
                }
            }
        }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes mainActionButtonResId: Int,
            onMainActionClick: () -> Unit
        ) {
            FinishVisitDialog(
                titleResId,
                messageResId,
                mainActionButtonResId,
                null,
                onMainActionClick,
                null
            ).show(fm, FinishVisitDialog::class.java.canonicalName)
        }

        fun show(
            fm: FragmentManager,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes mainActionButtonResId: Int,
            @StringRes secondaryButtonResId: Int,
            onMainActionClick: () -> Unit,
            onSecondaryActionClick: () -> Unit
        ) {
            FinishVisitDialog(
                titleResId,
                messageResId,
                mainActionButtonResId,
                secondaryButtonResId,
                onMainActionClick,
                onSecondaryActionClick
            ).show(fm, FinishVisitDialog::class.java.canonicalName)
        }
    }
}
