/*
 * Extends Mapper with convertBack, turning an R back into an S.
 */
package com.telranex.contract.domain.mapping

interface TwoWayMapper<S, R> : Mapper<S, R> {
    fun convertBack(source: R): S
}
