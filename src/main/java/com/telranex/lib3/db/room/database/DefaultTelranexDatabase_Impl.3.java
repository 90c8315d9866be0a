package com.telranex.lib3.db.room.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Maps each FTS table to the table holding its content, so observers of the FTS table also
        // hear about changes to that table. The capacity of 4 matches the four entries.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(4);
        shadowTablesMap.put("store_fts", "store");
        shadowTablesMap.put("store_type_fts", "store_type");
        shadowTablesMap.put("city_fts", "city");
        shadowTablesMap.put("retail_task_fts", "retail_task");
        // No views are declared, so no view maps to base tables.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only tables named here are tracked. A new entity table must be added here and to
        // clearAllTables, or its observers are not notified and its rows survive a clear.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables,
        "store","store_proxy","store_fts","scene_type","miss_reason","missing_product","product","photo","deleted_photo","file","visit","visit_counters","scene","deleted_scene","raw_entity","miss_data","deferred_job","store_type","store_type_fts","city","city_fts","segment","sync_time_stamp","task_template","task_attachment","task_question","task_kpi","task_store_segment","task_question_answer","visit_task","route","route_iteration","route_store","metric_plan","retail_actions_question","retail_actions_shelf_audit","retail_actions_gps_check","retail_actions_questions_attachment","retail_actions_shelfaudit_attachment","retail_actions_gpscheck_attachment","retail_question","retail_question_answer","retail_scene_group","retail_scene_type_short","retail_target_metrics","retail_task","retail_task_fts","retail_task_store_info","retail_task_iteration","retail_task_attachment","retail_action_question_result","retail_question_answer_answer_result","retail_question_answer_result","retail_question_answer_variant_result","matrices","matrices_assortment","metrics","brand_block","offline_recognition_data","offline_data_sets","store_temp","sfa_task_result","sfa_question_answer_variant_result","sfa_question_answer_result","sfa_metric_result","sfa_action_shelfaudit_result","sfa_action_gpscheck_result","sfa_action_question_result","sfa_action_metric_value","sfa_task_action_photo","sfa_visit");
    }

    @Override
    public void clearAllTables() {
        // Runs several full-table deletes plus VACUUM, so calling it from the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so the DELETE order below need not follow
            // parent/child links; every table only has to be empty by then.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `store`");
            _db.execSQL("DELETE FROM `store_proxy`");
            _db.execSQL("DELETE FROM `store_fts`");
            _db.execSQL("DELETE FROM `scene_type`");
            _db.execSQL("DELETE FROM `miss_reason`");
            _db.execSQL("DELETE FROM `missing_product`");
            _db.execSQL("DELETE FROM `product`");
            _db.execSQL("DELETE FROM `photo`");
            _db.execSQL("DELETE FROM `deleted_photo`");
            _db.execSQL("DELETE FROM `file`");
            _db.execSQL("DELETE FROM `visit`");
            _db.execSQL("DELETE FROM `visit_counters`");
            _db.execSQL("DELETE FROM `scene`");
            _db.execSQL("DELETE FROM `deleted_scene`");
            _db.execSQL("DELETE FROM `raw_entity`");
            _db.execSQL("DELETE FROM `miss_data`");
            _db.execSQL("DELETE FROM `deferred_job`");
            _db.execSQL("DELETE FROM `store_type`");
            _db.execSQL("DELETE FROM `store_type_fts`");
            _db.execSQL("DELETE FROM `city`");
            _db.execSQL("DELETE FROM `city_fts`");
            _db.execSQL("DELETE FROM `segment`");
            _db.execSQL("DELETE FROM `sync_time_stamp`");
            _db.execSQL("DELETE FROM `task_template`");
            _db.execSQL("DELETE FROM `task_attachment`");
            _db.execSQL("DELETE FROM `task_question`");
            _db.execSQL("DELETE FROM `task_kpi`");
            _db.execSQL("DELETE FROM `task_store_segment`");
            _db.execSQL("DELETE FROM `task_question_answer`");
            _db.execSQL("DELETE FROM `visit_task`");
            _db.execSQL("DELETE FROM `route`");
            _db.execSQL("DELETE FROM `route_iteration`");
            _db.execSQL("DELETE FROM `route_store`");
            _db.execSQL("DELETE FROM `metric_plan`");
            _db.execSQL("DELETE FROM `retail_actions_question`");
            _db.execSQL("DELETE FROM `retail_actions_shelf_audit`");
            _db.execSQL("DELETE FROM `retail_actions_gps_check`");
            _db.execSQL("DELETE FROM `retail_actions_questions_attachment`");
            _db.execSQL("DELETE FROM `retail_actions_shelfaudit_attachment`");
            _db.execSQL("DELETE FROM `retail_actions_gpscheck_attachment`");
            _db.execSQL("DELETE FROM `retail_question`");
            _db.execSQL("DELETE FROM `retail_question_answer`");
            _db.execSQL("DELETE FROM `retail_scene_group`");
            _db.execSQL("DELETE FROM `retail_scene_type_short`");
            _db.execSQL("DELETE FROM `retail_target_metrics`");
            _db.execSQL("DELETE FROM `retail_task`");
            _db.execSQL("DELETE FROM `retail_task_fts`");
            _db.execSQL("DELETE FROM `retail_task_store_info`");
            _db.execSQL("DELETE FROM `retail_task_iteration`");
            _db.execSQL("DELETE FROM `retail_task_attachment`");
            _db.execSQL("DELETE FROM `retail_action_question_result`");
            _db.execSQL("DELETE FROM `retail_question_answer_answer_result`");
            _db.execSQL("DELETE FROM `retail_question_answer_result`");
            _db.execSQL("DELETE FROM `retail_question_answer_variant_result`");
            _db.execSQL("DELETE FROM `matrices`");
            _db.execSQL("DELETE FROM `matrices_assortment`");
            _db.execSQL("DELETE FROM `metrics`");
            _db.execSQL("DELETE FROM `brand_block`");
            _db.execSQL("DELETE FROM `offline_recognition_data`");
            _db.execSQL("DELETE FROM `offline_data_sets`");
            _db.execSQL("DELETE FROM `store_temp`");
            _db.execSQL("DELETE FROM `sfa_task_result`");
            _db.execSQL("DELETE FROM `sfa_question_answer_variant_result`");
            _db.execSQL("DELETE FROM `sfa_question_answer_result`");
            _db.execSQL("DELETE FROM `sfa_metric_result`");
            _db.execSQL("DELETE FROM `sfa_action_shelfaudit_result`");
            _db.execSQL("DELETE FROM `sfa_action_gpscheck_result`");
            _db.execSQL("DELETE FROM `sfa_action_question_result`");
            _db.execSQL("DELETE FROM `sfa_action_metric_value`");
            _db.execSQL("DELETE FROM `sfa_task_action_photo`");
            _db.execSQL("DELETE FROM `sfa_visit`");
            super.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, this rolls back every DELETE, so a
            // clear never leaves some tables empty and others full.
            super.endTransaction();
            // Runs after the transaction ends so the write-ahead log is copied into the main file
            // before VACUUM. The result cursor is not needed and is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
                // transaction is still open. The file then keeps its freed pages.
                _db.execSQL("VACUUM");
            }
        }
    }
}
