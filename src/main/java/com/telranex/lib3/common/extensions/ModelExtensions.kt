package com.telranex.lib3.common.extensions

import android.graphics.Color
import android.util.Log

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType

import java.io.File

import kotlin.math.roundToInt

/**
 * The scene type's color, written as "#RRGGBB", "#AARRGGBB" or without "#"; null when it has none
 * or it is not a color.
 */
fun TelranexSceneType.colorInt(): Int? = color
    ?.takeIf { it.isNotBlank() }
    ?.let { if (it.startsWith("#")) it else "#$it" }
    ?.let { runCatching { Color.parseColor(it) }.getOrNull() }

/**
 * The file where it is kept on the device; null when it has no path. The file may be missing.
 */
fun TelranexPersistedFile.findFile(): File? = filePath?.let(::File)

/**
 * The index of the first item matching the predicate, or null.
 */
fun <T> List<T>.getIndexByItem(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }

/**
 * Rounded to the nearest whole number.
 */
fun Float.setRounding(): Int = roundToInt()

/**
 * The "widget_data" of the widget of the given type in a widgets pack; null when there is no such
 * widget, which is logged with the uuids that name the pack.
 */
fun TelranexDataPack.getWidgetData(
    widgetCode: String,
    rawWidgetUuid: String? = null,
    visitLocalUuid: String? = null,
): List<TelranexDataPack>? {
    val widget = children("widgets")?.firstOrNull { it.string("widget_type") == widgetCode }
    if (widget == null) {
        Log.d("TelranexWidgets", "No $widgetCode widget in raw widgets $rawWidgetUuid of visit $visitLocalUuid")
    }
    return widget?.children("widget_data")
}
