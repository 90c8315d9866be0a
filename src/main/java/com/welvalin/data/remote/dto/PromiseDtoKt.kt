/*
 * Converts a possibly null PromiseDto into the domain Promise, passing each nested post message
 * and comment through private extensions whose receivers are nullable. Because every level accepts
 * null, a missing response, item or comment still yields a full object with empty strings and
 * orZero or orFalse values instead of throwing. JvmName sets the Java class name that holds these
 * top-level functions.
 */
@file:JvmName("PromiseDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.PostComment
import com.welvalin.domain.model.PostMessage
import com.welvalin.domain.model.PostsOptions
import com.welvalin.domain.model.PostsOptionsFilter
import com.welvalin.domain.model.Promise
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

/**
 * Example: a DTO whose items is null gives a Promise with an empty items list; a null DTO gives
 * the same, with every count passed through orZero.
 */
fun PromiseDto?.toPromise(): Promise {
    return Promise(
        total = this?.total.orZero(),
        offset = this?.offset.orZero(),
        totalPages = this?.totalPages.orZero(),
        limit = this?.limit.orZero(),
        pageSize = this?.pageSize.orZero(),
        currentPage = this?.currentPage.orZero(),
        items = this?.items?.map { it.toPostMessage() }.orEmpty()
    )
}

/**
 * Both createdAt and publishedAt come from createdAt's date; a missing createdAt leaves both null instead
 * of defaulted.
 */
private fun PostMessageDto?.toPostMessage(): PostMessage {
    return PostMessage(
        id = this?.id.orEmpty(),
        from = this?.from.orEmpty(),
        createdBy = this?.createdBy.orEmpty(),
        message = this?.message.orEmpty(),
        fromName = this?.fromName.orEmpty(),
        createdAt = this?.createdAt?.date,
        important = this?.important.orFalse(),
        publishedAt = this?.createdAt?.date,
        comment = this?.comment.toPostComment()
    )
}

/**
 * A null comment still yields a PostComment with an empty message, so comment is never null.
 */
private fun PostCommentDto?.toPostComment(): PostComment {
    return PostComment(
        message = this?.message.orEmpty()
    )
}

/**
 * A null filter is still passed on, so toPostsOptionsFilter builds a PostsOptionsFilter and filter
 * is never null.
 */
private fun PostsOptionsDto?.toPostsOptions(): PostsOptions {
    return PostsOptions(
        filter = this?.filter.toPostsOptionsFilter(),
        page = this?.page.orZero(),
        limit = this?.limit.orEmpty(),
        offset = this?.offset.orEmpty()
    )
}

private fun PostsOptionsFilterDto?.toPostsOptionsFilter(): PostsOptionsFilter {
    return PostsOptionsFilter(
        from = this?.from.orEmpty(),
        important = this?.important.orEmpty()
    )
}
