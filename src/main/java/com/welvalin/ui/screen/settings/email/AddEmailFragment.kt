/*
 * Screen for entering an email address. The save button is enabled only while the text passes
 * isEmailValid, and tapping it hands the text to AddEmailViewModel.saveEmail. The screen closes
 * when the view model fires needExit after a successful save. Cancel pops the back stack directly,
 * without saving.
 */
package com.welvalin.ui.screen.settings.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentAddEmailBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.isEmailValid
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEmailFragment : BaseFragment<FragmentAddEmailBinding, AddEmailViewModel>(R.layout.fragment_add_email) {

    override val binding by viewBinding(FragmentAddEmailBinding::bind)

    override val viewModel: AddEmailViewModel by viewModel()
    override val withBottomNavigation: Boolean = false

    override fun FragmentAddEmailBinding.initView(view: View, savedInstanceState: Bundle?) {

        initToolbar(appbar.toolbar, HomeIcon.CLOSE, R.string.add_email_title)

        addEmailLayout.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The button state is recomputed on every keystroke, so clearing the field or
                // typing an invalid address disables saving again at once.
                val enable = text.toString().isEmailValid() && !text.toString().isEmpty()
                saveButton.enabled(enable)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        saveButton.setOnClickListener {
            // saveEmail checks the address again itself, so a click with text that fails
            // isEmailValid does nothing.
            viewModel.saveEmail(addEmailLayout.editText?.text.toString())
        }

        cancelButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun observeViewModel() {
        // Keeps whatever observation BaseFragment sets up alongside the exit handling below.
        super.observeViewModel()
        with(viewModel) {
            // Fires only after the save flow emits, so a failed save leaves the screen open.
            needExit.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }

    }
}
