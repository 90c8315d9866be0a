/*
 * Covers the user: the profile and role, login by user name or email, phone codes and
 * verification, registration, callback requests, password reset, and profile and notification
 * settings.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun getUser(): Flow<User>
    fun getUserRole(): Flow<UserRole?>
    fun loginByUserName(
        userName: String,
        password: String
    ): Flow<String>
    fun loginByEmail(
        email: String,
        password: String
    ): Flow<String>
    fun checkPhoneVerificationCode(phone: String, code: String): Flow<Boolean>
    /**
     * Only phone is required here. Name, email, password and regId may be null.
     */
    fun checkRegisteredUser(
        name: String?,
        email: String?,
        phone: String,
        password: String?,
        regId: String?
    ): Flow<Boolean>
    fun sendSmsCode(phone: String): Flow<String>
    fun sendPhoneVerificationCode(phone: String): Flow<String>
    /**
     * Unlike checkRegisteredUser, all five values are required.
     */
    fun registerUser(
        name: String,
        email: String,
        phone: String,
        password: String,
        regId: String
    ): Flow<String?>
    fun getCallBack(
        name: String,
        phone: String
    ): Flow<String?>
    fun setNewPassword(phone: String, code: String, password: String): Flow<String?>
    /**
     * email is required, password has a default so callers can leave it out, and the other fields
     * may be null.
     */
    fun saveUserSettings(
        name: String?,
        phone: String?,
        email: String,
        age: Int?,
        password: String = "",
        pushNotifications: Boolean?,
        emailNotifications: Boolean?
    ): Flow<String?>
    /**
     * Takes two Booleans and emits a nullable Boolean.
     */
    fun setNotificationSettings(isPushEnabled: Boolean, isEmailEnabled: Boolean): Flow<Boolean?>
}
