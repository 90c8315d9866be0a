/*
 * Wraps the location check status card with a title, a done icon and a description, and turns the
 * card's refresh requests into its own CheckLocation event. Assigning model forwards it to the
 * nested status view and sets the surrounding elements from the model's flow and status. The init
 * block subscribes to the nested view. Any RefreshLocation that view emits therefore reaches this
 * view's clients through its DefaultDataSource, including the one fired synchronously when an AUTO
 * NotReady model is assigned.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.databinding.AtViewLocationCheckBinding

class SfaTaskLocationCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    BindingView<AtViewLocationCheckBinding>,
    ModelView<TelranexRetailTaskLocationCheck>,
    DataSource<SfaTaskLocationCheckView.Event> {

    sealed class Event {
        object CheckLocation : Event()
    }

    override var model: TelranexRetailTaskLocationCheck? = null
        set(value) {
            field = value
            if (value != null) {
                val isAutoLocationFlow = value.checkFlow == TelranexRetailTaskLocationCheck.LocationFlow.AUTO
                // For an AUTO NotReady model, this assignment already emits CheckLocation to
                // clients, so they must be registered before model is set.
                boundView.status.model = value
                boundView.iconDone.visibility =
                    if (value.status is TelranexRetailTaskLocationCheck.LocationStatus.Ready) View.VISIBLE else View.GONE
                // The description shows only for a flow that waits for the user to start it, that
                // is a non-AUTO flow whose status is still NotReady.
                boundView.description.visibility = if (
                    isAutoLocationFlow.not().and(
                        value.status is TelranexRetailTaskLocationCheck.LocationStatus.NotReady
                    )
                ) View.VISIBLE else View.GONE
                // AUTO flows get the live location title; all other flows get the same
                // share-location text that the Awaiting card uses.
                boundView.title.text = if (isAutoLocationFlow) {
                    resources.getString(R.string.at_sfa_task_your_live_location)
                } else {
                    resources.getString(R.string.at_sfa_task_share_location_title)
                }
            }
            // A null model hides this view but leaves the nested status view's model unchanged.
            visibility = if (value != null) View.VISIBLE else View.GONE
        }

    override val boundView: AtViewLocationCheckBinding by ViewBindingLazy(
        AtViewLocationCheckBinding::class.java
    ) { this }

    init {
        // Inflation must come before any boundView access, which begins two statements below.
        inflateChild(R.layout.at_view_location_check)

        setBackgroundResource(R.drawable.at_bg_card)

        // dataSource is declared after this block and so is assigned after it runs. This block may
        // only register the lambda; the lambda itself runs only on later events from the status
        // card.
        boundView.status.registerDataSourceClient {
            if (it == SfaTaskLocationCheckStatusView.Event.RefreshLocation) {
                notifyDataSourceClients(Event.CheckLocation)
            }
        }
    }

    // DEFAULT IMPL
    private val dataSource: DataSource<Event> = DefaultDataSource()

    override fun notifyDataSourceClients(data: Event) {
        dataSource.notifyDataSourceClients(data)
    }

    override fun registerDataSourceClient(client: DataSource.Client<Event>) {
        dataSource.registerDataSourceClient(client)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<Event>) {
        dataSource.unregisterDataSourceClient(client)
    }
    // END DEFAULT IMPL
}
