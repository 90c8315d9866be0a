/*
 * Builds the ordered list of cabinet menu entries. Each entry pairs a CabinetItemType with an
 * icon, a title string resource, an arrow flag and an optional badge count. getList always starts
 * with history and favorites. It adds loyalty only when cashback is available and issues only for
 * a non-empty issue list, then appends a fixed tail ending with exit, the only entry without an
 * arrow. Example: cashback unavailable and two issues, one of them NEW, give 11 entries, with
 * issues third and badge 1.
 */
package com.welvalin.ui.screen.cabinet.main

import com.welvalin.R
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.ui.screen.cabinet.main.CabinetItemType.*
import com.welvalin.utils.extensions.orZero

class CabinetItem(
    val type: CabinetItemType,
    val iconRes: Int,
    val titleRes: Int,
    val showNextIcon: Boolean,
    val badgeCount: Int = 0
) {
    companion object {
        /**
         * A null issue list and an empty one both leave the issues entry out, so the result has 10
         * to 12 entries.
         */
        fun getList(cashBackIsAvailable: Boolean, issues: List<Issue>?): List<CabinetItem> {
            val list = mutableListOf(
                CabinetItem(HISTORY, R.drawable.ic_history, R.string.cabinet_history, true),
                CabinetItem(FAVORITES, R.drawable.ic_favorire_prof, R.string.cabinet_favorites, true)
            )
            // Loyalty goes before issues, so the issues entry's position depends on both flags.
            if (cashBackIsAvailable) list.add(CabinetItem(LOYALTY, R.drawable.ic_loyalty_24x24, R.string.cabinet_loyalty, true))
            // The issues entry is shown only when there are issues; its badge counts the new ones
            if (!issues.isNullOrEmpty()) list.add(
                CabinetItem(
                    ISSUES,
                    R.drawable.ic_issue_24x24,
                    R.string.cabinet_issues,
                    true,
                    badgeCount = issues.count { it.state == IssueState.NEW }.orZero()
                )
            )
            // These eight entries appear on every call, in enum declaration order.
            list.addAll(
                listOf(
                    CabinetItem(TEMPLATES, R.drawable.ic_template_prof, R.string.cabinet_templates, true),
                    CabinetItem(AUTO_ORDER, R.drawable.ic_star_24x24, R.string.cabinet_auto_order, true),
                    CabinetItem(CLIENTS, R.drawable.ic_location, R.string.cabinet_clients, true),
                    CabinetItem(VENDORS, R.drawable.ic_delivery_profile, R.string.cabinet_vendors, true),
                    CabinetItem(SETTLEMENTS, R.drawable.ic_calc, R.string.cabinet_settlements, true),
                    CabinetItem(SETTINGS, R.drawable.ic_settings, R.string.cabinet_settings, true),
                    CabinetItem(FEEDBACK, R.drawable.ic_chat_24x24, R.string.cabinet_feedback, true),
                    CabinetItem(EXIT, R.drawable.ic_exit, R.string.cabinet_exit, false),
                )
            )
            return list
        }
    }
}
