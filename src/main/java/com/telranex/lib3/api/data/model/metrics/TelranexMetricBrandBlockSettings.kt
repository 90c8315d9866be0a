/*
 * Gson fills these brand block settings from snake_case JSON keys, matched through the
 * SerializedName annotations.
 */
package com.telranex.lib3.api.data.model.metrics

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its value null; sceneTypesMapping
 * maps string keys to integer lists.
 */
data class TelranexMetricBrandBlockSettings(
    @SerializedName("max_other_boxes_in_group_on_shelf")
    val maxOtherBoxesInGroupOnShelfval: Int?,
    @SerializedName("min_quant_boxes_in_group")
    val minQuantBoxesInGroup: Int?,
    @SerializedName("calculate_groups")
    val calculateGroups: Int?,
    @SerializedName("scene_types_mapping")
    val sceneTypesMapping: Map<String, List<Int>>?,
    @SerializedName("posm_intersection_threshold")
    val posmIntersectionThreshold: Int?,
)
