/*
 * Shows a note text at the bottom of the screen with a button that dismisses it; show stores the
 * text on a new instance before showing it, and initView copies it into the view.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogNoteBinding
import com.welvalin.ui.base.BaseDialog

// Диалоговое окно с текстом заметки
class NoteDialog : BaseDialog<DialogNoteBinding>(R.layout.dialog_note) {

    private var text: String? = null

    companion object {
        fun show(fm: FragmentManager, info: String) {
            NoteDialog().apply {
                this.text = info
                show(fm, DialogAge::class.java.name)

            }
        }

    }

    override val gravity: Int = Gravity.BOTTOM

    override val binding: DialogNoteBinding by viewBinding(DialogNoteBinding::bind)

    override fun DialogNoteBinding.initView(view: View, savedInstanceState: Bundle?) {

        // If the text was never set it stays null, and the view shows no text.
        noteInfoView.text = text
        understandButton.setOnClickListener {
            dismiss()
        }

    }
}
