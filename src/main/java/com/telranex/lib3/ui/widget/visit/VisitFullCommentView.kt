/*
 * Shows a visit comment under its title in a vertically stacked, horizontally centered layout that
 * the view inflates into itself. Assigning a non-null model fills both text views, with the
 * comment wrapped in a string template.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewFullVisitCommentBinding

class VisitFullCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    BindingView<AtViewFullVisitCommentBinding>,
    ModelView<VisitFullCommentView.CommentInfo?> {

    override val boundView: AtViewFullVisitCommentBinding by ViewBindingLazy(
        AtViewFullVisitCommentBinding::class.java
    ) { this }

    override var model: CommentInfo? = null
        set(value) {
            field = value
            // A null model leaves the previously bound title and comment on screen.
            if (value != null) {
                boundView.apply {
                    title.text = value.title
                    comment.text = resources.getString(R.string.at_template_visit_comment, value.comment)
                }
            }
        }

    data class CommentInfo(
        val title: String,
        val comment: String
    )

    init {
        /**
         * The layout is inflated in init, before any model can be assigned.
         */
        inflateChild(R.layout.at_view_full_visit_comment)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }
}
