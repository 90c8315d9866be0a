package com.telranex.lib3.icons.impl

import android.content.Context

import com.telranex.lib3.R
import com.telranex.lib3.icons.IconResourceSource

import org.json.JSONObject

/**
 * Store type icons by the words of the type's name. The raw resource aic_store_types maps each
 * icon, named by the part after "aic_store_type_", to the words that choose it, e.g.
 * {"food": ["продукты", "food"]}. A name with none of the words gets the "other" icon.
 */
class StoreTypeIconSource(
    context: Context,
) : IconResourceSource {

    private val keywords: Map<Int, List<String>> = context.resources.openRawResource(R.raw.aic_store_types)
        .bufferedReader()
        .use { JSONObject(it.readText()) }
        .let { json ->
            json.keys().asSequence().associate { key ->
                val words = json.getJSONArray(key)
                iconFor(key) to List(words.length()) { words.getString(it).lowercase() }
            }
        }

    override fun queryIcon(query: String?): Int {
        val name = query?.lowercase() ?: return R.drawable.aic_store_type_other
        return keywords.entries.firstOrNull { (_, words) -> words.any { name.contains(it) } }?.key
            ?: R.drawable.aic_store_type_other
    }

    private fun iconFor(key: String): Int = when (key) {
        "discounter" -> R.drawable.aic_store_type_discounter
        "food" -> R.drawable.aic_store_type_food
        "hyper" -> R.drawable.aic_store_type_hyper
        "kid" -> R.drawable.aic_store_type_kid
        "specialized" -> R.drawable.aic_store_type_specialized
        "superstore" -> R.drawable.aic_store_type_superstore
        else -> R.drawable.aic_store_type_other
    }
}
