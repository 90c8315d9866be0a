/*
 * Runs the Telranex SDK's initialisation and its Room database migrations under Robolectric. The
 * first two tests call initTelranex or init through inBackground and then read the SDK client's
 * auth state. The wrong-password test also runs the client's init call with callbacks to capture
 * its error. Each migration test opens an empty database at a given version with databaseAt,
 * creates the tables that migration reads, runs the one migration starting at that version and
 * queries the result.
 */
package com.welvalin.telranex

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.telranex.common.networking.client.exceptions.BackendApiException
import com.telranex.lib3.db.room.migration.RoomMigrations
import com.telranex.lib3.api.Telranex
import com.welvalin.Backend
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.koin
import com.welvalin.stopApp
import com.welvalin.utils.telranex.init
import com.welvalin.utils.telranex.isInitialized
import com.welvalin.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's init as the app's TelranexRepositoryImpl runs it: start endpoint, servers and auth of
 * the SDK's REST stand-in, then the sign-in kept by the CredentialsManager; a wrong password; a
 * database of version 10 upgraded with its photos and cities kept; one of version 1 with its stores
 * still found.
 */
@RunWith(RobolectricTestRunner::class)
class TelranexInitTest {

    /**
     * Starts the backend once before the class and stops it after the last test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() = stopApp()

    /**
     * initTelranex must return true. The auth state then holds the login, the given external user
     * id and the portal name, and reports being logged in.
     */
    @Test
    fun initSignsInOnThePortalOfTheStandIn() {
        assertTrue(inBackground { koin<TelranexRepository>().initTelranex("agentUser") })
        val state = Telranex.client.environment().authState!!
        assertEquals("tenant.example", state.credentials.login)
        assertEquals("agentUser", state.credentials.externalUserId)
        assertEquals("welvalin", state.server?.portalName)
        assertTrue(state.isLoggedIn())
        assertTrue(Telranex.isInitialized())
    }

    @Test
    fun wrongPasswordAnswersTheCallsError() {
        // init with a wrong password returns false, and the client's own init call is then run to
        // capture its error.
        assertFalse(inBackground { Telranex.init("tenant.example", "wrong", "agentUser") })
        var failure: Throwable? = null
        // A success callback records an AssertionError, so an unexpected sign-in still ends the
        // wait below and fails with a clear cause.
        Telranex.client.init("tenant.example", "wrong", "agentUser", false, null, true)
            .execute(success = { failure = AssertionError("signed in") }, error = { failure = it })
        // Waits up to 30 seconds for either callback to set failure.
        val error = waitFor("the call's error", 30_000) { failure }
        // The servers answer 401; the call's error carries it (wrapped by the blocking steps inside).
        assertEquals(401, generateSequence(error) { it.cause }.filterIsInstance<BackendApiException>().first().code)
        // No auth state is kept after the failed sign-in.
        assertNull(Telranex.client.environment().authState)
    }

