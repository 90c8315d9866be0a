package com.welvalin.data.repository

import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.local.database.mappers.UsersMapper
import com.welvalin.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored users collection to a User before passing it on
class UserMappingCollector(private val collector: FlowCollector<User>) : FlowCollector<Any?> {
    /**
     * The whole stored collection maps to a single User, and nothing is emitted while it maps to
     * none. Anything that is not a List fails the
     * cast with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val users = UsersMapper.map(value as List<DocumentEntity>)
        users?.let { collector.emit(it) }
    }
}
