/*
 * Serves the current user from the local document store and passes login, registration, phone
 * verification, password reset, settings and callback requests to UserGateway. The user flow reads
 * the "users" collection, drops repeated equal emissions and maps each to a User through
 * UserMappingFlow. The other methods return the gateway's flows as they are, with the phone
 * reduced to digits only for registration and verification calls.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.remote.gateway.UserGateway
import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.repository.UserRepository
import com.welvalin.utils.extensions.getPhoneDigits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class UserRepositoryImpl(
    documentsDao: DocumentsDao,
    private val userGateway: UserGateway,
) : UserRepository, BaseRepositoryImpl() {

    companion object {
        private const val COLLECTION_USERS = "users"
    }

    /**
     * Built once when the repository is constructed. distinctUntilChanged stops an unchanged
     * collection from being mapped and emitted twice in a row.
     */
    private val user = UserMappingFlow(
        documentsDao
            .getCollection(COLLECTION_USERS)
            .distinctUntilChanged()
    )

    /**
     * Nothing is emitted while the stored collection maps to no User, so a collector can wait
     * without receiving any value.
     */
    override fun getUser(): Flow<User> {
        return user
    }

    /**
     * Both login calls only return the gateway's flow, and this repository writes nothing to the
     * local users collection.
     */
    override fun loginByEmail(email: String, password: String): Flow<String> {
        return userGateway.loginByEmail(email, password)
    }

    override fun loginByUserName(userName: String, password: String): Flow<String> {
        return userGateway.loginByUserName(userName, password)
    }

    /**
     * The role comes from the gateway, not from the stored users collection that getUser reads.
     */
    override fun getUserRole(): Flow<UserRole?> {
        return userGateway.getUserRole()
    }

    /**
     * The phone is reduced with getPhoneDigits before it reaches the gateway. registerUser and both
     * verification-code calls do the same.
     */
    override fun checkRegisteredUser(name: String?, email: String?, phone: String, password: String?, regId: String?): Flow<Boolean> {
        return userGateway.checkRegisteredUser(name, email, phone.getPhoneDigits(), password, regId)
    }

    override fun registerUser(name: String, email: String, phone: String, password: String, regId: String): Flow<String> {
        return userGateway.registerUser(name, email, phone.getPhoneDigits(), password, regId)
    }

    override fun sendPhoneVerificationCode(phone: String): Flow<String> {
        return userGateway.sendPhoneVerificationCode(phone.getPhoneDigits())
    }

    override fun checkPhoneVerificationCode(phone: String, code: String): Flow<Boolean> {
        return userGateway.checkPhoneVerificationCode(phone.getPhoneDigits(), code)
    }

    /**
     * The phone is passed as given, without getPhoneDigits. setNewPassword does the same.
     */
    override fun sendSmsCode(phone: String): Flow<String> {
        return userGateway.sendSmsCode(phone)
    }

    override fun setNewPassword(phone: String, code: String, password: String): Flow<String> {
        return userGateway.setNewPassword(phone, code, password)
    }

    /**
     * All seven values go to the gateway unchanged, and the phone here is not reduced with
     * getPhoneDigits.
     */
    override fun saveUserSettings(
        name: String?,
        phone: String?,
        email: String,
        age: Int?,
        password: String,
        pushNotifications: Boolean?,
        emailNotifications: Boolean?
    ): Flow<String> {
        return userGateway.saveUserSettings(
            name,
            phone,
            email,
            age,
            password,
            pushNotifications,
            emailNotifications
        )
    }

    override fun setNotificationSettings(
        isPushEnabled: Boolean,
        isEmailEnabled: Boolean
    ): Flow<Boolean> {
        return userGateway.setNotificationSettings(isPushEnabled, isEmailEnabled)
    }

    //вызов обратного звонка
    override fun getCallBack(name: String, phone: String): Flow<String> {
        return userGateway.getCallBack(name, phone)
    }

}
