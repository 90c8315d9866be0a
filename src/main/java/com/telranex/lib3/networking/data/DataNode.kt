package com.telranex.lib3.networking.data

import com.google.gson.annotations.JsonAdapter

/**
 * One value of a TreeDataPack: a nested pack, a collection, a string, a number, a boolean or null.
 * Gson writes a TreeDataPack as a map, and each value through this adapter.
 */
@JsonAdapter(DataNodeAdapter::class)
interface DataNode
