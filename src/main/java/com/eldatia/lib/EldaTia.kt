/*
 * Keeps an old entry-point class compiling while every call does nothing except log. Each public
 * method calls the private deprecation helper, which writes one error line naming the method to
 * Logcat. The method then returns a fixed placeholder: Results.ERROR, an empty JSON value, an
 * empty string, false, or a newly built object. No method stores its arguments or any state, so
 * calls can come in any order and repeating one changes nothing. The nested Results enum, listener
 * interface and IrLastVisit holder stay as types that callers can still reference, and the
 * ReplaceWith annotations point IDE quick-fixes at calls on the replacement client.
 */
package com.eldatia.lib

import android.app.Application
import android.content.Context
import android.util.Log
import com.eldatia.lib.thirdParty.VisitParams
import org.json.JSONArray
import org.json.JSONObject

/**
 * The ReplaceWith expressions here and on the members are text the IDE inserts at a call site.
 * They are not compiled with this file, so nothing checks them against the replacement API.
 */
@Deprecated("Use Telranex.getClient()", ReplaceWith("Telranex.getClient()"))
class EldaTia(context: Context) {

    /**
     * The application context is kept rather than the one passed in, so an Activity given to the
     * constructor is not held by this object. No member in this class reads the field.
     */
    val context: Context = context.applicationContext

    /**
     * All five arguments are discarded, so getVisitParams has nothing stored to give back later.
     */
    @Deprecated("The member is not supported anymore")
    fun setVisitParams(
        userName: String?,
        password: String?,
        externalUserId: String?,
        externalVisitId: String?,
        externalStoreId: String?
    ) {
        deprecation()
    }

    @Deprecated("The member is not supported anymore")
    fun getVisitParams(): VisitParams {
        deprecation()
        return VisitParams()
    }

    @Deprecated("The member is not supported anymore")
    fun initAnalytics(application: Application?) {
        // The application argument is ignored whether or not it is null, and no analytics setup
        // takes place.
        deprecation()
    }

    /**
     * Logs one error line under the tag "EldaTiaLegacy" instead of throwing, so legacy callers keep
     * running. When a message is given it is appended after the generic sentence.
     */
    private fun deprecation(message: String? = null) {
        // Index 4 takes a fixed depth in the current call stack, so the reported name depends on
        // how many frames sit between this line and the public method. If that lookup throws for
        // any reason, including a stack shorter than five frames, the name falls back to
        // "unknown".
        val method = try {
            Thread.currentThread().stackTrace[4].methodName
        } catch (t: Throwable) {
            "unknown"
        }
        // Example: if the frame resolves to "start" and the message is "Use
        // Telranex.getClient().start(...)", the logged line reads "Method EldaTia.start is not
        // supported anymore. Use Telranex.getClient().start(...)", joined by a single space.
        val error = "Method EldaTia.$method is not supported anymore."
        Log.e("EldaTiaLegacy", if (message != null) "$error $message" else error)
    }

    @Suppress("unused")
    @Deprecated("The member is not supported anymore")
    enum class Results(code: Int) {
        RESULT_OK(1),

        /**
         * Пустой
         */
        RESULT_EMPTY(2),

        RESULT_NEED_RETAKE(3),

        /**
         * Оффлайн
         */
        RESULT_OFFLINE(4),

        /**
         * Ошибка
         */
        ERROR(5),

        /**
         * Ошибка нет интернет соединения
         */
        ERROR_NO_INET(6),

        /**
         * Ошибка получения токена
         */
        ERROR_TOKEN(7),

        /**
         * Ошибка каталога торговой точки
         */
        ERROR_STORE_CATALOG(8),

        /**
         * Ошибка каталогов
         */
        ERROR_CATALOGS(9),

        /**
         * Ошибка ID торговой точки
         */
        ERROR_STORE_ID_INCORRECT(10),

        /**
         * Нет магазинов
         */
        ERROR_STORES_EMPTY(11),

        /**
         * Ошибка ID визита
         */
        ERROR_VISIT_ID_INCORRECT(12),

        /**
         * Ошибка авторизации
         */
        ERROR_AUTH(13),

        /**
         * Визит уже запущен
         */
        RESULT_INPROGRESS(14),

        RESULT_INPROGRESS_OFFLINE(15),

        /**
         * Нет визита
         */
        ERROR_NOVISIT(16),

        /**
         * Визит не вернул ответ
         */
        ERROR_NOTRESPONSE(17),

        NULLED_CONTEXT(18),

        IR_ERROR_ASSORTMENT(19),

        /**
         * Некорректный входной IR
         */
        ERROR_INCORRECT_INPUT_PARAMS(20),

        ERROR_INCORRECT_METHOD(21),

        /**
         * Исключение в onActivityResult
         */
        ERROR_EXCEPTION_IN_ACTIVITY_RESULT(22),

        /**
         * Библиотека занята
         */
        ERROR_BUSY(23),

