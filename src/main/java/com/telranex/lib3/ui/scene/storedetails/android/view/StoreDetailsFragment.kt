/*
 * Renders the store details screen: the injected presenter pushes data in through the show and
 * enable methods and moves the screen between loading, not-started, in-progress and completed
 * visit phases through the state property. The state setter reconfigures the visit panel, action
 * buttons and counters for each phase, while clicks on tiles, task items and the visit panel go
 * back to the presenter as navigation targets or visit actions. onResume and setUserVisibleHint
 * ask the presenter to reload only after the state has left Loading. Toolbar back taps and system
 * back presses both go through tryToLeave, which hands the exit to the presenter's onDone.
 */
package com.telranex.lib3.ui.scene.storedetails.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.common.extensions.android.ui.component.clearDecorViewEffects
import com.telranex.common.extensions.android.ui.component.setOnBackPressedListener
import com.telranex.common.extensions.android.ui.component.setStatusBarColor
import com.telranex.common.extensions.android.ui.component.setSystemUiFlags
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.show
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.stack.OnBackPressedCallback
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtDialogVisitCommentBinding
import com.telranex.lib3.databinding.AtFragmentStoreDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.ui.scene.storedetails.android.adapter.StoreDetailsPhotoReportAdapterItem
import com.telranex.lib3.ui.scene.storedetails.android.adapter.StoreDetailsTaskAdapterItem
import com.telranex.lib3.ui.widget.visit.VisitDurationView
import com.telranex.lib3.ui.widget.visit.VisitFullCommentView
import com.telranex.lib3.ui.widget.visit.VisitShortCommentView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Disposable tracking is delegated to a SimpleDisposableTrashCan created with each fragment
 * instance, and back presses arrive through OnBackPressedCallback.backPressed.
 */
