/*
 * Declares the calls the host application makes into the library. These cover signing in, listing
 * servers and choosing a portal; opening, reporting on and finishing visits; syncing catalogs and
 * Palomna; sending miss reasons; cleaning visits; and running queued jobs. Each method except
 * environment returns a TelranexCall typed by the Result of its method class. Optional parameters
 * carry defaults, so Kotlin callers pass only what they need; overriding implementations inherit
 * these defaults.
 */
package com.telranex.lib3.api.client

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.cleanvisits.TelranexMethodCleanVisits
import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.api.client.method.domain.getservers.TelranexMethodGetServers
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.api.client.method.domain.logout.TelranexMethodLogout
import com.telranex.lib3.api.client.method.domain.requestsynccatalogs.TelranexMethodSyncCatalogs
import com.telranex.lib3.api.client.method.domain.sendMissReasons.TelranexMethodSendMissReasons
import com.telranex.lib3.api.client.method.domain.setnotificationtoken.TelranexMethodSetNotificationToken
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.client.method.domain.syncpalomna.TelranexMethodSyncPalomna
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort

/**
 * What the host application calls, through Telranex.client. Each method only describes the work;
 * it runs when the returned call is executed.
 */
interface TelranexClient {

    /**
     * This is the only method that returns its value directly rather than as a call.
     */
    fun environment(): TelranexEnvironment

    /**
     * Downloads the portals available to the user and signs in, see TelranexMethodInit.
     */
    fun init(
        login: String,
        password: String,
        externalUserId: String? = null,
        isMultiportal: Boolean = false,
        portalName: String? = null,
        shouldSelectPortal: Boolean = true,
    ): TelranexCall<TelranexMethodInit.Result>

    /**
     * Takes the same login and password as init.
     */
    fun getServers(login: String, password: String): TelranexCall<TelranexMethodGetServers.Result>

    /**
     * Chooses the portal the next calls work with; the user must be signed in on it.
     */
    fun setPortal(portalName: String): TelranexCall<TelranexMethodSetPortal.Result>

    /**
     * Opens the visit of the store, see TelranexMethodStart.Params.
     */
    fun start(
        storeId: TelranexMethodStart.StoreId,
        externalVisitId: String? = null,
        sceneGroupId: Int? = null,
        taskId: String? = null,
        visitType: String? = null,
        sceneTypes: List<TelranexRetailTaskSceneTypeShort> = listOf(),
        launchConfig: TelranexMethodStart.LaunchConfig = TelranexMethodStart.LaunchConfig(),
    ): TelranexCall<TelranexMethodStart.Result>

    /**
     * The visit is named by the host application's external id, as in showSummaryReport and
     * finishVisit. By default asUri is false, and taskId and visitType are null.
     */
    fun getReports(
        externalVisitId: String,
        taskId: String? = null,
        visitType: String? = null,
        asUri: Boolean = false,
    ): TelranexCall<TelranexMethodGetReports.Result>

    /**
     * Takes the same external visit id and optional task id as getReports.
     */
    fun showSummaryReport(externalVisitId: String, taskId: String? = null): TelranexCall<TelranexMethodSummaryReport.Result>

    /**
     * Takes no arguments. The implementation runs it in the graph of the current portal only.
     */
    fun executeDeferredJobs(): TelranexCall<TelranexMethodExecuteJobs.Result>

    /**
     * Closes the visit and queues its finish for the backend.
     */
    fun finishVisit(externalVisitId: String): TelranexCall<TelranexMethodFinishVisit.Result>

    /**
     * Takes no arguments and acts on the portal of the current sign-in.
     */
    fun logout(): TelranexCall<TelranexMethodLogout.Result>

    /**
     * isImmediate defaults to false and is passed on as the only field of the params.
     */
    fun requestSyncCatalogs(isImmediate: Boolean = false): TelranexCall<TelranexMethodSyncCatalogs.Result>

    fun syncPalomna(): TelranexCall<TelranexMethodSyncPalomna.Result>

    /**
     * Needs both the local visit uuid and the Telranex id of the same visit.
     */
    fun sendMissReasons(visitUuid: String, visitTelranexId: String): TelranexCall<TelranexMethodSendMissReasons.Result>

    /**
     * Takes no arguments. Like the other portal calls, it needs a current sign-in.
     */
    fun cleanVisits(): TelranexCall<TelranexMethodCleanVisits.Result>

    /**
     * All three strings are passed into the params unchanged, in this order.
     */
    fun setNotificationToken(
        token: String,
        issuedAt: String,
        domain: String,
    ): TelranexCall<TelranexMethodSetNotificationToken.Result>
}
