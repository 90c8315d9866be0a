package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

/**
 * Nulls become empty values. bonuses take prize by integer division by 100, so 1999 gives 19. Null image
 * entries are dropped.
 */
fun IssueDto.toIssue(documentId: String) = Issue(
    id = documentId,
    client = Client(client.orEmpty()),
    dateFrom = dateFrom.getDate(DateFormats.SHORT),
    dateTo = dateTo.getDate(DateFormats.SHORT),
    bonuses = prize.orZero() / 100,
    source = source.orEmpty(),
    state = IssueState.getByValue(state),
    text = text.orEmpty(),
    title = title.orEmpty(),
    images = images?.filterNotNull().orEmpty(),
    visitId = visitId
)
