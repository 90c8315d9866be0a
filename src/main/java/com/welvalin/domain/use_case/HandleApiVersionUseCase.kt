/*
 * Decides whether an API version update is needed by taking the target version from
 * CommonRepository, reading the installed app's versionName, and checking both against values kept
 * in Prefs. The delegated properties read and write Prefs directly, so each assignment in invoke
 * is persisted at once.
 */
package com.welvalin.domain.use_case

import android.content.Context
import com.welvalin.data.local.Prefs
import com.welvalin.domain.model.ApiVersionUpdateState
import com.welvalin.domain.model.ApiVersionUpdateState.NOT_NEEDED
import com.welvalin.domain.model.compareWithCurrent
import com.welvalin.domain.model.toApiVersion
import com.welvalin.domain.model.toText
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.utils.extensions.getPackageInfoCompat
import kotlinx.coroutines.flow.firstOrNull

/** Сравнивает api_version с бэка с сохранённой локально.
 * Если локальной нет или версия приложения изменилась, сохраняем новые значения в preferences.
 * Иначе сравниваем версию с бэка с локальной.
 */
class HandleApiVersionUseCase(
    private val appContext: Context,
    private val commonRepository: CommonRepository,
    private val prefs: Prefs,
) {
    /**
     * Delegates to the Prefs property, so reading or assigning this goes straight to preferences.
     */
    private var apiVersion by prefs::apiVersion
    private var appVersion by prefs::appVersion

    suspend operator fun invoke(): ApiVersionUpdateState {
        // Only the first emission is used; an empty flow or null gives NOT_NEEDED and leaves Prefs
        // untouched.
        val backApiVersion = commonRepository.getTargetApiVersion().firstOrNull() ?: return NOT_NEEDED
        val packageInfo = appContext.packageManager.getPackageInfoCompat(appContext.packageName, 0)
        val packageVersion = packageInfo.versionName
        // On first run or after an app update (stored "1.2" vs installed "1.3"), the backend
        // version becomes the new baseline and no update is reported.
        return if (apiVersion.isEmpty() || (apiVersion.isNotEmpty() && appVersion != packageVersion)) {
            apiVersion = backApiVersion.toText()
            appVersion = packageVersion!!
            NOT_NEEDED
        } else {
            // A stored value that cannot be parsed yields NOT_NEEDED.
            val localApiVersion = apiVersion.toApiVersion() ?: return NOT_NEEDED
            backApiVersion.compareWithCurrent(localApiVersion)
        }
    }
}
