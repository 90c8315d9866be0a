/*
 * Wraps a flow of stored collections so each emission passes through UserMappingCollector as a
 * User.
 */
package com.welvalin.data.repository

import com.welvalin.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMappingFlow(private val flow: Flow<List<Any?>>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        flow.collect(UserMappingCollector(collector))
    }
}
