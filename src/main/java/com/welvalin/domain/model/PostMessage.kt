/*
 * Post message whose identity rests solely on its id.
 */
package com.welvalin.domain.model

import java.util.Date

class PostMessage(
    val id: String,
    val from: String,
    val createdBy: String,
    val message: String,
    val fromName: String,
    val createdAt: Date?,
    val important: Boolean,
    val publishedAt: Date?,
    val comment: PostComment
){
    /**
     * Only id counts, so copies with different text compare equal; hashCode follows id to keep
     * hash collections consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        return if(other is PostMessage) {
            other.id == this.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
