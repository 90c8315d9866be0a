/*
 * Shows the state of a task's location check as one status card and reports refresh requests to
 * registered clients. Assigning model maps the check's status and flow to one of four CheckStatus
 * variants. setCurrentCheckStatus then writes that variant's text, colors, icon, background,
 * alignment and control visibility into the bound layout. Three things emit Event.RefreshLocation
 * through the delegated DefaultDataSource: a tap on the refresh button, a tap on the card while it
 * is awaiting, and the automatic start of an AUTO check. A parent must register as a client to act
 * on these events.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.databinding.AtViewLocationCheckStatusBinding

class SfaTaskLocationCheckStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    BindingView<AtViewLocationCheckStatusBinding>,
    ModelView<TelranexRetailTaskLocationCheck>,
    DataSource<SfaTaskLocationCheckStatusView.Event> {

    /**
     * This is the only event kind the card raises; every refresh or check request is sent as
     * RefreshLocation.
     */
    sealed class Event {
        object RefreshLocation : Event()
    }

    override var model: TelranexRetailTaskLocationCheck? = null
        set(value) {
            // The value is stored before the status switch because onCheckLocation reads model to
            // pick its alignment.
            field = value

            // A null model or any other status falls to the empty branch, so the card keeps what
            // it showed before and its visibility does not change.
            when (val status = value?.status) {
                TelranexRetailTaskLocationCheck.LocationStatus.NotReady -> {
                    // An AUTO flow starts at once: the card moves to InProgress and
                    // RefreshLocation is emitted during this assignment. Other flows wait for a
                    // tap on the Awaiting card.
                    if (value!!.checkFlow == TelranexRetailTaskLocationCheck.LocationFlow.AUTO) {
                        onCheckLocation()
                    } else {
                        setCurrentCheckStatus(
                            CheckStatus.Awaiting(
                                resources.getString(R.string.at_sfa_task_share_location_title),
                            )
                        )
                    }
                }
                is TelranexRetailTaskLocationCheck.LocationStatus.Failed -> {
                    // Retry is offered only while refreshAttempts is greater than the status's
                    // attemptsCount. For example, refreshAttempts 3 with attemptsCount 2 shows the
                    // refresh button, while 2 and 2 hides it.
                    setCurrentCheckStatus(
                        CheckStatus.Failed(
                            resources.getString(R.string.at_sfa_task_wrong_geolocation),
                            value!!.refreshAttempts > status.attemptsCount
                        )
                    )
                }
                is TelranexRetailTaskLocationCheck.LocationStatus.Ready -> {
                    // The title shows the store address carried by the Ready status.
                    setCurrentCheckStatus(CheckStatus.Successfully(status.storeAddress))
                }
                else -> {}
            }
        }

    /**
     * The binding is created lazily against this view, so it must not be read before inflateChild
     * in init has added the layout.
     */
    override val boundView: AtViewLocationCheckStatusBinding by ViewBindingLazy(
        AtViewLocationCheckStatusBinding::class.java
    ) { this }

    private var currentCheckStatus: CheckStatus? = null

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

    init {
        // Inflation must come first because the next line reads boundView.
        inflateChild(R.layout.at_view_location_check_status)
        // This button is visible only for a Failed status that has retries left.
        boundView.refresh.setOnClickListener {
            notifyDataSourceClients(Event.RefreshLocation)
        }
    }

    /**
     * Applies every visual property of the variant. A null value skips all of that and only hides
     * the whole card.
     */
    private fun setCurrentCheckStatus(value: CheckStatus?) {
        currentCheckStatus = value
        if (value != null) {
            boundView.status.text = value.title
            boundView.status.setDrawableStart(value.iconRes)
            boundView.status.setTextColor(ContextCompat.getColor(context, value.textColorRes))

            boundView.root.setBackgroundResource(value.backgroundRes)

            boundView.flow.setHorizontalBias(value.alignment.horizontalBias)

            boundView.refresh.visibility =
                if (value is CheckStatus.Failed && value.isRefreshAvailable) View.VISIBLE else View.GONE
            boundView.loading.visibility =
                if (value is CheckStatus.InProgress) View.VISIBLE else View.GONE
            // The root listener is cleared on every call, so a listener left from an earlier
            // Awaiting state cannot fire after the card moves to another state.
            boundView.root.setOnClickListener(null)
            if (value is CheckStatus.Awaiting) {
                boundView.root.setOnClickListener {
                    notifyDataSourceClients(Event.RefreshLocation)
                }
            }
        }

        visibility = if (value != null) View.VISIBLE else View.GONE
    }

    private fun onCheckLocation() {
        // Alignment follows the flow: AUTO gives START and any other flow gives CENTER. This
        // choice also decides the InProgress background.
        val status = if (model?.checkFlow == TelranexRetailTaskLocationCheck.LocationFlow.AUTO) {
            Alignment.START
        } else {
            Alignment.CENTER
        }
        setCurrentCheckStatus(
            CheckStatus.InProgress(
                resources.getString(R.string.at_sfa_task_checking_location),
                status,
            )
        )
        // The event is sent after the card already shows the loading indicator.
        notifyDataSourceClients(Event.RefreshLocation)
    }

    /**
     * These are horizontal bias values for the flow helper: 0 packs the content to the start and
     * 0.5 centers it.
     */
    private enum class Alignment(val horizontalBias: Float) {
        START(0F),
        CENTER(0.5F)
    }

    /**
     * Each variant fixes the card's look. Only the title, InProgress's alignment and Failed's
     * retry flag change per instance.
     */
    private sealed class CheckStatus(
        val title: String,
        @ColorRes val textColorRes: Int,
        @DrawableRes val backgroundRes: Int,
        @DrawableRes val iconRes: Int?,
        val alignment: Alignment
    ) {

        /**
         * This is a centered prompt; while it is shown, a tap anywhere on the card emits
         * RefreshLocation.
         */
        class Awaiting(title: String) : CheckStatus(
            title = title,
            textColorRes = com.telranex.lib3.styling.R.color.at_aquamarine_500,
            backgroundRes = R.drawable.at_bg_card_blue,
            iconRes = R.drawable.at_ic_awaiting_check_location,
            alignment = Alignment.CENTER
        )

        /**
         * This variant has no icon because the loading indicator is shown instead. The background
         * is light gray for START and blue for CENTER, so a centered check keeps the Awaiting
         * card's blue.
         */
        class InProgress(title: String, alignment: Alignment = Alignment.START) : CheckStatus(
            title = title,
            textColorRes = com.telranex.lib3.styling.R.color.at_aquamarine_500,
            backgroundRes = if (alignment == Alignment.START) {
                R.drawable.at_bg_card_light_gray
            } else {
                R.drawable.at_bg_card_blue
            },
            iconRes = null,
            alignment = alignment
        )

        class Successfully(title: String) : CheckStatus(
            title = title,
            textColorRes = com.telranex.lib3.styling.R.color.at_gray_900,
            backgroundRes = R.drawable.at_bg_card_light_gray,
            iconRes = R.drawable.at_ic_location_found,
            alignment = Alignment.START
        )

        /**
         * This is a red card; isRefreshAvailable alone decides whether the refresh button appears.
         */
        class Failed(title: String, val isRefreshAvailable: Boolean) : CheckStatus(
            title = title,
            textColorRes = com.telranex.lib3.styling.R.color.at_error_default,
            backgroundRes = R.drawable.at_bg_card_red,
            iconRes = R.drawable.at_ic_location_failed,
            alignment = Alignment.START
        )

    }
}
