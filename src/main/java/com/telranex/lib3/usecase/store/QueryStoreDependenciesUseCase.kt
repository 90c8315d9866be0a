package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The cities, store types and segments of the stored stores, e.g. to filter the store list by.
 */
class QueryStoreDependenciesUseCase @Inject constructor(
    private val storeRepo: StoreRepo,
) : TelranexUseCase<Void?, List<TelranexStoreDependency>> {

    override fun build(param: Void?): TelranexCall<List<TelranexStoreDependency>> = telranexCall {
        storeRepo.findDependencies()
    }
}
