package com.telranex.lib3.di.domain.method.component

import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport

/**
 * The client's methods that work with the current portal's data. Every accessor builds a new
 * method object.
 */
interface MethodsComponent {
    fun start(): TelranexMethodStart
    fun showSummaryReport(): TelranexMethodSummaryReport
    fun init(): TelranexMethodInit
    fun executeDeferredJobs(): TelranexMethodExecuteJobs
    fun getReports(): TelranexMethodGetReports
    fun setPortal(): TelranexMethodSetPortal
    fun finishVisit(): TelranexMethodFinishVisit
}
