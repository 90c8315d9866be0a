/*
 * Shows one vendor's details and the client's status with that vendor. The view model is built
 * from the vendor in the navigation arguments, and each vendorInfo it emits is written into the
 * bound views. Manager entries become name/phone pairs in a list where a tap starts a call. The
 * phone and site rows open a call or a link. Client warnings, the stop flag and any positive debt
 * are joined into red lines, each starting with an attention icon. The catalog button stores the
 * vendor slug, then switches to the catalog tab.
 */
package com.welvalin.ui.screen.vendor.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentVendorDetailBinding
import com.welvalin.databinding.ItemManagerBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getPhoneDigits
import com.welvalin.utils.extensions.isFreeCall
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.openLink
import com.welvalin.utils.listeners.formatPhone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VendorDetailFragment :
    BaseFragment<FragmentVendorDetailBinding, VendorDetailViewModel>(R.layout.fragment_vendor_detail) {

    private val args by navArgs<VendorDetailFragmentArgs>()

    override val binding by viewBinding(FragmentVendorDetailBinding::bind)

    /**
     * The vendor from the navigation arguments is handed to the view model's constructor, so the
     * arguments must be readable when viewModel is first accessed.
     */
    override val viewModel by viewModel<VendorDetailViewModel> { parametersOf(args.vendor) }

    override val withBottomNavigation = true

    /**
     * Created once, on first access. Each item is a (name, phone) pair, and a tap passes the
     * pair's second value, the space-free number, to sendCallIntent.
     */
    private val managersAdapter: BaseAdapter<Pair<String, String>, ItemManagerBinding> by lazy {
        BaseAdapter(
            inflate = { layoutInflater, parent ->
                ItemManagerBinding.inflate(layoutInflater, parent, false)
            },
            holderFactory = { binding -> ManagerHolder(binding) },
            onItemClick = { item, _ -> sendCallIntent(item.second) }
        )
    }

    override fun FragmentVendorDetailBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar,
            HomeIcon.BACK,
            viewModel.vendor.name
        )
        managersList.adapter = managersAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.vendorInfo.observe(viewLifecycleOwner) { vendorInfo ->
            binding.apply {
                val logo = vendorInfo.vendor.logo
                if (logo.isNotEmpty()) {
                    // A vendor whose name equals the food_trade string gets a bundled drawable
                    // instead of a loaded logo. An empty logo leaves the icon as it was.
                    if (vendorInfo.vendor.name == getString(R.string.food_trade)) {
                        vendorIconView.setImageResource(R.drawable.ic_food_trade)
                    } else {
                        vendorIconView.loadImage(vendorInfo.vendor.logo)
                    }
                }

                // The button text changes only when the name matches currentVendor. A null
                // currentVendor never matches, so the layout's own text stays.
                if (vendorInfo.vendor.name == viewModel.currentVendor?.name) {
                    vendorToCatalogButton.text =
                        getString(R.string.vendor_all_vendors_product, vendorInfo.vendor.name)
                }
                vendorNameView.text = vendorInfo.vendor.name
                infoVendorView.text = vendorInfo.vendor.description

                // Captured here so the click listener below uses this same value.
                val phone = viewModel.vendor.phone
                vendorPhoneView.text = phone
                vendorSiteView.text = vendorInfo.vendor.homepage

                vendorFreeCallView.isGone = !vendorInfo.vendor.phone.isFreeCall()

                // Each manager entry is "name;phone"
                val managers = vendorInfo.client.managers.map {
                    // Each entry must contain a ";", or t[1] throws.
                    val t = it.split(";")
                    val name = t[0]
                    // Drops a leading "8" only, formats the number, then
                    // strips all whitespace. The value passed to sendCallIntent therefore holds no
                    // spaces.
                    val phoneStr = t[1].removePrefix("8").formatPhone().replace("\\s".toRegex(), "")
                    name to phoneStr
                }
                // Hides the whole managers section when the client has none.
                managersLayout.isGone = managers.isEmpty()
                managersAdapter.items(managers)

                // Does nothing when the phone is empty. Otherwise only the digits go to
                // sendCallIntent.
                vendorPhoneGroup.setOnClickListener {
                    if (phone.isNotEmpty()) {
                        sendCallIntent(phone.getPhoneDigits())
                    }
                }

                val address = vendorInfo.vendor.address
                addressLayout.isGone = address.isEmpty()
                addressView.text = address
                vendorSiteGroup.setOnClickListener {
                    if (vendorInfo.vendor.homepage.isNotEmpty()) {
                        requireContext().openLink(vendorInfo.vendor.homepage)
                    }
                }

                // Client warnings come first as "* title - message". The stop and debt lines are
                // appended after them, in that order.
                val warnings = vendorInfo.client.warnings
                    .map { "* ${it.title} - ${it.message}" }
                    .toMutableList()
                if (vendorInfo.client.stop) {
                    warnings.add(getString(R.string.vendor_warning_stop))
                }
                // A debt of zero or less adds no line.
                if (vendorInfo.client.debt > 0) {
                    warnings.add(getString(R.string.vendor_warning_debt, vendorInfo.client.debt))
                }
                if (warnings.isNotEmpty()) {
                    val resultString = warnings.joinToString(separator = "\n")
                    val spannableText = SpannableString(resultString)
                    val color = requireContext().getCompatColor(R.color.red_e61818)
                    // A single colour span covers the whole text, icons included.
                    spannableText.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        resultString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_attention)
                    // If the drawable can't be loaded, the text is still shown in red but with no
                    // icons.
                    if (drawable != null) {
                        // An ImageSpan draws with its drawable's bounds, so they are set to the
                        // intrinsic size first.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        // Replace the first character of every line with the attention icon
                        var index = 0
                        for (warning in warnings) {
                            spannableText.setSpan(ImageSpan(drawable), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Adding 1 skips the "\n" separator. For lines "* A - x" (7 chars) and
                            // "* B - yy", the icons replace the characters at 0 and 8.
                            index += warning.length + 1
                        }
                    }
                    warningView.text = spannableText
                    warningView.isVisible = true
                } else {
                    warningView.isVisible = false
                }

                vendorToCatalogButton.setOnClickListener {
                    // The slug is stored in the view model before navigating to the catalog graph
                    // with the back stack cleared.
                    viewModel.setVendor(vendorInfo.vendor.slug)
                    navigateToTabAndClearBackStack(R.id.navCatalogGraph)
                }
            }
        }
    }
}
