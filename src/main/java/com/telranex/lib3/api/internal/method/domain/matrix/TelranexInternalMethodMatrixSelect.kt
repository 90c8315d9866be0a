package com.telranex.lib3.api.internal.method.domain.matrix

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Opens the assortment matrix choice of the store.
 */
interface TelranexInternalMethodMatrixSelect : TelranexLibMethod<MatrixSelector, Boolean>
