/*
 * Implements TelranexClient by packing each method's arguments into the matching Params and
 * handing them to a method object from a Dagger graph; that object's call builds the returned
 * TelranexCall. environment, init and getServers use the application graph from
 * Telranex.component(), which throws IllegalStateException until Telranex.initialize has run.
 * Every other method goes through Telranex.portalComponent(). That call throws
 * IllegalStateException when there is no current sign-in, and builds the portal graph the first
 * time it is used. The class keeps no state of its own, so a single instance serves whichever
 * portal is current at each call.
 */
package com.telranex.lib3.api.client

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.Telranex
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
import javax.inject.Inject

/**
 * Methods that need no portal run in the application graph; the others run in the current
 * portal's graph, looked up on every call, so a call made after init or setPortal works with the
 * portal chosen there.
 */
class TelranexClientDefaultImpl @Inject constructor() : TelranexClient {

    /**
     * Read from the application graph on each call, so this needs initialize but no sign-in.
     */
    override fun environment(): TelranexEnvironment = Telranex.component().environment()

    /**
     * Runs in the open methods graph because no portal exists before sign-in. Arguments go into
     * Params by name, so reordering the Params fields cannot swap two strings such as login and
     * password.
     */
    override fun init(
        login: String,
        password: String,
        externalUserId: String?,
        isMultiportal: Boolean,
        portalName: String?,
        shouldSelectPortal: Boolean,
    ): TelranexCall<TelranexMethodInit.Result> =
        Telranex.component().openMethodsComponent().init().call(
            TelranexMethodInit.Params(
                login = login,
                password = password,
                externalUserId = externalUserId,
                isMultiportal = isMultiportal,
                portalName = portalName,
                shouldSelectPortal = shouldSelectPortal,
            ),
        )

    /**
     * Also runs in the open methods graph, so it works before any portal is signed in.
     */
    override fun getServers(login: String, password: String): TelranexCall<TelranexMethodGetServers.Result> =
        Telranex.component().openMethodsComponent().getServers()
            .call(TelranexMethodGetServers.Params(login, password))

    /**
     * This runs in the graph of the portal that is current now, not the one named. That lookup
     * throws when there is no current sign-in, so setPortal can only follow a completed init.
     */
    override fun setPortal(portalName: String): TelranexCall<TelranexMethodSetPortal.Result> =
        Telranex.portalComponent().methods().setPortal().call(TelranexMethodSetPortal.Params(portalName))

    /**
     * Each argument is copied by name into TelranexMethodStart.Params. The defaults declared on
     * TelranexClient apply here, because an override cannot declare its own.
     */
    override fun start(
        storeId: TelranexMethodStart.StoreId,
        externalVisitId: String?,
        sceneGroupId: Int?,
        taskId: String?,
        visitType: String?,
        sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
        launchConfig: TelranexMethodStart.LaunchConfig,
    ): TelranexCall<TelranexMethodStart.Result> =
        Telranex.portalComponent().methods().start().call(
            TelranexMethodStart.Params(
                storeId = storeId,
                externalVisitId = externalVisitId,
                sceneGroupId = sceneGroupId,
                taskId = taskId,
                visitType = visitType,
                sceneTypes = sceneTypes,
                launchConfig = launchConfig,
            ),
        )

    /**
     * asUri and the optional ids are passed on unchanged. Whether the result carries URIs is
     * decided by the method object.
     */
    override fun getReports(
        externalVisitId: String,
        taskId: String?,
        visitType: String?,
        asUri: Boolean,
    ): TelranexCall<TelranexMethodGetReports.Result> =
        Telranex.portalComponent().methods().getReports().call(
            TelranexMethodGetReports.Params(
                externalVisitId = externalVisitId,
                taskId = taskId,
                visitType = visitType,
                asUri = asUri,
            ),
        )

    /**
     * Wraps the ids in the ByVisit form of the summary report params.
     */
    override fun showSummaryReport(
        externalVisitId: String,
        taskId: String?,
    ): TelranexCall<TelranexMethodSummaryReport.Result> =
        Telranex.portalComponent().methods().showSummaryReport()
            .call(TelranexMethodSummaryReport.Params.ByVisit(externalVisitId, taskId))

    /**
     * Uses portalComponent() with no argument, so only the current portal's graph is reached from
     * here. The overload that takes a portal name is not used.
     */
    override fun executeDeferredJobs(): TelranexCall<TelranexMethodExecuteJobs.Result> =
        Telranex.portalComponent().methods().executeDeferredJobs().call(TelranexMethodExecuteJobs.Params())

    /**
     * The external visit id is the only field passed in the params.
     */
    override fun finishVisit(externalVisitId: String): TelranexCall<TelranexMethodFinishVisit.Result> =
        Telranex.portalComponent().methods().finishVisit().call(TelranexMethodFinishVisit.Params(externalVisitId))

    /**
     * The portal graph is looked up like the rest, so logout also throws IllegalStateException
     * when there is no current sign-in.
     */
    override fun logout(): TelranexCall<TelranexMethodLogout.Result> =
        Telranex.portalComponent().methods().logout().call(TelranexMethodLogout.Params())

    /**
     * Built in the current portal's graph, so the catalogs requested are that portal's.
     */
    override fun requestSyncCatalogs(isImmediate: Boolean): TelranexCall<TelranexMethodSyncCatalogs.Result> =
        Telranex.portalComponent().methods().requestSyncCatalogs().call(TelranexMethodSyncCatalogs.Params(isImmediate))

    /**
     * Passes empty Params, so the caller cannot narrow what this call does.
     */
    override fun syncPalomna(): TelranexCall<TelranexMethodSyncPalomna.Result> =
        Telranex.portalComponent().methods().syncPalomna().call(TelranexMethodSyncPalomna.Params())

    /**
     * Passes the local visit uuid first and the Telranex id second, as the Params constructor
     * takes them.
     */
    override fun sendMissReasons(
        visitUuid: String,
        visitTelranexId: String,
    ): TelranexCall<TelranexMethodSendMissReasons.Result> =
        Telranex.portalComponent().methods().sendMissResons()
            .call(TelranexMethodSendMissReasons.Params(visitUuid, visitTelranexId))

    /**
     * Passes empty Params to the current portal's method object.
     */
    override fun cleanVisits(): TelranexCall<TelranexMethodCleanVisits.Result> =
        Telranex.portalComponent().methods().cleanVisits().call(TelranexMethodCleanVisits.Params())

    /**
     * The three strings go to the Params constructor by position, so their order must match.
     */
    override fun setNotificationToken(
        token: String,
        issuedAt: String,
        domain: String,
    ): TelranexCall<TelranexMethodSetNotificationToken.Result> =
        Telranex.portalComponent().methods().setNotificationToken()
            .call(TelranexMethodSetNotificationToken.Params(token, issuedAt, domain))
}
