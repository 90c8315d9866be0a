/*
 * Second step of adding a client, where the user picks an address on a separate screen and types a
 * floor. The chosen address arrives through sharedViewModel.addressSelection, and the fragment
 * mirrors it into the address field. Floor text flows into the view model, whose validation drives
 * the further button. Pressing that button copies the navigation data with the address,
 * coordinates and floor, then opens the third step.
 */
package com.welvalin.ui.screen.client.new_step_two

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentClientNewStepTwoBinding
import com.welvalin.domain.model.AddressSelection
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**Клиент > Добавление > Вторая страница*/
class ClientNewStepTwoFragment : BaseFragment<FragmentClientNewStepTwoBinding, ClientNewStepTwoViewModel>(R.layout.fragment_client_new_step_two) {

    override val binding by viewBinding(FragmentClientNewStepTwoBinding::bind)
    override val viewModel by viewModel<ClientNewStepTwoViewModel> { parametersOf(args.data) }

    private val args: ClientNewStepTwoFragmentArgs by navArgs()

    override val withBottomNavigation = false

    private val floorWatcher by lazy {
        SimpleTextWatcher { s -> viewModel.floor = s }
    }

    override fun FragmentClientNewStepTwoBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_new_step_one_title)

        // Returning true consumes every touch, so the field's own touch handling never runs.
        // Lifting the finger opens the address picker instead.
        addressView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) navigateSafe(ClientNewStepTwoFragmentDirections.toClientAddress(true))
            true
        }

        // The stored floor is restored here, before the watcher is attached in onResume, so this
        // setText does not write back into the view model.
        floorView.setText(viewModel.floor)

        furtherButton.setOnClickListener {
            // Without a selected address the click does nothing. The destructured order is
            // address, longitude, latitude.
            sharedViewModel.addressSelection.value?.select?.let { (address, longitude, latitude) ->
                navigateSafe(
                    ClientNewStepTwoFragmentDirections.toClientNewStepThree(
                        args.data.copy(
                            address = address,
                            latitude = latitude,
                            longitude = longitude,
                            floor = viewModel.floor
                        )
                    )
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.furtherButton.enabled(isEnabled)
        }

        sharedViewModel.addressSelection.observe(viewLifecycleOwner) { data: AddressSelection? ->
            // A different address invalidates the previously entered floor
            if (data?.select?.first.orEmpty() != binding.addressView.text.toString()) {
                binding.floorView.setText("")
                viewModel.floor = ""
            }

            binding.addressView.setText(data?.select?.first.orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // The watcher is attached only while the fragment is resumed, so text set while the view
        // is not resumed does not reach the view model.
        binding.floorView.addTextChangedListener(floorWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.floorView.removeTextChangedListener(floorWatcher)
    }
}
