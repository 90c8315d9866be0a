/*
 * Turns user-account actions (login, registration checks, phone verification, password reset,
 * settings and contact requests) into named remote method calls on a DdpClient. Many methods pack
 * their arguments into one map inside a one-element array, while others pass values positionally.
 * Each returns the client's result flow, sometimes mapped from the raw string reply to a Boolean
 * or a role. The gateway keeps no state of its own beyond the client.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.UserDto
import com.welvalin.data.remote.dto.toUser
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.UserRole
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserGateway(private val ddpClient: DdpClient) {

    /**
     * Both login methods hand off to the client's own login calls rather than going through
     * call().
     */
    fun loginByEmail(email: String, password: String) = ddpClient.loginByEmail(email, password)

    fun loginByUserName(userName: String, password: String) =
        ddpClient.loginByUserName(userName, password)

    fun getUserRole(): Flow<UserRole?> {
        // A parse failure is caught by runCatching and becomes a null DTO instead of an error in
        // the flow. The emitted role is null whenever toUser returns null.
        return ddpClient.call("user.getCurrent").map { response ->
            runCatching { Gson().fromJson(response, UserDto::class.java) }.getOrNull().toUser("")?.role
        }
    }

    fun checkRegisteredUser(
        name: String?,
        email: String?,
        phone: String,
        password: String?,
        regId: String?
    ) =
        ddpClient.call(
            "user.register.checks",
            arrayOf(
                hashMapOf(
                    "name" to name,
                    "email" to email,
                    "phone" to phone,
                    "password" to password,
                    "reg_id" to regId
                )
            )
        ).map { it.toBooleanStrictOrNull().orFalse() }

    fun registerUser(name: String, email: String, phone: String, password: String, regId: String) =
        ddpClient.call(
            "registerUser",
            arrayOf(
                hashMapOf(
                    "name" to name,
                    "email" to email,
                    "phone" to phone,
                    "password" to password,
                    "reg_id" to regId
                )
            )
        )

    fun sendPhoneVerificationCode(phone: String) =
        ddpClient.call("user.sendPhoneVerificationCodeSMS", arrayOf(phone))


    /**
     * Phone and code are sent positionally, so their order in the array is part of the call's
     * contract.
     */
    fun checkPhoneVerificationCode(phone: String, code: String) =
        ddpClient.call("user.checkPhoneVerificationCode", arrayOf(phone, code))
            .map { it.toBooleanStrictOrNull().orFalse() }

    fun sendSmsCode(phone: String) =
        ddpClient.call("sendSMSCode", arrayOf(phone))

    fun setNewPassword(phone: String, code: String, password: String) =
        ddpClient.call(
            "setNewPassword",
            arrayOf(
                mapOf("phone" to phone, "code" to code, "password" to password)
            )
        )

    /**
     * Null arguments still go into the map as keys with null values. How they are sent is left to
     * the DdpClient.
     */
    fun saveUserSettings(
        name: String?,
        phone: String?,
        email: String?,
        age: Int?,
        password: String?,
        isPushEnabled: Boolean?,
        isEmailEnabled: Boolean?
    ) = ddpClient.call(
        "saveUserSettings",
        arrayOf(
            mapOf(
                "name" to name,
                "phone" to phone,
                "email" to email,
                "age" to age,
                "password" to password,
                "notifications" to mapOf(
                    "application" to mapOf("status" to isPushEnabled),
                    "email" to mapOf("status" to isEmailEnabled)
                )
            )
        )
    )

    /**
     * Unlike the checks above, success here is the literal reply "1", so a reply of "true" maps to
     * false.
     */
    fun setNotificationSettings(isPushEnabled: Boolean, isEmailEnabled: Boolean) =
        ddpClient.call(
            "saveNotificationSettings",
            arrayOf(
                mapOf(
                    "notifications" to mapOf(
                        "application" to mapOf("status" to isPushEnabled),
                        "email" to mapOf("status" to isEmailEnabled)
                    )
                )
            )
        ).map { it == "1" }


    fun getCallBack(name: String, phone: String) =
        ddpClient.call("user.call.request", arrayOf(mapOf("name" to name, "phone" to phone)))

    /**
     * The "agree" field is always sent as "on", whatever the caller passes.
     */
    fun writeMessage(name: String, email: String, phone: String, message: String) =
        ddpClient.call(
            "user.letter", arrayOf(
                mapOf(
                    "name" to name,
                    "email" to email,
                    "phone" to phone,
                    "message" to message,
                    "agree" to "on"
                )
            )
        )
}
