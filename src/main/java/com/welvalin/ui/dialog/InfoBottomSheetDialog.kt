/*
 * Shows a bottom sheet with a title, a message and one button that closes it. Callers use the
 * companion show functions, which set the private title and message on a new instance before
 * showing it, so initView finds them filled in when the view is built.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogInfoBottomSheetBinding
import com.welvalin.ui.base.BaseBottomSheetDialog

class InfoBottomSheetDialog : BaseBottomSheetDialog<DialogInfoBottomSheetBinding>(R.layout.dialog_info_bottom_sheet) {

    companion object {
        fun show(fm: FragmentManager, title: String, message: List<String>) {
            InfoBottomSheetDialog().apply {
                this.title = title
                // List items are separated by a blank line, so listOf("a", "b") becomes "a", an
                // empty line, then "b"; an empty list gives an empty message.
                this.message = message.joinToString("\n\n")
                show(fm, InfoBottomSheetDialog::class.java.name)
            }
        }

        fun show(fm: FragmentManager, title: String, message: String) {
            InfoBottomSheetDialog().apply {
                this.title = title
                this.message = message
                show(fm, InfoBottomSheetDialog::class.java.name)
            }
        }
    }

    override val binding: DialogInfoBottomSheetBinding by viewBinding(DialogInfoBottomSheetBinding::bind)

    private var title: String = ""
    private var message: String = ""
    override fun DialogInfoBottomSheetBinding.initView(view: View, savedInstanceState: Bundle?) {

        infoTitleView.text = title
        infoMessageView.text = message

        infoUnderstandButton.setOnClickListener {
            dismiss()
        }
    }

}
