/*
 * Shows a compact row of store visit counters, filled in when a CounterInfo is assigned to model.
 * The view inflates its layout in init and reaches the child views through boundView, so model
 * must be assigned after construction. A counter is shown only when its data is present and the
 * matching CounterInfo flag is set. The three CounterInfo subclasses fix those flags per screen.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.databinding.AtViewStoreVisitCountersBinding

class StoreVisitCountersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ModelView<StoreVisitCountersView.CounterInfo>,
    BindingView<AtViewStoreVisitCountersBinding> {

    override val boundView: AtViewStoreVisitCountersBinding by ViewBindingLazy(
        AtViewStoreVisitCountersBinding::class.java
    ) { this }

    /**
     * The block passed to later receives the assigned CounterInfo. A missing storeVisitInfo counts
     * as zero photos and zero tasks, and withoutReport is then not true, so those counters stay
     * hidden. For example, tasksCount 3 with isShortTitles shows "3"; otherwise the template
     * string is formatted with 3.
     */
    override var model: CounterInfo by later { counterInfo ->
        with(counterInfo.storeWithVisitStatus) {
            // The time child takes the whole store-with-status object as its own model.
            boundView.time.model = this

            val photosCount = this.storeVisitInfo?.allPhotosCount ?: 0
            boundView.photosCount.text = photosCount.toString()
            boundView.photosCount.visibility =
                if (photosCount > 0 && counterInfo.showPhotosCounter) View.VISIBLE else View.GONE

            val tasksCount = this.storeVisitInfo?.tasksCount ?: 0
            boundView.tasksCount.visibility =
                if (tasksCount > 0 && counterInfo.showTasksCounter) View.VISIBLE else View.GONE
            boundView.tasksCount.text = if (counterInfo.isShortTitles) {
                "$tasksCount"
            } else {
                boundView.tasksCount.resources.getString(R.string.at_template_visit_tasks_count, tasksCount)
            }

            // Visibility depends only on routeNumber being non-null, not on its value; short
            // titles leave the label text empty.
            boundView.routeInfo.visibility =
                if (this.routeNumber != null && counterInfo.showRouteCounter) View.VISIBLE else View.GONE
            boundView.routeInfo.text = if (counterInfo.isShortTitles) {
                ""
            } else {
                boundView.routeInfo.resources.getString(R.string.at_store_visit_counter_route_info_title)
            }

            // withoutReport must be exactly true; null or false hides the label.
            boundView.noReport.visibility =
                if (this.storeVisitInfo?.withoutReport == true && counterInfo.showReportCounter) View.VISIBLE else View.GONE
            boundView.noReport.text = if (counterInfo.isShortTitles) {
                ""
            } else {
                boundView.noReport.resources.getString(R.string.at_store_visit_counter_no_report_title)
            }
        }
    }

    init {
        inflateChild(R.layout.at_view_store_visit_counters)
    }

    /**
     * The flags are positional, in this order: short titles, photos, tasks, route, report.
     */
    sealed class CounterInfo(
        val storeWithVisitStatus: TelranexStoreWithVisitStatus,
        val isShortTitles: Boolean,
        val showPhotosCounter: Boolean,
        val showTasksCounter: Boolean,
        val showRouteCounter: Boolean,
        val showReportCounter: Boolean,
    ) {
        /**
         * Short titles, with every counter enabled except the route one.
         */
        class StoresListCounterInfo(
            storeWithVisitStatus: TelranexStoreWithVisitStatus,
        ) : CounterInfo(storeWithVisitStatus, true, true, true, false, true)

        class StoresSearchCounterInfo(
            storeWithVisitStatus: TelranexStoreWithVisitStatus,
        ) : CounterInfo(storeWithVisitStatus, true, true, true, true, true)

        /**
         * Full titles; photos are disabled, while tasks, route and report are enabled.
         */
        class StoreDetailsCounterInfo(
            storeWithVisitStatus: TelranexStoreWithVisitStatus,
        ) : CounterInfo(storeWithVisitStatus, false, false, true, true, true)
    }

}
