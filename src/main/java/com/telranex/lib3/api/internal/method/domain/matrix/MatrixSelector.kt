/*
 * Carries the store uuid and the fragment stack for the matrix choice.
 */
package com.telranex.lib3.api.internal.method.domain.matrix

import com.telranex.common.router.stack.TelranexFragmentStack

data class MatrixSelector(
    val storeUuid: String,
    val navigator: TelranexFragmentStack,
)
