/*
 * Upgrades the app's Room SQLite database one schema version at a time, from version 1 up to
 * version 17. getMigrations hands Room a list of Migration objects, one per version step; Room
 * chains those whose versions join up and calls migrate on each in ascending order. Each migrate
 * body sends raw SQL through SupportSQLiteDatabase.execSQL, either directly or through private
 * helper functions grouped by table and version step. Columns that SQLite cannot alter in place
 * are changed with a rebuild: create a temporary table, copy the rows, drop the old table, rename
 * the copy and recreate its indexes. isColumnNotExists lets the 4-to-5 helpers add a column only
 * when an earlier step has not already added it.
 */
package com.telranex.lib3.db.room.migration

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion

/**
 * Holds every migration as a private property and exposes them only through getMigrations. The
 * helper functions are private and are called only from the migrate bodies below, so their SQL
 * runs only as part of a Room upgrade.
 */
object RoomMigrations {
    /**
     * Returns the sixteen steps 1→2 through 16→17 with no gaps, so Room can find a path from any
     * installed version between 1 and 16. For example, a database at version 14 opened by a build
     * at version 17 runs MIGRATION_14_15, MIGRATION_15_16 and MIGRATION_16_17 in that order.
     * MIGRATION_SAMPLE is declared as 1→2 but is left out of the list, so Room never runs it. The
     * chained SQL must leave tables that match the current entities, because Room checks the
     * schema after the last step and throws if they differ.
     */
    fun getMigrations(): List<Migration> =
        listOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
        )

    // Образец миграции, в getMigrations() не входит
    private val MIGRATION_SAMPLE = object : Migration(1, 2) {

        // Reference body only. It shows the statement shapes the real steps use: creating a table
        // with IF NOT EXISTS, renaming and dropping, adding a nullable column with ALTER TABLE,
        // and the full rebuild sequence that starts at the bb_temp table.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "" +
                    "CREATE TABLE IF NOT EXISTS brand_block (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`external_id` TEXT, " +
                    "`is_disabled` INTEGER, " +
                    "`pk` INTEGER NOT NULL, " +
                    "`products` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL("ALTER TABLE brand_block RENAME TO new_brand_block")
            database.execSQL("DROP TABLE brand_block")

            database.execSQL("ALTER TABLE brand_block ADD COLUMN test_column TEXT DEFAULT null")
            // Starts the rebuild sequence. SQLite's ALTER TABLE can add or rename a column, but it
            // cannot change a column's type, nullability or constraints. So a new table with the
            // wanted definition is created first and then filled from the old one.
            database.execSQL(
                "CREATE TABLE `bb_temp` (" +
                    "`uuid` TEXT NOT NULL," +
                    " `name` TEXT NOT NULL," +
                    " `external_id` TEXT," +
                    " `is_disabled` INTEGER," +
                    " `pk` INTEGER NOT NULL," +
                    " `products` TEXT NOT NULL," +
                    " `created_at` INTEGER NOT NULL," +
                    " PRIMARY KEY(`uuid`))",
            )
            // An INSERT with no target column list fills bb_temp by position. The SELECT must
            // therefore list the source columns in exactly the order of bb_temp's definition.
            database.execSQL(
                "INSERT INTO bb_temp SELECT uuid, name, external_id, is_disabled, " +
                    "pk, products, created_at" +
                    " FROM brand_block",
            )
            // Dropping the old table frees the name brand_block. SQLite refuses to rename a table
            // onto a name that is still in use, so the drop has to come before the rename.
            database.execSQL("DROP TABLE brand_block")
            database.execSQL("ALTER TABLE bb_temp RENAME TO brand_block")
            // Indexes belong to the table they were built on and disappear with DROP TABLE. Each
            // rebuild therefore ends by creating its indexes again on the renamed table.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_brand_block_uuid` " +
                    "ON brand_block (`uuid`)",
            )
        }
    }

    // region migrations
    private val MIGRATION_1_2 = object : Migration(1, 2) {

        // Runs the seven 1-to-2 helpers in a fixed order. migrateNewTablesIn1to2 must come before
        // migrateVirtualTablesIn1to2, because the FTS triggers are created ON retail_task and
        // SQLite rejects CREATE TRIGGER for a table that does not exist yet. Room calls migrate
        // inside the open helper's upgrade transaction. An exception from any statement in any
        // helper therefore rolls back the whole step, and the database stays at version 1.
        override fun migrate(database: SupportSQLiteDatabase) {
            migrateNewTablesIn1to2(database)
            migrateVirtualTablesIn1to2(database)
            migratePhotoTableIn1to2(database)
            migrateTaskKpiTableIn1to2(database)
            migrateProductTableIn1to2(database)
            migrateVisitTableIn1to2(database)
            migrateVisitTaskIn1to2(database)
        }
    }

    /**
     * Creates every table that first appears at version 2, each followed by its index. All
     * statements use IF NOT EXISTS, so a table already present under the same name keeps its
     * existing columns and the step carries on. Some foreign keys name a parent created later in
     * this function, such as retail_task. SQLite resolves a parent table only when rows are
     * written, so the creation order inside this function does not matter for those keys.
     */
    private fun migrateNewTablesIn1to2(database: SupportSQLiteDatabase) {
        // uuid is the primary key, and id holds a separate text identifier. uuid, id and
        // created_at are the only NOT NULL columns, so a matrix row can be stored with every
        // descriptive field left NULL.
        database.execSQL(
            """
        |CREATE TABLE IF NOT EXISTS `matrices` (
                `uuid` TEXT NOT NULL,
                `id` TEXT NOT NULL,
                `external_id` TEXT, 
                `name` TEXT, 
                `entry_date` TEXT, 
                `dt_start` TEXT, 
                `dt_end` TEXT, 
                `timezone` TEXT, 
                `name_en` TEXT, 
                `type_code` TEXT, 
                `type_name` TEXT,
                `type_name_en` TEXT,
                `store_id` INTEGER, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`uuid`)
        |)
        """.trimMargin(),
        )
        // The primary key already makes uuid unique. This named index adds no further constraint
        // on the data.
        database.execSQL(
            """
        |CREATE UNIQUE INDEX IF NOT EXISTS `index_matrices_uuid` 
                ON `matrices` (`uuid`)
        """.trimMargin(),
        )

        // Each assortment row belongs to one matrix through matrix_uuid. When foreign key
        // enforcement is on, ON DELETE CASCADE removes a matrix's assortment rows along with it.
        // ON UPDATE CASCADE rewrites matrix_uuid when the matrix's uuid changes.
        database.execSQL(
            """
        |CREATE TABLE IF NOT EXISTS `matrices_assortment` (
                `uuid` TEXT NOT NULL,
                `id` TEXT NOT NULL,
                `matrix_uuid` TEXT NOT NULL,
                `name` TEXT,
                `external_id` TEXT,
                    `facing` INTEGER, 
                `shelf_num` INTEGER, 
                `assortment_group_name` TEXT, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`uuid`), 
                FOREIGN KEY(`matrix_uuid`) REFERENCES `matrices`(`uuid`) 
                    ON UPDATE CASCADE ON DELETE CASCADE 
            )
        """.trimMargin(),
        )
        // Indexes the child side of the foreign key. Cascades and per-matrix lookups can then find
        // the assortment rows without scanning the whole table.
        database.execSQL(
            """
        |CREATE INDEX IF NOT EXISTS `index_matrices_assortment_matrix_uuid` 
                ON `matrices_assortment` (`matrix_uuid`)
        """.trimMargin(),
        )

        // metrics has an integer pk in addition to its text uuid key. The unique index below makes
        // an insert fail if another row already has the same pk.
        database.execSQL(
            """
        |CREATE TABLE IF NOT EXISTS `metrics` (
                `uuid` TEXT NOT NULL, 
                `pk` INTEGER NOT NULL, 
                `name` TEXT, 
                `external_id` TEXT, 
                `type` TEXT, 
                `matrix_type` TEXT, 
                `is_disabled` INTEGER NOT NULL, 
                `raw_params` TEXT, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`uuid`)
            )
        """.trimMargin(),
        )
        database.execSQL(
            """
        |CREATE UNIQUE INDEX IF NOT EXISTS `index_metrics_pk` 
                ON `metrics` (`pk`)
        """.trimMargin(),
        )

        // All seven columns are NOT NULL, so each dataset row must carry its category, type, file
        // path, source URL and version. MIGRATION_5_6 later adds a NOT NULL hash column to this
        // table.
        database.execSQL(
            """
        |CREATE TABLE IF NOT EXISTS `offline_data_sets` (
                `uuid` TEXT NOT NULL, 
                `category` TEXT NOT NULL, 
                `data_set_type` TEXT NOT NULL, 
                `file_path` TEXT NOT NULL, 
                `source_url` TEXT NOT NULL, 
                `version` TEXT NOT NULL, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`uuid`)
            )
        """.trimMargin(),
        )

        // Links recognition data to a photo. ON DELETE CASCADE removes the data with its photo,
        // and ON UPDATE NO ACTION leaves photo_uuid unchanged. The reference is by table name, so
        // it binds to the photo table that migratePhotoTableIn1to2 rebuilds later in this same
        // migration.
        database.execSQL(
            """
        |CREATE TABLE IF NOT EXISTS `offline_recognition_data` (
                `uuid` TEXT NOT NULL, 
                `photo_uuid` TEXT NOT NULL, 
                `offline_recognition_data` TEXT NOT NULL, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`uuid`), 
                FOREIGN KEY(`photo_uuid`) REFERENCES `photo`(`uuid`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE 
            )
        """.trimMargin(),
        )

        // region retail_N
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_action_question_result` (
            |   `uuid` TEXT NOT NULL,
            |   `id` TEXT NOT NULL,
            |   `iteration_uuid` TEXT NOT NULL,
            |   `started_at` INTEGER NOT NULL,
            |   `finished_at` INTEGER NOT NULL,
            |   `created_at` INTEGER NOT NULL,
            |   PRIMARY KEY(`uuid`)
            |)
            """.trimMargin(),
        )
        // Non-unique index on the primary-key column. Uniqueness of uuid already comes from the
        // primary key.
        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_action_question_result_uuid`
            |    ON `retail_action_question_result` (`uuid`)
            """.trimMargin(),
        )

        // Each answer result points to its parent through answer_result_uuid and to an iteration
        // through iteration_uuid. No foreign key is declared, so deleting a parent or an iteration
        // leaves these rows in place.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_question_answer_answer_result` (
            |    `uuid` TEXT NOT NULL,
            |    `id` TEXT NOT NULL,
            |    `answer_result_uuid` TEXT NOT NULL,
            |    `iteration_uuid` TEXT NOT NULL,
            |    `action_id` TEXT NOT NULL,
            |    `text` TEXT NOT NULL,
            |    `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`)
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_question_answer_answer_result_uuid`
            |    ON `retail_question_answer_answer_result` (`uuid`)
            """.trimMargin(),
        )

        // Has the same shape as the table above, except that the parent link is
        // action_result_uuid. It also declares no foreign keys.
        database.execSQL(
            """ 
            |   CREATE TABLE IF NOT EXISTS `retail_question_answer_result` (
            |        `uuid` TEXT NOT NULL,
            |        `id` TEXT NOT NULL,
            |        `action_result_uuid` TEXT NOT NULL,
            |        `iteration_uuid` TEXT NOT NULL,
            |        `action_id` TEXT NOT NULL,
            |        `text` TEXT NOT NULL,
            |        `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`)
            |   )
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_question_answer_result_uuid`
            |    ON `retail_question_answer_result` (`uuid`)
            """.trimMargin(),
        )

        // Variant results also link by answer_result_uuid and iteration_uuid without a foreign
        // key. Deleting rows elsewhere therefore never removes them.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_question_answer_variant_result` (
            |    `uuid` TEXT NOT NULL,
            |    `id` TEXT NOT NULL,
            |    `answer_result_uuid` TEXT NOT NULL,
            |    `iteration_uuid` TEXT NOT NULL,
            |    `action_id` TEXT NOT NULL,
            |    `text` TEXT NOT NULL,
            |    `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`)
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_question_answer_variant_result_uuid`
            |    ON `retail_question_answer_variant_result` (`uuid`)
            """.trimMargin(),
        )

        // Question actions hang off a retail task through task_uuid with cascades. Deleting a
        // retail_task row removes its question actions, and through them the questions, answers
        // and question attachments declared below, as long as enforcement is on.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_actions_question` (
            |    `uuid` TEXT NOT NULL,
            |    `id` TEXT NOT NULL,
            |    `task_id` TEXT NOT NULL,
            |    `task_uuid` TEXT NOT NULL,
            |    `name` TEXT,
            |    `description` TEXT,
            |    `created_at` INTEGER NOT NULL,
            |   PRIMARY KEY(`uuid`),
            |   FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE 
            |        ON DELETE CASCADE
            |)
            """.trimMargin(),
        )

        // Indexes task_uuid so that the cascade from retail_task, and lookups of a task's actions,
        // can find the child rows directly.
        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_actions_question_task_uuid`
            |    ON `retail_actions_question` (`task_uuid`)
            """.trimMargin(),
        )

        // Shelf-audit actions also belong to a retail task through task_uuid. They are the parent
        // of the scene group, scene type, attachment and target metric tables below, all of which
        // cascade from them.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_actions_shelf_audit` (
            |    `uuid` TEXT NOT NULL,
            |   `id` TEXT NOT NULL,
            |   `task_id` TEXT NOT NULL,
            |   `task_uuid` TEXT NOT NULL,
            |   `name` TEXT,
            |   `description` TEXT,
            |   `created_at` INTEGER NOT NULL,
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE 
            |       ON DELETE CASCADE
            | )
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_actions_shelf_audit_task_uuid`
            |    ON `retail_actions_shelf_audit` (`task_uuid`)
            """.trimMargin(),
        )

        // Each question belongs to a question action through action_question_uuid, which carries
        // the foreign key. action_question_id is a second text reference that no constraint
        // checks.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_question` (
            |    `uuid` TEXT NOT NULL,
            |    `id` TEXT NOT NULL,
            |    `action_question_id` TEXT NOT NULL,
            |    `action_question_uuid` TEXT NOT NULL,
            |    `text` TEXT NOT NULL,
            |    `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`), 
            |    FOREIGN KEY(`action_question_uuid`) REFERENCES `retail_actions_question`(`uuid`) 
            |        ON UPDATE CASCADE ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        // Indexes the foreign key column used by the cascade from retail_actions_question.
        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_question_action_question_uuid`
            |    ON `retail_question` (`action_question_uuid`)
            """.trimMargin(),
        )

        // Answers cascade from their question through parent_uuid. With enforcement on, deleting a
        // question action removes its questions and then their answers.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_question_answer` (
            |    `uuid` TEXT NOT NULL,
            |    `id` TEXT NOT NULL,
            |    `parent_uuid` TEXT NOT NULL,
            |    `text` TEXT NOT NULL,
            |    `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`),
            |    FOREIGN KEY(`parent_uuid`) REFERENCES `retail_question`(`uuid`) ON UPDATE CASCADE 
            |        ON DELETE CASCADE
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_question_answer_parent_uuid`
            |    ON `retail_question_answer` (`parent_uuid`)
            """.trimMargin(),
        )

        // The attachment id is a nullable INTEGER and every descriptive field may be NULL. Only
        // uuid, parent_uuid and created_at are required.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_actions_questions_attachment` (
            |    `uuid` TEXT NOT NULL,
            |    `id` INTEGER, 
            |   `parent_uuid` TEXT NOT NULL, 
            |   `url` TEXT, 
            |   `name` TEXT, 
            |   `filename` TEXT, 
            |   `file_type` TEXT, 
            |   `size` INTEGER, 
            |   `hash` TEXT, 
            |   `is_disabled` INTEGER, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_question`(`uuid`) ON UPDATE 
            |       CASCADE ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_actions_questions_attachment_parent_uuid` 
            |    ON `retail_actions_questions_attachment` (`parent_uuid`)
            """.trimMargin(),
        )

        // Scene groups use an INTEGER NOT NULL id, while scene_type_short below uses a TEXT id.
        // Both cascade from a shelf-audit action through parent_uuid.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_scene_group` (
            |    `uuid` TEXT NOT NULL,
            |    `id` INTEGER NOT NULL,
            |    `parent_uuid` TEXT NOT NULL,
            |    `name` TEXT NOT NULL,
            |    `created_at` INTEGER NOT NULL,
            |    PRIMARY KEY(`uuid`), 
            |    FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) 
            |        ON UPDATE CASCADE ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_scene_group_parent_uuid` 
            |    ON `retail_scene_group` (`parent_uuid`)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_scene_type_short` (
            |   `uuid` TEXT NOT NULL, 
            |   `id` TEXT NOT NULL, 
            |   `parent_uuid` TEXT NOT NULL, 
            |   `name` TEXT NOT NULL, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) 
            |        ON UPDATE CASCADE ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_scene_type_short_parent_uuid` 
            |    ON `retail_scene_type_short` (`parent_uuid`)
            """.trimMargin(),
        )

        // Has the same attachment shape as retail_actions_questions_attachment, but its parent is
        // a shelf-audit action.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_actions_shelfaudit_attachment` (
            |    `uuid` TEXT NOT NULL,
            |    `id` INTEGER, 
            |   `parent_uuid` TEXT NOT NULL, 
            |   `url` TEXT, 
            |   `name` TEXT, 
            |   `filename` TEXT, 
            |   `file_type` TEXT, 
            |   `size` INTEGER, 
            |   `hash` TEXT, 
            |   `is_disabled` INTEGER, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) 
            |       ON UPDATE CASCADE ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_actions_shelfaudit_attachment_parent_uuid` 
            |    ON `retail_actions_shelfaudit_attachment` (`parent_uuid`)
            """.trimMargin(),
        )

        // plan is a nullable REAL, so a target metric may have no planned value. type and name are
        // required.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_target_metrics` (
            |    `uuid` TEXT NOT NULL, 
            |   `id` TEXT NOT NULL, 
            |   `parent_uuid` TEXT NOT NULL, 
            |   `type` TEXT NOT NULL, 
            |   `name` TEXT NOT NULL, 
            |   `plan` REAL, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`)
            |       ON UPDATE CASCADE ON DELETE CASCADE 
            | ) 
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_target_metrics_parent_uuid` 
            |  ON `retail_target_metrics` (`parent_uuid`)
            """.trimMargin(),
        )

        // Root of the retail task tree; the action, store-info and attachment tables point to it.
        // It is also the content table of retail_task_fts, which reads name from here.
        // active_period_start, active_period_end and max_iterations are nullable, while
        // iterations_count is NOT NULL.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_task` (
            |    `uuid` TEXT NOT NULL, 
            |   `id` TEXT NOT NULL, 
            |   `pk` INTEGER NOT NULL,
            |   `name` TEXT NOT NULL, 
            |   `description` TEXT NOT NULL, 
            |   `status` TEXT NOT NULL,
            |   `active_period_start` INTEGER, 
            |   `active_period_end` INTEGER, 
            |   `max_iterations` INTEGER, 
            |   `iterations_count` INTEGER NOT NULL, 
            |   `assigned_user_id` INTEGER, 
            |   `assigned_user_name` TEXT, 
            |   `store_id` INTEGER NOT NULL, 
            |   `updated_at` INTEGER NOT NULL, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`) 
            |) 
            """.trimMargin(),
        )

        // Unique index on the primary key itself. It adds no constraint beyond the primary key.
        database.execSQL(
            """
            |CREATE UNIQUE INDEX IF NOT EXISTS `index_retail_task_uuid` 
            |    ON `retail_task` (`uuid`)
            """.trimMargin(),
        )

        // Store information per task, cascading from retail_task through task_uuid. name and
        // address are required, and external_id is optional.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_task_store_info` (
            |    `uuid` TEXT NOT NULL, 
            |    `id` INTEGER NOT NULL, 
            |   `task_id` TEXT NOT NULL, 
            |   `task_uuid` TEXT NOT NULL, 
            |   `name` TEXT NOT NULL, 
            |   `address` TEXT NOT NULL, 
            |   `external_id` TEXT, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE 
            |       ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_task_store_info_task_uuid` 
            |    ON `retail_task_store_info` (`task_uuid`)
            """.trimMargin(),
        )

        // Iterations carry task_id and task_uuid but declare no foreign key. Deleting a
        // retail_task row does not remove its iterations.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_task_iteration` (
            |    `uuid` TEXT NOT NULL, 
            |   `number` INTEGER NOT NULL, 
            |   `task_id` TEXT NOT NULL, 
            |   `task_uuid` TEXT NOT NULL, 
            |   `start_time` INTEGER, 
            |   `finish_time` INTEGER, 
            |   `status` TEXT, 
            |   `created_at` INTEGER NOT NULL, 
            |   `is_sent` INTEGER NOT NULL, 
            |   `comment` TEXT, 
            |   PRIMARY KEY(`uuid`)
            |) 
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_task_iteration_uuid` 
            |   ON `retail_task_iteration` (`uuid`)
            """.trimMargin(),
        )

        // Task-level attachments, linked by task_uuid with cascades, in the same attachment shape
        // as the action attachment tables.
        database.execSQL(
            """
            |CREATE TABLE IF NOT EXISTS `retail_task_attachment` (
            |    `uuid` TEXT NOT NULL, 
            |   `id` INTEGER, 
            |   `task_id` TEXT NOT NULL, 
            |   `task_uuid` TEXT NOT NULL, 
            |   `url` TEXT, 
            |   `name` TEXT, 
            |   `filename` TEXT, 
            |   `file_type` TEXT, 
            |   `size` INTEGER, 
            |   `hash` TEXT, 
            |   `is_disabled` INTEGER, 
            |   `created_at` INTEGER NOT NULL, 
            |   PRIMARY KEY(`uuid`), 
            |   FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE 
            |       ON DELETE CASCADE 
            |)
            """.trimMargin(),
        )

        database.execSQL(
            """
            |CREATE INDEX IF NOT EXISTS `index_retail_task_attachment_task_uuid` 
            |   ON `retail_task_attachment` (`task_uuid`)
            """.trimMargin(),
        )
        // endregion retail_N
    }

    /**
     * Sets up FTS4 full-text indexes for retail_task, store_type and store. Each one is an
     * external-content table: it stores only the search index and reads column values from the
     * table named in content=. Four triggers per table keep the index in step. Before an update or
     * delete, the old row's entry is removed by docid. After an insert or update, the new values
     * are added under the row's rowid.
     */
    private fun migrateVirtualTablesIn1to2(database: SupportSQLiteDatabase) {
        // Unlike the two indexes below, retail_task_fts is not rebuilt. retail_task was created
        // earlier in this step by migrateNewTablesIn1to2, so when it is new there are no rows to
        // index yet.
        database.execSQL(
            "" +
                "CREATE VIRTUAL TABLE IF NOT EXISTS `retail_task_fts` " +
                "USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`retail_task`)",
        )
        // With external content, FTS4 reads the old text from the content table to remove its
        // tokens. The delete must therefore run BEFORE the row changes, while OLD values are still
        // stored.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_retail_task_fts_BEFORE_UPDATE " +
                "BEFORE UPDATE ON `retail_task` BEGIN " +
                "DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_retail_task_fts_BEFORE_DELETE " +
                "BEFORE DELETE ON `retail_task` BEGIN " +
                "DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        // Adds the updated name under the same docid. This completes the delete-then-insert pair
        // started by the BEFORE UPDATE trigger.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_retail_task_fts_AFTER_UPDATE " +
                "AFTER UPDATE ON `retail_task` BEGIN " +
                "INSERT INTO " +
                "`retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); " +
                "END",
        )
        // Indexes each newly inserted task. Without this trigger, new tasks would never become
        // searchable.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_retail_task_fts_AFTER_INSERT " +
                "AFTER INSERT ON `retail_task` BEGIN " +
                "INSERT INTO " +
                "`retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); " +
                "END",
        )

        // Indexes the name column of the existing store_type table.
        database.execSQL(
            "" +
                "CREATE VIRTUAL TABLE IF NOT EXISTS `store_type_fts` " +
                "USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`store_type`)",
        )
        // The special 'rebuild' command makes FTS4 read every row of the content table and rebuild
        // the index from scratch. Store types already stored become searchable; without it, only
        // rows written after the triggers exist would be found.
        database.execSQL("INSERT INTO `store_type_fts`(`store_type_fts`) VALUES('rebuild')")
        // Same trigger set as for retail_task, keyed by docid = rowid of store_type.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_type_fts_BEFORE_UPDATE " +
                "BEFORE UPDATE ON `store_type` BEGIN " +
                "DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_type_fts_BEFORE_DELETE " +
                "BEFORE DELETE ON `store_type` BEGIN " +
                "DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_type_fts_AFTER_UPDATE " +
                "AFTER UPDATE ON `store_type` BEGIN " +
                "INSERT INTO " +
                "`store_type_fts`(`docid`," +
                " `name`) VALUES (NEW.`rowid`, NEW.`name`); " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_type_fts_AFTER_INSERT " +
                "AFTER INSERT ON `store_type` BEGIN " +
                "INSERT INTO " +
                "`store_type_fts`(`docid`, " +
                "`name`) VALUES (NEW.`rowid`, NEW.`name`); " +
                "END",
        )

        // Drops the version-1 store_fts so it can be recreated over both address and name. DROP
        // TABLE without IF EXISTS throws if store_fts is absent, so this step needs it to be
        // present at version 1.
        database.execSQL("DROP TABLE store_fts")
        // Created without IF NOT EXISTS, because the drop has just removed any table of this name.
        database.execSQL(
            "" +
                "CREATE VIRTUAL TABLE `store_fts` USING " +
                "FTS4(`address` TEXT COLLATE NOCASE, `name` TEXT COLLATE NOCASE, " +
                "tokenize=unicode61, " +
                "content=`store`)",
        )
        // Fills the new index from all existing store rows, as is done for store_type_fts.
        database.execSQL("INSERT INTO `store_fts`(`store_fts`) VALUES('rebuild')")
        // Triggers on store belong to store, not to store_fts, so they survive the drop above.
        // Because of IF NOT EXISTS, any version-1 trigger with the same name is kept with its
        // original body in place of the one written here.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_fts_BEFORE_UPDATE " +
                "BEFORE UPDATE ON `store` BEGIN " +
                "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_fts_BEFORE_DELETE " +
                "BEFORE DELETE ON `store` BEGIN " +
                "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                "END",
        )
        // Inserts name and address, the two indexed columns, keyed by the new row's rowid.
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_fts_AFTER_UPDATE " +
                "AFTER UPDATE ON `store` BEGIN " +
                "INSERT INTO " +
                "`store_fts`(`docid`, `name`, `address`) " +
                "VALUES (NEW.`rowid`, NEW.`name`, NEW.`address`); " +
                "END",
        )
        database.execSQL(
            "CREATE TRIGGER IF NOT EXISTS " +
                "room_fts_content_sync_store_fts_AFTER_INSERT " +
                "AFTER INSERT ON `store` BEGIN " +
                "INSERT INTO " +
                "`store_fts`(`docid`, `name`, `address`) " +
                "VALUES (NEW.`rowid`, NEW.`name`, NEW.`address`); " +
                "END",
        )
    }

    /**
     * Rebuilds photo so that blur and glare are declared REAL NOT NULL and its five foreign keys
     * are declared again. It then adds four columns and recreates the indexes. The rename needs
     * the name photo to be free. The indexes must be created after the rename so that they attach
     * to the new table.
     */
    private fun migratePhotoTableIn1to2(database: SupportSQLiteDatabase) {
        // The foreign keys use ON DELETE RESTRICT: with enforcement on, a file, scene or visit row
        // still referenced by a photo cannot be deleted. ON UPDATE CASCADE carries a changed uuid
        // into the photo row.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `photo_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`telranex_id` TEXT NOT NULL, " +
                "`scene_uuid` TEXT NOT NULL, " +
                "`visit_uuid` TEXT NOT NULL, " +
                "`task_id` TEXT, " +
                "`lat` REAL, `lng` REAL, " +
                "`raw_photo_realogram_uuid` TEXT, " +
                "`raw_photo_metadata_uuid` TEXT, " +
                "`retakes_made` INTEGER NOT NULL, " +
                "`state` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`updated_at` INTEGER, " +
                "`blur` REAL NOT NULL, `glare` REAL NOT NULL, `errors` INTEGER NOT NULL, " +
                "`original_width` INTEGER NOT NULL, `original_height` INTEGER NOT NULL, " +
                "`original_file_uuid` TEXT, `preview_file_uuid` TEXT, " +
                "`small_file_uuid` TEXT, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY" +
                "(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`preview_file_uuid`) REFERENCES" +
                " `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , " +
                "FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON " +
                "UPDATE CASCADE ON DELETE RESTRICT , " +
                "FOREIGN KEY(`scene_uuid`) REFERENCES `scene`(`uuid`) ON UPDATE " +
                "CASCADE ON DELETE RESTRICT , " +
                "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE " +
                "CASCADE ON DELETE RESTRICT )",
        )
        // CAST converts blur and glare to REAL while copying. Stored text such as '0.35' becomes
        // 0.35, and text that does not start with a number becomes 0.0. A NULL blur or glare stays
        // NULL after CAST and would fail the NOT NULL constraint, which aborts the step.
        database.execSQL(
            "INSERT INTO photo_temp (uuid, telranex_id, scene_uuid, visit_uuid, " +
                "task_id, lat, lng, raw_photo_realogram_uuid, raw_photo_metadata_uuid, " +
                "retakes_made, state, created_at, updated_at, blur, glare, errors, " +
                "original_width, original_height, original_file_uuid, preview_file_uuid, " +
                "small_file_uuid) SELECT uuid, telranex_id, scene_uuid, visit_uuid, task_id, lat, lng, " +
                "raw_photo_realogram_uuid, raw_photo_metadata_uuid, retakes_made, state, created_at, " +
                "updated_at, CAST(blur AS REAL), CAST(glare AS REAL), errors, " +
                "original_width, original_height, original_file_uuid, preview_file_uuid, " +
                "small_file_uuid FROM photo",
        )
        // The drop runs only after the copy has succeeded. Both are in the same transaction, so a
        // failed copy leaves the original photo table in place.
        database.execSQL("DROP TABLE photo")
        database.execSQL("ALTER TABLE photo_temp RENAME TO photo")
        // SQLite allows ADD COLUMN with NOT NULL only when a non-NULL default is given. Every
        // existing photo row takes that default.
        database.execSQL("ALTER TABLE photo ADD COLUMN scene_id TEXT DEFAULT '' NOT NULL")
        // The three offline uuid columns are nullable with no default, so existing photos get NULL
        // in each of them.
        database.execSQL("ALTER TABLE photo ADD COLUMN raw_photo_realogram_offline_uuid TEXT")
        database.execSQL("ALTER TABLE photo ADD COLUMN raw_photo_metadata_offline_uuid TEXT")
        database.execSQL("ALTER TABLE photo ADD COLUMN raw_offline_data_uuid TEXT")
        // These eight indexes were dropped together with the old photo table. IF NOT EXISTS makes
        // each statement a no-op if an index of that name is already there.
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_telranex_id` ON `photo` (`telranex_id`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_visit_uuid` ON `photo` (`visit_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_scene_uuid` ON `photo` (`scene_uuid`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_realogram_uuid` ON `photo` " +
                "(`raw_photo_realogram_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_metadata_uuid` ON `photo` " +
                "(`raw_photo_metadata_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_original_file_uuid` ON `photo` " +
                "(`original_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_preview_file_uuid` ON `photo` " +
                "(`preview_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_small_file_uuid` ON `photo` " +
                "(`small_file_uuid`)",
        )
    }

    /**
     * Applies the same rebuild to task_kpi, declaring fact_value as REAL. The foreign key to
     * task_template cascades on update and delete.
     */
    private fun migrateTaskKpiTableIn1to2(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `task_kpi_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`task_template_uuid` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`metric_type` TEXT NOT NULL, " +
                "`matrix_type` TEXT, " +
                "`plan_value` INTEGER, " +
                "`fact_value` REAL, " +
                "`metric_pk` INTEGER, " +
                "`is_empty` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )",
        )
        // fact_value is cast to REAL during the copy: an integer 7 becomes 7.0, and numeric text
        // such as '12.5' becomes 12.5. All other columns, including the INTEGER plan_value, are
        // copied unchanged.
        database.execSQL(
            "INSERT INTO task_kpi_temp (uuid, task_template_uuid, name, metric_type, matrix_type, " +
                "plan_value, fact_value, metric_pk, is_empty, created_at) " +
                "SELECT uuid, task_template_uuid, name, metric_type, matrix_type, plan_value, " +
                "CAST(fact_value AS REAL), metric_pk, is_empty, created_at FROM task_kpi",
        )
        database.execSQL("DROP TABLE task_kpi")
        database.execSQL("ALTER TABLE task_kpi_temp RENAME TO task_kpi")
        // Recreates the task_template_uuid index, which was lost when the old task_kpi was
        // dropped.
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_task_kpi_task_template_uuid` " +
                "ON `task_kpi` (`task_template_uuid`)",
        )
    }

    /**
     * Adds thirteen product columns in place; ALTER TABLE ADD COLUMN leaves existing rows and
     * indexes untouched. The text and real columns default to NULL. The integer flags other,
     * is_own and not_use default to 0, so existing products read 0 for them. None of the new
     * columns is NOT NULL.
     */
    private fun migrateProductTableIn1to2(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE product ADD COLUMN code TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN brand_owner_id TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN brand_owner_name TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN other INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE product ADD COLUMN size_name TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN width REAL DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN height REAL DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN art TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN category_id TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN category_name TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE product ADD COLUMN is_own INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE product ADD COLUMN not_use INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE product ADD COLUMN packing_size INTEGER DEFAULT NULL")
    }

    /**
     * Adds five visit columns, with is_widgets_received NOT NULL and set to 0 for existing visits,
     * then creates four indexes. The indexed columns store_uuid, state, raw_widgets_uuid and
     * raw_product_groups_uuid are not added here. They must already exist in the version-1 visit
     * table, or CREATE INDEX throws.
     */
    private fun migrateVisitTableIn1to2(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE visit ADD COLUMN is_widgets_received INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE visit ADD COLUMN retail_task_iteration_uuid TEXT")
        database.execSQL("ALTER TABLE visit ADD COLUMN retail_task_id TEXT")
        database.execSQL("ALTER TABLE visit ADD COLUMN retail_task_action_id TEXT")
        database.execSQL("ALTER TABLE visit ADD COLUMN raw_widgets_offline_uuid TEXT")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_store_uuid` ON `visit` (`store_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_state` ON `visit` (`state`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_widgets_uuid` ON `visit` " +
                "(`raw_widgets_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_product_groups_uuid` ON `visit` " +
                "(`raw_product_groups_uuid`)",
        )
    }

    /**
     * Rebuilds visit_task so that the old task_template_uuid column appears under the name
     * task_template_id. The INSERT … SELECT below maps one onto the other. The new foreign key to
     * visit cascades on delete and takes no action on update.
     */
    private fun migrateVisitTaskIn1to2(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `visit_task_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`task_template_id` TEXT NOT NULL, " +
                "`visit_uuid` TEXT NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // The values are carried across unchanged under the new name. For example, a row whose
        // task_template_uuid was 'A' arrives with task_template_id 'A'.
        database.execSQL(
            "INSERT INTO visit_task_temp (uuid, task_template_id, visit_uuid, created_at) " +
                "SELECT uuid, task_template_uuid, visit_uuid, created_at FROM visit_task",
        )
        database.execSQL("DROP TABLE visit_task")
        database.execSQL("ALTER TABLE visit_task_temp RENAME TO visit_task")
        // The old index on visit_task disappeared with the dropped table. Both indexes are created
        // again, named after the new column names.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_visit_task_task_template_id` " +
                "ON `visit_task` (`task_template_id`)",
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_visit_task_visit_uuid` " +
                "ON `visit_task` (`visit_uuid`)",
        )
    }

    /**
     * Brings photo to the version-5 shape whatever earlier steps did to it. The guard adds
     * is_cropped only when it is missing, because the copy below names is_cropped in its SELECT
     * and would throw on a table without it. The rebuild then declares is_cropped with DEFAULT 0
     * in the table definition, next to scene_id and the offline uuid columns added at version 2.
     */
    private fun migratePhotoTableIn4to5(database: SupportSQLiteDatabase) {
        if (isColumnNotExists(
                database = database,
                columnName = "is_cropped",
                tableName = "photo",
            )
        ) {
            database.execSQL("ALTER TABLE photo ADD COLUMN is_cropped INTEGER DEFAULT 0 NOT NULL")
        }

        // Has no IF NOT EXISTS, so this statement throws if a table named photo_temp already
        // exists.
        database.execSQL(
            "CREATE TABLE `photo_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`telranex_id` TEXT NOT NULL, " +
                "`scene_uuid` TEXT NOT NULL, `scene_id` TEXT NOT NULL, " +
                "`visit_uuid` TEXT NOT NULL, `task_id` TEXT, " +
                "`lat` REAL, " +
                "`lng` REAL, " +
                "`raw_photo_realogram_uuid` TEXT, `raw_photo_metadata_uuid` TEXT, " +
                "`raw_photo_realogram_offline_uuid` TEXT, `raw_photo_metadata_offline_uuid` TEXT, " +
                "`raw_offline_data_uuid` TEXT, `retakes_made` INTEGER NOT NULL, " +
                "`is_cropped` INTEGER NOT NULL DEFAULT 0, " +
                "`state` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`updated_at` INTEGER, " +
                "`blur` REAL NOT NULL, `glare` REAL NOT NULL, `errors` INTEGER NOT NULL, " +
                "`original_width` INTEGER NOT NULL, `original_height` INTEGER NOT NULL, " +
                "`original_file_uuid` TEXT, `preview_file_uuid` TEXT, " +
                "`small_file_uuid` TEXT, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`preview_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`scene_uuid`) REFERENCES `scene`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT )",
        )
        // Copies values as they are, without CAST. Target and source lists both name the same 26
        // columns in the same order, so each value lands in its own column.
        database.execSQL(
            "INSERT INTO photo_temp (uuid, telranex_id, " +
                "scene_uuid, scene_id, visit_uuid, task_id, lat, lng, raw_photo_realogram_uuid, " +
                "raw_photo_metadata_uuid, raw_photo_realogram_offline_uuid, " +
                "raw_photo_metadata_offline_uuid, raw_offline_data_uuid, retakes_made, is_cropped, " +
                "state, created_at, updated_at, blur, glare, errors, original_width, " +
                "original_height, original_file_uuid, preview_file_uuid, small_file_uuid) " +
                "SELECT uuid, telranex_id, scene_uuid, scene_id, visit_uuid, task_id, lat, lng, " +
                "raw_photo_realogram_uuid, raw_photo_metadata_uuid, " +
                "raw_photo_realogram_offline_uuid, raw_photo_metadata_offline_uuid, " +
                "raw_offline_data_uuid, retakes_made, is_cropped, " +
                "state, created_at, updated_at, " +
                "blur, glare, errors, original_width, original_height, " +
                "original_file_uuid, " +
                "preview_file_uuid, small_file_uuid FROM photo",
        )
        // Same drop-then-rename order as the version-2 rebuild, so the name photo is free before
        // the copy takes it.
        database.execSQL("DROP TABLE photo")
        database.execSQL("ALTER TABLE photo_temp RENAME TO photo")

        // Recreates the eight photo indexes on the rebuilt table.
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_telranex_id` ON `photo` (`telranex_id`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_visit_uuid` ON `photo` (`visit_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_scene_uuid` ON `photo` (`scene_uuid`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_realogram_uuid` ON `photo` " +
                "(`raw_photo_realogram_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_metadata_uuid` ON `photo` " +
                "(`raw_photo_metadata_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_original_file_uuid` ON `photo` " +
                "(`original_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_preview_file_uuid` ON `photo` " +
                "(`preview_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_small_file_uuid` ON `photo` " +
                "(`small_file_uuid`)",
        )
    }

    /**
     * Same approach for visit: guard widgets_long_delay, then rebuild so that its DEFAULT 0 is
     * part of the table definition. The rebuilt table keeps the store_proxy foreign key with
     * cascades. With enforcement on, deleting a store_proxy row deletes its visits.
     */
    private fun migrateVisitTableIn4to5(database: SupportSQLiteDatabase) {
        if (isColumnNotExists(
                database = database,
                columnName = "widgets_long_delay",
                tableName = "visit",
            )
        ) {
            database.execSQL("ALTER TABLE visit ADD COLUMN widgets_long_delay INTEGER DEFAULT 0 NOT NULL")
        }

        // The definition lists 21 columns, and the INSERT below names all 21 on both sides. Any
        // visit column not in this list would be lost at the drop, so a new visit column must be
        // added to both statements.
        database.execSQL(
            "CREATE TABLE `visit_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`telranex_id` TEXT NOT NULL, `external_id` TEXT, `store_uuid` TEXT NOT NULL, " +
                "`started_at` INTEGER, `completed_at` INTEGER, `resumed_at` INTEGER, " +
                "`duration` INTEGER, " +
                "`state` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`before_telranex_id` TEXT, " +
                "`type` TEXT, " +
                "`is_created_on_server` INTEGER NOT NULL, " +
                "`is_widgets_received` INTEGER NOT NULL, " +
                "`widgets_long_delay` INTEGER NOT NULL DEFAULT 0, " +
                "`retail_task_iteration_uuid` TEXT, " +
                "`retail_task_id` TEXT, `retail_task_action_id` TEXT, `raw_widgets_uuid` TEXT, " +
                "`raw_widgets_offline_uuid` TEXT, `raw_product_groups_uuid` TEXT, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`store_uuid`) REFERENCES `store_proxy`(`uuid`) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )",
        )
        database.execSQL(
            "INSERT INTO visit_temp (uuid, telranex_id, external_id, store_uuid, " +
                "started_at, completed_at, resumed_at, duration, state, created_at, before_telranex_id, " +
                "type, is_created_on_server, is_widgets_received, widgets_long_delay, " +
                "retail_task_iteration_uuid, retail_task_id, retail_task_action_id, " +
                "raw_widgets_uuid, raw_widgets_offline_uuid, raw_product_groups_uuid" +
                ") SELECT uuid, telranex_id, external_id, store_uuid, started_at, completed_at, " +
                "resumed_at, duration, state, created_at, before_telranex_id, type, " +
                "is_created_on_server, is_widgets_received, widgets_long_delay, " +
                "retail_task_iteration_uuid, retail_task_id, retail_task_action_id, " +
                "raw_widgets_uuid, raw_widgets_offline_uuid, raw_product_groups_uuid FROM visit",
        )
        // Drop and rename run only after the full copy, within the same upgrade transaction.
        database.execSQL("DROP TABLE visit")
        database.execSQL("ALTER TABLE visit_temp RENAME TO visit")

        // Recreates the four visit indexes that went away with the dropped table.
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_store_uuid` ON `visit` (`store_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_state` ON `visit` (`state`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_widgets_uuid` " +
                "ON `visit` (`raw_widgets_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_product_groups_uuid` " +
                "ON `visit` (`raw_product_groups_uuid`)",
        )
    }

    /**
     * Rebuilds visit with the columns it has after version 2, then adds widgets_long_delay with
     * ALTER TABLE. The new column ends up last, declared NOT NULL with default 0, so every copied
     * visit reads 0.
     */
    private fun migrateVisitTableIn2to3(database: SupportSQLiteDatabase) {
        // With IF NOT EXISTS, an existing visit_temp is reused with its own definition and the
        // copy goes into it.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `visit_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`telranex_id` TEXT NOT NULL, `external_id` TEXT, `store_uuid` TEXT NOT NULL, " +
                "`started_at` INTEGER, `completed_at` INTEGER, `resumed_at` INTEGER, " +
                "`duration` INTEGER, `state` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, " +
                "`before_telranex_id` TEXT, `type` TEXT, `is_created_on_server` INTEGER NOT NULL," +
                " `is_widgets_received` INTEGER NOT NULL, `retail_task_iteration_uuid` TEXT, " +
                "`retail_task_id` TEXT, " +
                "`retail_task_action_id` TEXT, `raw_widgets_uuid` TEXT, " +
                "`raw_widgets_offline_uuid` TEXT, " +
                "`raw_product_groups_uuid` TEXT, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`store_uuid`) REFERENCES `store_proxy`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE CASCADE )",
        )
        // Names all 20 columns on both sides. widgets_long_delay is not among them because it is
        // added only after the rename.
        database.execSQL(
            "INSERT INTO visit_temp (uuid, telranex_id, external_id, store_uuid, started_at, " +
                "completed_at, resumed_at, duration, state, created_at, before_telranex_id, " +
                "type, is_created_on_server, is_widgets_received, retail_task_iteration_uuid, " +
                "retail_task_id, retail_task_action_id, raw_widgets_uuid, raw_widgets_offline_uuid, " +
                "raw_product_groups_uuid) SELECT uuid, telranex_id, external_id, store_uuid, started_at, " +
                "completed_at, resumed_at, duration, state, created_at, before_telranex_id, type, " +
                "is_created_on_server, is_widgets_received, retail_task_iteration_uuid, " +
                "retail_task_id, retail_task_action_id, raw_widgets_uuid, raw_widgets_offline_uuid, " +
                "raw_product_groups_uuid FROM visit",
        )
        database.execSQL("DROP TABLE visit")
        database.execSQL("ALTER TABLE visit_temp RENAME TO visit")
        // Needs the non-NULL default, because SQLite rejects adding a NOT NULL column without one.
        database.execSQL("ALTER TABLE visit ADD COLUMN widgets_long_delay INTEGER DEFAULT 0 NOT NULL")

        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_store_uuid` ON `visit` (`store_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_visit_state` ON `visit` (`state`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_widgets_uuid` ON `visit` " +
                "(`raw_widgets_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_visit_raw_product_groups_uuid` ON `visit` " +
                "(`raw_product_groups_uuid`)",
        )
    }

    /**
     * Adds is_cropped without a guard, so this ALTER throws if photo already has the column. It
     * then makes sure the eight photo indexes exist; each statement is a no-op when its index is
     * already present.
     */
    private fun migratePhotoTableIn2to3(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE photo ADD COLUMN is_cropped INTEGER DEFAULT 0 NOT NULL")

        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_telranex_id` ON `photo` (`telranex_id`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_visit_uuid` ON `photo` (`visit_uuid`)")
        database.execSQL("" + "CREATE INDEX IF NOT EXISTS `index_photo_scene_uuid` ON `photo` (`scene_uuid`)")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_realogram_uuid` ON `photo` " +
                "(`raw_photo_realogram_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_metadata_uuid` ON `photo` " +
                "(`raw_photo_metadata_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_original_file_uuid` ON `photo` " +
                "(`original_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_preview_file_uuid` ON `photo` " +
                "(`preview_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_small_file_uuid` ON `photo` " +
                "(`small_file_uuid`)",
        )
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {

        // Both helpers run in the same upgrade transaction. A failure in the visit rebuild also
        // undoes the is_cropped column added just before it.
        override fun migrate(database: SupportSQLiteDatabase) {
            migratePhotoTableIn2to3(database)
            migrateVisitTableIn2to3(database)
        }
    }

    /**
     * Guards both score columns, then rebuilds task_kpi so that score_formula is declared TEXT and
     * score_value REAL, whatever type the columns had when they were added.
     */
    private fun migrateTaskKpiTableIn4to5(database: SupportSQLiteDatabase) {
        // Needed because the SELECT below names score_formula and score_value and throws if either
        // is missing.
        if (isColumnNotExists(
                database = database,
                columnName = "score_formula",
                tableName = "task_kpi",
            )
        ) {
            database.execSQL("ALTER TABLE task_kpi ADD COLUMN score_formula TEXT DEFAULT null")
        }
        // If score_value is missing, it is added here as TEXT, while MIGRATION_3_4 adds it as
        // REAL. The rebuild below sets its declared type to REAL in either case.
        if (isColumnNotExists(
                database = database,
                columnName = "score_value",
                tableName = "task_kpi",
            )
        ) {
            database.execSQL("ALTER TABLE task_kpi ADD COLUMN score_value TEXT DEFAULT null")
        }

        // Declares score_value REAL. Values copied in take REAL affinity, so numeric text such as
        // '0.8' is stored as the number 0.8, while non-numeric text stays text.
        database.execSQL(
            "CREATE TABLE `task_kpi_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`task_template_uuid` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`metric_type` TEXT NOT NULL, " +
                "`matrix_type` TEXT, " +
                "`plan_value` INTEGER, " +
                "`fact_value` REAL, " +
                "`score_formula` TEXT DEFAULT null, " +
                "`score_value` REAL DEFAULT null, " +
                "`metric_pk` INTEGER, " +
                "`is_empty` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )",
        )
        // Copies every column by name, so the differing column order of the old table does not
        // matter.
        database.execSQL(
            "INSERT INTO task_kpi_temp (uuid, task_template_uuid, name, metric_type, matrix_type, " +
                "plan_value, fact_value, score_formula, score_value, metric_pk, is_empty, created_at) " +
                "SELECT uuid, task_template_uuid, name, metric_type, matrix_type, plan_value, " +
                "fact_value, score_formula, score_value, metric_pk, is_empty, created_at FROM task_kpi",
        )
        // Dropping task_kpi also drops its index, which is recreated right after the rename.
        database.execSQL("DROP TABLE task_kpi")
        database.execSQL("ALTER TABLE task_kpi_temp RENAME TO task_kpi")
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_task_kpi_task_template_uuid` " +
                "ON `task_kpi` (`task_template_uuid`)",
        )
    }

    /**
     * Adds the two score columns to task_kpi without guards; both start as NULL in existing rows.
     * The index statement is a no-op when the version-2 index still exists.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE task_kpi ADD COLUMN score_formula TEXT DEFAULT null")
            database.execSQL("ALTER TABLE task_kpi ADD COLUMN score_value REAL DEFAULT null")
            database.execSQL(
                "" +
                    "CREATE INDEX IF NOT EXISTS `index_task_kpi_task_template_uuid` " +
                    "ON `task_kpi` (`task_template_uuid`)",
            )
        }
    }

    /**
     * Rebuilds photo, visit and task_kpi through their guarded helpers, then adds two
     * missing_product flags. Both flags are NOT NULL with 0 for existing rows. These two ALTERs
     * have no guard and throw if either column already exists.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {

        override fun migrate(database: SupportSQLiteDatabase) {
            migratePhotoTableIn4to5(database)
            migrateVisitTableIn4to5(database)
            migrateTaskKpiTableIn4to5(database)
            database.execSQL("ALTER TABLE missing_product ADD COLUMN is_send INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE missing_product ADD COLUMN is_offline INTEGER DEFAULT 0 NOT NULL")
        }
    }

    /**
     * Adds the column as NOT NULL with a default, so every existing dataset row gets the same hash
     * value.
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE offline_data_sets ADD COLUMN hash TEXT DEFAULT \"\" NOT NULL")
        }
    }

    /**
     * route_number is added to photo and visit, nullable on both, so existing rows get NULL.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE photo ADD COLUMN route_number TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE visit ADD COLUMN route_number TEXT DEFAULT NULL")
        }
    }

    /**
     * Adds comment columns to route and route_store, then replaces store_fts with an index over
     * five columns, including store_id and external_id. The 'rebuild' command fills it from
     * existing stores.
     */
    private val MIGRATION_7_8 = object : Migration(7, 8) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE route ADD COLUMN comment TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE route_store ADD COLUMN comment TEXT DEFAULT NULL")

            // DROP TABLE without IF EXISTS, so this step needs store_fts to exist, as it does
            // after version 2.
            database.execSQL("DROP TABLE store_fts")
            database.execSQL(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `store_fts` " +
                    "USING FTS4(`store_id` INTEGER DEFAULT NULL, " +
                    "`external_id` INTEGER DEFAULT NULL, " +
                    "`name` TEXT COLLATE NOCASE, " +
                    "`retailer_name` TEXT COLLATE NOCASE, " +
                    "`address` TEXT COLLATE NOCASE, " +
                    "tokenize=unicode61, " +
                    "content=`store`)",
            )
            // Without this command the recreated index would be empty until each store row is
            // written again.
            database.execSQL("INSERT INTO `store_fts`(`store_fts`) VALUES('rebuild')")
            // The two AFTER triggers are dropped explicitly because their bodies list the inserted
            // columns. With IF NOT EXISTS the version-2 bodies, which insert only name and
            // address, would otherwise stay. The BEFORE triggers only delete by docid, so existing
            // ones are kept unchanged.
            database.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_store_fts_AFTER_UPDATE")
            database.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_store_fts_AFTER_INSERT")
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_BEFORE_UPDATE " +
                    "BEFORE UPDATE ON `store` BEGIN " +
                    "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_BEFORE_DELETE " +
                    "BEFORE DELETE ON `store` BEGIN " +
                    "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            // The new AFTER triggers insert name, retailer_name and address for each written store
            // row, keyed by its rowid.
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_AFTER_UPDATE " +
                    "AFTER UPDATE ON `store` BEGIN " +
                    "INSERT INTO " +
                    "`store_fts`(`docid`, `name`, `retailer_name`, `address`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`); " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_AFTER_INSERT " +
                    "AFTER INSERT ON `store` BEGIN " +
                    "INSERT INTO " +
                    "`store_fts`(`docid`, `name`, `retailer_name`, `address`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`); " +
                    "END",
            )
        }
    }

    /**
     * Repeats the 7-to-8 pattern with another column set. The index now covers name,
     * retailer_name, address and city_uuid, and no longer covers store_id or external_id.
     */
    private val MIGRATION_8_9 = object : Migration(8, 9) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE store_fts")
            database.execSQL(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `store_fts` " +
                    "USING FTS4(`name` TEXT COLLATE NOCASE, " +
                    "`retailer_name` TEXT COLLATE NOCASE, " +
                    "`address` TEXT COLLATE NOCASE, " +
                    "`city_uuid` TEXT COLLATE NOCASE, " +
                    "tokenize=unicode61, " +
                    "content=`store`)",
            )
            // Re-indexes every existing store under the new column set.
            database.execSQL("INSERT INTO `store_fts`(`store_fts`) VALUES('rebuild')")
            // Dropped for the same reason as in MIGRATION_7_8: the new AFTER bodies must also
            // insert city_uuid.
            database.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_store_fts_AFTER_UPDATE")
            database.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_store_fts_AFTER_INSERT")
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_BEFORE_UPDATE " +
                    "BEFORE UPDATE ON `store` BEGIN " +
                    "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_BEFORE_DELETE " +
                    "BEFORE DELETE ON `store` BEGIN " +
                    "DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            // Inserts all four indexed columns. With IF NOT EXISTS, this statement takes effect
            // only because the older trigger of this name was dropped above.
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_AFTER_UPDATE " +
                    "AFTER UPDATE ON `store` BEGIN " +
                    "INSERT INTO " +
                    "`store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_store_fts_AFTER_INSERT " +
                    "AFTER INSERT ON `store` BEGIN " +
                    "INSERT INTO " +
                    "`store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); " +
                    "END",
            )
        }
    }

    /**
     * has_assortment is nullable with a NULL default, so existing photos hold NULL rather than 0.
     */
    private val MIGRATION_9_10 = object : Migration(9, 10) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE photo ADD COLUMN has_assortment INTEGER DEFAULT NULL")
        }
    }

    /**
     * Adds city search and a visit_counters table, adds is_historical to visit and scene and
     * file_path to file, and finally rebuilds photo. Every statement runs in the same upgrade
     * transaction.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // city_fts follows the same external-content pattern as store_type_fts, over
            // city.name.
            database.execSQL(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `city_fts` " +
                    "USING FTS4(`name` TEXT COLLATE NOCASE, " +
                    "tokenize=unicode61, " +
                    "content=`city`)",
            )
            // Indexes cities that already exist; later writes are covered by the triggers below.
            database.execSQL("INSERT INTO `city_fts`(`city_fts`) VALUES('rebuild')")
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_city_fts_BEFORE_UPDATE " +
                    "BEFORE UPDATE ON `city` BEGIN " +
                    "DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_city_fts_BEFORE_DELETE " +
                    "BEFORE DELETE ON `city` BEGIN " +
                    "DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_city_fts_AFTER_UPDATE " +
                    "AFTER UPDATE ON `city` BEGIN " +
                    "INSERT INTO " +
                    "`city_fts`(`docid`, `name`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`); " +
                    "END",
            )
            database.execSQL(
                "CREATE TRIGGER IF NOT EXISTS " +
                    "room_fts_content_sync_city_fts_AFTER_INSERT " +
                    "AFTER INSERT ON `city` BEGIN " +
                    "INSERT INTO " +
                    "`city_fts`(`docid`, `name`) " +
                    "VALUES (NEW.`rowid`, NEW.`name`); " +
                    "END",
            )

            // Counter rows belong to a visit and are removed with it by cascade. Nothing makes
            // visit_uuid unique here, so a visit may have several counter rows. The four counts
            // are nullable.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `visit_counters` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`visit_uuid` TEXT NOT NULL, " +
                    "`all_photos_count` INTEGER DEFAULT NULL, " +
                    "`awaiting_photos_count` INTEGER DEFAULT NULL, " +
                    "`with_assortment_photos_count` INTEGER DEFAULT NULL, " +
                    "`no_report` INTEGER DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`), " +
                    "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) " +
                    "ON UPDATE CASCADE ON DELETE CASCADE )",
            )
            // Indexes the foreign key column used by the cascade from visit.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_visit_counters_visit_uuid` " +
                    "ON `visit_counters` (`visit_uuid`)",
            )

            // Adds is_historical to visit and scene as NOT NULL, with 0 for existing rows. Photo
            // gets its own is_historical in the rebuild below.
            database.execSQL("ALTER TABLE visit ADD COLUMN is_historical INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE scene ADD COLUMN is_historical INTEGER DEFAULT 0 NOT NULL")
            // Adds file_path as nullable with no default, so existing file rows hold NULL.
            database.execSQL("ALTER TABLE file ADD COLUMN file_path TEXT")

            // Touches only photo, so none of the statements above depend on it.
            migratePhotoTableTo11(database)
        }
    }

    /**
     * Rebuilds photo with the columns added since version 5, route_number and has_assortment, plus
     * a new is_historical. The INSERT does not name is_historical, so every copied photo takes its
     * DEFAULT 0.
     */
    private fun migratePhotoTableTo11(database: SupportSQLiteDatabase) {
        // Column order differs from the earlier photo definitions. The INSERT below names its
        // target columns, so the order affects only the table layout.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `photo_temp` (" +
                "`uuid` TEXT NOT NULL, " +
                "`telranex_id` TEXT NOT NULL, " +
                "`scene_uuid` TEXT NOT NULL, `scene_id` TEXT NOT NULL, " +
                "`visit_uuid` TEXT NOT NULL, `task_id` TEXT, " +
                "`lat` REAL, " +
                "`lng` REAL, " +
                "`raw_photo_realogram_uuid` TEXT, `raw_photo_metadata_uuid` TEXT, " +
                "`raw_photo_realogram_offline_uuid` TEXT, `raw_photo_metadata_offline_uuid` TEXT, " +
                "`raw_offline_data_uuid` TEXT, `retakes_made` INTEGER NOT NULL, " +
                "`is_cropped` INTEGER NOT NULL DEFAULT 0, " +
                "`state` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`updated_at` INTEGER, `route_number` TEXT DEFAULT null, " +
                "`has_assortment` INTEGER DEFAULT null, " +
                "`is_historical` INTEGER NOT NULL DEFAULT 0, " +
                "`blur` REAL NOT NULL, `glare` REAL NOT NULL, `errors` INTEGER NOT NULL, " +
                "`original_width` INTEGER NOT NULL, `original_height` INTEGER NOT NULL," +
                "`original_file_uuid` TEXT, `preview_file_uuid` TEXT, " +
                "`small_file_uuid` TEXT, " +
                "PRIMARY KEY(`uuid`), " +
                "FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`preview_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT ," +
                "FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`scene_uuid`) REFERENCES `scene`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT , " +
                "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE " +
                "ON DELETE RESTRICT )",
        )
        // Casts blur and glare again, as at version 2. Values already stored as REAL pass through
        // unchanged.
        database.execSQL(
            "INSERT INTO photo_temp (uuid, telranex_id, " +
                "scene_uuid, scene_id, visit_uuid, task_id, lat, lng, raw_photo_realogram_uuid, " +
                "raw_photo_metadata_uuid, raw_photo_realogram_offline_uuid, " +
                "raw_photo_metadata_offline_uuid, raw_offline_data_uuid, retakes_made, " +
                "is_cropped, state, created_at, updated_at, route_number, has_assortment, blur, glare, errors, original_width, " +
                "original_height, original_file_uuid, preview_file_uuid, small_file_uuid) " +
                "SELECT uuid, telranex_id, scene_uuid, scene_id, visit_uuid, task_id, lat, lng," +
                " raw_photo_realogram_uuid, raw_photo_metadata_uuid, " +
                "raw_photo_realogram_offline_uuid, raw_photo_metadata_offline_uuid, " +
                "raw_offline_data_uuid, retakes_made, " +
                "is_cropped, state, created_at, updated_at, route_number, has_assortment," +
                " CAST(blur AS REAL), CAST(glare AS REAL), errors, original_width, original_height, " +
                "original_file_uuid, " +
                "preview_file_uuid, small_file_uuid FROM photo",
        )
        // The drop is safe for the data only because the full copy above has already completed in
        // the same transaction.
        database.execSQL("DROP TABLE photo")
        database.execSQL("ALTER TABLE photo_temp RENAME TO photo")

        // Recreates the eight photo indexes on the renamed table.
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_telranex_id` ON `photo` (`telranex_id`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_visit_uuid` ON `photo` (`visit_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_scene_uuid` ON `photo` (`scene_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_realogram_uuid` ON `photo` " +
                "(`raw_photo_realogram_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_metadata_uuid` ON `photo` " +
                "(`raw_photo_metadata_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_original_file_uuid` ON `photo` " +
                "(`original_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_preview_file_uuid` ON `photo` " +
                "(`preview_file_uuid`)",
        )
        database.execSQL(
            "" +
                "CREATE INDEX IF NOT EXISTS `index_photo_small_file_uuid` ON `photo` " +
                "(`small_file_uuid`)",
        )
    }

    /**
     * Replaces metric_plan's index on metric_id with a unique index on pk.
     */
    private val MIGRATION_11_12 = object : Migration(11, 12) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Has no IF EXISTS, so this statement throws if the index is absent, and the whole
            // step rolls back.
            database.execSQL("DROP INDEX index_metric_plan_metric_id")

            // If two existing metric_plan rows share a pk value, this CREATE fails and the step
            // rolls back. Rows with NULL pk never clash, because SQLite treats NULLs as distinct
            // in unique indexes.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_plan_pk` " +
                    "ON `metric_plan` (`pk`)",
            )
        }
    }

    /**
     * Creates store_temp with store columns, including REAL lat, lng, cos_lat, sin_lat, cos_lng,
     * sin_lng and distance_acos, plus foreign keys to store_type, city and segment that take no
     * action on update or delete.
     */
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // address is declared COLLATE NOCASE, so = comparisons on it ignore ASCII case; for
            // example, 'Main St' equals 'main st'.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `store_temp` (" +
                    "`uuid` TEXT NOT NULL, `store_id` " +
                    "INTEGER, `address` TEXT COLLATE NOCASE, " +
                    "`segment_uuid` TEXT, `city_uuid` TEXT, " +
                    "`store_type_uuid` TEXT, `external_id` TEXT, " +
                    "`retailer_name` TEXT, `created_at` INTEGER NOT NULL, " +
                    "`name` TEXT, `lat` REAL, `lng` REAL," +
                    " `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, " +
                    "`sin_lng` REAL, `distance_acos` REAL ," +
                    " PRIMARY KEY(`uuid`), FOREIGN KEY(`store_type_uuid`) " +
                    "REFERENCES `store_type`(`uuid`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`city_uuid`) REFERENCES `city` " +
                    "(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                    "FOREIGN KEY(`segment_uuid`) REFERENCES `segment` (`uuid`) " +
                    "ON UPDATE NO ACTION ON DELETE NO ACTION )",
            )

            // store_id is nullable, so several rows may have NULL store_id. Two rows with the same
            // non-NULL store_id are rejected.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_store_temp_store_id` ON `store_temp` (`store_id`)",
            )
        }
    }

    /**
     * Adds is_send as NOT NULL, with 0 for every existing answer.
     */
    private val MIGRATION_13_14 = object : Migration(13, 14) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE task_question_answer ADD COLUMN is_send INTEGER DEFAULT 0 NOT NULL")
        }
    }

    /**
     * Rebuilds store_proxy to add external_id. It then creates the sfa result tables, the sfa
     * photo table and the GPS-check action tables, rebuilds retail_question with a NOT NULL type
     * column, and adds level to retail_target_metrics.
     */
    private val MIGRATION_14_15 = object : Migration(14, 15) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // The rebuilt store_proxy declares no foreign keys.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `store_proxy_temp` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`store_id` INTEGER, " +
                    "`raw_assortment_matrices_uuid` TEXT, " +
                    "`external_id` TEXT DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            // external_id is not named in the INSERT, so every copied store_proxy row gets its
            // NULL default.
            database.execSQL(
                "INSERT INTO store_proxy_temp (uuid, store_id, raw_assortment_matrices_uuid, " +
                    "created_at) " +
                    "SELECT uuid, store_id, raw_assortment_matrices_uuid, created_at " +
                    "FROM store_proxy",
            )
            database.execSQL("DROP TABLE store_proxy")
            // visit's foreign key names store_proxy, so after the rename it refers to the rebuilt
            // table.
            database.execSQL("ALTER TABLE store_proxy_temp RENAME TO store_proxy")
            // If two copied rows share a non-NULL store_id, this CREATE fails and the step rolls
            // back.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_store_proxy_store_id` ON `store_proxy` " +
                    "(`store_id`)",
            )
            // One row per task run. Only start_time and created_at are required among the timing
            // and status fields.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_task_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`telranex_visit_id` TEXT NOT NULL, " +
                    "`visit_uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`iteration_uuid` TEXT DEFAULT NULL, " +
                    "`start_time` INTEGER NOT NULL, " +
                    "`finish_time` INTEGER DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`status` TEXT DEFAULT NULL, " +
                    "`state` INTEGER DEFAULT NULL, " +
                    "`comment` TEXT DEFAULT NULL, " +
                    "`success_factor` INTEGER DEFAULT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            // Allows at most one result per task per visit. A second insert for the same
            // visit_uuid and sfa_task_id fails unless the insert uses a conflict strategy such as
            // REPLACE.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sfa_task_result_visit_uuid_sfa_task_id` ON `sfa_task_result` (`visit_uuid`, `sfa_task_id`)",
            )
            // Question action results link to their result only through result_uuid. No foreign
            // key is declared.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_action_question_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`result_uuid` TEXT NOT NULL, `started_at` INTEGER NOT NULL, " +
                    "`finished_at` INTEGER NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_action_question_result_uuid` ON `sfa_action_question_result` (`uuid`)",
            )
            // Variant results carry both a type and a text, and link to an answer result through
            // answer_result_uuid.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_question_answer_variant_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`answer_result_uuid` TEXT NOT NULL, " +
                    "`text` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_question_answer_variant_result_result_uuid` ON `sfa_question_answer_variant_result` (`uuid`)",
            )
            // Answer results link to a question result through question_result_uuid. Like the
            // other sfa result tables, they declare no foreign keys.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_question_answer_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`question_result_uuid` TEXT NOT NULL, `text` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_question_answer_result_uuid` ON `sfa_question_answer_result` (`uuid`)",
            )

            // plan and actual are declared FLOAT, which SQLite gives REAL affinity, so both are
            // stored as floating-point numbers. Both are required.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_metric_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`shelf_audit_result_uuid` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`plan` FLOAT NOT NULL, " +
                    "`actual` FLOAT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_metric_result_uuid` ON `sfa_metric_result` (`uuid`)",
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_action_shelfaudit_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`result_uuid` TEXT NOT NULL, " +
                    "`started_at` INTEGER NOT NULL, " +
                    "`finished_at` INTEGER DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_action_shelfaudit_result_uuid` ON `sfa_action_shelfaudit_result` (`uuid`)",
            )
            // Both plan and value are nullable here, unlike in sfa_metric_result. Rows are keyed
            // on the five columns of the unique index below.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_action_metric_value` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`visit_uuid` TEXT DEFAULT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`action_id` TEXT NOT NULL, " +
                    "`metric_id` TEXT NOT NULL, `metric_level` TEXT DEFAULT NULL, " +
                    "`matrix_type` TEXT DEFAULT NULL, " +
                    "`matrix_type_name` TEXT DEFAULT NULL, " +
                    "`plan` FLOAT DEFAULT NULL, " +
                    "`value` FLOAT DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            // Because SQLite treats NULLs as distinct, two rows with the same task, action and
            // metric but a NULL metric_level, or a NULL visit_uuid, do not conflict. For example,
            // two rows (v1, t1, a1, m1, NULL) are both accepted.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_sfa_action_metric_value_visit_uuid_sfa_task_id_action_id_metric_id_metric_level` ON `sfa_action_metric_value` (`visit_uuid`, `sfa_task_id`, `action_id`, `metric_id`, `metric_level`)",
            )

            // lat and lng are declared DOUBLE, which has REAL affinity. spent_location_attempts is
            // required, while the location result fields and the finish time may stay NULL.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_action_gpscheck_result` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`result_uuid` TEXT NOT NULL, " +
                    "`lat` DOUBLE DEFAULT NULL, " +
                    "`lng` DOUBLE DEFAULT NULL, " +
                    "`spent_location_attempts` INTEGER NOT NULL, " +
                    "`is_location_correct` INTEGER DEFAULT NULL, " +
                    "`address` TEXT DEFAULT NULL, `comment` TEXT DEFAULT NULL, " +
                    "`started_at` INTEGER NOT NULL, " +
                    "`finished_at` INTEGER DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_action_gpscheck_result_uuid` ON `sfa_action_gpscheck_result` (`uuid`)",
            )

            // sfa_task_action_photo
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `sfa_task_action_photo` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `updated_at` INTEGER, `created_at` INTEGER NOT NULL, `original_file_uuid` TEXT, `preview_file_uuid` TEXT, " +
                    "`small_file_uuid` TEXT, PRIMARY KEY(`uuid`)," +
                    "FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , " +
                    "FOREIGN KEY(`preview_file_uuid`) " +
                    "REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , " +
                    "FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT )",
            )

            // Recreates, for sfa photos, the same set of indexes that photo has.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_telranex_id` ON `sfa_task_action_photo` (`telranex_id`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_visit_uuid` ON `sfa_task_action_photo` (`visit_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_original_file_uuid` ON `sfa_task_action_photo` (`original_file_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_preview_file_uuid` ON `sfa_task_action_photo` (`preview_file_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_small_file_uuid` ON `sfa_task_action_photo` (`small_file_uuid`)",
            )

            // GPS CHECK
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `retail_actions_gps_check` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`task_id` TEXT NOT NULL, " +
                    "`task_uuid` TEXT NOT NULL, " +
                    "`name` TEXT DEFAULT NULL, " +
                    "`description` TEXT DEFAULT NULL, " +
                    "`location_flow` TEXT NOT NULL, " +
                    "`location_attempts` INTEGER NOT NULL, " +
                    "`photos_plan` INTEGER NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`)," +
                    "FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE)",
            )

            // Indexes the foreign key from GPS-check actions to retail_task, which cascades on
            // update and delete.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_retail_actions_gps_check_task_uuid` ON `retail_actions_gps_check` (`task_uuid`)",
            )

            // Attachments cascade from their GPS-check action through parent_uuid.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `retail_actions_gpscheck_attachment` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`id` INTEGER DEFAULT NULL, " +
                    "`parent_uuid` TEXT NOT NULL, " +
                    "`url` TEXT DEFAULT NULL, " +
                    "`name` TEXT DEFAULT NULL, " +
                    "`filename` TEXT DEFAULT NULL, " +
                    "`file_type` TEXT DEFAULT NULL, " +
                    "`size` INTEGER DEFAULT NULL, " +
                    "`hash` TEXT DEFAULT NULL, " +
                    "`is_disabled` INTEGER DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`)," +
                    "FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_gps_check`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE)",
            )

            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_retail_actions_gpscheck_attachment_parent_uuid` ON `retail_actions_gpscheck_attachment` (`parent_uuid`)",
            )

            // Adds a type column that is NOT NULL with no default. It declares no foreign key to
            // retail_actions_question.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `retail_question_temp` (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`action_question_id` TEXT NOT NULL, " +
                    "`action_question_uuid` TEXT NOT NULL, " +
                    "`text` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )

            // Index names are unique across the whole schema. The old index is dropped first, and
            // the same name is created on the rebuilt table after the rename.
            database.execSQL("DROP INDEX IF EXISTS `index_retail_question_action_question_uuid`")

            // Every existing question gets the same type: the string form of
            // TelranexRetailTaskQuestion.Type.SELECT, inserted into the SQL text by Kotlin string
            // templating. A literal is required because type is NOT NULL and has no default.
            database.execSQL(
                "INSERT INTO retail_question_temp (uuid, id, " +
                    "action_question_id, action_question_uuid, text, type, created_at) " +
                    "SELECT uuid, id, action_question_id, action_question_uuid, " +
                    "text, '${TelranexRetailTaskQuestion.Type.SELECT}', created_at " +
                    "FROM retail_question",
            )
            database.execSQL("DROP TABLE retail_question")
            // retail_question_answer's foreign key names retail_question, so after the rename it
            // refers to the rebuilt table.
            database.execSQL("ALTER TABLE retail_question_temp RENAME TO retail_question")

            // Recreates the index under the name that was dropped before the copy.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_retail_question_action_question_uuid` ON `retail_question` (`action_question_uuid`)",
            )

            // level is nullable, so existing target metrics hold NULL.
            database.execSQL("ALTER TABLE retail_target_metrics ADD COLUMN level TEXT DEFAULT NULL")
        }
    }

    /**
     * Moves the sfa tables from visit_uuid to sfa_visit_uuid. Five sfa tables are dropped and
     * created again with no copy, so any rows they held at version 15 are not carried over.
     * sfa_visit is new and starts empty.
     */
    private val MIGRATION_15_16 = object : Migration(15, 16) {

        // В sfa*-таблицах visit_uuid заменён на sfa_visit_uuid, добавлена таблица sfa_visit
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds a nullable sfa_visit_uuid to visit; existing visits get NULL.
            database.execSQL("ALTER TABLE visit ADD COLUMN sfa_visit_uuid TEXT DEFAULT NULL")

            // None of the DROP INDEX statements in this step has IF EXISTS. The step needs the
            // index names created by MIGRATION_14_15.
            database.execSQL("DROP INDEX `index_sfa_task_result_visit_uuid_sfa_task_id`")
            database.execSQL("DROP TABLE sfa_task_result")
            // Compared with version 15, this table has sfa_visit_uuid in place of visit_uuid and
            // telranex_visit_id, and adds resume_time and duration.
            database.execSQL(
                "CREATE TABLE `sfa_task_result` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`sfa_visit_uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`iteration_uuid` TEXT, " +
                    "`start_time` INTEGER NOT NULL, " +
                    "`resume_time` INTEGER, " +
                    "`finish_time` INTEGER, " +
                    "`duration` INTEGER, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`status` TEXT, " +
                    "`state` INTEGER, " +
                    "`comment` TEXT, " +
                    "`success_factor` INTEGER, " +
                    "PRIMARY KEY(`uuid`))",
            )
            // Keeps at most one result per task, now keyed per sfa visit instead of per visit.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_sfa_task_result_sfa_visit_uuid_sfa_task_id` " +
                    "ON `sfa_task_result` (`sfa_visit_uuid`, `sfa_task_id`)",
            )

            // The recreated shelf-audit result table adds visit_id and status columns.
            database.execSQL("DROP INDEX `index_sfa_action_shelfaudit_result_uuid`")
            database.execSQL("DROP TABLE sfa_action_shelfaudit_result")
            database.execSQL(
                "CREATE TABLE `sfa_action_shelfaudit_result` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`visit_id` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`result_uuid` TEXT NOT NULL, " +
                    "`started_at` INTEGER NOT NULL, " +
                    "`finished_at` INTEGER, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`status` TEXT, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_action_shelfaudit_result_uuid` " +
                    "ON `sfa_action_shelfaudit_result` (`uuid`)",
            )

            // The recreated question result table adds a nullable status column.
            database.execSQL("DROP INDEX `index_sfa_action_question_result_uuid`")
            database.execSQL("DROP TABLE sfa_action_question_result")
            database.execSQL(
                "CREATE TABLE `sfa_action_question_result` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`result_uuid` TEXT NOT NULL, " +
                    "`started_at` INTEGER NOT NULL, " +
                    "`finished_at` INTEGER NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`status` TEXT, " +
                    "PRIMARY KEY(`uuid`))",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_action_question_result_uuid` ON `sfa_action_question_result` (`uuid`)",
            )

            // Dropped by its full name before the table, so the new index, keyed on
            // sfa_visit_uuid, gets its own name.
            database.execSQL("DROP INDEX `index_sfa_action_metric_value_visit_uuid_sfa_task_id_action_id_metric_id_metric_level`")
            database.execSQL("DROP TABLE sfa_action_metric_value")
            // plan and value are now declared REAL, and sfa_visit_uuid is nullable.
            database.execSQL(
                "CREATE TABLE `sfa_action_metric_value` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`sfa_visit_uuid` TEXT, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`action_id` TEXT NOT NULL, " +
                    "`metric_id` TEXT NOT NULL, " +
                    "`metric_level` TEXT, " +
                    "`matrix_type` TEXT, " +
                    "`matrix_type_name` TEXT, " +
                    "`plan` REAL, " +
                    "`value` REAL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`))",
            )
            // Same five-column uniqueness as before, with NULLs still distinct, now keyed on
            // sfa_visit_uuid.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_sfa_action_metric_value_sfa_visit_uuid_sfa_task_id" +
                    "_action_id_metric_id_metric_level` " +
                    "ON `sfa_action_metric_value` (`sfa_visit_uuid`, `sfa_task_id`," +
                    " `action_id`, `metric_id`, `metric_level`)",
            )

            // All five sfa photo indexes are dropped by name before the table. The visit_uuid
            // index gets an sfa_visit_uuid counterpart below.
            database.execSQL("DROP INDEX `index_sfa_task_action_photo_telranex_id`")
            database.execSQL("DROP INDEX `index_sfa_task_action_photo_visit_uuid`")
            database.execSQL("DROP INDEX `index_sfa_task_action_photo_original_file_uuid`")
            database.execSQL("DROP INDEX `index_sfa_task_action_photo_preview_file_uuid`")
            database.execSQL("DROP INDEX `index_sfa_task_action_photo_small_file_uuid`")
            database.execSQL("DROP TABLE sfa_task_action_photo")
            // References sfa_visit, which is created further down. SQLite checks the parent only
            // when rows are written, so creating the child table first is accepted.
            database.execSQL(
                "CREATE TABLE `sfa_task_action_photo` " +
                    "(`uuid` TEXT NOT NULL, " +
                    "`telranex_id` TEXT NOT NULL, " +
                    "`sfa_visit_uuid` TEXT NOT NULL, " +
                    "`sfa_task_id` TEXT NOT NULL, " +
                    "`sfa_task_action_id` TEXT NOT NULL, " +
                    "`state` INTEGER NOT NULL, " +
                    "`updated_at` INTEGER, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`original_file_uuid` TEXT, " +
                    "`preview_file_uuid` TEXT, " +
                    "`small_file_uuid` TEXT, " +
                    "PRIMARY KEY(`uuid`), " +
                    "FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) " +
                    "ON UPDATE CASCADE ON DELETE RESTRICT , " +
                    "FOREIGN KEY(`preview_file_uuid`) REFERENCES `file`(`uuid`) " +
                    "ON UPDATE CASCADE ON DELETE RESTRICT , " +
                    "FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) " +
                    "ON UPDATE CASCADE ON DELETE RESTRICT , " +
                    "FOREIGN KEY(`sfa_visit_uuid`) REFERENCES `sfa_visit`(`uuid`) " +
                    "ON UPDATE CASCADE ON DELETE RESTRICT )",
            )

            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_telranex_id`" +
                    " ON `sfa_task_action_photo` (`telranex_id`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_sfa_visit_uuid`" +
                    " ON `sfa_task_action_photo` (`sfa_visit_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_original_file_uuid` " +
                    "ON `sfa_task_action_photo` (`original_file_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_preview_file_uuid`" +
                    " ON `sfa_task_action_photo` (`preview_file_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_small_file_uuid` " +
                    "ON `sfa_task_action_photo` (`small_file_uuid`)",
            )

            // Holds the same core fields as visit. Its rows cascade from store_proxy through
            // store_uuid when enforcement is on.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS`sfa_visit`" +
                    " (`uuid` TEXT NOT NULL," +
                    " `telranex_id` TEXT NOT NULL," +
                    " `external_id` TEXT, " +
                    "`store_uuid` TEXT NOT NULL, " +
                    "`started_at` INTEGER," +
                    " `completed_at` INTEGER, " +
                    "`resumed_at` INTEGER, " +
                    "`duration` INTEGER, " +
                    "`state` INTEGER NOT NULL, " +
                    "`route_number` TEXT DEFAULT null, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`is_created_on_server` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`uuid`), FOREIGN KEY(`store_uuid`) " +
                    "REFERENCES `store_proxy`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
            )
            // Indexes store_uuid, which the cascade from store_proxy uses, and state.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_visit_store_uuid`" +
                    " ON `sfa_visit` (`store_uuid`)",
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sfa_visit_state`" +
                    " ON `sfa_visit` (`state`)",
            )
        }
    }

    /**
     * Adds is_finished as NOT NULL, with 0 for existing visits, and finished_at as nullable.
     */
    private val MIGRATION_16_17 = object : Migration(16, 17) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE visit ADD COLUMN `is_finished` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE visit ADD COLUMN `finished_at` INTEGER")
        }
    }
    // endregion migrations

    // region utils
    private fun isColumnNotExists(
        database: SupportSQLiteDatabase,
        columnName: String,
        tableName: String,
    ): Boolean {
        val cursor: Cursor = database.query("PRAGMA table_info($tableName)")
        // Walks the rows until a name matches. String.equals is case-sensitive, while SQLite
        // column names are not, so a column declared IS_CROPPED would not match "is_cropped".
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    .equals(columnName)
            ) {
                // Closes the cursor before the early return, since the loop exits here without
                // reaching the close below.
                cursor.close()
                return false
            }
        }
        // No row matched, so the column is reported as missing and the caller adds it.
        cursor.close()
        return true
    }
    // endregion utils
}
