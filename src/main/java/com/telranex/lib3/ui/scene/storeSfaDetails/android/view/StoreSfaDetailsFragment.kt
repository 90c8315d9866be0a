/*
 * Drives a store's SFA visit screen, made up of a visit-information panel, a task list, an
 * assortment-matrix button and a summary-report button. The presenter pushes data in by assigning
 * `state` and calling the show/enable methods, and the fragment sends user actions back through
 * `onSfaVisitAction`, `onNavigateTo` and `onDone`. `attachPresenter` registers the view before any
 * reload, and `onResume` and `setUserVisibleHint` ask for fresh store details only once `state`
 * has left `Loading`. The `state` setter, `showCounters`, `showSummaryReport` and `showSfaTasks`
 * all change visibility on the same binding widgets, so whichever of them runs last decides what
 * is shown.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.view

import android.os.Bundle
import android.view.View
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
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtDialogVisitCommentBinding
import com.telranex.lib3.databinding.AtFragmentStoreSfaDetailsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter.StoreSfaDetailsPhotoReportAdapterItem
import com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter.StoreSfaDetailsSfaTaskAdapterItem
import com.telranex.lib3.ui.widget.visit.VisitDurationView
import com.telranex.lib3.ui.widget.visit.VisitFullCommentView
import com.telranex.lib3.ui.widget.visit.VisitShortCommentView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Implements the contract's View side, and its disposable bookkeeping is delegated to a
 * `SimpleDisposableTrashCan` instance.
 */
