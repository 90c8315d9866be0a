// Stand-in (stubs/) for the native offline recogniser (Palomna): the visit it computes widgets for.
package com.telranex.lib3.offline.algorithms.data.visit.model

import com.telranex.lib3.offline.algorithms.data.report.osa.model.RealogramProduct

data class Visit(
    val id: String,
    val telranexId: String,
    val productsFound: List<RealogramProduct>,
) {
    /**
     * The visit's uuid, which is its id.
     */
    val uuid: String
        get() = id
}
