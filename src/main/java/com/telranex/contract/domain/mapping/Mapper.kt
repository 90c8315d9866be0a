/*
 * Converts one value of type S into a value of type R.
 */
package com.telranex.contract.domain.mapping

interface Mapper<S, R> {
    fun convert(source: S): R
}
