// Stand-in (stubs/) for the native offline recogniser (Palomna): a size guess of a face.
package com.telranex.lib3.offline.recognition.data.products.model

data class SizeProbability(
    val sizeName: String,
    val score: Float,
)
