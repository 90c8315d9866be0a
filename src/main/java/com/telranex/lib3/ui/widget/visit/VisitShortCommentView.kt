/*
 * A text view that shows a visit comment and collapses it to two lines with an end ellipsis and an
 * arrow icon when it runs longer. Setting the model first shows the whole text, then measures the
 * laid-out line count before drawing and picks the trimmed or full mode. Tapping the view while it
 * is trimmed forwards the tap to the listener set through setOnShowFullCommentClick.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.telranex.common.adapter.ModelView
import com.telranex.lib3.R

class VisitShortCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<String> {

    private var commentClickListener: CommentClickListener? = null
    private var showingType: ShowingType = ShowingType.FULL

    init {
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        // Taps in FULL mode are ignored, so the listener only hears about comments that were
        // actually cut.
        setOnClickListener {
            if (showingType == ShowingType.TRIMMED) {
                commentClickListener?.onShow()
            }
        }
    }

    /**
     * Each mode sets ellipsize, maxLines and the end icon together, so the three always match.
     */
    internal fun setShowingType(type: ShowingType) {
        showingType = type
        val isTrimmed = type == ShowingType.TRIMMED
        if (isTrimmed) {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = MAX_LINES
        } else {
            ellipsize = null
            maxLines = Int.MAX_VALUE
        }
        setEndIconState(isTrimmed)
    }

    override var model: String? = null
        set(value) {
            // Setting the same non-null comment again returns early, which keeps its current
            // trimmed or full state instead of measuring again.
            if (value != null && value == field) return
            field = value
            text = value?.let {
                // Full mode removes the line limit before layout, so lineCount below counts every
                // line of the new text.
                setShowingType(ShowingType.FULL)
                doOnPreDraw {
                    // For example, a comment that wraps to 5 lines gives 5 > 2, so it becomes
                    // TRIMMED; one of 2 lines stays FULL.
                    val showingType = if (lineCount > MAX_LINES) ShowingType.TRIMMED else ShowingType.FULL
                    setShowingType(showingType)
                }
                resources.getString(R.string.at_template_visit_comment, it)
            }
            // A null model clears the text and hides the view but leaves the last mode unchanged.
            isVisible = value != null
        }

    private fun setEndIconState(isVisible: Boolean = true) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isVisible) R.drawable.at_ic_route_comment_arrow else 0,
            0,
        )
    }

    fun setOnShowFullCommentClick(onCommentClickListener: CommentClickListener) {
        commentClickListener = onCommentClickListener
    }

    enum class ShowingType {
        TRIMMED, FULL
    }

    interface CommentClickListener {
        fun onShow()
    }

    companion object {
        private const val MAX_LINES = 2
    }
}
