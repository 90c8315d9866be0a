/*
 * Extension helpers over Context, PackageManager and Fragment for common platform chores: dialogs,
 * colours and drawables, permissions, assets, links, network and VPN state, notification checks,
 * vibration, downloads, clipboard and share sheets. Each function stands alone, and none keeps
 * state between calls. Version checks choose between current platform calls and deprecated ones.
 * Each helper that starts an activity prints a failure instead of throwing it.
 */
package com.welvalin.utils.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welvalin.R
import java.io.File
import java.io.InputStream

/**
 * Builds, shows and returns the dialog so the caller can dismiss it later. The positive button is
 * always present, and with a null callback it only closes the dialog. The negative button is added
 * only when a negative callback is given.
 */
fun Context.alert(
    title: String,
    message: String,
    positive: (() -> Unit)? = null,
    positiveButtonResId: Int = R.string.button_ok,
    negative: (() -> Unit)? = null,
    negativeButtonResId: Int = R.string.button_cancel,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
): AlertDialog {
    val dialog = AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonResId) { _, _ -> positive?.invoke() }
        .setCancelable(cancelable)
        .apply { negative?.let { setNegativeButton(negativeButtonResId) { _, _ -> it() } } }
        .create().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }

    dialog.show()
    return dialog
}

fun Context.getCompatColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getCompatDrawable(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

/**
 * A null receiver counts as not granted, so callers need no null check.
 */
fun Context?.hasPermission(permission: String): Boolean {
    return this?.let { ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED } ?: false
}

/**
 * Reads the whole asset in one read, sized by available(), and decodes it as UTF-8. Any failure
 * leaves the result empty.
 */
fun Context.getStringFromAssets(fileName: String): String {
    var stream: InputStream? = null
    var text = ""
    try {
        stream = assets.open(fileName)
        val bytes = ByteArray(stream.available())
        stream.read(bytes)
        text = String(bytes, Charsets.UTF_8)
    } catch (e: Throwable) {
        // A missing or unreadable asset yields an empty string
    }
    // Runs after the try, so a stream that opened is closed even if reading failed.
    stream?.close()
    return text
}

/**
 * Text that is not a valid URL is replaced by a fixed fallback address. A caller using a
 * non-activity context can pass FLAG_ACTIVITY_NEW_TASK as the flag. Failures, such as having no
 * app to handle the link, are printed and not thrown.
 */
fun Context.openLink(link: String, flag: Int? = null) {
    runCatching {
        val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(if (URLUtil.isValidUrl(link)) link else "https://store.example"))
        flag?.also { deepLinkIntent.addFlags(it) }
        startActivity(deepLinkIntent)
    }.onFailure { it.printStackTrace() }
}

/**
 * On API 23 and later, only Wi-Fi, cellular or Ethernet transport on the active network counts as
 * connected, so other transports give false. Older versions use the deprecated network info, and
 * any exception gives false.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        }
        else -> {
            try {
                connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
            } catch (e: Exception) {
                false
            }
        }
    }
}

/**
 * On API 23 and later, only the active network is checked for VPN transport. Older versions scan
 * every network instead.
 */
fun Context.checkVpn(): Boolean {
    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
        else -> {
            // The first network with known capabilities decides
            connectivityManager.allNetworks.forEach { network ->
                connectivityManager.getNetworkCapabilities(network)?.let {
                    return it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            }
            false
        }
    }
}

/**
 * Returns false when notifications are off for the whole app. On API 26 and later, with
 * notifications on, a channel that exists counts as enabled only at high importance, and a missing
 * channel returns true. Before API 26 the result is the app-wide setting. For example, a channel
 * at default importance gives false.
 */
fun Context.areNotificationsEnabled(channelId: String): Boolean {
    val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
    if (notificationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel counts as enabled only with high importance
        manager.getNotificationChannel(channelId)?.let {
            return it.importance == NotificationManager.IMPORTANCE_HIGH
        }
    } else return NotificationManagerCompat.from(this).areNotificationsEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    return true
}

fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * Duration is in milliseconds. On a device without a vibrator, nothing happens.
 */
@SuppressLint("MissingPermission")
fun Context.vibrate(duration: Long = 100) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }
}

/**
 * Checks only the GPS provider, so network-based location being on still gives false.
 */
fun Context.isGpsEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * Does nothing when the URL is null or the storage permission is missing.
 */
@Suppress("DEPRECATION")
fun Context.downloadFile(url: String?, onEnqueue: (() -> Unit)? = null) {
    if (url == null) return

    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        val folder = File(Environment.getExternalStorageDirectory().path + "/pdf_files")
        if (!folder.exists()) folder.mkdirs()

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        // Every slash is removed from the path, so "/docs/a.pdf" becomes "docsa.pdf".
        val fileName = uri.path?.replace("/", "")
        val request = DownloadManager.Request(uri)
        // If the public "pdf_files" destination cannot be set, the file goes to the Downloads
        // directory instead.
        runCatching {
            request.setDestinationInExternalPublicDir("/pdf_files", "$fileName")
        }.onFailure {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName")

        }

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("$fileName")

        Toast.makeText(this, getString(R.string.download), Toast.LENGTH_SHORT).show()
        downloadManager.enqueue(request)
        // Called right after the download is queued, not when it finishes.
        onEnqueue?.invoke()
    }
}

fun Context.copyText(text: String, snackbarParent: ViewGroup, message: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(text, text)
    clipboardManager?.setPrimaryClip(clip)
    // The snackbar appears only up to API 32. From API 33 the system shows its own confirmation
    // for copied text.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        snackbarParent.showDefaultSnackbar(message)
    }
}

/**
 * API 33 and later take the flags wrapped in PackageInfoFlags. Like getPackageInfo, it throws
 * NameNotFoundException for an unknown package.
 */
@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else getPackageInfo(packageName, flags)

/**
 * Opens the system settings page of this app, where the user grants a permission that was denied
 * for good.
 */
fun Fragment.showAppSettings() {
    // The data URI has the form "package:<name>", which opens this app's details page.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
    runCatching { startActivity(intent) }.onFailure { it.printStackTrace() }
}

/**
 * Shares the text through the system chooser; the title, when given, heads the chooser.
 */
fun Fragment.showChooser(text: String, title: String? = null) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    // A null title adds no subject and leaves the chooser with its default heading.
    title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    runCatching { startActivity(Intent.createChooser(intent, title)) }.onFailure { it.printStackTrace() }
}
