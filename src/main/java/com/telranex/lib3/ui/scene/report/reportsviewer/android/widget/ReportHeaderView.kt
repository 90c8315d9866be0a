/*
 * A collapsing app bar header that shows one report description at a time from a list and pages
 * through them in a loop, wrapping at both ends. init stores the list, sets up the carousel
 * indicators on both toolbars and selects the starting report. It wires the arrow navigation and
 * swipe touch handling only when there is more than one report. Paging from the arrows or from a
 * swipe goes through selectReport, which updates the indicators, currentReportType, background and
 * neighbour titles, then notifies headerListener. currentReportType is lateinit, so init must run
 * before any update or paging call.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.hide
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.general.ui.view.show
import com.telranex.lib3.R
import com.telranex.lib3.common.extensions.getIndexByItem
import com.telranex.lib3.databinding.AtViewReportHeaderBinding
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.dto.ReportHeaderDescription
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.google.android.material.appbar.AppBarLayout

class ReportHeaderView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr), BindingView<AtViewReportHeaderBinding> {

	override val boundView: AtViewReportHeaderBinding by ViewBindingLazy(AtViewReportHeaderBinding::class.java) { this }
	/**
	 * Ordered descriptions, where each list index is the carousel page number. init and
	 * updateHeaderDescription replace the whole list, and updateReportHeader replaces single
	 * entries.
	 */
	private var reports = mutableListOf<ReportHeaderDescription>()
	private var headerListener: HeaderListener? = null
	/**
	 * The page number is looked up from this type every time it is needed, so paging throws
	 * IllegalArgumentException if a later list no longer contains this type.
	 */
	private lateinit var currentReportType: SummaryReportContract.WidgetType

	private val headerNavigationListener = object : HeaderNavigationListener {
		override fun onPreviousPage() {
			selectReport(getPreviousReportIndex())
		}

		override fun onNextPage() {
			selectReport(getNextReportIndex())
		}
	}
	/**
	 * The collapsing-scroll state only shows the collapsed toolbar without hiding the expanded
	 * one, so both toolbars are visible while the bar is partly collapsed.
	 */
	private val toolbarStateChangedListener =
		ToolbarStateChangedListener(object : ToolbarStateChangedListener.ToolbarStateCallback {
			override fun onCollapsed() {
				boundView.collapsedToolbar.show()
				boundView.expandedToolbar.hide()
			}

			override fun onExpanded() {
				boundView.collapsedToolbar.hide()
				boundView.expandedToolbar.show()
			}

			override fun onCollapsingScroll() {
				boundView.collapsedToolbar.show()
			}

			override fun onExpandingScroll() {
				boundView.collapsedToolbar.hide()
				boundView.expandedToolbar.show()
			}
		})
	/**
	 * A leftward finger movement goes to the next page and a rightward one goes to the previous
	 * page.
	 */
	private val swipeListener = SwipeListener(object : SwipeListener.SwipeCallback {
		override fun onSwipeToLeft() {
			headerNavigationListener.onNextPage()
		}

		override fun onSwipeToRight() {
			headerNavigationListener.onPreviousPage()
		}
	})

	init {
		inflateChild(R.layout.at_view_report_header)
		(boundView.root as AppBarLayout).addOnOffsetChangedListener(toolbarStateChangedListener)
		// CompoundButton fires this listener on programmatic changes too, so setPalomnaEnabled
		// reports onPalomnaStateChanged to headerListener whenever it actually flips the state.
		boundView.palomnaSwitch.setOnCheckedChangeListener { _, isChecked ->
			headerListener?.onPalomnaStateChanged(isChecked)
		}
	}

	fun setTopMargin(statusBarHeight: Int) {
		// A zero height leaves the toolbars' existing top margins untouched.
		if (statusBarHeight == 0) return
		setTopMargin(boundView.toolbar, statusBarHeight)
		setTopMargin(boundView.expandedToolbar, statusBarHeight)
	}

	fun init(
		reportsDescription: List<ReportHeaderDescription>,
		initialReportSelected: SummaryReportContract.WidgetType,
	) {
		// The list is copied into a new mutable list so that updateReportHeader can replace
		// entries without touching the caller's list.
		reports = reportsDescription.toMutableList()
		// This throws if the initial type is absent, before any view state has been changed.
		val initialReportPage = getReportPage(initialReportSelected)
		initCarouselIndicator(reports.count(), initialReportPage)
		selectReport(initialReportPage)
		// With a single report, both the previous and next index resolve to page 0, so navigation
		// is disabled instead.
		if (reports.count() > 1) {
			setHeaderNavigationListener()
			boundView.toolbar.setOnTouchListener(swipeListener)
			boundView.toolbarLayout.setOnTouchListener(swipeListener)
		} else {
			boundView.expandedToolbar.disableNavigation()
		}
	}

	/**
	 * The current report is not reselected here: only the two toolbar models are refreshed, and
	 * the background, neighbour titles and indicator stay as they were. If the current type is not
	 * in the new list, nothing visible changes.
	 */
	fun updateHeaderDescription(reportsDescription: List<ReportHeaderDescription>) {
		reports = reportsDescription.toMutableList()
		reportsDescription.getIndexByItem {
			it.header.type == currentReportType
		}?.let { updatedIndex ->
			updateReportModel(reportsDescription[updatedIndex])
		}
	}

	fun setPalomnaAvailable(isAvailable: Boolean) {
		boundView.palomnaSwitch.visibility = if (isAvailable) VISIBLE else GONE
		boundView.palomnaIcon.visibility = if (isAvailable) VISIBLE else GONE
	}

	fun setPalomnaEnabled(isEnabled: Boolean) {
		boundView.palomnaSwitch.isChecked = isEnabled
	}

	private fun updateReportModel(description: ReportHeaderDescription) {
		with(boundView) {
			collapsedToolbar.setModel(description)
			expandedToolbar.setModel(description)
		}
	}

	private fun getReportPage(type: SummaryReportContract.WidgetType): Int =
		reports.indexOfFirst {
			it.header.type == type
		}.takeIf { it >= 0 } ?: throw IllegalArgumentException("WidgetType not found in reports list")

	/**
	 * currentReportType must be set before setReportDescription runs, because the neighbour titles
	 * are computed from it.
	 */
	private fun selectReport(reportPage: Int) {
		setCarouselIndicator(reportPage)
		reports[reportPage].run {
			currentReportType = header.type
			setReportDescription(this)
			headerListener?.onReportSelected(currentReportType)
		}
	}

	private fun setReportDescription(description: ReportHeaderDescription) {
		with(boundView) {
			background.crossFade(description.background)
			collapsedToolbar.setModel(description)
			expandedToolbar.setModel(description)
			// For example, with 3 reports and page 0 current, the previous title comes from page 2
			// and the next title from page 1.
			expandedToolbar.setPreviousPageTitle(reports[getPreviousReportIndex()].title.toString())
			expandedToolbar.setNextPageTitle(reports[getNextReportIndex()].title.toString())
		}
	}

	/**
	 * Example: from page 0, dec gives -1, which fails the check, so the result wraps to lastIndex.
	 */
	private fun getPreviousReportIndex(): Int =
		(getReportPage(currentReportType).dec()).takeIf { it > -1 }
			?: reports.lastIndex

	/**
	 * Example: from the last page, inc equals size, which fails the check, so the result wraps to
	 * 0.
	 */
	private fun getNextReportIndex(): Int =
		(getReportPage(currentReportType).inc()).takeIf { it < reports.size }
			?: 0

	private fun initCarouselIndicator(pageCount: Int, initialPageSelected: Int) {
		with(boundView) {
			collapsedToolbar.initCarouselIndicator(pageCount, initialPageSelected)
			expandedToolbar.initCarouselIndicator(pageCount, initialPageSelected)
		}
	}

	private fun setCarouselIndicator(reportPage: Int) {
		with(boundView) {
			collapsedToolbar.selectPage(reportPage)
			expandedToolbar.selectPage(reportPage)
		}
	}

	/**
	 * This throws for a type that is not in reports. Only the current report is redrawn, including
	 * the background cross-fade; for other types the change is stored and shown when that page is
	 * selected.
	 */
	fun updateReportHeader(reportHeaderDescription: ReportHeaderDescription) {
		val type = reportHeaderDescription.header.type
		val reportPage = getReportPage(type)
		reports[reportPage] = reportHeaderDescription
		if (type == currentReportType) {
			setReportDescription(reportHeaderDescription)
		}
	}

	fun setOnBackPressedListener(onClickListener: View.OnClickListener) {
		boundView.back.setOnClickListener(onClickListener)
	}

	private fun setHeaderNavigationListener() {
		boundView.expandedToolbar.setHeaderNavigationListener(headerNavigationListener)
	}

	fun setHeaderListener(onHeaderListener: HeaderListener) {
		headerListener = onHeaderListener
	}

	private fun setTopMargin(view: ViewGroup, margin: Int) {
		// The cast assumes the parent layout gives the toolbar MarginLayoutParams. Reassigning
		// layoutParams afterwards makes the view request a new layout with the changed margin.
		val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
		layoutParams.topMargin = margin
		view.layoutParams = layoutParams
	}

	private fun ImageView.crossFade(
		@DrawableRes resId: Int,
		duration: Int = 300,
	) {
		// Keep the current image visible underneath while the new one fades in
		background = drawable
		// Glide loads the resource and fades it in over duration milliseconds. The true flag also
		// fades out the old drawable, which stays visible through background.
		Glide.with(this)
			.load(resId)
			.transition(
				DrawableTransitionOptions
					.with { _, _ -> DrawableCrossFadeTransition(duration, true) }
			)
			.into(this)
	}
}
