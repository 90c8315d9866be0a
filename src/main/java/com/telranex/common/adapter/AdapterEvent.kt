/*
 * Sealed set of events that list rows send to the adapter's subscriber: plain action codes, action
 * codes tied to a model, and selection, deselection and expand or collapse requests carrying the
 * affected model.
 */
package com.telranex.common.adapter

@Deprecated("temp")
sealed class AdapterEvent {

    data class Action(val actionCode: Int) : AdapterEvent()
    data class ModelAction(val model: Any, val actionCode: Int) : AdapterEvent()

    @Deprecated("temp")
    data class Select(val model: Any) : AdapterEvent()

    @Deprecated("temp")
    data class SelectSecondary(val model: Any) : AdapterEvent()

    @Deprecated("temp")
    data class SelectThirdly(val model: Any) : AdapterEvent()

    data class Deselect(val model: Any) : AdapterEvent()
    data class ToggleChildren(val model: Any) : AdapterEvent()

    @Deprecated("merge with ToggleChildren")
    data class ExpandCollapseItems(val expandable: ExpandableAdapterItem) : AdapterEvent()
}
