/*
 * Bundles a retail task with its store and the fragment stack that navigateToRetailTaskDetails
 * opens it on.
 */
package com.telranex.lib3.api.internal.method.domain.retailTask

import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore

data class RetailTaskWithNavigator(
    val retailTask: TelranexRetailTaskWithStore,
    val navigator: TelranexFragmentStack,
)
