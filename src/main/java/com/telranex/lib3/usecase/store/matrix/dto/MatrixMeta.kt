package com.telranex.lib3.usecase.store.matrix.dto

/**
 * An assortment matrix of a store: its id and the name of its type.
 */
data class MatrixMeta(
    val id: String,
    val name: String,
)
