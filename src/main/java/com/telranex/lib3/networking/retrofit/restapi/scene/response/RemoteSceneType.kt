/*
 * Gson shape of a scene type. is_sos_enabled, is_active and is_mandatory_crop are declared as
 * non-null Booleans, while the names, group, image URL and color may be absent.
 */
package com.telranex.lib3.networking.retrofit.restapi.scene.response

import com.google.gson.annotations.SerializedName

data class RemoteSceneType(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("is_sos_enabled") val isSosEnabled: Boolean,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("scene_group_id") val sceneGroupId: Int?,
    @SerializedName("scene_group_name") val sceneGroupName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("is_mandatory_crop") val isMandatoryCrop: Boolean,
)
