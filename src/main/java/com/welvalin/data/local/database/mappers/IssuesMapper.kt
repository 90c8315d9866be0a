/*
 * Parses each stored row's JSON into an issue DTO and converts it with the row's document id. Rows
 * that throw while parsing are dropped from the result.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.IssueDto
import com.welvalin.data.remote.dto.toIssue
import com.welvalin.domain.model.Issue

object IssuesMapper {

    fun map(list: List<DocumentEntity>): List<Issue> = list.mapNotNull { toIssue(it) }

    private fun toIssue(doc: DocumentEntity): Issue? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, IssueDto::class.java) }
            .getOrNull()
            ?.toIssue(documentId = doc.documentId)
    }
}
