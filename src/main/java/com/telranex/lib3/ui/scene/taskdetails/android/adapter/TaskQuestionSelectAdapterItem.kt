/*
 * Wraps a single-select question as a list item shown by TaskQuestionSelectItemView from the
 * at_view_item_task_question_select layout.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.taskdetails.android.dto.TaskQuestionSelect

class TaskQuestionSelectAdapterItem(
    model: TaskQuestionSelect,
) : AdapterItemImpl<TaskQuestionSelect, TaskQuestionSelectItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_task_question_select
}
