/*
 * Shows one grouped certificate received through navigation arguments and lets the user buy one of
 * its nominals with available cashback. initView fills the image, name and parameter list, adds a
 * chip for each affordable nominal, prefills the email from the view model, and wires the buy
 * button and the offer link. A buy click checks the email, reads the checked chip's tag and passes
 * both to the view model. Its buySucceed signal then opens the success screen, quoting the email
 * in the field.
 */
package com.welvalin.ui.screen.cabinet.certificate.details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.welvalin.R
import com.welvalin.databinding.FragmentCertificateDetailsBinding
import com.welvalin.databinding.ItemCertificateParamBinding
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.dialog.InfoBottomSheetDialog
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.handleUrlClick
import com.welvalin.utils.extensions.isEmailValid
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.setCornerRadius
import com.welvalin.utils.extensions.toSum
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateDetailsFragment :
    BaseFragment<FragmentCertificateDetailsBinding, CertificateDetailsViewModel>(R.layout.fragment_certificate_details) {

    private val args by navArgs<CertificateDetailsFragmentArgs>()

    override val binding by viewBinding(FragmentCertificateDetailsBinding::bind)
    override val viewModel: CertificateDetailsViewModel by viewModel()

    override val withBottomNavigation = false

    /**
     * Created lazily on first use and kept for the fragment's lifetime, so a recreated view reuses
     * the same adapter.
     */
    private val paramsAdapter by lazy {
        SimpleAdapter({ inflater, parent -> ItemCertificateParamBinding.inflate(inflater, parent, false) },
            { CertificateParamHolder(it) })
    }

    override fun FragmentCertificateDetailsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, getString(R.string.certificate_details_title))
        // Every init step reads the same navigation argument, so the screen is rebuilt entirely
        // from it each time the view is created.
        initImageView(args.groupedCertificate)
        initNameView(args.groupedCertificate)
        initParamsView(args.groupedCertificate)
        initNominalChipGroup(args.groupedCertificate)
        initEmailEditText()
        initBuyButton()
        initOfferView()
    }

    private fun initImageView(groupedCertificate: GroupedCertificate) {
        binding.imageView.loadImage(groupedCertificate.picture, R.drawable.pic_no_img)
        binding.imageView.setCornerRadius(getDp(12f))
    }

    private fun initNameView(groupedCertificate: GroupedCertificate) {
        binding.nameView.text = groupedCertificate.name
    }

    private fun initParamsView(groupedCertificate: GroupedCertificate) {
        binding.paramsView.adapter = paramsAdapter
        paramsAdapter.submitList(groupedCertificate.params)
    }

    private fun initNominalChipGroup(groupedCertificate: GroupedCertificate) {
        // Only certificates whose nominal is at most availableCashback get a chip, in ascending
        // order, and the first is checked with its conditions shown. Example: nominals 50, 20 and
        // 100 with cashback 60 give chips 20 and 50, with 20 checked. If none qualifies, no chip
        // is checked and the conditions text stays unset.
        groupedCertificate.certificates
            .filter { it.nominal <= viewModel.availableCashback }
            .sortedBy { it.nominal }
            .forEachIndexed { index, certificate ->
                val chip = Chip(requireContext()).apply {
                    if (index == 0) {
                        isChecked = true
                        setNominal(certificate.nominal)
                    }
                    // The tag carries the certificate id, which the buy button reads back. The
                    // text only shows the formatted nominal.
                    tag = certificate.id
                    text = certificate.nominal.toSum()
                    // A click only refreshes the conditions text for this nominal.
                    setOnClickListener { setNominal(certificate.nominal) }
                }
                binding.nominalChipGroup.addView(chip)
            }
    }

    private fun setNominal(nominal: Double) {
        binding.conditionsView.text = getString(R.string.certificate_details_conditions, nominal.toSum())
    }

    private fun initEmailEditText() {
        binding.emailEditText.setText(viewModel.email)
    }

    private fun initBuyButton() {
        binding.buyButton.setOnClickListener {
            val email = binding.emailEditText.text.toString()
            if (email.isEmailValid()) {
                // The value passed on is the checked chip's tag, i.e. the certificate id. With no
                // checked chip, findViewById yields null and the click ends without a purchase.
                val nominal = binding.nominalChipGroup
                    .findViewById<Chip>(binding.nominalChipGroup.checkedChipId)?.tag?.toString()
                    ?: return@setOnClickListener
                viewModel.buyCert(email, nominal)
            } else {
                binding.emailTextInputLayout.error =
                    getString(R.string.certificate_details_email_incorrect)
                // Each click with an invalid email adds another watcher. Any later change to the
                // text clears the error shown above.
                binding.emailEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.emailTextInputLayout.error = null
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
        }
    }

    private fun initOfferView() {
        // Tapping a link inside the offer text opens a bottom sheet with the offer title and
        // message.
        binding.offerView.handleUrlClick {
            InfoBottomSheetDialog.show(
                requireActivity().supportFragmentManager,
                getString(R.string.certificate_details_offer_title),
                getString(R.string.certificate_details_offer_message)
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.buySucceed.observe(viewLifecycleOwner) {
            // The email is read from the field when the signal arrives, not at the moment of
            // purchase.
            val email = binding.emailEditText.text.toString()
            val action = CertificateDetailsFragmentDirections.toSuccessAction(
                getString(R.string.certificate_details_paid),
                getString(R.string.certificate_details_sent_to_email, email),
                getString(R.string.button_fine)
            )
            navigateSafe(action)
        }
    }
}
