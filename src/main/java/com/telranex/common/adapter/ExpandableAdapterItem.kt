package com.telranex.common.adapter

/**
 * A row with child rows, shown right below it while it is expanded. autoExpand rows start
 * expanded.
 */
interface ExpandableAdapterItem : AdapterItem {
    val children: List<AdapterItem>
    var isExpanded: Boolean
    val autoExpand: Boolean
}
