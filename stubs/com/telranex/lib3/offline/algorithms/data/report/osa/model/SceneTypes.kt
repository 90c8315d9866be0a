// Stand-in (stubs/) for the native offline recogniser (Palomna): the scene types that a
// brand-block metric maps to one key.
package com.telranex.lib3.offline.algorithms.data.report.osa.model

class SceneTypes(
    val key: String,
    val sceneTypes: Array<Int>,
)