        /**
         * Ошибка ID портала
         */
        ERROR_PORTAL_INCORRECT(24),
        ERROR_NOT_MULTIPORTAL_MODE(25),
        ERROR_EMPTY_PORTAL(26),
        ERROR_EMPTY_PORTALS(27),

        /**
         * Ошибка ID сессии
         */
        ERROR_INCORRECT_SESSION_NAME(28),
        ERROR_EMPTY_SESSION_ID(29);

        /**
         * Internal, so only code in the same module can read the number. The codes run from 1 to
         * 29 in declaration order, so each code equals its ordinal plus one: RESULT_OK has ordinal
         * 0 and code 1, and ERROR_EMPTY_SESSION_ID has ordinal 28 and code 29.
         */
        internal val code: Int = code
    }

    /**
     * Nothing in this class calls onInitEvent, and registerOnInitEventListener drops the listener
     * it receives, so EldaTia never notifies an implementation.
     */
    @Deprecated("The member is not supported anymore")
    interface OnInitEventListener {
        fun onInitEvent(results: Results)
    }

    /**
     * A plain mutable holder. Every field starts as null, and getLastVisit returns it in that
     * state.
     */
    @Deprecated("The member is not supported anymore")
    class IrLastVisit {

        var id: String? = null
        var dt_start: String? = null
        var dt_end: String? = null
        var timestamp: String? = null
        var result: Results? = null

