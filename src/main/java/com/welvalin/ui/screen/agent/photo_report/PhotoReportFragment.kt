/*
 * Shows an agent's photo report as a list and opens a camera dialog once camera permissions are
 * granted. Each listed photo can be previewed, removed or uploaded again. The view model's
 * photoItems LiveData drives the screen: each emission switches between the empty layout and the
 * list and is sent to the adapter. Both "make photo" buttons go through makePhoto, which checks
 * permissions and otherwise asks through a launcher that only onCreate registers. Removing a photo
 * asks the user to confirm before the view model is called.
 */
package com.welvalin.ui.screen.agent.photo_report

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentPhotoReportBinding
import com.welvalin.databinding.ItemPhotoBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.dialog.agent.AgentCameraDialog
import com.welvalin.ui.dialog.agent.AgentPhotoPreviewDialog
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.showAppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoReportFragment : BaseFragment<FragmentPhotoReportBinding, PhotoReportViewModel>(
    R.layout.fragment_photo_report,
) {
    override val binding by viewBinding(FragmentPhotoReportBinding::bind)

    override val viewModel by viewModel<PhotoReportViewModel>()

    override val withBottomNavigation = true

    private var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Mutable because onCreate may add a second permission; the grant check in makePhoto, the
     * launch request and the result handling all read this same list, so they always agree on the
     * set.
     */
    private val requiredPermissions = mutableListOf(Manifest.permission.CAMERA)

    /**
     * Lazy so the adapter, whose callbacks use requireContext, getString and viewModel, is built
     * only on first use in initPhotosView, once the fragment is attached.
     */
    private val photoAdapter by lazy {
        SimpleAdapter<PhotoItem, ItemPhotoBinding>(
            bindingFactory = { layoutInflater, parent ->
                ItemPhotoBinding.inflate(layoutInflater, parent, false)
            },
            holderFactory = {
                PhotoHolder(
                    binding = it,
                    onRemoveClick = { photoItem ->
                        requireContext().alert(
                            title = getString(R.string.photo_report_remove_title),
                            message = getString(R.string.photo_report_remove_info),
                            positiveButtonResId = R.string.button_remove,
                            negativeButtonResId = R.string.button_cancel,
                            positive = { viewModel.removePhotoItem(photoItem) },
                            negative = {},
                        )
                    },
                    onRepeatUploadClick = { photoItem ->
                        viewModel.uploadPhotoItem(photoItem)
                    },
                )
            },
            onItemClick = { photoItem ->
                AgentPhotoPreviewDialog.Companion.show(
                    fm = requireActivity().supportFragmentManager,
                    item = photoItem,
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NoteMe: check up to android 9 included
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // On API 28 and below the write-storage permission joins the list, so checks and
            // requests cover two permissions there; on newer versions only the camera is asked.
            requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // NoteMe: ActivityResultContract needs to be registered before view creation, so we can't make it lazy.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.any { requiredPermissions.contains(it.key) && it.value.not() }) {
                    // Any denied permission from the list ends here without opening the camera; when
                    // no denied one can be asked again, the user is sent to the app settings. Results
                    // for permissions outside the list are ignored.
                    if (permissions.none {
                            requiredPermissions.contains(it.key) && it.value.not() &&
                                shouldShowRequestPermissionRationale(it.key)
                        }
                    ) {
                        showAppSettings()
                    }
                    return@registerForActivityResult
                }

                // Reached when no listed permission is reported denied in the result.
                showCamera()
            }
    }

    override fun FragmentPhotoReportBinding.initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val toolbar = appbar.toolbar
        initToolbar(
            toolbar = toolbar,
            homeIcon = HomeIcon.BACK,
            titleRes = R.string.photo_report_title,
        )
        initEmptyMakePhotoButton()
        initMakePhotoButton()
        initPhotosView()
    }

    private fun initEmptyMakePhotoButton() {
        binding.emptyMakePhotoButton.setOnClickListener { makePhoto() }
    }

    private fun initMakePhotoButton() {
        binding.makePhotoButton.setOnClickListener { makePhoto() }
    }

    private fun makePhoto() {
        // Every listed permission is checked; for example, on API 28 with camera granted but
        // storage not, the mapped list is [true, false] and isAllGranted is false.
        val isAllGranted = requiredPermissions.map { hasPermission(it) }.all { it }
        when {
            isAllGranted -> showCamera()
            // Otherwise the user is asked again, also when a rationale is due; only a denial for
            // good opens the settings, from the result.
            else -> cameraPermissionLauncher?.launch(requiredPermissions.toTypedArray())
        }
    }

    private fun initPhotosView() {
        binding.photosView.adapter = photoAdapter
    }

    private fun showCamera() {
        AgentCameraDialog.show(fm = requireActivity().supportFragmentManager)
    }

    /**
     * A null emission is ignored and leaves the previous views as they are; an empty list shows
     * only the empty layout, and a non-empty one hides it and shows the make-photo button and the
     * list.
     */
    private fun handlePhotosUrls(photoItems: List<PhotoItem>?) {
        val photoItems = photoItems ?: return
        binding.apply {
            emptyLayout.isVisible = photoItems.isEmpty()
            makePhotoButton.isVisible = photoItems.isEmpty().not()
            photosView.isVisible = photoItems.isEmpty().not()
            photoAdapter.submitList(photoItems)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so handlePhotosUrls runs only while the view and its binding
        // exist, and observation stops when the view is destroyed.
        viewModel.photoItems.observe(viewLifecycleOwner) { handlePhotosUrls(it) }
    }
}