class StoreDetailsFragment :
    Fragment(R.layout.at_fragment_store_details),
    StoreDetailsContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentStoreDetailsBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan(),
    OnBackPressedCallback {

    @Inject
    override lateinit var presenter: StoreDetailsContract.Presenter

    @Inject
    override lateinit var router: StoreDetailsContract.Router

    /**
     * The binding is resolved lazily from requireView(), so reading boundView before the view
     * exists or after it is destroyed throws IllegalStateException.
     */
    override val boundView: AtFragmentStoreDetailsBinding by ViewBindingLazy(AtFragmentStoreDetailsBinding::class.java) {
        requireView()
    }

    override val messenger: Messenger by defaultMessenger()

    /**
     * The adapter belongs to the fragment instance, not the view, and is attached to the tasks
     * list again on each onViewCreated.
     */
    private val tasksAdapter = multiTypeAdapter()

    /**
     * The backing field is assigned before the UI is updated, so the resume and visibility checks
     * see the new phase. Loading only hides the visit panel and leaves every other control as it
     * was.
     */
    override var state: StoreDetailsContract.ViewState = StoreDetailsContract.ViewState.Loading
        set(value) {
            field = value

            when (value) {
                StoreDetailsContract.ViewState.Loading -> {
                    with(boundView) {
                        visitInformation.isVisible = false
                    }
                }

                is StoreDetailsContract.ViewState.NoVisitStarted -> {
                    with(boundView) {
                        visitInformation.isVisible = true
                        // Before a visit starts, the panel is shown at half opacity and its photo
                        // counter reads zero.
                        visitInformation.alpha = 0.5f
                        visitAction.setText(R.string.at_start_visit)
                        visitAction.setOnClickListener {
                            presenter.onVisitAction(StoreDetailsContract.VisitAction.Start)
                        }
                        uncompleted.isVisible = false
                        visitAction.isVisible = true
                        visitEdit.isVisible = false
                        // Passing null makes showCounters display 0 photos.
                        showCounters(null)
                        showSummaryReport(value.summaryReportStats)
                    }
                }

                is StoreDetailsContract.ViewState.VisitInProgress -> {
                    with(boundView) {
                        visitInformation.isVisible = true
                        visitInformation.alpha = 1f
                        visitAction.setText(R.string.at_complete_visit)
                        visitAction.setOnClickListener {
                            presenter.onVisitAction(StoreDetailsContract.VisitAction.Complete)
                        }
                        uncompleted.isVisible = true
                        visitAction.isVisible = true
                        visitEdit.isVisible = false
                        showCounters(value.counters)
                        showSummaryReport(value.summaryReportStats)
                    }
                }

                is StoreDetailsContract.ViewState.VisitCompleted -> {
                    with(boundView) {
                        visitInformation.isVisible = true
                        visitInformation.alpha = 1f
                        // In the completed phase only the edit button is shown. The hidden
                        // visitAction keeps the text and listener from the previous phase.
                        visitEdit.setOnClickListener {
                            presenter.onVisitAction(StoreDetailsContract.VisitAction.Edit)
                        }
                        uncompleted.isVisible = false
                        visitAction.isVisible = false
                        visitEdit.isVisible = true
                        showCounters(value.counters)
                        showSummaryReport(value.summaryReportStats)
                    }
                }
            }
        }

    /**
     * System back presses take the same exit path as the toolbar back button.
     */
    override fun backPressed() {
        tryToLeave()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView) {
            toolbar.apply {
                // In in-app mode the toolbar uses the no-argument showBackButton. Otherwise a tap
                // calls tryToLeave, so the presenter decides how to exit.
                if (requireContext().isInAppMode()) {
                    showBackButton()
                } else {
                    showBackButton { tryToLeave() }
                }
            }

            tasks.setVerticalLinealLayoutAdapter(tasksAdapter)

            assortmentMatrix.setOnClickListener {
                presenter.onNavigateTo(StoreDetailsContract.DestinationTarget.AssortmentMatrix)
            }

            summaryReport.setOnClickListener {
                presenter.onNavigateTo(StoreDetailsContract.DestinationTarget.SummaryReport)
            }

            visitInformation.onClick {
                presenter.onNavigateTo(StoreDetailsContract.DestinationTarget.Gallery)
            }

            // Only Select events whose model is a TaskItem are handled. Any other event or model
            // type is ignored.
            tasksAdapter.subscribeForEvents { event ->
                when (event) {
                    is AdapterEvent.Select -> (event.model as? StoreDetailsContract.TaskItem)?.handleTaskItem()
                    else -> {}
                }
            }

            // The visit panel observes the view lifecycle, not the fragment lifecycle, so it
            // follows view creation and destruction.
            viewLifecycleOwner.lifecycle.addObserver(visitInformation)
        }
    }

    override fun showSummaryReport(stats: TelranexSummaryReportStats) {
        boundView.summaryReport.apply {
            isVisible = true
            // One flag drives both enabled and active. When a report is unavailable, the tile
            // stays visible but does not react to taps.
            val isAvailable = stats.isAvailable
            isEnabled = isAvailable
            isActive = isAvailable
        }
    }

    override fun showSummaryReportReceivingInProgress() {
        boundView.summaryReport.isReportInProgress = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding the fragment clears the decor effects. Showing it again restores the blue status
        // bar and resets the system UI flags to 0.
        if (hidden) {
            clearDecorViewEffects()
        } else {
            setStatusBarColor(resources.getColor(com.telranex.lib3.styling.R.color.at_blue_60))
            setSystemUiFlags(0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reload only once the initial loading has finished
        if (state != StoreDetailsContract.ViewState.Loading) presenter.onLoadStoreDetails()
        // The location refresh runs on every resume, whatever the current state.
        presenter.onRefreshLocation()
    }

    override fun attachPresenter() {
        // The presenter is attached with this fragment's arguments before the launch mode is
        // passed in.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onSetLaunchMode(requireContext().isInAppMode())
        // Returning true marks the back press as consumed, so only the presenter's onDone handles
        // it.
        setOnBackPressedListener {
            tryToLeave()
            true
        }
    }

    private fun tryToLeave() {
        presenter.onDone()
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        with(boundView) {
            // The controls group is ignored here; any call toggles the whole visitActions
            // container.
            visitActions.isVisible = enabled
        }
    }

    override fun showTasks(tasks: List<StoreDetailsContract.TaskItem>) {
        with(boundView) {
            // An empty list hides the container, but the adapter is still given the empty data
            // set.
            tasksContainer.isVisible = tasks.isNotEmpty()
            // Each TaskItem is wrapped in the adapter item for its subtype. This when has no else
            // branch, so it compiles only if these two subtypes cover every TaskItem.
            tasksAdapter.updateDataSet(
                tasks.map { item ->
                    when (item) {
                        is StoreDetailsContract.TaskItem.PhotoReport -> StoreDetailsPhotoReportAdapterItem(item)
                        is StoreDetailsContract.TaskItem.Task -> StoreDetailsTaskAdapterItem(item)
                    }
                }
            )
            // The list's layout animation is replayed after every data update.
            boundView.tasks.scheduleLayoutAnimation()
        }
    }

    override fun showStoreDetails(
        details: TelranexStoreWithVisitStatus,
    ) {
        with(boundView) {
            store.model = details
            store.show()
        }
    }

    override fun hideStoreDetails() {
        with(boundView) {
            // The app bar is collapsed and nested scrolling turned off, so scrolling the content
            // cannot expand the hidden details again.
            appBar.setExpanded(false)
            scrollView.isNestedScrollingEnabled = false
        }
    }

    override fun showStoreName(storeName: String?) {
        with(boundView) {
            toolbar.title = storeName
        }
    }

    override fun enableAssortmentMatrix(matricesCount: Int) {
        with(boundView.assortmentMatrix) {
            // A count of zero or less hides the tile, but the count is still passed to setCount.
            isVisible = matricesCount > 0
            setCount(matricesCount)
        }
    }

    /**
     * The values are packed into a VisitDuration. startedAt and the planned duration may be null.
     */
    override fun showVisitDuration(durationMillis: Long, startedAt: Long?, planDurationInMinutes: Long?) {
        boundView.visitInformation.updateDuration(
            VisitDurationView.VisitDuration(durationMillis, startedAt, planDurationInMinutes)
        )
    }

    override fun onPause() {
        // The panel is paused before the superclass handles the pause.
        boundView.visitInformation.pause()
        super.onPause()
    }

    override fun showVisitScore(score: String) {
        boundView.visitInformation.updateScore(score)
    }

    private fun showCounters(counters: StoreDetailsContract.Counters?) {
        boundView.visitInformation.apply {
            isVisible = true
            // Null counters, as in the not-started phase, show 0 photos.
            updatePhotosCounter(counters?.photosCount ?: 0)
        }
    }

    override fun showVisitShortComment(comment: String) {
        boundView.comment.apply {
            model = comment
            // A new listener replaces the previous one on each call. Tapping it asks the presenter
            // for the full comment, which comes back through showVisitFullComment.
            setOnShowFullCommentClick(object : VisitShortCommentView.CommentClickListener {
                override fun onShow() {
                    presenter.onShowFullVisitComment()
                }
            })
        }
    }

    override fun showVisitFullComment(comment: String) {
        // A new bottom sheet is built on every call. Because setCancelable(false) is set, only the
        // OK button closes it.
        val dialog = BottomSheetDialog(
            requireContext(),
            com.telranex.lib3.styling.R.style.TelranexBottomSheetDialog,
        )
        val dialogBinding = AtDialogVisitCommentBinding.inflate(layoutInflater).apply {
            visitComment.model = VisitFullCommentView.CommentInfo(
                resources.getString(R.string.at_visit_comment_title),
                comment
            )
            actionOk.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.show()
    }
    
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This uses the same guard as onResume, so becoming visible during the first load does not
        // start a second load.
        if (isVisibleToUser && state != StoreDetailsContract.ViewState.Loading) {
            presenter.onLoadStoreDetails()
        }
    }

    /**
     * A photo report task goes to the Start destination. A regular task goes to TaskDetails with
     * its own taskTemplate.
     */
    private fun StoreDetailsContract.TaskItem.handleTaskItem() {
        when (this) {
            is StoreDetailsContract.TaskItem.PhotoReport -> {
                presenter.onNavigateTo(StoreDetailsContract.DestinationTarget.Start)
            }

            is StoreDetailsContract.TaskItem.Task -> {
                presenter.onNavigateTo(StoreDetailsContract.DestinationTarget.TaskDetails(taskTemplate))
            }
        }
    }
}
