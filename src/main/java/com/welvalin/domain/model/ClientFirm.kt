/*
 * Parcelable client firm that a selectable list adapter can compare, using its code as both the
 * stable identity and the identifier.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import com.welvalin.ui.base.selectable_adapter.Identifiable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientFirm(
    val code: String,
    val title: String
) : Parcelable, Identifiable<ClientFirm> {

    /**
     * Rows with the same code count as the same item even if the title differs, so a renamed firm
     * shows as a changed row.
     */
    override fun areItemsTheSame(otherItem: ClientFirm): Boolean = code == otherItem.code

    override fun areContentsTheSame(otherItem: ClientFirm): Boolean = this == otherItem

    override val identifier: String get() = code

}
