package com.welvalin.stub.ddp

import com.google.gson.JsonObject
import kotlin.random.Random

/*
 * User methods of the DDP stand-in (stubs/): profile, registration, SMS codes, passwords, requests.
 * SMS codes go to the console: there is no SMS gateway here.
 */

private fun Backend.userByPhone(phone: String?): JsonObject? =
    digits(phone).takeIf { it.isNotEmpty() }?.let { d -> store.first("users") { it.s("username") == d || digits(it.o("profile")?.s("phone")) == d } }

private fun Backend.userByEmail(email: String?): JsonObject? =
    email?.takeIf { it.isNotBlank() }?.let { e -> store.first("users") { u -> u.a("emails").objects().any { it.s("address").equals(e, true) } } }

private fun Backend.sendCode(phone: String, purpose: String): Boolean {
    val code = "%04d".format(Random.nextInt(10_000))
    codes[digits(phone)] = code
    println("[DDP stand-in] SMS to +${digits(phone)}: $purpose code $code")
    return true
}

/** Without a code the app asks once (NOREGID) and then registers the user with none. */
private fun Backend.checkRegistration(form: JsonObject, needRegId: Boolean = true) {
    val phone = digits(form.s("phone"))
    if (phone.length < 10) fail(400, "Укажите номер телефона")
    if (form.s("password").orEmpty().length < 6) fail(400, "Пароль должен быть не короче 6 символов")
    if (userByPhone(phone) != null) fail(403, "Пользователь с таким телефоном уже зарегистрирован")
    if (userByEmail(form.s("email")) != null) fail(403, "Пользователь с таким e-mail уже зарегистрирован")
    if (needRegId && form.s("reg_id").isNullOrBlank()) fail("NOREGID", "Укажите код регистрации")
}

internal fun Backend.userMethods() {
    method("user.getCurrent") { user.without("password", "tokens", "pushTokens") }

    method("user.register.checks", open = true) { checkRegistration(obj(0)); true }

    method("registerUser", open = true) {
        val form = obj(0)
        checkRegistration(form, needRegId = false)
        val regId = form.s("reg_id").orEmpty()
        if (regId.isNotEmpty() && regId !in store.config.a("registrationCodes").strings()) fail(403, "Неверный код регистрации")
        val phone = digits(form.s("phone"))
        if (phone !in confirmedPhones) fail(403, "Телефон не подтверждён")
        confirmedPhones -= phone
        val email = form.s("email").orEmpty()
        store.insert("users", jo(
            "username" to phone, "password" to Store.sha256(form.s("password")!!),
            "emails" to if (email.isEmpty()) emptyList() else listOf(jo("address" to email, "verified" to false)),
            "profile" to jo("name" to form.s("name"), "phone" to phone), "roles" to listOf("client"), "age" to 0,
            "notifications" to jo("application" to jo("status" to true), "email" to jo("status" to email.isNotEmpty())),
            "regId" to form.s("reg_id"), "createdAt" to ejson(now()),
        )).id
    }

    method("user.sendPhoneVerificationCodeSMS", open = true) {
        val phone = str(0) ?: fail(400, "Укажите номер телефона")
        sendCode(phone, "confirmation")
    }

    method("user.checkPhoneVerificationCode", open = true) {
        val phone = digits(str(0))
        (codes[phone] != null && codes[phone] == str(1)).also { if (it) { codes.remove(phone); confirmedPhones += phone } }
    }

    method("sendSMSCode", open = true) {
        val phone = str(0) ?: fail(400, "Укажите номер телефона")
        userByPhone(phone) ?: fail(404, "Пользователь с таким телефоном не найден")
        sendCode(phone, "password recovery")
    }

    method("setNewPassword", open = true) {
        val form = obj(0)
        val phone = digits(form.s("phone"))
        val user = userByPhone(phone) ?: fail(404, "Пользователь с таким телефоном не найден")
        if (codes[phone] == null || codes[phone] != form.s("code")) fail(403, "Неверный код из SMS")
        if (form.s("password").orEmpty().length < 6) fail(400, "Пароль должен быть не короче 6 символов")
        codes.remove(phone)
        user.addProperty("password", Store.sha256(form.s("password")!!))
        user.remove("tokens")
        true
    }

    method("saveUserSettings") {
        val form = obj(0)
        val profile = user.o("profile") ?: jo().also { user.add("profile", it) }
        form.s("name")?.let { profile.addProperty("name", it) }
        form.s("phone")?.let { profile.addProperty("phone", digits(it)) }
        form.s("email")?.let { email ->
            userByEmail(email)?.takeIf { it.id != userId }?.let { fail(403, "Пользователь с таким e-mail уже зарегистрирован") }
            user.add("emails", listOf(jo("address" to email, "verified" to false)).toJson())
        }
        form.get("age").orNull()?.let { user.addProperty("age", it.asInt) }
        form.s("password")?.takeIf { it.isNotEmpty() }?.let {
            user.addProperty("password", Store.sha256(it))
            user.remove("tokens")
        }
        saveNotifications(user, form)
        true
    }

    method("saveNotificationSettings") { saveNotifications(user, obj(0)); 1 }

    method("user.call.request", open = true) {
        val form = obj(0)
        if (digits(form.s("phone")).length < 10) fail(400, "Укажите номер телефона")
        println("[DDP stand-in] call back ${form.s("name")} at ${form.s("phone")}")
        store.insert("call_requests", form.deepCopy().apply { add("createdAt", ejson(now())); addProperty("user", session.userId) }).id
    }

    method("user.letter", open = true) {
        val form = obj(0)
        if (form.s("message").isNullOrBlank()) fail(400, "Напишите сообщение")
        println("[DDP stand-in] letter from ${form.s("name")} <${form.s("email")}>: ${form.s("message")}")
        store.insert("letters", form.deepCopy().apply { add("createdAt", ejson(now())); addProperty("user", session.userId) }).id
    }

    method("firebase.token.send") {
        val token = str(0) ?: fail(400, "Нет токена")
        if (token !in user.a("pushTokens").strings()) user.add("pushTokens", user.a("pushTokens").apply { add(token) })
        true
    }
}

private fun saveNotifications(user: JsonObject, form: JsonObject) {
    val given = form.o("notifications") ?: return
    val current = user.o("notifications") ?: jo().also { user.add("notifications", it) }
    for (channel in listOf("application", "email")) {
        given.o(channel)?.get("status").orNull()?.let { current.add(channel, jo("status" to it)) }
    }
}
