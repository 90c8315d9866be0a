/*
 * Maps every client method interface that MethodsComponent exposes to its implementation class, so
 * that each of the component's accessors resolves. Each provider receives an instance that Dagger
 * builds from the implementation's own binding and returns it upcast. The provider adds no scope,
 * so instance reuse depends only on that binding. A new accessor in MethodsComponent needs a
 * binding for its return type, either here or elsewhere in the graph, or the graph fails to
 * compile.
 */
package com.telranex.lib3.di.domain.method.module

import com.telranex.lib3.api.client.method.domain.cleanvisits.TelranexMethodCleanVisits
import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.api.client.method.domain.logout.TelranexMethodLogout
import com.telranex.lib3.api.client.method.domain.requestsynccatalogs.TelranexMethodSyncCatalogs
import com.telranex.lib3.api.client.method.domain.sendMissReasons.TelranexMethodSendMissReasons
import com.telranex.lib3.api.client.method.domain.setnotificationtoken.TelranexMethodSetNotificationToken
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.client.method.domain.syncpalomna.TelranexMethodSyncPalomna
import com.telranex.lib3.api.method.cleanvisits.TelranexMethodCleanVisitsImpl
import com.telranex.lib3.api.method.finishvisit.impl.MethodFinishVisitImpl
import com.telranex.lib3.api.method.init.impl.MethodInitImpl
import com.telranex.lib3.api.method.logout.impl.MethodLogoutImpl
import com.telranex.lib3.api.method.reports.impl.MethodReportsImpl
import com.telranex.lib3.api.method.sendMissReasons.impl.MethodSendMissReasonsImpl
import com.telranex.lib3.api.method.setnotificationtoken.impl.MethodSetNotificationTokenImpl
import com.telranex.lib3.api.method.setportal.impl.MethodSetPortalImpl
import com.telranex.lib3.api.method.start.impl.MethodStartImpl
import com.telranex.lib3.api.method.summaryreport.impl.MethodSummaryReportImpl
import com.telranex.lib3.api.method.synccatalogs.impl.MethodSyncCatalogsImpl
import com.telranex.lib3.api.method.syncdata.impl.MethodExecuteDeferredJobsImpl
import com.telranex.lib3.api.method.syncpalomna.impl.MethodSyncPalomnaImpl

import dagger.Module
import dagger.Provides

/**
 * Hands out each client method under its interface.
 */
@Module
class MethodsModule {

    /**
     * Provider names need not match the accessors, because Dagger links them by the returned
     * interface type.
     */
    @Provides
    fun start(method: MethodStartImpl): TelranexMethodStart = method

    @Provides
    fun summaryReport(method: MethodSummaryReportImpl): TelranexMethodSummaryReport = method

    @Provides
    fun logout(method: MethodLogoutImpl): TelranexMethodLogout = method

    @Provides
    fun syncCatalogs(method: MethodSyncCatalogsImpl): TelranexMethodSyncCatalogs = method

    /**
     * Bound under the client-facing sync palomna interface, which is a different key from the
     * internal one in InternalMethodsModule.
     */
    @Provides
    fun syncPalomna(method: MethodSyncPalomnaImpl): TelranexMethodSyncPalomna = method

    @Provides
    fun sendMissReasons(method: MethodSendMissReasonsImpl): TelranexMethodSendMissReasons = method

    /**
     * MethodInitImpl is also bound in OpenMethodsModule. The two bindings live in different
     * subcomponents, so they do not collide.
     */
    @Provides
    fun init(method: MethodInitImpl): TelranexMethodInit = method

    /**
     * TelranexMethodExecuteJobs is implemented by MethodExecuteDeferredJobsImpl from the syncdata
     * package.
     */
    @Provides
    fun executeDeferredJobs(method: MethodExecuteDeferredJobsImpl): TelranexMethodExecuteJobs = method

    @Provides
    fun reports(method: MethodReportsImpl): TelranexMethodGetReports = method

    @Provides
    fun setPortal(method: MethodSetPortalImpl): TelranexMethodSetPortal = method

    /**
     * The implementation here is TelranexMethodCleanVisitsImpl, taken straight from the
     * cleanvisits package rather than from an impl subpackage.
     */
    @Provides
    fun cleanVisits(method: TelranexMethodCleanVisitsImpl): TelranexMethodCleanVisits = method

    @Provides
    fun setNotificationToken(method: MethodSetNotificationTokenImpl): TelranexMethodSetNotificationToken = method

    @Provides
    fun finishVisit(method: MethodFinishVisitImpl): TelranexMethodFinishVisit = method
}
