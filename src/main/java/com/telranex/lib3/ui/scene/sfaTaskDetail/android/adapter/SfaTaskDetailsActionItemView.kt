/*
 * Renders one task action as a card whose title, description, colours, background and icons follow
 * the action's kind and status, and whose enabled look follows its state. Assigning model fills
 * the texts, picks QUESTION or PHOTO from the action's runtime type and replaces actionState. The
 * actionState setter then applies the matching ActionState resources to the binding. Taps publish
 * a Select event with the current model through the holder.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.enabledOrDim
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.databinding.AtViewItemSfaTaskActionBinding
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract

class SfaTaskDetailsActionItemView : ConstraintLayout, AdapterModelView<SfaTaskDetailsContract.ActionItem.Action>, BindingView<AtViewItemSfaTaskActionBinding> {

    override var viewHolder: MultiTypeViewHolder? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain here, so the click listener is installed whichever
     * constructor creates the view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }

    /**
     * The initializer writes the backing field without calling the custom setter, so nothing is
     * styled as NotReady QUESTION until the first model assignment sets actionState.
     */
    private var actionState: ActionState = ActionState.NotReady(ActionState.ActionType.QUESTION)
        private set(value) {
            field = value

            with(boundView) {
                title.setTextColor(ContextCompat.getColor(context, value.textColorRes))
                description.setTextColor(ContextCompat.getColor(context, value.textColorRes))
                root.setBackgroundResource(value.backgroundRes)
                // A null titleIconRes, as in NotReady and Failed, clears the start drawable, so a
                // recycled row that was Done does not keep its done icon.
                value.titleIconRes?.let { title.setDrawableStart(it) } ?: title.setDrawableStart(null)
                icon.setImageResource(value.actionIconRes)
            }
        }

    override val boundView: AtViewItemSfaTaskActionBinding by ViewBindingLazy(AtViewItemSfaTaskActionBinding::class.java) { this }

    override var model: SfaTaskDetailsContract.ActionItem.Action by later {
        with(boundView) {
            // The title is the name unless that is null or empty, in which case the uuid is shown;
            // an action with name "" shows its uuid.
            title.text = it.action.name.takeIf { it.isNullOrEmpty().not() } ?: it.action.uuid
            description.text = it.action.description.orEmpty()
            // Only TelranexRetailTaskActionsQuestion counts as a question; every other action
            // subtype is styled as PHOTO.
            val actionType = when (it.action) {
                is TelranexRetailTaskActionsQuestion -> ActionState.ActionType.QUESTION
                else -> ActionState.ActionType.PHOTO
            }

            // This when is used as a value and has no else branch, so the compiler requires every
            // status to be mapped; a new status will not compile until it gets a branch here.
            actionState =
                when (it.status) {
                    SfaTaskDetailsContract.TelranexSfaTaskActionStatus.NOT_READY -> ActionState.NotReady(actionType)
                    SfaTaskDetailsContract.TelranexSfaTaskActionStatus.SUCCESSFULLY -> ActionState.Done(actionType)
                    SfaTaskDetailsContract.TelranexSfaTaskActionStatus.FAILED -> ActionState.Failed(actionType)
                }
        }

        // ENABLE and VIEW_ONLY both pass true, and every other state passes false to enabledOrDim.
        enabledOrDim(
            when (model.state) {
                SfaTaskDetailsContract.TelranexSfaTaskActionState.ENABLE,
                SfaTaskDetailsContract.TelranexSfaTaskActionState.VIEW_ONLY,
                -> true

                else -> false
            },
        )
    }

    // Colors, background and icons of an action row for each action status.
    private sealed class ActionState(
        @ColorRes val textColorRes: Int,
        @DrawableRes val backgroundRes: Int,
        @DrawableRes val titleIconRes: Int?,
        @DrawableRes val actionIconRes: Int,
    ) {
        /**
         * Used only to choose between the photo and question icon variants inside each status
         * class.
         */
        enum class ActionType { PHOTO, QUESTION }

        class NotReady(actionType: ActionType) : ActionState(
            com.telranex.lib3.styling.R.color.at_gray_100,
            R.drawable.at_bg_card,
            null,
            if (actionType == ActionType.PHOTO)
                R.drawable.at_ic_retail_action_photo
            else R.drawable.at_ic_retail_action_questions,
        )

        class Done(actionType: ActionType) : ActionState(
            com.telranex.lib3.styling.R.color.at_white,
            R.drawable.at_bg_sfa_task_action_done,
            R.drawable.at_ic_task_step_done,
            if (actionType == ActionType.PHOTO)
                R.drawable.at_ic_retail_action_photo_white
            else R.drawable.at_ic_retail_action_questions_white,
        )

        class Failed(actionType: ActionType) : ActionState(
            com.telranex.lib3.styling.R.color.at_white,
            R.drawable.at_bg_sfa_task_action_failed,
            null,
            if (actionType == ActionType.PHOTO)
                R.drawable.at_ic_retail_action_photo_white
            else R.drawable.at_ic_retail_action_questions_white,
        )
    }
}