class StoreSfaDetailsFragment :
    Fragment(R.layout.at_fragment_store_sfa_details),
    StoreSfaDetailsContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentStoreSfaDetailsBinding>,
    DisposableTrashCan by SimpleDisposableTrashCan() {

    @Inject
    override lateinit var presenter: StoreSfaDetailsContract.Presenter

    @Inject
    override lateinit var router: StoreSfaDetailsContract.Router

    /**
     * The binding is taken from `requireView()`, so reading `boundView` before the view exists or
     * after it is destroyed throws.
     */
    override val boundView: AtFragmentStoreSfaDetailsBinding by ViewBindingLazy(
        AtFragmentStoreSfaDetailsBinding::class.java,
    ) { requireView() }

    override val messenger: Messenger by defaultMessenger()

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to the
     * list again in each `onViewCreated`.
     */
    private val tasksAdapter = multiTypeAdapter()

    /**
     * The initial `Loading` is written straight to the backing field, so the setter does not touch
     * the binding while no view exists yet.
     */
    override var state: StoreSfaDetailsContract.ViewState = StoreSfaDetailsContract.ViewState.Loading
        set(value) {
            field = value
            when (value) {
                // Only the panel is hidden here, and the action, edit and uncompleted widgets keep
                // whatever the previous state left on them.
                StoreSfaDetailsContract.ViewState.Loading -> boundView.visitInformation.visibility = View.GONE
                is StoreSfaDetailsContract.ViewState.NoSfaVisitStarted -> {
                    boundView.visitInformation.apply {
                        visibility = View.VISIBLE
                        // The panel is shown at half opacity until a visit starts, and the other
                        // states restore full opacity.
                        alpha = 0.5f
                    }
                    boundView.visitAction.setText(R.string.at_start_visit)
                    boundView.visitAction.setOnClickListener {
                        presenter.onSfaVisitAction(StoreSfaDetailsContract.SfaVisitAction.Start)
                    }
                    boundView.uncompleted.visibility = View.GONE
                    boundView.visitAction.visibility = View.VISIBLE
                    boundView.visitEdit.visibility = View.GONE

                    // A null argument still makes the panel visible and resets the photos counter.
                    showCounters(null)
                    showSummaryReport(value.summaryReportStats)
                }
                is StoreSfaDetailsContract.ViewState.SfaVisitCompleted -> {
                    boundView.visitInformation.apply {
                        visibility = View.VISIBLE
                        alpha = 1.0f
                    }
                    // `visitAction` is hidden in this state, so its old start or complete listener
                    // can no longer be triggered, and editing is the only action offered.
                    boundView.visitEdit.setOnClickListener {
                        presenter.onSfaVisitAction(StoreSfaDetailsContract.SfaVisitAction.Edit)
                    }
                    boundView.uncompleted.visibility = View.GONE
                    boundView.visitAction.visibility = View.GONE
                    boundView.visitEdit.visibility = View.VISIBLE

                    showCounters(value.counters)
                    showSummaryReport(value.summaryReportStats)
                }
                is StoreSfaDetailsContract.ViewState.SfaVisitInProgress -> {
                    boundView.visitInformation.apply {
                        visibility = View.VISIBLE
                        alpha = 1.0f
                    }
                    // The same button used for Start now gets a new label and a listener that
                    // replaces the old one, which sends Complete.
                    boundView.visitAction.setText(R.string.at_complete_visit)
                    boundView.visitAction.setOnClickListener {
                        presenter.onSfaVisitAction(StoreSfaDetailsContract.SfaVisitAction.Complete)
                    }
                    boundView.uncompleted.visibility = View.VISIBLE
                    boundView.visitAction.visibility = View.VISIBLE
                    boundView.visitEdit.visibility = View.GONE

                    showCounters(value.counters)
                    showSummaryReport(value.summaryReportStats)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton()
        boundView.tasks.setVerticalLinealLayoutAdapter(tasksAdapter)
        boundView.assortmentMatrix.setOnClickListener {
            presenter.onNavigateTo(StoreSfaDetailsContract.DestinationTarget.AssortmentMatrix)
        }
        boundView.summaryReport.setOnClickListener {
            presenter.onNavigateTo(StoreSfaDetailsContract.DestinationTarget.SummaryReport)
        }

        // Only Select events whose model is a `TaskItem` are handled, and every other event or
        // model type is dropped.
        tasksAdapter.subscribeForEvents { event ->
            if (event is AdapterEvent.Select) {
                (event.model as? StoreSfaDetailsContract.TaskItem)?.let { handleTaskItem(it) }
            }
        }

        // The panel is tied to the view's lifecycle, not the fragment's, so it follows each view
        // creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(boundView.visitInformation)
    }

    private fun handleTaskItem(item: StoreSfaDetailsContract.TaskItem) {
        // A photo-report item navigates to `Start`, and an SFA task item with a null `task` does
        // nothing.
        when (item) {
            is StoreSfaDetailsContract.TaskItem.PhotoReport -> {
                presenter.onNavigateTo(StoreSfaDetailsContract.DestinationTarget.Start)
            }
            is StoreSfaDetailsContract.TaskItem.SfaTask -> {
                item.task?.let { task ->
                    presenter.onNavigateTo(
                        StoreSfaDetailsContract.DestinationTarget.SfaTaskDetails(task),
                    )
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This runs only on hide or show changes: hiding clears the decor effects, and showing
        // again sets the blue status bar and resets the system UI flags to 0.
        if (hidden) {
            clearDecorViewEffects()
        } else {
            setStatusBarColor(resources.getColor(com.telranex.lib3.styling.R.color.at_blue_60))
            setSystemUiFlags(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // No reload is requested while `state` is still `Loading`, but the location refresh is
        // requested on every resume.
        if (state != StoreSfaDetailsContract.ViewState.Loading) {
            presenter.onLoadStoreDetails()
        }
        presenter.onRefreshLocation()
    }

    override fun attachPresenter() {
        // The view is attached with its arguments before the launch mode is set. The back handler
        // returns true, so the press is consumed and handed to the presenter.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onSetLaunchMode(requireContext().isInAppMode)
        setOnBackPressedListener {
            tryToLeave()
            true
        }
    }

    private fun tryToLeave() {
        presenter.onDone()
    }

    override fun enableControls(
        enabled: Boolean,
        controls: ControlsGroup,
    ) {
        // Only `enabled` is used, and it shows or removes the whole `visitActions` group whatever
        // `controls` holds.
        boundView.visitActions.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showSfaTasks(tasks: List<StoreSfaDetailsContract.TaskItem>) {
        // For example, [SfaTask, PhotoReport] makes both the container and the summary report
        // visible, while an empty list hides both.
        boundView.tasksContainer.visibility = if (tasks.isNotEmpty()) View.VISIBLE else View.GONE
        val tasksItems = tasks.map {
            when (it) {
                is StoreSfaDetailsContract.TaskItem.PhotoReport -> StoreSfaDetailsPhotoReportAdapterItem(it)
                is StoreSfaDetailsContract.TaskItem.SfaTask -> StoreSfaDetailsSfaTaskAdapterItem(it)
            }
        }
        tasksAdapter.updateDataSet(tasksItems)
        // This overwrites the visibility that `showSummaryReport` may have set, and the reverse is
        // also true.
        boundView.summaryReport.visibility =
            if (tasks.any { it is StoreSfaDetailsContract.TaskItem.PhotoReport }) View.VISIBLE else View.GONE
        // The list's layout animation is replayed each time a new data set is shown.
        boundView.tasks.scheduleLayoutAnimation()
    }

    override fun showStoreDetails(details: TelranexStoreWithVisitStatus) {
        boundView.store.model = details
        boundView.store.show()
    }

    override fun hideStoreDetails() {
        // The app bar is collapsed and nested scrolling is turned off, so scrolling the content no
        // longer drives the app bar.
        boundView.appBar.setExpanded(false)
        boundView.scrollView.isNestedScrollingEnabled = false
    }

    override fun showStoreName(storeName: String?) {
        boundView.toolbar.title = storeName
    }

    override fun enableAssortmentMatrix(matricesCount: Int) {
        // Any count of 0 or less hides the button, but the count is still passed to it.
        boundView.assortmentMatrix.visibility = if (matricesCount > 0) View.VISIBLE else View.GONE
        boundView.assortmentMatrix.setCount(matricesCount)
    }

    override fun showSfaVisitDuration(
        durationMillis: Long,
        startedAt: Long?,
        planDurationInMinutes: Long?,
    ) {
        // A null `startedAt` or plan duration is passed through unchanged in the `VisitDuration`.
        boundView.visitInformation.updateDuration(
            VisitDurationView.VisitDuration(
                durationMillis = durationMillis,
                sessionStartTime = startedAt,
                planDurationInMinutes = planDurationInMinutes,
            ),
        )
    }

    override fun onPause() {
        // The panel is paused before `super.onPause()` runs.
        boundView.visitInformation.pause()
        super.onPause()
    }

    override fun showSfaVisitScore(score: String) {
        boundView.visitInformation.updateScore(score)
    }

    private fun showCounters(counters: StoreSfaDetailsContract.Counters?) {
        boundView.visitInformation.visibility = View.VISIBLE
        // The counters are not passed on; the photos counter keeps its defaults.
        boundView.visitInformation.updatePhotosCounter()
    }

    override fun showSfaVisitShortComment(comment: String) {
        // Each call sets a fresh listener that asks the presenter for the full comment, which may
        // come back through `showSfaVisitFullComment`.
        boundView.comment.model = comment
        boundView.comment.setOnShowFullCommentClick(
            object : VisitShortCommentView.CommentClickListener {
                override fun onShow() {
                    presenter.onShowFullSfaVisitComment()
                }
            },
        )
    }

    override fun showSfaVisitFullComment(comment: String) {
        val context = requireContext()
        // A new dialog is built on every call, so calling this twice stacks two sheets.
        val dialog = BottomSheetDialog(context, com.telranex.lib3.styling.R.style.TelranexBottomSheetDialog)
        val binding = AtDialogVisitCommentBinding.inflate(layoutInflater).also { binding ->
            binding.visitComment.model =
                VisitFullCommentView.CommentInfo(
                    title = resources.getString(R.string.at_visit_comment_title),
                    comment = comment,
                )
            binding.actionOk.setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(binding.root)
        // Because the dialog is not cancelable, back presses and outside taps do not close it, and
        // only the OK button dismisses it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This uses the same `Loading` guard as `onResume`, and it reloads only when the fragment
        // becomes visible.
        if (isVisibleToUser && state != StoreSfaDetailsContract.ViewState.Loading) {
            presenter.onLoadStoreDetails()
        }
    }

    override fun showSummaryReport(stats: TelranexSummaryReportStats?) {
        boundView.summaryReport.apply {
            // A null `stats` hides the button. Otherwise it is shown, and both enabled and active
            // follow `isAvailable`, so `isAvailable` = false gives a visible but disabled button.
            if (stats != null) {
                visibility = View.VISIBLE

                stats.isAvailable.also {
                    setEnabled(it)
                    isActive = it
                }
            } else {
                visibility = View.GONE
            }
        }
    }
}
