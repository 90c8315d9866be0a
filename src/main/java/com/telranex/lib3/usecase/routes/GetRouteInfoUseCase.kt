/*
 * Builds a progress summary for one route. The stored settings supply the visit lifetime, the
 * route is looked up by its number, and its visits within that lifetime are fetched. Useful-photo
 * counts are then gathered for those visits and their durations are summed into a
 * TelranexRouteInfo. All of this runs inside telranexCall, and a missing settings object or route
 * ends the call with DataInconsistencyException.
 */
package com.telranex.lib3.usecase.routes

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.routes.TelranexRouteInfo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.extensions.findAllByRouteNumber
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class GetRouteInfoUseCase @Inject constructor(
    private val telranexEnvironment: TelranexEnvironment,
    private val routesRepo: RoutesRepo,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<GetRouteInfoUseCase.Param, GetRouteInfoUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> =
        telranexCall {
            // The message carries the first six frames of the current stack trace, one per line,
            // so the failing point shows in the error text itself.
            val settings = telranexEnvironment.settings ?: throw DataInconsistencyException(
                "No settings stored! at\n ${Thread.currentThread().stackTrace.take(6)
                    .joinToString("\n") { it.toString() }}"
            )
            val visitTtl = settings.visit.visitTtl
            val route = routesRepo.findByNumber(param.routeNumber) ?: throw DataInconsistencyException(
                "No route for number ${param.routeNumber} at\n ${Thread.currentThread().stackTrace.take(6)
                    .joinToString("\n") { it.toString() }}"
            )
            // The lookup uses the stored route's number and the lifetime from settings, so visits
            // older than visitTtl are not part of the result.
            val visits = visitRepo.findAllByRouteNumber(route.number, visitTtl)

            // Counts cover only the USEFUL state group and only the visits fetched above; the
            // uuids go into a set, so duplicates count once.
            val statsPhotoByGroups = photoRepo.countPhotosWithStateByVisitUuids(
                TelranexPhoto.StateGroups.USEFUL,
                visits.map { it.uuid }.toSet()
            )
            // The sum covers every fetched visit, open or not; with no visits it is zero and
            // startedAt below is null.
            val duration = visits.sumOf { it.duration }
            // Only the first open visit counts; its resume time wins over its original start, so a
            // resumed visit reports when it was last resumed.
            val startedAt = visits.firstOrNull { it.state == TelranexVisit.State.OPEN }?.let {
                it.resumedAt ?: it.startedAt
            }
            val routeInfo = TelranexRouteInfo(
                startedAt,
                duration,
                statsPhotoByGroups
            )
            Result(
                routeInfo
            )
        }

    data class Param(
        val routeNumber: String,
    )

    data class Result(
        val routeInfo: TelranexRouteInfo,
    )
}
