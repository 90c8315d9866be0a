// Stand-in (stubs/) for the native offline recogniser (Palomna): a metric's filter expression.
package com.telranex.lib3.offline.algorithms.data.report.metrics.model

class MetricFilter(
    val isError: Boolean,
    val nodes: Array<MetricFilterNode>,
)
