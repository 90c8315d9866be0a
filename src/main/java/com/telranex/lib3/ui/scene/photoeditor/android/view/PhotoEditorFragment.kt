/*
 * Hosts the photo editor screen, connecting the toolbar, editor and error widgets to an injected
 * presenter and showing whatever the presenter asks for. attachPresenter attaches with the
 * fragment arguments, requests the photo load and routes system back presses to the presenter.
 * Toolbar navigation, the editor's Back action and system back all end in onTryLeave, so the
 * presenter alone decides whether the screen closes. Finished edits go to the presenter as
 * onEditorResult. Suppressed error uuids are recorded in sessionViewState only when that state has
 * been set.
 */
package com.telranex.lib3.ui.scene.photoeditor.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.ui.component.setOnBackPressedListener
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentPhotoEditorBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.domain.session.SessionViewsState
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoErrorsView
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract
import com.telranex.lib3.ui.scene.photoeditor.android.dto.EditorPhotoDescription
import com.telranex.lib3.ui.scene.photoeditor.android.widget.PhotoEditorView
import javax.inject.Inject

class PhotoEditorFragment : Fragment(R.layout.at_fragment_photo_editor),
    TelranexLibInjectable,
    BindingView<AtFragmentPhotoEditorBinding>,
    PhotoEditorContract.View {

    @Inject
    override lateinit var presenter: PhotoEditorContract.Presenter

    @Inject
    override lateinit var router: PhotoEditorContract.Router

    /**
     * When null, suppressed photo errors are not remembered, and processErrors receives null.
     */
    var sessionViewState: SessionViewsState? = null

    private val messengerLazy = defaultMessenger()
    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * Resolved through requireView(), so the first access needs the fragment's view to exist.
     */
    override val boundView: AtFragmentPhotoEditorBinding by ViewBindingLazy(
        AtFragmentPhotoEditorBinding::class.java
    ) { requireView() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(boundView) {
            toolbar.setNavigationOnClickListener { tryToLeave() }
            // Back from inside the editor reuses the leave path; Done hands its result to the
            // presenter unchanged.
            editor.registerDataSourceClient {
                when (it) {
                    PhotoEditorView.Action.Back -> tryToLeave()
                    is PhotoEditorView.Action.Done -> presenter.onEditorResult(it.result)
                }
            }
            // A suppressed error's uuid is added to the shared set so later processErrors calls
            // can take it into account.
            errors.registerDataSourceClient {
                when (it) {
                    is PhotoErrorsView.Event.PhotoErrorSuppressed -> sessionViewState?.suppressedPhotoErrorUuids?.add(
                        it.photoUuid
                    )
                }
            }
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadPhoto()
        // System back uses the same presenter path as the toolbar and editor back actions.
        setOnBackPressedListener {
            tryToLeave()
            true
        }
    }

    private fun tryToLeave() {
        presenter.onTryLeave()
    }

    override fun showErrorCropRequired(photo: TelranexPhoto) {
        boundView.errors.processErrors(photo, sessionViewState)
    }

    /**
     * The controls group is ignored, and enabled only toggles the progress indicator: enabled =
     * false shows it.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.progress.isVisible = !enabled
    }

    override fun showOriginal(photoDescription: EditorPhotoDescription) {
        boundView.editor.setModel(photoDescription)
    }
}
