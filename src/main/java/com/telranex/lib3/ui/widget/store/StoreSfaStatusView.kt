/*
 * Shows an icon for the state of an SFA visit: not visited, in progress or visited. Setting model
 * resolves the state to a Status entry and loads that entry's drawable immediately.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.telranex.common.adapter.ModelView
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.visit.TelranexSfaVisitStatus

class StoreSfaStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), ModelView<TelranexSfaVisitStatus> {

    override var model: TelranexSfaVisitStatus? = null
        set(value) {
            field = value
            // The when has no else branch, so a new TelranexSfaVisit.State value fails to compile
            // until mapped. A null model and a null state both show NOT_VISITED.
            val iconRes = when (value?.state) {
                TelranexSfaVisit.State.OPEN -> Status.VISIT_IN_PROGRESS
                TelranexSfaVisit.State.CLOSED -> Status.VISITED
                null -> Status.NOT_VISITED
            }.iconRes
            // An icon is set on every assignment, including null, so a reused view never keeps a
            // previous model's icon.
            setImageResource(iconRes)
        }

    /**
     * Each entry holds the drawable the setter loads. A new entry here changes nothing until the
     * setter's when returns it.
     */
    enum class Status(@DrawableRes val iconRes: Int) {
        NOT_VISITED(R.drawable.at_ic_visit_status_not_visited),
        VISIT_IN_PROGRESS(R.drawable.at_ic_visit_status_in_progress),
        VISITED(R.drawable.at_ic_visit_status_visited),
    }
}
