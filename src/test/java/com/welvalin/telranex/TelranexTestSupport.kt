package com.welvalin.telranex

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.room.MultiInstanceInvalidationService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.telranex.common.router.TelranexActivity
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.domain.service.TelranexService
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Issue
import com.welvalin.domain.model.IssueState
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.useStandInCamera
import com.welvalin.waitFor
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowStatFs
import com.telranex.lib3.R as LibR

/** The visit screen, as the launch intents of TelranexActivity name it. */
const val VISIT_FRAGMENT = "com.telranex.lib3.ui.scene.visit.android.view.VisitFragment"

/** The app's user id the SDK is signed in with. */
const val USER = "agentUser"

/** Robolectric connects a bound service with a null binder unless told which one; Room binds its invalidation service. */
fun bindRoomInvalidationService() {
    val application = RuntimeEnvironment.getApplication()
    val component = ComponentName(application, MultiInstanceInvalidationService::class.java)
    val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent().setComponent(component))
    shadowOf(application).setComponentNameAndServiceForBindService(component, binder)
}

/** Robolectric's active network lacks the internet capability, so the SDK would count itself offline and sync nothing. */
fun connectToInternet() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = shadowOf(manager.getNetworkCapabilities(manager.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs [block] off the main thread, whose looper delivers the SDK's answers, and gives its outcome. */
fun <T> inBackground(timeoutMs: Long = 60_000, block: suspend () -> T): T {
    var outcome: Result<T>? = null
    thread { outcome = runCatching { runBlocking { block() } } }
    return waitFor("the SDK's answer", timeoutMs) { outcome }.getOrThrow()
}

/** Waits for [condition] while running the SDK's job service, which Robolectric only records as started. */
fun <T : Any> whileServicesRun(what: String, timeoutMs: Long = 60_000, condition: () -> T?): T = waitFor(what, timeoutMs) {
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .filter { it.component?.className == TelranexService::class.java.name }
        .forEach { Robolectric.buildService(TelranexService::class.java, it).create().startCommand(0, 1) }
    condition()
}

fun issue(externalStoreId: String, externalVisitId: String) = Issue(
    id = "issue-$externalVisitId", client = Client(id = externalStoreId), dateFrom = null, dateTo = null, bonuses = 0,
    source = "", state = IssueState.UNKNOWN, text = "", title = "", images = emptyList(), visitId = externalVisitId,
)

/** The TelranexActivity started since the last look that hosts the fragment named [fragment], if any. */
fun startedScreen(fragment: String): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .firstOrNull { it.component?.className == TelranexActivity::class.java.name && it.getStringExtra("target_fragment_clazz") == fragment }

/** The class name of the fragment a TelranexActivity hosts. */
fun TelranexActivity.screenName(): String? = supportFragmentManager.findFragmentById(LibR.id.telranexContainer)?.javaClass?.name

/** Starts the visit of [externalStoreId] through the app's TelranexRepositoryImpl; gives the intent of the visit screen it opens. */
fun startVisit(externalStoreId: String, externalVisitId: String): Intent {
    assertEquals(externalVisitId, inBackground { koin<TelranexRepository>().startVisit(USER, issue(externalStoreId, externalVisitId)) })
    return waitFor("the visit screen") { startedScreen(VISIT_FRAGMENT) }
}

/**
 * Opens [visitScreen] with the camera stand-in; Robolectric's StatFs counts no free space, which the
 * visit's start checks, so the device gets some.
 */
fun openVisit(visitScreen: Intent): TelranexActivity {
    useStandInCamera()
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 shl 20, 1 shl 20, 1 shl 20)
    return Robolectric.buildActivity(TelranexActivity::class.java, visitScreen).setup().get()
}

/** The screen the visit asks the first scene's type on, started for its result. */
fun sceneTypesScreen(visit: TelranexActivity): IntentForResult = whileServicesRun("the scene types") {
    shadowOf(visit).nextStartedActivityForResult?.takeIf { it.intent.getStringExtra("target_fragment_clazz").let { f -> f != null && f != VISIT_FRAGMENT } }
}

/** Opens [visitScreen], picks the first scene's type on its own screen and takes one photo with the camera stand-in; gives the visit screen. */
fun photograph(visitScreen: Intent, externalVisitId: String, sceneType: String): TelranexActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val visit = openVisit(visitScreen)
    val pick = sceneTypesScreen(visit)
    val types = Robolectric.buildActivity(TelranexActivity::class.java, pick.intent).setup().get()
    click(types.window.decorView, sceneType)
    waitFor("scene type picked") { types.isFinishing.takeIf { it } }
    shadowOf(visit).receiveResult(pick.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
    shown(visit.window.decorView, sceneType)
    waitFor("camera") { visit.findViewById<View>(LibR.id.shoot)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    waitFor("the photo stored") { localPhotoIds(externalVisitId).takeIf { it.isNotEmpty() } }
    return visit
}

/** [photograph] of the visit of [externalStoreId] started through the app's TelranexRepositoryImpl. */
fun photographVisit(externalStoreId: String, externalVisitId: String, sceneType: String): TelranexActivity =
    photograph(startVisit(externalStoreId, externalVisitId), externalVisitId, sceneType)

/** Completes the visit as the agent does: the visit screen's navigation button. */
fun completeVisit(visit: TelranexActivity) {
    val toolbar = visit.findViewById<Toolbar>(LibR.id.toolbar)!!
    (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
    waitFor("visit closed") { visit.isFinishing.takeIf { it } }
}

/** Reads the SDK's portal database. */
fun <T> readPortalDatabase(read: (SQLiteDatabase) -> T): T = portalDatabase(SQLiteDatabase.OPEN_READONLY).use(read)

/** Writes to the SDK's portal database, as a portal's data or a past day would have. */
fun writePortalDatabase(write: (SQLiteDatabase) -> Unit) = portalDatabase(SQLiteDatabase.OPEN_READWRITE).use(write)

private fun portalDatabase(flags: Int) =
    SQLiteDatabase.openDatabase(Telranex.component().appContext().getDatabasePath("welvalin").path, null, flags)

/** The SDK's ids of the photos its portal database holds for the visit. */
fun localPhotoIds(externalVisitId: String): List<String> {
    if (!Telranex.component().appContext().getDatabasePath("welvalin").exists()) return emptyList()
    return readPortalDatabase { db ->
        db.rawQuery(
            "SELECT p.telranex_id FROM photo p JOIN visit v ON v.uuid = p.visit_uuid WHERE v.external_id = ?",
            arrayOf(externalVisitId),
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }
}

/** What the SDK's REST stand-in answers at [path] to the seed's user; null on an error answer. */
fun standIn(path: String): JsonElement? {
    val base = System.getProperty("telranex.at_base_endpoint_global")!!
    val auth = URL("${base}api/v1/auth/").openConnection() as HttpURLConnection
    auth.requestMethod = "POST"
    auth.doOutput = true
    auth.setRequestProperty("Content-Type", "application/json")
    auth.outputStream.use { it.write("""{"login":"tenant.example","password":"TELRANEX_API_KEY_PLACEHOLDER"}""".toByteArray()) }
    val token = Gson().fromJson(auth.inputStream.reader().readText(), JsonElement::class.java).asJsonObject["token"].asString
    val get = URL(base + path).openConnection() as HttpURLConnection
    get.setRequestProperty("Authorization", "Bearer $token")
    return if (get.responseCode == 200) Gson().fromJson(get.inputStream.reader().readText(), JsonElement::class.java) else null
}

/** Waits for a text view under [root] to show [text]. */
fun shown(root: View, text: String): View {
    fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
    return waitFor("\"$text\"") { views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
}

/** Clicks the clickable view that shows [text] under [root]. */
fun click(root: View, text: String) =
    generateSequence(shown(root, text)) { it.parent as? View }.first { it.isClickable }.performClick()
