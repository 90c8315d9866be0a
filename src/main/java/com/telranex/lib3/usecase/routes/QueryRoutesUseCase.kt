/*
 * Loads every stored route from the repository inside telranexCall and, if the call fails, logs
 * the error at ERROR level. It takes no real parameter, so callers pass null.
 */
package com.telranex.lib3.usecase.routes

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnError
import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class QueryRoutesUseCase @Inject constructor(
    private val routesRepo: RoutesRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexRoute>> {

    override fun build(param: Void?): TelranexCall<List<TelranexRoute>> =
        telranexCall { routesRepo.findAll() }
            .doOnError {
                // The tag holds the class's simple name and the name of the method enclosing an
                // anonymous object, which may be null; its other two fields are null. The Russian
                // message says the route list could not be fetched from the database, and the
                // throwable is attached.
                logger.log(
                    formLogTag(
                        this@QueryRoutesUseCase::class.java.simpleName,
                        object {}.javaClass.enclosingMethod?.name,
                        null,
                        null
                    ),
                    formLogMessage(
                        "Ошибка при получении списка маршрутов из БД",
                        it
                    ),
                    TelranexLogger.Level.ERROR,
                )
            }
}
