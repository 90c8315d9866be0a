/*
 * Turns the SFA task action screen's navigation requests into launches. Shooting calls the
 * portal's start method with the action's store, visit and scene types. The stock camera is
 * started through a one-off activity result registration, and the single picture that comes back
 * is decoded and handed to the caller. The comment, gallery and three report screens are pushed as
 * standalone fragments with their contract arguments, and the gallery and reports use the light
 * theme. The activity used for every launch comes from the base router.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.router

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.camera.contract.BitmapCameraResult
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.feature.stockcamera.StockCameraProxyActivity
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment
import java.io.File

/**
 * The action's shooting opens its visit in the current portal, the stock camera comes back with
 * one picture; the gallery, the comment and the reports open as standalone fragments.
 */
internal class SfaTaskActionDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
) : DefaultTelranexActivityRouter(activity),
    SfaTaskActionDetailsContract.Router {

    /**
     * Opens the comment fragment on its own, carrying the visit, task and action ids and the title
     * the presenter passes, which is the action's name or an empty string.
     */
    override fun navigateToWriteCommentDialog(
        sfaVisitUuid: String,
        sfaTaskId: String,
        sfaTaskActionId: String,
        title: String,
    ) {
        navigateToFragment(
            fragmentClass = SfaTaskDetailCommentFragment::class.java,
            launch = TelranexLauncher.FragmentLaunch.Standalone(),
            argument = SfaTaskDetailCommentContract.Argument(sfaVisitUuid, sfaTaskId, title, sfaTaskActionId),
        )
    }

    /**
     * Goes through the portal component rather than a fragment. completeVisitOnExit = false keeps
     * the visit from being completed when the camera is left, and the fragment's resume reloads
     * the details on return. Success needs no handling here; a failure is only logged with the
     * visit uuid.
     */
    override fun navigateToCamera(
        storeUuid: String,
        visitUuid: String,
        sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    ) {
        Telranex.portalComponent().methods().start()
            .call(
                TelranexMethodStart.Params(
                    storeId = TelranexMethodStart.StoreId.InternalUuid(storeUuid),
                    visitUuid = visitUuid,
                    sceneTypes = sceneTypes,
                    launchConfig = TelranexMethodStart.LaunchConfig(completeVisitOnExit = false),
                )
            )
            .execute({}, { Log.e(TAG, "Visit $visitUuid is not opened", it) })
    }

    /**
     * Registers a result callback under a key unique to this photo, so repeated calls do not
     * clash. The callback unregisters itself once the single result arrives. The launcher is
     * declared before it is assigned so that the lambda can refer to it.
     */
    override fun navigateToStockCamera(onResult: (TelranexCameraResult) -> Unit) {
        val photoUuid = TelranexId.uuid()
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "$TAG:$photoUuid",
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            launcher?.unregister()
            // The proxy activity reports the saved picture by file path. A non-OK result code or a
            // missing path returns here without calling onResult.
            val path = result.data?.getStringExtra(StockCameraProxyActivity.EXTRA_FILE_PATH)
            if (result.resultCode != Activity.RESULT_OK || path == null) return@register
            // The photo uuid generated above becomes the result's id. If the file can't be
            // decoded, onResult is skipped, and the file is deleted either way once decoding has
            // been tried.
            BitmapFactory.decodeFile(path)?.let { onResult(BitmapCameraResult(photoUuid, it)) }
            File(path).delete()
        }
        launcher.launch(StockCameraProxyActivity.createIntent(activity, photoUuid))
    }

    /**
     * The gallery gets a scene type filter holding no scene group, no task and no scene types, and
     * photo details are enabled.
     */
    override fun navigateToGallery(visitUuid: String) {
        navigateToFragment(
            VisitPhotosFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            VisitPhotosContract.Argument(
                visitUuid = visitUuid,
                sceneTypeFilter = SceneTypeFilter(sceneGroupId = null, taskId = null, sceneTypes = emptyList()),
                isPhotoDetailsEnabled = true,
            ),
        )
    }

    /**
     * Report mode may be null; the presenter passes null for OOS and price execution and a mode
     * only for the OSA reports.
     */
    override fun navigateToReports(
        widgetType: SummaryReportContract.WidgetType,
        reportMode: SummaryReportContract.ReportMode?,
        filters: SummaryReportFilters,
    ) {
        navigateToFragment(
            ReportsViewerFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            ReportsViewerContract.Argument(widgetType, reportMode, filters),
        )
    }

    /**
     * The metric id comes from the tapped SOS metric. The contract's third argument is passed as
     * null.
     */
    override fun navigateToSosReport(filters: SummaryReportFilters, metricId: String) {
        navigateToFragment(
            SosCombinedHomeFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            SosCombinedHomeContract.Argument(filters, metricId, null),
        )
    }

    /**
     * planValue is the value the planogram readiness check returned and may be null.
     */
    override fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?) {
        navigateToFragment(
            ReportPlanogramSummaryFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            ReportPlanogramSummaryContract.Argument(taskId, visitUuid, planValue),
        )
    }

    private companion object {
        const val TAG = "SfaTaskActionRouter"
    }
}
