package com.telranex.lib3.networking.domain.matrices

import com.telranex.lib3.api.data.model.matrices.TelranexMatrix
import com.telranex.lib3.networking.api.BackendApi

interface MatricesApi : BackendApi {

    /**
     * The assortment matrices of every store of the user.
     */
    fun getMatrices(): List<TelranexMatrix>
}
