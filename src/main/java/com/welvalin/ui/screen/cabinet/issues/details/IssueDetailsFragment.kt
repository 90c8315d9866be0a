/*
 * Shows one issue, loaded by the view model from the id in the navigation arguments. Each time the
 * issue LiveData emits, the screen redraws its text, image pager and action buttons, and a null
 * issue closes the screen. The report button needs the camera permission: it starts a visit at
 * once or asks through a launcher registered in onCreate. After a denial for good, the app
 * settings open, and onResume starts the visit if the user comes back with the permission granted.
 * Every resume also asks the view model to validate the issue.
 */
package com.welvalin.ui.screen.cabinet.issues.details

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentIssueDetailsBinding
import com.welvalin.databinding.ItemImageBinding
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.product.detail.ImageHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.setTintRes
import com.welvalin.utils.extensions.showAppSettings
import com.welvalin.utils.extensions.toText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IssueDetailsFragment : BaseFragment<FragmentIssueDetailsBinding, IssueDetailsViewModel>(R.layout.fragment_issue_details) {

    private val args: IssueDetailsFragmentArgs by navArgs()

    override val binding: FragmentIssueDetailsBinding by viewBinding(FragmentIssueDetailsBinding::bind)

    /**
     * The view model gets args.issueId as its parameter, so the navigation arguments must be
     * present when viewModel is first read.
     */
    override val viewModel: IssueDetailsViewModel by viewModel { parametersOf(args.issueId) }

    override val withBottomNavigation: Boolean = true

    private var cameraPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set only when a denial for good sends the user to the app settings; onResume reads it and
     * clears it after starting the visit.
     */
    private var showAppSettings: Boolean = false

    private val imagesAdapter: BaseAdapter<String, ItemImageBinding> by lazy {
        BaseAdapter(
            { inflater, parent -> ItemImageBinding.inflate(inflater, parent, false) },
            { ImageHolder(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started.
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) {
                viewModel.startVisit()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showAppSettings = true
                showAppSettings()
            }
        }
    }

    override fun FragmentIssueDetailsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.issue_details_title)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.issue.observe(viewLifecycleOwner) { issue ->
            if (issue == null) {
                // A null issue leaves the screen instead of drawing empty fields.
                findNavController().popBackStack()
                return@observe
            }
            invalidateIssueDescription(issue)
            invalidateImagesPager(issue)
            invalidateActionsButtons(issue)
        }
    }

    private fun invalidateIssueDescription(issue: Issue) = with(binding) {
        stateView.setText(getString(issue.state.nameRes))
        stateView.setTintRes(issue.state.colorRes)
        titleView.setText(issue.title)
        // bonuses both picks the plural form and fills the number, so 1 and 5 may use different
        // wording.
        bonusesView.setText(resources.getQuantityString(R.plurals.bonus_awarded, issue.bonuses, issue.bonuses))
        dateLimitView.setText(
            getString(R.string.issue_details_date_limit, issue.dateTo?.toText(DateFormats.SIMPLE))
        )
        fromView.setText(issue.source)
        forView.setText(issue.client.name)
        descriptionView.setText(issue.text)
    }

    private fun invalidateImagesPager(issue: Issue) = with(binding) {
        imagesPager.isGone = issue.images.isEmpty()
        imagesTabLayout.isGone = issue.images.isEmpty()
        imagesAdapter.items(issue.images)
        imagesPager.adapter = imagesAdapter
        // A new mediator is attached on every emission, and its configure lambda is empty, so the
        // tabs get no text or icon.
        TabLayoutMediator(imagesTabLayout, imagesPager) { _, _ -> }.attach()
    }

    private fun invalidateActionsButtons(issue: Issue) = with(binding) {
        makeReportButton.setText(getString(issue.state.buttonNameRes))
        makeReportButton.isGone = !issue.isActive
        // In PROCESSING the button stays visible for an active issue but cannot be pressed.
        makeReportButton.enabled(issue.state != IssueState.PROCESSING)
        makeReportButton.setOnClickListener {
            when {
                hasPermission(Manifest.permission.CAMERA) -> viewModel.startVisit()
                // Asked again also when a rationale is due; only a denial for good opens the
                // settings, from the result.
                else -> cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
            }
        }
        reservationButton.isGone = true
        makeLaterButton.isGone = !issue.isActive
        makeLaterButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag limits this to a return from the settings, so a permission granted any other
        // way does not start a visit by itself.
        if (showAppSettings && hasPermission(Manifest.permission.CAMERA)) {
            viewModel.startVisit()
            showAppSettings = false
        }
        // This runs on every resume, including the first one after the view is created.
        viewModel.validateIssue()
    }
}
