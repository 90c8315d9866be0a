/*
 * Opens the action detail graph for a tapped action by wrapping it in ActionArgs under the "data"
 * key; the position argument is ignored.
 */
package com.welvalin.ui.screen.main

import android.os.Bundle
import com.welvalin.R
import com.welvalin.domain.model.Action
import com.welvalin.ui.screen.action.detail.ActionArgs

class ActionClickListener(private val mainFragment: MainFragment) : (Action, Int) -> Unit {
    override fun invoke(action: Action, position: Int) {
        mainFragment.navigateSafe(
            R.id.mainToActionDetailGraph,
            Bundle().apply { putParcelable("data", ActionArgs(action, null)) }
        )
    }
}
