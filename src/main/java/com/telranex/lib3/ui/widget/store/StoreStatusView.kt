/*
 * Shows a visit-status icon for either a regular visit or an SFA visit, both passed as the shared
 * TelranexDefaultVisitStatus type. The setter first checks the model's runtime type, then maps
 * that type's own State enum to one of three Status entries and loads its drawable.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.visit.TelranexDefaultVisitStatus
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.visit.TelranexSfaVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.api.data.model.visit.TelranexVisitStatus

class StoreStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ModelView<TelranexDefaultVisitStatus> {

    override var model: TelranexDefaultVisitStatus? = null
        set(value) {
            field = value
            // A null model, or any TelranexDefaultVisitStatus that is neither TelranexVisitStatus nor
            // TelranexSfaVisitStatus, falls to NOT_VISITED.
            val iconRes = when (value) {
                is TelranexVisitStatus -> {
                    // The inner whens cover every state with no else, so a matched type always
                    // gives in progress or visited. Only the outer else gives NOT_VISITED.
                    when (value.state) {
                        TelranexVisit.State.OPEN -> Status.VISIT_IN_PROGRESS
                        TelranexVisit.State.CLOSED -> Status.VISITED
                    }
                }
                is TelranexSfaVisitStatus -> {
                    when (value.state) {
                        TelranexSfaVisit.State.OPEN -> Status.VISIT_IN_PROGRESS
                        TelranexSfaVisit.State.CLOSED -> Status.VISITED
                    }
                }
                else -> Status.NOT_VISITED
            }.iconRes
            // The icon is replaced on every assignment, so setting null resets the view to the
            // not-visited icon.
            setImageResource(iconRes)
        }

    /**
     * This Status is its own enum, separate from StoreSfaStatusView.Status, though it uses the
     * same three drawables.
     */
    enum class Status(@DrawableRes val iconRes: Int) {
        NOT_VISITED(R.drawable.at_ic_visit_status_not_visited),
        VISIT_IN_PROGRESS(R.drawable.at_ic_visit_status_in_progress),
        VISITED(R.drawable.at_ic_visit_status_visited),
    }
}
