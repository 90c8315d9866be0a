/*
 * Shows a visit's photos as a swipeable details widget kept in step with a stripe of previews, and
 * implements the view side of PhotoDetailsContract. onViewCreated wires user events from the
 * details widget to the presenter, to the router or to a delete confirmation, and wires stripe
 * taps back to the details widget. attachPresenter attaches and then asks for loading, so the data
 * arrives later through showPhotoDetailsPack, and per-photo results arrive through
 * handlePhotoEvent. Both widgets are addressed by photo uuid, which keeps them in sync.
 * Subscriptions made here with '+' are handed to a SimpleDisposableTrashCan delegate.
 */
package com.telranex.lib3.ui.scene.photodetails.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.databinding.AtFragmentPhotoDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.domain.session.SessionViewsState
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsPack
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoDetailsView
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * A visit's photos one by one, with the stripe of all of them below.
 */
class PhotoDetailsFragment : Fragment(R.layout.at_fragment_photo_details),
    PhotoDetailsContract.View,
    DisposableTrashCan,
    TelranexLibInjectable,
    BindingView<AtFragmentPhotoDetailsBinding> {

    /**
     * Lateinit and injected, so it must be set before onViewCreated's callbacks fire or
     * attachPresenter runs; any read before injection throws.
     */
    @Inject
    override lateinit var presenter: PhotoDetailsContract.Presenter

    @Inject
    override lateinit var router: PhotoDetailsContract.Router

    /**
     * Handed to the details widget in onViewCreated, before any model is shown.
     */
    @Inject
    lateinit var sessionViewsState: SessionViewsState

    /**
     * Every DisposableTrashCan member below forwards to this one delegate.
     */
    private val disposableDelegate = SimpleDisposableTrashCan()
    /**
     * Read only through messenger's getter via .value, so the messenger is first used when a
     * delete is confirmed.
     */
    private val messengerLazy = defaultMessenger()

    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * The binding is obtained from requireView(), so it can only first be read while the fragment
     * has a view.
     */
    override val boundView: AtFragmentPhotoDetailsBinding by ViewBindingLazy(AtFragmentPhotoDetailsBinding::class.java) {
        requireView()
    }

    /**
     * Sets up listeners only; no data is shown until the presenter calls showPhotoDetailsPack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any model reaches the widget, so the first bound photo already sees the
        // session state.
        boundView.details.sessionViewState = sessionViewsState
        // Every event names its photo by uuid or by the photo itself. Delete goes through a
        // confirmation dialog first; the other actions go straight to the presenter or the router.
        boundView.details.registerDataSourceClient { event ->
            when (event) {
                is PhotoDetailsView.Event.Delete -> confirmDelete(event.photo.uuid)
                is PhotoDetailsView.Event.Retake -> presenter.onRetakePhoto(event.photo.uuid)
                is PhotoDetailsView.Event.Approve -> presenter.onApprovePhoto(event.photo.uuid)
                is PhotoDetailsView.Event.Crop ->
                    presenter.onNavigateTo(PhotoDetailsContract.DestinationTarget.PhotoEditor(event.photo))
                is PhotoDetailsView.Event.RequestRealogram -> presenter.onRequestRealogram(event.photoUuid)
                is PhotoDetailsView.Event.PositionChanged -> {
                    // The stripe is moved first so it follows the swipe at once; the presenter
                    // then fetches that photo's details, which come back as a PhotoDetailsReady
                    // event in handlePhotoEvent.
                    boundView.stripeContainer.selectPhoto(event.photoUuid)
                    presenter.onRequestPhotoDetails(event.photoUuid)
                }
                is PhotoDetailsView.Event.RealogramItemSelected -> presenter.onNavigateTo(
                    PhotoDetailsContract.DestinationTarget.RealogramItemDetails(event.item, event.photo)
                )
                // Help and Back carry no data, so they are matched by equality rather than with
                // 'is'.
                PhotoDetailsView.Event.Help -> presenter.onNavigateTo(PhotoDetailsContract.DestinationTarget.TechSupport)
                PhotoDetailsView.Event.Back -> router.navigateBack()
            }
        }
        // Only PreviewSelected is handled; any other stripe action is ignored.
        boundView.stripeContainer.registerDataSourceClient { action ->
            if (action is VisitStripe.Action.PreviewSelected) {
                // Stripe taps move the details widget to the same uuid, mirroring the
                // PositionChanged branch above.
                boundView.details.select(action.photoUuid)
            }
        }
    }

    /**
     * The order matters: the presenter's onAttach sets the lateinit argument that
     * onLoadPhotoDetails reads, so loading before attaching would throw.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadPhotoDetails()
    }

    /**
     * Called by the presenter during onAttach, before any photos are loaded.
     */
    override fun setInitialState(initialState: PhotoDetailsContract.InitialViewState) {
        boundView.details.isHelpEnabled = initialState.isHelpEnabled
        boundView.details.isActionsEnabled = initialState.isActionsEnabled
    }

    /**
     * The model goes to the details widget and the whole tree goes to the stripe before a
     * selection is made, so the selected uuid exists in the stripe. For example, three photos with
     * selectedPosition 1 select the second photo's uuid. getOrNull leaves the stripe selection
     * unchanged when the position is out of range.
     */
    override fun showPhotoDetailsPack(details: PhotoDetailsPack, previews: TwoLevelTree<TelranexScene, TelranexPhotoPreview>) {
        boundView.details.model = details
        boundView.stripeContainer.updateDataSet(previews)
        details.photos.getOrNull(details.selectedPosition)?.let { boundView.stripeContainer.selectPhoto(it.uuid) }
    }

    /**
     * Each branch updates the widgets by uuid only; the presenter has already decided whether the
     * photo belongs to this visit.
     */
    override fun handlePhotoEvent(event: PhotoDetailsContract.PhotoEvent) {
        when (event) {
            is PhotoDetailsContract.PhotoEvent.PhotoUpdated -> {
                boundView.details.notifyPhotoDetailsReady(event.photo)
                boundView.stripeContainer.addOrUpdatePreview(event.preview)
            }
            is PhotoDetailsContract.PhotoEvent.PhotoDeleted -> {
                // On deletion the stripe preview is removed first, then the details page.
                boundView.stripeContainer.deletePreview(event.photoUuid)
                boundView.details.notifyItemRemoved(event.photoUuid)
            }
            is PhotoDetailsContract.PhotoEvent.RealogramReady ->
                boundView.details.notifyRealogramReady(event.photo, event.realogram)
            is PhotoDetailsContract.PhotoEvent.PhotoDetailsReady -> boundView.details.notifyPhotoDetailsReady(event.photo)
        }
    }

    /**
     * Only a Positive answer deletes; any other answer and the error callback do nothing. The '+'
     * registers the dialog subscription with the trash can.
     */
    private fun confirmDelete(photoUuid: String) {
        +messenger.question(
            TelranexQuestion.Confirm(
                message = getString(R.string.at_delete_photo_confirm_text),
                title = getString(R.string.at_delete_photo_confirm_title),
            )
        ).execute(
            { if (it == TelranexQuestion.Result.Positive) presenter.onDeletePhoto(photoUuid) },
            {}
        )
    }

    /**
     * Control enabling is left wholly to the details widget.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.details.enableControls(enabled, controls)
    }

    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    /**
     * 'with' brings the delegate's extension operator into scope, and this@unaryMinus is the
     * Disposable the operator was called on.
     */
    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }
}
