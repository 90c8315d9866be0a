/*
 * Holds two mutable, nullable triples of a string and two doubles: temp and select.
 */
package com.welvalin.domain.model

data class AddressSelection(var temp: Triple<String, Double, Double>? = null, var select: Triple<String, Double, Double>? = null) {

    override fun toString(): String {
        // A null triple prints as (null-null-null).
        return "temp=(${temp?.first}-${temp?.second}-${temp?.third}) select=(${select?.first}-${select?.second}-${select?.third})"
    }
}
