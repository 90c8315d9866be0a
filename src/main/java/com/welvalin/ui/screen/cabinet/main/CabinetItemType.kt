/*
 * Identifies the cabinet menu entries, declared in the same order that getList adds them.
 */
package com.welvalin.ui.screen.cabinet.main

enum class CabinetItemType {
    HISTORY, FAVORITES, LOYALTY, ISSUES, TEMPLATES, AUTO_ORDER, CLIENTS, VENDORS, SETTLEMENTS, SETTINGS, FEEDBACK, EXIT
}
