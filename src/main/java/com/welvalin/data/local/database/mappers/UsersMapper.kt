/*
 * Builds a single User from stored document rows by parsing each row's JSON with Gson and
 * attaching the row's document id.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.UserDto
import com.welvalin.data.remote.dto.toUser
import com.welvalin.domain.model.User

internal object UsersMapper {

    fun map(list: List<DocumentEntity>): User? {
        // Only the first row's result is returned, so this is null when the list is empty or that
        // row fails to parse.
        return list.map { it.toUser() }.firstOrNull()
    }

    private fun DocumentEntity.toUser(): User? {
        val userDto = runCatching {
            Gson().fromJson(this.valueJsonString, UserDto::class.java)
        }.getOrNull()
        return userDto?.toUser(this.documentId)
    }
}
