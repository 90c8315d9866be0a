package com.telranex.db.domain.retailTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity

interface RetailTaskActionsRepo : TelranexRepo {
    /**
     * The action with this id, of whichever kind it is.
     */
    fun findTaskActionDataById(id: String): TelranexRetailTaskActionEntity?
}
