// Stand-in (stubs/) for the native offline recogniser (Palomna): one node of a metric's filter expression.
package com.telranex.lib3.offline.algorithms.data.report.metrics.model

class MetricFilterNode(
    val index: Int,
    val nodeType: String,
    val nodeValue: String,
    val childIdx: Array<MetricIdx>,
)
