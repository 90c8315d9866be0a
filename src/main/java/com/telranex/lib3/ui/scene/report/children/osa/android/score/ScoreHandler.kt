package com.telranex.lib3.ui.scene.report.children.osa.android.score

/**
 * Formats a task score for showing, or gives null when there is none to show.
 */
interface ScoreHandler {
    fun handle(score: Float?): String?
}
