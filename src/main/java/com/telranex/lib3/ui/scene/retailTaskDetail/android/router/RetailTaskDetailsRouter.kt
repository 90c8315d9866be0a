/*
 * Router for the retail task details screen. Action details are handed to the internal client
 * together with the host activity's fragment stack as the navigator. The comment screen is opened
 * as a standalone fragment through the base activity router. The plain client is kept but not read
 * in the methods here.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment

/**
 * Opens action details on the activity's fragment stack through internalClient, and the comment
 * as a standalone fragment.
 */
internal class RetailTaskDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
    private val internalClient: TelranexInternalClient,
) : DefaultTelranexActivityRouter(activity),
    RetailTaskDetailsContract.Router {

    override fun navigateToRetailTaskActionDetails(
        action: TelranexRetailTaskActionEntity,
        retailTaskIterationUuid: String,
        storeUuid: String,
        isEditable: Boolean,
    ) {
        // If the activity does not host a fragment stack, this returns silently and no navigation
        // happens.
        val stack = (activity as? TelranexFragmentStackHost)?.fragmentStack ?: return
        // Only shelf audit actions carry scene types; any other action passes an empty list.
        internalClient.navigateToRetailTaskActionDetails(
            RetailTaskActionWithNavigator(
                storeUuid = storeUuid,
                retailTaskIterationUuid = retailTaskIterationUuid,
                retailTaskActionId = action.id,
                retailTaskId = action.retailTaskId,
                isEditable = isEditable,
                sceneTypes = (action as? TelranexRetailTaskActionsShelfAudit)?.sceneTypes.orEmpty(),
                navigator = stack,
            )
        )
    }

    /**
     * The task id, title and message are packed into the comment screen's argument object.
     */
    override fun navigateToWriteCommentDialog(taskId: String, title: String, message: String) {
        navigateToFragment(
            fragmentClass = RetailTaskDetailCommentFragment::class.java,
            launch = TelranexLauncher.FragmentLaunch.Standalone(),
            argument = RetailTaskDetailCommentContract.Argument(taskId, title, message),
        )
    }
}
