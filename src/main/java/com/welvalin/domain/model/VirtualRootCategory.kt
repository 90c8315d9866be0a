/*
 * Holds an optional id, name and slug, each null by default.
 */
package com.welvalin.domain.model

data class VirtualRootCategory(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null
)
