/*
 * Exposes the portal-bound client methods as provision methods of a Dagger subcomponent. Each
 * accessor is served by MethodsModule, which maps the interface returned here to its
 * implementation class. The parent graph must hand out this subcomponent before any of these
 * methods can be obtained.
 */
package com.telranex.lib3.di.domain.method.component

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
import com.telranex.lib3.di.domain.method.module.MethodsModule

import dagger.Subcomponent

/**
 * The client's methods that work with the current portal's data. Every accessor builds a new
 * method object.
 */
@Subcomponent(modules = [MethodsModule::class])
interface MethodsComponent {
    /**
     * Dagger matches each accessor to a binding by its return type alone, so accessor names need
     * not match provider names in MethodsModule. For example, showSummaryReport is served by
     * summaryReport, and requestSyncCatalogs by syncCatalogs.
     */
    fun start(): TelranexMethodStart
    fun showSummaryReport(): TelranexMethodSummaryReport
    fun logout(): TelranexMethodLogout
    fun requestSyncCatalogs(): TelranexMethodSyncCatalogs
    fun syncPalomna(): TelranexMethodSyncPalomna
    fun sendMissResons(): TelranexMethodSendMissReasons
    /**
     * TelranexMethodInit is also exposed by OpenMethodsComponent. Both modules bind it to
     * MethodInitImpl, so each subcomponent resolves init to the same implementation class from
     * within its own bindings.
     */
    fun init(): TelranexMethodInit
    fun executeDeferredJobs(): TelranexMethodExecuteJobs
    fun getReports(): TelranexMethodGetReports
    fun setPortal(): TelranexMethodSetPortal
    fun cleanVisits(): TelranexMethodCleanVisits
    fun setNotificationToken(): TelranexMethodSetNotificationToken
    fun finishVisit(): TelranexMethodFinishVisit
}