        /**
         * String fields are wrapped in single quotes and the result is not. A fresh instance
         * therefore prints id='null' but result=null, which lets a reader tell the string fields
         * from the enum.
         */
        override fun toString(): String {
            return "IrLastVisit{" +
                    "id='" + id + '\'' +
                    ", dt_start='" + dt_start + '\'' +
                    ", dt_end='" + dt_end + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", result=" + result +
                    '}'
        }
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * Each init overload, this one included, logs a pointer to the replacement init and returns
     * Results.ERROR. A caller that checks for RESULT_OK always takes its failure path.
     */
    fun init(user_login: String, user_pass: String): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    fun init(user_login: String, user_pass: String, broadcast: String?): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, external_user_id).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    fun init(
        user_login: String,
        user_pass: String,
        external_user_id: String?,
        broadcast: String?
    ): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Suppress("UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, null, isMultiportal).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * isMultiportal is accepted only to keep the signature; no multiportal mode is switched on.
     */
    fun init(user_login: String, user_pass: String, isMultiportal: Boolean): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, null, isMultiportal).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * This overload differs from the next one in that broadcast is non-null and external_user_id
     * is absent. Neither value is read.
     */
    fun init(
        user_login: String,
        user_pass: String,
        broadcast: String,
        isMultiportal: Boolean
    ): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, external_user_id, isMultiportal).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * The five-argument form reads none of its parameters; the ReplaceWith text maps them by name
     * onto the replacement call.
     */
    fun init(
        user_login: String,
        user_pass: String,
        external_user_id: String?,
        broadcast: String?,
        isMultiportal: Boolean
    ): Results {
        deprecation("Use Telranex.getClient().init(...)")
        return Results.ERROR
    }

    @Suppress("UNUSED_PARAMETER")
    @Deprecated("The member is not supported anymore")
    fun registerOnInitEventListener(initListener: OnInitEventListener?) {
        deprecation()
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * Returns Unit and invokes no callback, so a caller that waits for an OnInitEventListener
     * event after this call never receives one.
     */
    fun initAsync(user_login: String, user_pass: String) {
        deprecation("Use Telranex.getClient().init(...)")
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    fun initAsync(user_login: String, user_pass: String, broadcast: String) {
        deprecation("Use Telranex.getClient().init(...)")
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, external_user_id).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    fun initAsync(
        user_login: String,
        user_pass: String,
        external_user_id: String,
        broadcast: String
    ) {
        deprecation("Use Telranex.getClient().init(...)")
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().init(user_login, user_pass, external_user_id).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * Parameters are ordered differently from the other overloads, with external_user_id first.
     * isSecondInit, like the rest, is never read.
     */
    fun initAsync(
        external_user_id: String?,
        user_login: String,
        user_pass: String,
        broadcast: String?,
        isSecondInit: Boolean
    ) {
        deprecation("Use Telranex.getClient().init(...)")
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().executeDeferredJobs().execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * No synchronisation or deferred work runs; the method returns ERROR right after logging.
     */
    fun syncData(): Results {
        deprecation("Use Telranex.getClient().executeDeferredJobs()")
        return Results.ERROR
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().executeDeferredJobs().execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * The broadcast argument is ignored, and the method behaves exactly like the overload without
     * it.
     */
    fun syncData(broadcast: String?): Results {
        deprecation("Use Telranex.getClient().executeDeferredJobs()")
        return Results.ERROR
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            expression = "Telranex.getClient().start(" +
                    "TelranexMethodStart.StoreId.External(external_store_id), " +
                    "external_visit_id).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart"]
        )
    )
    /**
     * Starts nothing. The stack-trace lookup and the log call inside deprecation are the only work
     * done before ERROR is returned.
     */
    fun start(external_store_id: String, external_visit_id: String): Results {
        deprecation("Use Telranex.getClient().start(...)")
        return Results.ERROR
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            expression = "Telranex.getClient().start(" +
                    "TelranexMethodStart.StoreId.External(external_store_id), " +
                    "external_visit_id, " +
                    "null, " +
                    "externalSessionId).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart"]
        )
    )
    /**
     * externalSessionId may be null or not; the outcome is ERROR either way.
     */
    fun start(external_store_id: String, external_visit_id: String, externalSessionId: String?): Results {
        deprecation("Use Telranex.getClient().start(...)")
        return Results.ERROR
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            expression = "Telranex.getClient().start(" +
                    "TelranexMethodStart.StoreId.External(external_store_id), " +
                    "external_visit_id, " +
                    "externalSceneGroup, " +
                    "externalSessionId).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart"]
        )
    )
    /**
     * externalSceneGroup is an Int with no range check because it is never read.
     */
    fun start(
        external_store_id: String,
        external_visit_id: String,
        externalSessionId: String?,
        externalSceneGroup: Int
    ): Results {
        deprecation("Use Telranex.getClient().start(...)")
        return Results.ERROR
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            expression = "Telranex.getClient().start(" +
                    "TelranexMethodStart.StoreId.External(external_store_id), " +
                    "external_visit_id, " +
                    "externalSceneGroup, " +
                    "externalSessionId).execute({ result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart"]
        )
    )
    /**
     * isShowLog has no effect: deprecation logs the same single line whether it is true or false.
     */
    fun start(
        external_store_id: String,
        external_visit_id: String,
        isShowLog: Boolean,
        externalSessionId: String?,
        externalSceneGroup: Int
    ): Results {
        deprecation("Use Telranex.getClient().start(...)")
        return Results.ERROR
    }

    @Deprecated("The member is not supported anymore")
    fun show(external_visit_id: String?): Results {
        deprecation()
        return Results.ERROR
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().getCompleteReports().execute({result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.getCompleteReports"]
        )
    )
    /**
     * Returns a new empty JSONArray, so a caller that loops over reports sees zero entries rather
     * than null.
     */
    fun reports(): JSONArray {
        deprecation("Use Telranex.getClient().getReports(...)")
        return JSONArray()
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().getReportForVisit(external_visit_id).execute({result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.getReportForVisit"]
        )
    )
    /**
     * Returns a new empty JSONObject. has() on it returns false for every key, and getString() on
     * it throws JSONException, whatever visit id was passed.
     */
    fun reports(external_visit_id: String): JSONObject {
        deprecation("Use Telranex.getClient().getReports(...)")
        return JSONObject()
    }

    @Deprecated("The member is not supported anymore")
    fun assortmentCorrect(corrections: JSONObject?): Results {
        deprecation()
        return Results.ERROR
    }

    @Suppress("unused")
    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().showSummaryReport(external_visit_id).execute({result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex", "com.telranex.lib3.api.client.showSummaryReport"]
        )
    )
    /**
     * The log text names TelranexClient while the ReplaceWith names Telranex.getClient(); the
     * method itself only returns ERROR.
     */
    fun showSummaryReport(external_visit_id: String): Results {
        deprecation("Use TelranexClient.showSummaryReport(...)")
        return Results.ERROR
    }

    @Deprecated("The member is not supported anymore")
    fun loadSamples(): Results {
        deprecation()
        return Results.ERROR
    }

    @Deprecated("The member is not supported anymore")
    fun getVersion(): String {
        deprecation()
        return ""
    }

    @Deprecated("The member is not supported anymore")
    fun notFound(external_visit_id: String?): JSONObject {
        deprecation()
        return JSONObject()
    }

    @Deprecated("The member is not supported anymore")
    fun getLastVisit(external_store_id: String?): IrLastVisit {
        deprecation()
        return IrLastVisit()
    }

    @Deprecated(
        "The member is not supported anymore",
        ReplaceWith(
            "Telranex.getClient().setPortal(serverId).execute({result -> }, {t ->})",
            imports = ["com.telranex.lib3.api.Telranex"]
        )
    )
    /**
     * serverId is not stored, so no later call can see the portal it names.
     */
    fun setPortal(serverId: String): Results {
        deprecation("Use TelranexClient.setPortal(...)")
        return Results.ERROR
    }

    @Suppress("UNUSED_PARAMETER")
    @Deprecated("The member is not supported anymore")
    fun setDevEnv(urlType: Boolean) {
        deprecation()
    }

    @Deprecated("The member is not supported anymore")
    fun getDevEnv(): Boolean {
        deprecation()
        return false
    }
}
