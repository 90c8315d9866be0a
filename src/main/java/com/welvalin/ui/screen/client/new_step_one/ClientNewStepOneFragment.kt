/*
 * Runs the first step of adding a new retail client: the user types an INN, the view model decides
 * whether the next button is enabled, and tapping next copies the INN into the navigation data and
 * opens step two. Opening the screen, focusing the field, tapping either button and leaving the
 * screen each send an event under the same analytics flow name. The text watcher is attached only
 * between onResume and onPause, so edits reach the view model only while the screen is resumed.
 */
package com.welvalin.ui.screen.client.new_step_one

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientNewStepOneBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientNewStepOneFragment : BaseFragment<FragmentClientNewStepOneBinding, ClientNewStepOneViewModel>(
    layoutResId = R.layout.fragment_client_new_step_one,
) {

    override val withBottomNavigation: Boolean = false

    private val args: ClientNewStepOneFragmentArgs by navArgs()

    override val binding: FragmentClientNewStepOneBinding by viewBinding(FragmentClientNewStepOneBinding::bind)

    override val viewModel: ClientNewStepOneViewModel by viewModel()

    /**
     * Built once and reused, so the instance removed in onPause is the same one added in onResume;
     * each edit assigns the text to viewModel.inn, which rechecks its length.
     */
    private val innWatcher by lazy { SimpleTextWatcher { viewModel.inn = it } }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar close icon goes through the same exit as the system back press, so
                // both send the close event.
                onNavigateBack()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun onNavigateBack() {
        analyticsManager.sendEvent("new_retail_add_flow", Bundle().apply {
            putString("step_name", "close")
        })

        findNavController().navigateUp()
    }

    override fun FragmentClientNewStepOneBinding.initView(view: View, savedInstanceState: Bundle?) {
        val toolbar = appbar.toolbar
        initToolbar(toolbar, HomeIcon.CLOSE, R.string.client_new_step_one_title)

        // Routes the system back press to onNavigateBack, so this exit also sends the close event
        // before navigating up.
        setOnBackPressedHandler(::onNavigateBack)

        initInnView()
        initFurtherButtons()
        initAlreadyRegisteredButton()

        analyticsManager.sendEvent("new_retail_add_flow", Bundle().apply {
            putString("step_name", "retail_info_screen_view")
        })
    }

    private fun initInnView() {
        with(binding) {
            // Fills the field from the INN held by the view model, which outlives a recreated
            // view.
            innView.setText(viewModel.inn)

            innView.requestKeyboard()

            innView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) return@setOnFocusChangeListener

                analyticsManager.sendEvent("new_retail_add_flow", Bundle().apply {
                    putString("step_name", "iin_fillin")
                })
            }
        }
    }

    private fun initFurtherButtons() {
        binding.furtherButton.setOnClickListener {
            analyticsManager.sendEvent("new_retail_add_flow", Bundle().apply {
                putString("step_name", "iin_fillin_tap_next")
            })

            // Keeps every other field of the passed data and replaces only inn, so step two
            // receives the INN checked by the view model.
            val data = args.data.copy(inn = viewModel.inn)

            val action = ClientNewStepOneFragmentDirections.toClientNewStepTwo(data)

            navigateSafe(action)
        }
    }

    private fun initAlreadyRegisteredButton() {
        binding.alreadyRegisteredButton.setOnClickListener {
            analyticsManager.sendEvent("new_retail_add_flow", Bundle().apply {
                putString("step_name", "tap_retail_already_exists")
            })

            val action = ClientNewStepOneFragmentDirections.toClientLink()

            navigateSafe(action)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Follows the view model's length check; the LiveData starts without a value, so this
        // fires only after the first assignment to inn.
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            binding.furtherButton.enabled(it.orFalse())
        }
    }

    override fun onResume() {
        super.onResume()

        binding.innView.addTextChangedListener(innWatcher)
    }

    override fun onPause() {
        super.onPause()

        // Detaching here stops edits made while paused from reaching the view model, and keeps the
        // watcher from being added twice on the next resume.
        binding.innView.removeTextChangedListener(innWatcher)
    }
}
