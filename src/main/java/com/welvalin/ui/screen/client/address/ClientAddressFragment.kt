/*
 * Lets the user type an address, shows suggestions from the view model, and enables saving once
 * the field is not empty. Typing goes through a debounced text watcher into viewModel.getAddress.
 * The resulting suggestions list switches the view between the label and the suggestion list, and
 * tapping a suggestion hands it back to the view model. An address chosen elsewhere arrives
 * through the shared view model and is written into the field with the watcher detached, so it
 * starts no new lookup. The watcher is attached in onResume and detached in onPause.
 */
package com.welvalin.ui.screen.client.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientAddressBinding
import com.welvalin.databinding.ItemClientAddressBinding
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.debounce
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientAddressFragment :
    BaseFragment<FragmentClientAddressBinding, ClientAddressViewModel>(R.layout.fragment_client_address) {
    override val binding: FragmentClientAddressBinding by viewBinding(FragmentClientAddressBinding::bind)
    override val viewModel: ClientAddressViewModel by viewModel()
    override val withBottomNavigation = false
    private val args: ClientAddressFragmentArgs by navArgs()
    /**
     * Each item pairs a SuggestionValue with a String, and a click passes only the SuggestionValue
     * to the view model.
     */
    private val suggestionsAdapter: BaseAdapter<Pair<SuggestionValue, String>, ItemClientAddressBinding> by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemClientAddressBinding.inflate(inflater, parent, false) },
            holderFactory = ::ClientAddressHolder,
            items = mutableListOf(),
            onItemClick = { address, _ ->
                viewModel.selectAddressBySuggestion(address.first)
                binding.inputLabelView.isVisible = true
                binding.suggestionsView.isVisible = false
                hideKeyboard()
            }
        )
    }
    /**
     * Nullable because initView calls removeTextChangedListener before any watcher has been built.
     */
    private var addressWatcher: SimpleTextWatcher? = null

    override fun FragmentClientAddressBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_address_title)
        suggestionsView.adapter = suggestionsAdapter
        addressInputView.requestFocus()
        // Removes any previous watcher before it is replaced, so onResume only adds the new one.
        addressInputView.removeTextChangedListener(addressWatcher)
        addressWatcher = SimpleTextWatcher(
            debounce(250L, viewLifecycleOwner.lifecycleScope) { text ->
                viewModel.getAddress(text)
                validate()
            }
        )
        showKeyboard()
        clearButton.setOnClickListener {
            addressInputView.setText("")
        }
        searchOnMapView.setOnClickListener {
            navigateSafe(ClientAddressFragmentDirections.toClientMap())
        }
        regionsButton.setOnClickListener {
            viewModel.showRegions()
        }
        // Starts disabled, and validate enables it once the field has text.
        selectButton.enabled(false)
        selectButton.setOnClickListener {
            // Saves the typed text, not the suggestion object, together with args.needNavigateUp.
            viewModel.saveAddress(addressInputView.text.toString(), args.needNavigateUp)
        }
    }

    private fun validate() {
        // Null or empty text disables the button, and any other text, even spaces, enables it.
        binding.selectButton.enabled(!binding.addressInputView.text.isNullOrEmpty())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.showResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            navigateSafe(ClientAddressFragmentDirections.toClientAddressResult(result))
        }
        viewModel.showStaticPage.observe(viewLifecycleOwner) { page ->
            page ?: return@observe
            navigateSafe(
                R.id.clientAddressToStaticPageGraph,
                bundleOf("page" to page)
            )
        }
        viewModel.navigateUp.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        sharedViewModel.addressSelection.observe(viewLifecycleOwner) {
            val address = it?.temp?.first
            // A missing or empty address leaves the field and the watcher untouched.
            if (!address.isNullOrEmpty()) {
                // The watcher is removed first so setText starts no debounced lookup. It is
                // re-added afterwards, and validate is called directly instead.
                binding.addressInputView.removeTextChangedListener(addressWatcher)
                binding.addressInputView.setText(address)
                // Puts the cursor at the end of the inserted text.
                binding.addressInputView.setSelection(binding.addressInputView.length())
                binding.addressInputView.addTextChangedListener(addressWatcher)
                validate()
            }
        }
        viewModel.suggestions.observe(viewLifecycleOwner) {
            // The label and the list are never shown together: an empty list shows the label, and
            // any other list shows the suggestions.
            binding.inputLabelView.isVisible = it.isEmpty()
            binding.suggestionsView.isVisible = it.isNotEmpty()
            suggestionsAdapter.items(it)
        }
    }


    override fun onResume() {
        super.onResume()
        validate()
        // validate runs first so the button matches the current text, since edits made while
        // paused did not reach the watcher.
        binding.addressInputView.addTextChangedListener(addressWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.addressInputView.removeTextChangedListener(addressWatcher)
    }
}
