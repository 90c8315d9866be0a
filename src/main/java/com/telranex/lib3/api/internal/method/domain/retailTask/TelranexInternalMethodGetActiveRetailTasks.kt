/*
 * The active retail task query: a TelranexRetailTaskSelect goes in, and the tasks it selects come
 * back as a list, each with its store.
 */
package com.telranex.lib3.api.internal.method.domain.retailTask

import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexInternalMethodGetActiveRetailTasks : TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>>