    /**
     * Builds the version 10 tables the migration reads, with one city and one photo row, and runs
     * the migration from 10. The photo's is_cropped and has_assortment must survive, and the city
     * must be found through city_fts.
     */
    @Test
    fun upgradeFromVersion10KeepsThePhotosAndFindsTheCities() {
        val db = databaseAt(10)
        // visit, scene and file get only a uuid key column.
        listOf("visit", "scene", "file").forEach { db.execSQL("CREATE TABLE `$it` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))") }
        db.execSQL("CREATE TABLE `city` (`uuid` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`uuid`))")
        db.execSQL("INSERT INTO city VALUES ('c1', 'Самара')")
        db.execSQL(
            "CREATE TABLE `photo` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `scene_uuid` TEXT NOT NULL, `scene_id` TEXT NOT NULL, " +
                "`visit_uuid` TEXT NOT NULL, `task_id` TEXT, `lat` REAL, `lng` REAL, `raw_photo_realogram_uuid` TEXT, `raw_photo_metadata_uuid` TEXT, " +
                "`raw_photo_realogram_offline_uuid` TEXT, `raw_photo_metadata_offline_uuid` TEXT, `raw_offline_data_uuid` TEXT, " +
                "`retakes_made` INTEGER NOT NULL, `is_cropped` INTEGER NOT NULL DEFAULT 0, `state` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, " +
                "`updated_at` INTEGER, `route_number` TEXT DEFAULT NULL, `has_assortment` INTEGER DEFAULT NULL, `blur` REAL NOT NULL, " +
                "`glare` REAL NOT NULL, `errors` INTEGER NOT NULL, `original_width` INTEGER NOT NULL, `original_height` INTEGER NOT NULL, " +
                "`original_file_uuid` TEXT, `preview_file_uuid` TEXT, `small_file_uuid` TEXT, PRIMARY KEY(`uuid`))",
        )
        // The row sets is_cropped and has_assortment to 1, so the values read after migration can
        // be told apart from the defaults of 0 and NULL.
        db.execSQL(
            "INSERT INTO photo (uuid, telranex_id, scene_uuid, scene_id, visit_uuid, retakes_made, is_cropped, state, created_at, " +
                "has_assortment, blur, glare, errors, original_width, original_height) VALUES ('p1', 't1', 's1', 's1', 'v1', 0, 1, 0, 1, 1, 0, 0, 0, 10, 10)",
        )
        // single fails unless exactly one migration starts at 10.
        RoomMigrations.getMigrations().single { it.startVersion == 10 }.migrate(db)
        db.query("SELECT is_cropped, has_assortment FROM photo").use { assertTrue(it.moveToNext()); assertEquals(1, it.getInt(0)); assertEquals(1, it.getInt(1)) }
        // city_fts is not created here, so one match means the migration built it and filled it
        // from city.
        db.query("SELECT docid FROM city_fts WHERE city_fts MATCH 'Самара'").use { assertEquals(1, it.count) }
    }

    /**
     * Builds the version 1 tables with an FTS4 store index, adds one store, runs the migration
     * from 1 and expects the store to be found by a word of its address.
     */
    @Test
    fun upgradeFromVersion1FindsTheStoresKept() {
        val db = databaseAt(1)
        // Columns are given without types, which SQLite accepts.
        listOf(
            "store_type (name)", "store (name, address)", "product (uuid)", "visit (uuid, store_uuid, state, raw_widgets_uuid, raw_product_groups_uuid)",
            "visit_task (uuid, task_template_uuid, visit_uuid, created_at)",
            "task_kpi (uuid, task_template_uuid, name, metric_type, matrix_type, plan_value, fact_value, metric_pk, is_empty, created_at)",
            "photo (uuid, telranex_id, scene_uuid, visit_uuid, task_id, lat, lng, raw_photo_realogram_uuid, raw_photo_metadata_uuid, retakes_made, " +
                "state, created_at, updated_at, blur, glare, errors, original_width, original_height, original_file_uuid, preview_file_uuid, small_file_uuid)",
        ).forEach { db.execSQL("CREATE TABLE $it") }
        // The index covers only name and is left empty, so matching Ленина, which appears only in
        // the address, shows the migration rebuilt it with the address.
        db.execSQL("CREATE VIRTUAL TABLE store_fts USING FTS4(name)")
        db.execSQL("INSERT INTO store VALUES ('Магнит', 'Самара, ул. Ленина 5')")
        RoomMigrations.getMigrations().single { it.startVersion == 1 }.migrate(db)
        db.query("SELECT docid FROM store_fts WHERE store_fts MATCH 'Ленина'").use { assertEquals(1, it.count) }
    }

    /**
     * No name is given, so the database is in memory. The callback does nothing on create or
     * upgrade, so the schema starts empty, marked with the given version, and each test builds its
     * own tables.
     */
    private fun databaseAt(version: Int) = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).callback(
            object : SupportSQLiteOpenHelper.Callback(version) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            },
        ).build(),
    ).writableDatabase
}
