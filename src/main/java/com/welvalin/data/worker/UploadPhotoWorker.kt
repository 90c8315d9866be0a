/*
 * Runs a photo upload as foreground background work. It parses a URI string from the input data,
 * passes it to the upload use case, and returns the first emitted photo's url as output data under
 * the PHOTO_URL_STRING key. Before reading its input it promotes itself to the foreground, with a
 * notification posted on a channel it registers on demand. A missing key, a URI that fails to
 * parse, a flow that ends empty or a null url each end in failure, never retry.
 */
package com.welvalin.data.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.welvalin.R
import com.welvalin.domain.use_case.UploadPhotoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

@HiltWorker
class UploadPhotoWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted parameters: WorkerParameters,
    private val uploadPhotoUseCase: UploadPhotoUseCase
) : CoroutineWorker(appContext, parameters) {

    companion object {

        /**
         * Input data key for the photo's URI string, which is passed to Uri.parse.
         */
        const val PHOTO_URI_STRING = "PHOTO_URI_STRING"
        /**
         * Output data key for the uploaded photo's url.
         */
        const val PHOTO_URL_STRING = "PHOTO_URL_STRING"

        /**
         * The same id is used on both API branches, so repeated foreground calls update one
         * notification.
         */
        private const val NOTIFICATION_ID = 10001
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // This runs before input validation, so even runs that fail on missing input show the
        // notification briefly.
        setForeground(createForegroundInfo())
        val photoUriString = this@UploadPhotoWorker.inputData.getString(PHOTO_URI_STRING) ?: return@withContext Result.failure()
        val photoUri = runCatching { Uri.parse(photoUriString) }.getOrNull() ?: return@withContext Result.failure()
        // firstOrNull takes only the first emission and stops collecting. If the flow completes
        // without emitting, this is null and the work fails.
        val photo = uploadPhotoUseCase(photoUri).firstOrNull()
        val photoUrl = photo?.url ?: return@withContext Result.failure()
        val outputData = Data.Builder().putString(PHOTO_URL_STRING, photoUrl).build()
        return@withContext Result.success(outputData)
    }


    /**
     * Returns the same id and notification that doWork uses.
     */
    override suspend fun getForegroundInfo() = createForegroundInfo()

    private fun createForegroundInfo(): ForegroundInfo {
        // On API 30 and up the data-sync service type is passed. Older versions use the
        // constructor without a type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ForegroundInfo(
                NOTIFICATION_ID,
                createNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, createNotification())
        }
    }

    private fun createNotification(): Notification {
        // Channels exist only from API 26. The channel is registered on every notification build,
        // and re-registering an existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelCompat.Builder(
                appContext.resources.getString(R.string.notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                setName(appContext.resources.getString(R.string.notification_channel_name))
                setDescription(appContext.resources.getString(R.string.notification_channel_description))
            }.build()
            NotificationManagerCompat.from(appContext).createNotificationChannel(channel)
        }

        // The channel id must match the one registered above, or the notification has no channel
        // on API 26 and up.
        return NotificationCompat.Builder(
            appContext,
            appContext.resources.getString(R.string.notification_channel_id),
        ).apply {
            setContentText(appContext.resources.getString(R.string.photo_report_upload))
            setSmallIcon(R.drawable.ic_logo_small)
        }.build()
    }
}
