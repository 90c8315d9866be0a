/*
 * Shows one photo item in a full-screen dialog, loading it from a URL for remote items and from a
 * URI or bitmap for local ones. Pressing OK on a local item with a capture id asks
 * AgentPhotoItemsInteractor to upload the matching temp photo and closes the dialog. The dialog
 * also watches the interactor's temp and main photo lists for an entry with the same capture id.
 * While that entry is loading or can be uploaded, the tools row stays visible and the OK button
 * shows its loading state.
 */
package com.welvalin.ui.dialog.agent

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogAgentPhotoPreviewBinding
import com.welvalin.domain.interactor.AgentPhotoItemsInteractor
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.screen.agent.photo_report.PhotoItem
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.orFalse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AgentPhotoPreviewDialog(private val initialItem: PhotoItem) : BaseDialog<DialogAgentPhotoPreviewBinding>(R.layout.dialog_agent_photo_preview), KoinComponent {

    /**
     * Android needs a no-argument constructor to recreate a fragment, and this one supplies a
     * placeholder local item.
     */
    constructor() : this(PhotoItem.Local(""))

    override val gravity: Int = Gravity.CENTER
    override val binding by viewBinding(DialogAgentPhotoPreviewBinding::bind)
    private val agentPhotoItemsInteractor: AgentPhotoItemsInteractor by inject()

    override fun DialogAgentPhotoPreviewBinding.initView(view: View, savedInstanceState: Bundle?) {
        initBackView()
        initPreviewView()
        intiOkView()
        observePhotoItems()
    }

    private fun initBackView() {
        binding.backView.setOnClickListener { dismiss() }
    }

    private fun initPreviewView() {
        // A local item uses its URI before its bitmap, and shows nothing if it has neither.
        if (initialItem is PhotoItem.Remote) binding.previewView.loadImage(initialItem.url)
        else if (initialItem is PhotoItem.Local) {
            if (initialItem.uri != null) binding.previewView.setImageURI(initialItem.uri)
            else if (initialItem.bitmap != null) binding.previewView.setImageBitmap(initialItem.bitmap)
        }
    }

    private fun intiOkView() {
        // Remote items, and local items without a capture id, ignore the tap, and the dialog stays
        // open.
        binding.okButton.setOnClickListener {
            (initialItem as? PhotoItem.Local)?.captureId?.let { agentPhotoItemsInteractor.uploadTempPhotoItemById(it); dismiss() }
        }
    }

    // Returns (is the initial item loading, can the initial item be uploaded)
    private fun handlePhotoItems(tempPhotoItems: List<PhotoItem.Local>? = agentPhotoItemsInteractor.tempPhotoItems.asLiveData().value, photoItems: List<PhotoItem>? = agentPhotoItemsInteractor.photoItems.asLiveData().value): Pair<Boolean, Boolean> {
        // Each flag is true if a matching entry in either list has it set. For example, a temp
        // entry that is not loading and a main-list entry that is loading give true for loading. A
        // remote initial item always gives (false, false).
        return (tempPhotoItems?.find { initialItem is PhotoItem.Local && it.captureId == initialItem.captureId }?.isLoading.orFalse() || photoItems?.find { it is PhotoItem.Local && initialItem is PhotoItem.Local && it.captureId == initialItem.captureId }?.isLoading.orFalse()) to
                (tempPhotoItems?.find { initialItem is PhotoItem.Local && it.captureId == initialItem.captureId }?.canBeUploaded.orFalse() || (photoItems?.find { it is PhotoItem.Local && initialItem is PhotoItem.Local && it.captureId == initialItem.captureId } as? PhotoItem.Local)?.canBeUploaded.orFalse())
    }

    private fun observePhotoItems() {
        val mediatorLiveData = MediatorLiveData<Pair<Boolean, Boolean>>()
        // When one source emits, only its own list is passed in, and the other list comes from the
        // default argument.
        mediatorLiveData.addSource(agentPhotoItemsInteractor.tempPhotoItems.asLiveData()) { mediatorLiveData.value = handlePhotoItems(tempPhotoItems = it) }
        mediatorLiveData.addSource(agentPhotoItemsInteractor.photoItems.asLiveData()) { mediatorLiveData.value = handlePhotoItems(photoItems = it) }
        mediatorLiveData.observe(viewLifecycleOwner) { (isPhotoItemLoading, canBeUploadedPhotoItemExisting) ->
            binding.toolsLayout.visibility = if (isPhotoItemLoading.orFalse() || canBeUploadedPhotoItemExisting.orFalse()) View.VISIBLE else View.GONE
            // While the upload runs, the button shows loading even if the photo can't be uploaded.
            binding.okButton.isLoading = isPhotoItemLoading
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // The size is set in onStart because the dialog window exists by then, so the dialog
            // fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(gravity)
        }
    }

    companion object {
        /**
         * The class name serves as the fragment tag.
         */
        fun show(fm: FragmentManager, item: PhotoItem) = AgentPhotoPreviewDialog(item).show(fm, AgentPhotoPreviewDialog::class.java.name)
    }
}
