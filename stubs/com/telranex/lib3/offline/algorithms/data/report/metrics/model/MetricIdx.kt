// Stand-in (stubs/) for the native offline recogniser (Palomna): a child index of a metric filter node.
package com.telranex.lib3.offline.algorithms.data.report.metrics.model

data class MetricIdx(
    val idx: Int,
)
