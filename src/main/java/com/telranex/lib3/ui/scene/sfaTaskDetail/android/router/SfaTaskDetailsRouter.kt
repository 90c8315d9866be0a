/*
 * Handles navigation out of the task-detail scene and inherits its activity plumbing from
 * DefaultTelranexActivityRouter. Opening an action's details goes through the internal client with
 * a Full request, using the activity's fragment stack as the navigator. Writing a comment opens
 * the comment fragment standalone through the inherited navigateToFragment helper.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.router

import androidx.appcompat.app.AppCompatActivity

import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment

internal class SfaTaskDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
    private val internalClient: TelranexInternalClient,
) : DefaultTelranexActivityRouter(activity),
    SfaTaskDetailsContract.Router {

    override fun navigateToSfaTaskActionDetails(
        action: TelranexRetailTaskActionEntity,
        storeUuid: String,
        sfaVisitUuid: String,
        isEditable: Boolean,
    ) {

        // The stack is only available when the activity implements TelranexFragmentStackHost.
        // Otherwise the navigator passed on is null.
        val stack: TelranexFragmentStack? = activity.let {
            (it as? TelranexFragmentStackHost)?.fragmentStack
        }
        // Only shelf-audit actions carry scene types; every other action sends an empty list.
        val sceneTypes = when (action) {
            is TelranexRetailTaskActionsShelfAudit -> action.sceneTypes
            else -> emptyList()
        }

        // If the activity has no fragment stack, the elvis `return` leaves the method before the
        // request is built. No navigation happens and no call reaches the internal client. For
        // example, a plain AppCompatActivity that is not a TelranexFragmentStackHost makes this
        // whole method a no-op.
        internalClient.navigateToSfaTaskActionDetails(
            SfaTaskActionWithNavigator.Full(
                storeUuid = storeUuid,
                visitUuid = sfaVisitUuid,
                taskUuid = action.id,
                retailTaskUuid = action.retailTaskId,
                isEditable = isEditable,
                sceneTypes = sceneTypes,
                navigator = stack ?: return
            )
        )
    }

    override fun navigateToWriteCommentDialog(sfaVisitUuid: String, sfaTaskId: String, title: String) {
        // The argument carries the visit uuid, the task id and the title into the comment scene.
        navigateToFragment(
            fragmentClass = SfaTaskDetailCommentFragment::class.java,
            launch = TelranexLauncher.FragmentLaunch.Standalone(),
            argument = SfaTaskDetailCommentContract.Argument(sfaVisitUuid, sfaTaskId, title),
        )
    }
}
