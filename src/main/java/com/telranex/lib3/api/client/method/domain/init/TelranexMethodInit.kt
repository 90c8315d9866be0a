package com.telranex.lib3.api.client.method.domain.init

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.auth.TelranexServer

/**
 * Входные параметры:
 *      Params.login, Params.password Учетные данные пользователя
 *      Params.externalUserId Внешний идентификатор пользователя
 *      Params.isMultiportal Авторизоваться на всех доступных порталах
 *      Params.portalName Портал, который нужно выбрать; если не задан, выбирается первый
 *      Params.shouldSelectPortal Сделать выбранный портал текущим
 * Возвращает портал, на котором авторизован пользователь.
 */
interface TelranexMethodInit : TelranexLibMethod<TelranexMethodInit.Params, TelranexMethodInit.Result> {

    data class Params(
        val login: String,
        val password: String,
        val externalUserId: String? = null,
        val isMultiportal: Boolean = false,
        val portalName: String? = null,
        val shouldSelectPortal: Boolean = true,
    )

    data class Result(
        val server: TelranexServer,
    )
}
