/*
 * Immutable document record with Diffable checks: identity is judged by id alone, and contents by
 * data-class equality over all constructor properties.
 */
package com.welvalin.domain.model

import com.welvalin.ui.base.simple_adapter.Diffable
import java.util.Date

data class Document(
	val id: String,
	val clientId: String,
	val vendorSlug: String,
	val branch: String,
	val period: List<String>,
	val type: String,
	val createdAt: Date?,
	val fileId: String,
	val url: String,
	val clientName: String = "",
	val vendorName: String = ""
): Diffable<Document> {
	/**
	 * Only id is compared, so two Documents that differ in other fields still count as the same
	 * item.
	 */
	override fun areItemsTheSame(otherItem: Document): Boolean {
		return id == otherItem.id
	}

	override fun areContentsTheSame(otherItem: Document): Boolean {
		return this == otherItem
	}
}
