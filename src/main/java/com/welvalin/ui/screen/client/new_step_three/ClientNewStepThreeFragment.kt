/*
 * Drives the third step of creating a client: the screen shows a name field and a selectable list
 * of client types, sends edits and taps to a view model built from the navigation arguments, and
 * reacts to that model's live data. Name edits reach viewModel.name through a text watcher that is
 * attached only between onResume and onPause. Each new type list is shown and then triggers
 * validate, whose result enables or disables the add button. The add button calls registerClient;
 * success moves on to the success screen, while a non-empty error opens an alert that cannot be
 * cancelled.
 */
package com.welvalin.ui.screen.client.new_step_three

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientNewStepThreeBinding
import com.welvalin.databinding.ItemClientTypeBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ClientNewStepThreeFragment :
    BaseFragment<FragmentClientNewStepThreeBinding, ClientNewStepThreeViewModel>(R.layout.fragment_client_new_step_three) {

    override val withBottomNavigation = false

    private val args: ClientNewStepThreeFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentClientNewStepThreeBinding::bind)

    /**
     * The args delegate is read inside the factory lambda, so args.data is resolved only when
     * viewModel is first accessed.
     */
    override val viewModel: ClientNewStepThreeViewModel by viewModel { parametersOf(args.data) }

    private val nameWatcher by lazy {
        SimpleTextWatcher { viewModel.name = it }
    }

    /**
     * Items are pairs of a type string and a flag; a tap passes only the type string to
     * selectClientType.
     */
    private val typesAdapter by lazy {
        BaseAdapter<Pair<String, Boolean>, ItemClientTypeBinding>(
            inflate = { inflater, parent -> ItemClientTypeBinding.inflate(inflater, parent, false) },
            holderFactory = { ClientTypeHolder(it) },
            onItemClick = { item, _ ->
                viewModel.selectClientType(item.first)
            },
        )
    }

    override fun FragmentClientNewStepThreeBinding.initView(view: View, savedInstanceState: Bundle?) {
        // init appbar
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar, homeIcon = HomeIcon.BACK, titleRes = R.string.client_new_step_one_title)

        // The watcher is attached only in onResume, so setting the saved name here while it is
        // detached does not write the same value back into viewModel.name.
        binding.nameView.setText(viewModel.name)

        // init lists
        binding.businessAreaListView.adapter = typesAdapter

        // init add button
        binding.addButton.setOnClickListener {
            viewModel.registerClient()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // on client registration success
        viewModel.clientRegistrationSucceed.observe(viewLifecycleOwner) {
            val action = ClientNewStepThreeFragmentDirections.toClientRegistrationSuccess(ClientRegistrationSuccessArgs(false))
            navigateSafe(action)
        }
        viewModel.clientsTypes.observe(viewLifecycleOwner) {
            typesAdapter.items(it)

            // Validation reruns after every list update, so the button state follows the latest
            // list.
            viewModel.validate()
        }
        // on client registration error; "-2" stands for a connection failure
        viewModel.clientRegistrationError.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) requireContext().alert(
                getString(R.string.error_title),
                when (errorMessage) {
                    "-2" -> getString(R.string.error_connection)
                    else -> errorMessage
                },
                positiveButtonResId = R.string.button_ok,
                cancelable = false,
            )
        }

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            binding.addButton.enabled(it) }
    }

    override fun onResume() {
        super.onResume()

        // Adding here and removing in onPause keeps a single registration while the screen is
        // resumed; adding without removing would stack duplicate watchers.
        binding.nameView.addTextChangedListener(nameWatcher)
    }

    override fun onPause() {
        super.onPause()

        binding.nameView.removeTextChangedListener(nameWatcher)
    }
}
