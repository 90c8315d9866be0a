package com.telranex.lib3.api.client.method.domain.getreports

import android.net.Uri
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Входные параметры:
 *      Params.externalVisitId Идентификатор визита
 *      Params.taskId Если нужен отчет по задаче
 * Возвращает отчеты в виде Uri файла (Result.FileUri) или JSON-строки (Result.JsonString).
 */
interface TelranexMethodGetReports :
    TelranexLibMethod<TelranexMethodGetReports.Params, TelranexMethodGetReports.Result> {

    open class Params(
        open val externalVisitId: String,
        open val taskId: String? = null,
        open val visitType: String? = null,
        open val asUri: Boolean = false,
    ) {
        /**
         * ForVisit passes no visitType, so its visitType is always null; as a data class, its
         * equality uses only its three declared fields.
         */
        data class ForVisit(
            override val externalVisitId: String,
            override val taskId: String? = null,
            override val asUri: Boolean = false,
        ) : Params(
            externalVisitId = externalVisitId,
            taskId = taskId,
            asUri = asUri,
        )
    }

    /**
     * Sealed, so a when over FileUri and JsonString is exhaustive.
     */
    sealed class Result {
        class FileUri(val uri: Uri) : Result()
        class JsonString(val json: String) : Result()
    }
}
