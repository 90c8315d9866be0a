/*
 * Shows a form for an author and a message, copies each edit into PostViewModel, and displays the
 * view model's validity, message length and send outcome. The fields start from the view model's
 * stored values in initView. Edits flow back only while the fragment is resumed, because the text
 * watchers are attached in onResume and removed in onPause. The send button hides the keyboard and
 * calls sendAction, and the result observer then shows a green or red banner, or hides it for a
 * null result.
 */
package com.welvalin.ui.screen.post

import android.os.Bundle
import android.view.View
import com.welvalin.R
import com.welvalin.databinding.FragmentPostBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.listeners.SimpleTextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostFragment: BaseFragment<FragmentPostBinding, PostViewModel>(R.layout.fragment_post) {

    override val withBottomNavigation = false

    override val binding: FragmentPostBinding by viewBinding(FragmentPostBinding::bind)
    override val viewModel: PostViewModel by viewModel()

    override fun FragmentPostBinding.initView(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar = toolbar, homeIcon = HomeIcon.BACK, titleRes = R.string.post_title)

        // Fills the fields from the view model's current values so the form shows what was last
        // typed.
        binding.postAuthorView.setText(viewModel.author)
        binding.postMessageView.setText(viewModel.message)

        binding.postSendButton.setOnClickListener {
            hideKeyboard()
            viewModel.sendAction()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.valid.observe(viewLifecycleOwner) {
            binding.postSendButton.enabled(it)
        }
        // Shows the count as, for example, 37/120, with 120 fixed here as the display limit; a
        // null length goes through orZero before display.
        viewModel.messageLen.observe(viewLifecycleOwner) { len ->
            binding.postLenView.text = "${len.orZero()}/120"
        }
        viewModel.sendResult.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == null) {
                binding.postResultView.visibility = View.GONE
                return@observe
            }
            // The text, start drawable and background colour all switch on the same flag.
            binding.postResultView.visibility = View.VISIBLE
            binding.postResultView.text = getString(
                if (isSuccess) R.string.post_send_success else R.string.post_send_error)
            binding.postResultView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isSuccess) R.drawable.ic_check_white else R.drawable.ic_close_white, 0, 0, 0)
            binding.postResultView.setBackgroundColor(requireContext().getCompatColor(
                if (isSuccess) R.color.green_95cf5f else R.color.red_e74537))

            // Only a successful send clears the message; after an error the text stays so it can
            // be sent again.
            if (isSuccess) binding.postMessageView.setText("")
        }
    }

    /**
     * Lazy so onResume and onPause use the same watcher instance, because
     * removeTextChangedListener only removes the exact object that was added.
     */
    private val authorListener: SimpleTextWatcher by lazy {
        SimpleTextWatcher { viewModel.author = it }
    }
    private val messageListener: SimpleTextWatcher by lazy {
        SimpleTextWatcher { viewModel.message = it }
    }

    override fun onResume() {
        super.onResume()
        binding.postAuthorView.addTextChangedListener(authorListener)
        binding.postMessageView.addTextChangedListener(messageListener)
    }


    /**
     * Removing here pairs with onResume, so watchers never pile up over repeated resumes.
     */
    override fun onPause() {
        super.onPause()
        binding.postAuthorView.removeTextChangedListener(authorListener)
        binding.postMessageView.removeTextChangedListener(messageListener)
    }
}
