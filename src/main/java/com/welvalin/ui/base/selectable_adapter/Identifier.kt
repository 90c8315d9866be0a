/*
 * A Diffable item whose identifier is always DEFAULT_IDENTIFIER, so any two instances count as the
 * same item.
 */
package com.welvalin.ui.base.selectable_adapter

class Identifier(
) : Identifiable<Identifier> {
    override val identifier: String get() = DEFAULT_IDENTIFIER

    override fun areItemsTheSame(otherItem: Identifier): Boolean {
        return identifier == otherItem.identifier
    }

    override fun areContentsTheSame(otherItem: Identifier): Boolean {
        // With no equals override, this compares references.
        return this == otherItem
    }

    companion object {
        const val DEFAULT_IDENTIFIER = "-1"
    }
}
