/*
 * Shows one action's details. The view model is built from the navigation argument, and its action
 * LiveData fills the text views. The products button passes the current action on to the products
 * screen, and the close button pops the back stack.
 */
package com.welvalin.ui.screen.action.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentActionDetailBinding
import com.welvalin.databinding.ItemActionGiftBinding
import com.welvalin.domain.model.ActionGiftsItem
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActionDetailFragment :
    BaseFragment<FragmentActionDetailBinding, ActionDetailViewModel>(R.layout.fragment_action_detail) {

    private val args by navArgs<ActionDetailFragmentArgs>()

    override val binding by viewBinding(FragmentActionDetailBinding::bind)

    override val viewModel by viewModel<ActionDetailViewModel> {
        // Koin passes args.data into the view model's constructor.
        parametersOf(args.data)
    }

    override val withBottomNavigation get() = true

    private val bonusesAdapter by lazy {
        BaseAdapter<ActionGiftsItem, ItemActionGiftBinding>(
            { inflater, parent -> ItemActionGiftBinding.inflate(inflater, parent, false) },
            ::ActionGiftHolder
        )
    }

    override fun FragmentActionDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        bonusesView.adapter = bonusesAdapter

        closeButton.setOnClickListener { findNavController().popBackStack() }

        itemsButton.setOnClickListener {
            // Does nothing while the action is still null, so a tap before the data arrives is
            // ignored.
            viewModel.action.value?.let {
                val action = ActionDetailFragmentDirections.toActionProducts(it)
                navigateSafe(action)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.action.observe(viewLifecycleOwner) {
            it?.let { data ->
                binding.apply {
                    nameView.text = data.method
                    titleView.text = data.name
                    descriptionView.text = data.description
                    // The gift list is filled only when the method differs from "n+%" and there
                    // are gifts; otherwise the adapter keeps whatever it held before.
                    if (data.method != "n+%" && data.giftProducts.isNotEmpty())
                        // slice(0..0) keeps only the first gift, so a list of three gifts shows a
                        // single row.
                        bonusesAdapter.items(data.giftProducts.slice(0..0))
                }
            }
        }
    }
}
