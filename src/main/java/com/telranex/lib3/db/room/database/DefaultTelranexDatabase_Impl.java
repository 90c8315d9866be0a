/*
 * Opens the SQLite database through Room and hands out one data access object per DAO interface.
 * createOpenHelper builds a RoomOpenHelper around a delegate. On a new file the delegate creates
 * every table, index, FTS4 table and sync trigger. For a destructive migration it drops them all,
 * and around ordinary migrations it removes and restores the FTS triggers. Before accepting a
 * migrated file it compares each table with the expected layout. Every open turns foreign keys on
 * and starts the invalidation tracker, whose table list and FTS shadow map come from
 * createInvalidationTracker. clearAllTables empties all tables in one transaction, and the
 * remaining overrides tell Room which type converters each DAO needs and that there are no
 * auto-migrations.
 */
package com.telranex.lib3.db.room.database;

import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao;
import com.telranex.lib3.db.room.domain.file.dao.FileDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao;
import com.telranex.lib3.db.room.domain.state.dao.StateDao;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.InvalidationTracker;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao_Impl;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao_Impl;
import com.telranex.lib3.db.room.domain.file.dao.FileDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao_Impl;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao_Impl;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao_Impl;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao_Impl;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao_Impl;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao_Impl;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao_Impl;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao_Impl;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao_Impl;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao_Impl;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao_Impl;
import com.telranex.lib3.db.room.domain.state.dao.StateDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao_Impl;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao_Impl;
import java.util.List;
import java.util.Map;

/**
 * Room database implementation. Each DAO accessor creates its DAO implementation
 * on first use and returns the cached instance afterwards.
 */
/**
 * Concrete DefaultTelranexDatabase that hands out one DAO instance per type for the life of this
 * database object. All getters follow the same lazy pattern: an unlocked check, a lock on this
 * object, a second check, then creation. Nothing in this class clears a field, so repeated calls
 * always return the same object.
 */
/**
 * Room instantiates this class for DefaultTelranexDatabase and asks it, while initialising, which
 * type converters each DAO needs and which auto-migrations exist. The class is final, so any
 * change to those answers belongs here rather than in a subclass.
 */
/**
 * Schema version 17 of DefaultTelranexDatabase. On a fresh file this creates every table, index, FTS
 * table and sync trigger. It drops them for a destructive migration, and on open it compares the
 * file with the entities column by column. The CREATE statements, the DROP list, the post-migrate
 * triggers and the validation maps describe the same schema four times. A change made in one place
 * only shows up as a validation failure or as a table that survives a drop.
 */
/**
 * Holds one cached data access object field per DAO type of the database.
 */
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {
  /**
   * Backs visitDao(). Every DAO field is volatile because the getters read it without holding the
   * lock. Volatile guarantees that a thread which sees a non-null reference also sees the fully
   * constructed VisitDao_Impl written inside the synchronized block.
   */
  private volatile VisitDao _visitDao;

  private volatile PhotoDao _photoDao;

  private volatile DeletedPhotoDao _deletedPhotoDao;

  private volatile SceneDao _sceneDao;

  private volatile DeletedSceneDao _deletedSceneDao;

  private volatile SceneTypeDao _sceneTypeDao;

  private volatile RetailTasksDao _retailTasksDao;

  /**
   * Backs metricPlansDao(). The getter's name is plural while this field and the DAO type are
   * singular, so search by type when tracing callers.
   */
  private volatile MetricPlanDao _metricPlanDao;

  private volatile MetricsDao _metricsDao;

  private volatile RawEntityDao _rawEntityDao;

  private volatile TaskQuestionsDao _taskQuestionsDao;

  private volatile TaskTemplateDao _taskTemplateDao;

  private volatile VisitTaskDao _visitTaskDao;

  private volatile CitiesDao _citiesDao;

  private volatile SegmentsDao _segmentsDao;

  private volatile StoreDao _storeDao;

  private volatile StoreProxyDao _storeProxyDao;

  private volatile StoreTypesDao _storeTypesDao;

  private volatile FileDao _fileDao;

  private volatile StateDao _stateDao;

  private volatile RoutesDao _routesDao;

  /**
   * Backs offlineDataSetsDao(). That getter's plural name differs from this field's singular one;
   * the object it holds is an OfflineDataSetDao_Impl built on the first call.
   */
  private volatile OfflineDataSetDao _offlineDataSetDao;

  private volatile SceneSupportDao _sceneSupportDao;

  // null and is assigned at most once.
  private volatile MatricesDao _matricesDao;

  private volatile MatricesAssortmentDao _matricesAssortmentDao;

  /**
   * Backs productDao(). The getter is singular while the type and this field are ProductsDao, so a
   * search for productsDao() finds nothing.
   */
  private volatile ProductsDao _productsDao;

  /**
   * Backs requestsDao(). The getter's name does not mention deferred jobs, so code that calls
   * requestsDao() is where this DAO is used.
   */
  private volatile DeferredJobDao _deferredJobDao;

  private volatile MissReasonDao _missReasonDao;

  private volatile MissingProductDao _missingProductDao;

  /**
   * Backs brandBlocksDao(). The getter adds an s that the type and this field lack.
   */
  private volatile BrandBlockDao _brandBlockDao;

  private volatile OfflineRecognitionDataDao _offlineRecognitionDataDao;

  private volatile RetailTaskQuestionAnswerResultDao _retailTaskQuestionAnswerResultDao;

  private volatile RetailTaskQuestionAnswerVariantResultDao _retailTaskQuestionAnswerVariantResultDao;

  private volatile RetailTaskQuestionAnswerAnswerResultDao _retailTaskQuestionAnswerAnswerResultDao;

  private volatile RetailTaskIterationsDao _retailTaskIterationsDao;

  private volatile RetailTaskAttachmentDao _retailTaskAttachmentDao;

  private volatile RetailQuestionDao _retailQuestionDao;

  private volatile RetailQuestionsAttachmentDao _retailQuestionsAttachmentDao;

  private volatile RetailQuestionAnswerDao _retailQuestionAnswerDao;

  private volatile RetailTaskActionQuestionResultDao _retailTaskActionQuestionResultDao;

  private volatile RetailSceneGroupDao _retailSceneGroupDao;

  private volatile RetailTaskStoreInfoDao _retailTaskStoreInfoDao;

  private volatile RetailActionsQuestionDao _retailActionsQuestionDao;

  private volatile RetailActionsShelfAuditDao _retailActionsShelfAuditDao;

  private volatile RetailShelfAuditAttachmentDao _retailShelfAuditAttachmentDao;

  private volatile RetailSceneTypeShortDao _retailSceneTypeShortDao;

  private volatile RetailActionsGpsCheckDao _retailActionsGpsCheckDao;

  /**
   * Backs retailGpsCheckAttachmentDao(), which is singular, while the type and this field end in
   * Attachments.
   */
  private volatile RetailGpsCheckAttachmentsDao _retailGpsCheckAttachmentsDao;

  private volatile RetailTargetMetricsDao _retailTargetMetricsDao;

  private volatile SfaTaskResultDao _sfaTaskResultDao;

  private volatile SfaTaskMetricResultDao _sfaTaskMetricResultDao;

  private volatile SfaTaskActionPhotoDao _sfaTaskActionPhotoDao;

  private volatile SfaTaskActionMetricValueDao _sfaTaskActionMetricValueDao;

  private volatile SfaTaskActionQuestionResultDao _sfaTaskActionQuestionResultDao;

  private volatile SfaTaskActionQuestionAnswerResultDao _sfaTaskActionQuestionAnswerResultDao;

  private volatile SfaTaskActionQuestionAnswerVariantResultDao _sfaTaskActionQuestionAnswerVariantResultDao;

  private volatile SfaTaskActionShelfAuditResultDao _sfaTaskActionShelfAuditResultDao;

  private volatile SfaTaskActionGpsCheckResultDao _sfaTaskActionGpsCheckResultDao;

  private volatile SfaVisitDao _sfaVisitDao;

  // what runs on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 17 and the callbacks below. The two strings after it are
    // identity values. On open, RoomOpenHelper compares the value stored in room_master_table with
    // both, accepts a match with either, and otherwise refuses to open with an integrity error.
    // The first string must equal the value createAllTables inserts, so those two places change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs on a brand-new file, and again right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that survived a drop is kept as
      // it is rather than rebuilt. Parent tables may come after their children here, as store does
      // before store_type, city and segment, because SQLite resolves foreign key targets only when
      // rows are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only uuid and created_at are NOT NULL. ON DELETE RESTRICT on the three parent links
        // means a store_type, city or segment row cannot be deleted while any store uses it. ON
        // UPDATE CASCADE rewrites store's link columns when a parent's uuid changes. address
        // carries COLLATE NOCASE, so comparisons and index_store_address ignore ASCII case.
        // match_info is the only BLOB column in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`uuid` TEXT NOT NULL, `store_id` INTEGER, `address` TEXT COLLATE NOCASE, `segment_uuid` TEXT, `city_uuid` TEXT, `store_type_uuid` TEXT, `external_id` TEXT, `retailer_name` TEXT, `created_at` INTEGER NOT NULL, `match_info` BLOB, `score` REAL, `name` TEXT, `raw_assortment_matrices_uuid` TEXT, `lat` REAL, `lng` REAL, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, `distance_acos` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`store_type_uuid`) REFERENCES `store_type`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`city_uuid`) REFERENCES `city`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`segment_uuid`) REFERENCES `segment`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // store_id is nullable, and SQLite treats each NULL as distinct in a unique index. Any
        // number of stores may therefore lack a store_id, while a second store with store_id 5
        // fails with a constraint error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_store_id` ON `store` (`store_id`)");
        // The index takes on the column's NOCASE collation, so an equality lookup on address can
        // use it whatever the case of the search text.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_address` ON `store` (`address`)");
        // Non-unique, so several stores may share one external_id; a lookup by external_id can
        // return more than one row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_external_id` ON `store` (`external_id`)");
        // At most one store may hold a given raw_assortment_matrices_uuid. Rows where it is NULL
        // are exempt, so for example three stores with no value and one with value X are all
        // accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_raw_assortment_matrices_uuid` ON `store` (`raw_assortment_matrices_uuid`)");
        // SQLite checks the RESTRICT rule on store whenever a store_type row is deleted or its
        // uuid changes. Without an index on store_type_uuid that check would scan the whole store
        // table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_store_type_uuid` ON `store` (`store_type_uuid`)");
        // Serves both city rules: on a city delete the RESTRICT check probes this index, and on a
        // city uuid change the CASCADE finds the store rows to rewrite through it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_city_uuid` ON `store` (`city_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_segment_uuid` ON `store` (`segment_uuid`)");
        // A second store table with no foreign keys and no FTS index. visit and sfa_visit
        // reference this table rather than store, so removing a store row never touches visits,
        // while deleting a store_proxy row cascades to them. external_id has an explicit DEFAULT
        // NULL, which the validation map repeats as the text NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_proxy` (`uuid` TEXT NOT NULL, `store_id` INTEGER, `raw_assortment_matrices_uuid` TEXT, `external_id` TEXT DEFAULT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Same nullable-unique rule as store: a store_id may appear at most once in store_proxy,
        // and rows without one do not conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_proxy_store_id` ON `store_proxy` (`store_id`)");
        // External-content FTS4 index over four store columns. content=`store` means the virtual
        // table keeps only the index and reads column values from store by rowid, so the four
        // triggers that follow must keep it in step. unicode61 splits Unicode text into tokens and
        // folds case for matching. store's key is the TEXT uuid, so the link is store's hidden
        // rowid, not uuid.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `store_fts` USING FTS4(`name` TEXT COLLATE NOCASE, `retailer_name` TEXT COLLATE NOCASE, `address` TEXT COLLATE NOCASE, `city_uuid` TEXT, tokenize=unicode61, content=`store`)");
        // With external content, FTS4 needs the old column values to remove an entry, so this runs
        // BEFORE the update while OLD values are still in store. Running it afterwards would leave
        // the old tokens matchable.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_BEFORE_UPDATE BEFORE UPDATE ON `store` BEGIN DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; END");
        // Same rule for deletes: the store row must still exist when its index entry is removed,
        // which is why this fires BEFORE rather than AFTER DELETE.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_BEFORE_DELETE BEFORE DELETE ON `store` BEGIN DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; END");
        // Puts the entry back with the new values under the same docid. Worked example: renaming
        // the store at rowid 7 first deletes docid 7, then inserts docid 7 with the new name, so
        // searching for the old name no longer finds it. The trigger fires on any update, even one
        // that changes only lat.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_AFTER_UPDATE AFTER UPDATE ON `store` BEGIN INSERT INTO `store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); END");
        // New stores become searchable only through this trigger, one entry per inserted row,
        // using the new rowid as docid. Rows added while the triggers were absent, such as during
        // a migration, get no entry.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_AFTER_INSERT AFTER INSERT ON `store` BEGIN INSERT INTO `store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); END");
        // uuid is the key that scene.scene_type_uuid points at, while id is a separate unique
        // integer. is_sos_enabled and is_active are NOT NULL with no default, so every insert must
        // supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene_type` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `short_name` TEXT, `is_sos_enabled` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `scene_group_id` INTEGER, `scene_group_name` TEXT, `image_url` TEXT, `color` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Two scene types cannot share an id. Since id is NOT NULL, the NULL exemption of unique
        // indexes does not apply here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_type_id` ON `scene_type` (`id`)");
        // Every column is NOT NULL and none has a default, so inserts must fill all eight,
        // including both title columns. No secondary index exists; missing_product reaches a
        // reason only through its uuid primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `miss_reason` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `sorter` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_eng` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The primary key is (visit_uuid, product_id), not uuid. One visit can therefore record a
        // given product only once: a second insert for the same pair conflicts even with a fresh
        // uuid. Deleting the visit or the miss reason deletes these rows through ON DELETE
        // CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `missing_product` (`uuid` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `miss_reason_uuid` TEXT NOT NULL, `product_id` TEXT NOT NULL, `comment` TEXT, `is_send` INTEGER NOT NULL, `is_offline` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`visit_uuid`, `product_id`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`miss_reason_uuid`) REFERENCES `miss_reason`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // When a visit is deleted, SQLite finds the missing_product rows to cascade through an
        // index whose first column is visit_uuid.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_missing_product_visit_uuid` ON `missing_product` (`visit_uuid`)");
        // Needed for the miss_reason cascade: deleting a reason removes its missing_product rows,
        // found here instead of by a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_missing_product_miss_reason_uuid` ON `missing_product` (`miss_reason_uuid`)");
        // uuid is the key, but id, TEXT and NOT NULL, is unique through index_product_id. other,
        // is_own and not_use are nullable INTEGER flags, so each can read as null, 0 or 1. width
        // and height are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `external_id` TEXT, `code` TEXT, `product_name` TEXT, `tiny_name` TEXT, `miniature_url` TEXT, `class_id` TEXT, `class_name` TEXT, `brand_id` TEXT, `brand_name` TEXT, `brand_owner_id` TEXT, `brand_owner_name` TEXT, `barcode` TEXT, `other` INTEGER, `size_name` TEXT, `width` REAL, `height` REAL, `art` TEXT, `category_id` TEXT, `category_name` TEXT, `is_own` INTEGER, `not_use` INTEGER, `packing_size` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Inserting a second product with the same id fails; there is no exemption because id is
        // NOT NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_id` ON `product` (`id`)");
        // All five foreign keys use ON DELETE RESTRICT, so a file, scene or visit row cannot be
        // deleted while a photo points at it and photos must go first. is_cropped and
        // is_historical default to 0, and route_number and has_assortment to null, so inserts may
        // omit them. blur, glare, errors and the original dimensions have no default and must be
        // given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `scene_uuid` TEXT NOT NULL, `scene_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `task_id` TEXT, `lat` REAL, `lng` REAL, `raw_photo_realogram_uuid` TEXT, `raw_photo_metadata_uuid` TEXT, `raw_photo_realogram_offline_uuid` TEXT, `raw_photo_metadata_offline_uuid` TEXT, `raw_offline_data_uuid` TEXT, `retakes_made` INTEGER NOT NULL, `is_cropped` INTEGER NOT NULL DEFAULT 0, `state` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER, `route_number` TEXT DEFAULT null, `has_assortment` INTEGER DEFAULT null, `is_historical` INTEGER NOT NULL DEFAULT 0, `blur` REAL NOT NULL, `glare` REAL NOT NULL, `errors` INTEGER NOT NULL, `original_width` INTEGER NOT NULL, `original_height` INTEGER NOT NULL, `original_file_uuid` TEXT, `preview_file_uuid` TEXT, `small_file_uuid` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`preview_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`scene_uuid`) REFERENCES `scene`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // telranex_id is indexed but not unique, so several photos may carry the same value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_telranex_id` ON `photo` (`telranex_id`)");
        // Lets the RESTRICT check run by a visit delete, and per-visit photo queries, use an index
        // instead of scanning every photo.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_visit_uuid` ON `photo` (`visit_uuid`)");
        // Backs the RESTRICT rule toward scene: deleting a scene probes this index to see whether
        // any photo still references it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_scene_uuid` ON `photo` (`scene_uuid`)");
        // The raw_* columns have no foreign key, so SQLite does not check what they point at. Only
        // two of the five raw_* columns get an index, this one and
        // index_photo_raw_photo_metadata_uuid.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_realogram_uuid` ON `photo` (`raw_photo_realogram_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_raw_photo_metadata_uuid` ON `photo` (`raw_photo_metadata_uuid`)");
        // A photo points at up to three file rows, and a file delete must check all three RESTRICT
        // keys. Each column therefore has its own index, this one and the next two.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_original_file_uuid` ON `photo` (`original_file_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_preview_file_uuid` ON `photo` (`preview_file_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_small_file_uuid` ON `photo` (`small_file_uuid`)");
        // These rows go with their visit. photo_telranex_id is unique through
        // index_deleted_photo_photo_telranex_id, so a second row for the same photo_telranex_id
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_photo` (`uuid` TEXT NOT NULL, `photo_telranex_id` TEXT NOT NULL, `scene_telranex_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_deleted_photo_photo_telranex_id` ON `deleted_photo` (`photo_telranex_id`)");
        // Serves the ON DELETE CASCADE from visit: deleting a visit finds its deleted_photo rows
        // here.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_photo_visit_uuid` ON `deleted_photo` (`visit_uuid`)");
        // Non-unique, unlike the photo id index above it, so many deleted photos may share one
        // scene value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_photo_scene_telranex_id` ON `deleted_photo` (`scene_telranex_id`)");
        // signature is NOT NULL and unique, so there is at most one row per signature. file_path
        // and origin_uri may be null. photo and sfa_task_action_photo hold RESTRICT keys to uuid,
        // so a file row cannot be deleted while either still references it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`uuid` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `signature` TEXT NOT NULL, `origin_uri` TEXT, `created_at` INTEGER NOT NULL, `file_path` TEXT, PRIMARY KEY(`uuid`))");
        // A second insert with an existing signature fails with a constraint error; the DAO's
        // conflict strategy decides whether that surfaces or replaces.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_signature` ON `file` (`signature`)");
        // store_uuid points at store_proxy with ON DELETE CASCADE. Deleting a store_proxy row
        // deletes its visits, and that cascades on to missing_product, deleted_photo,
        // visit_counters, deleted_scene, miss_data, task_question_answer and visit_task. photo and
        // scene use RESTRICT toward visit, so the whole delete fails while any affected visit
        // still has a photo or scene. The retail_task_* and sfa_visit_uuid columns carry no
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `external_id` TEXT, `store_uuid` TEXT NOT NULL, `started_at` INTEGER, `completed_at` INTEGER, `resumed_at` INTEGER, `duration` INTEGER, `state` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `before_telranex_id` TEXT, `type` TEXT, `is_created_on_server` INTEGER NOT NULL, `is_widgets_received` INTEGER NOT NULL, `widgets_long_delay` INTEGER NOT NULL DEFAULT 0, `is_historical` INTEGER NOT NULL DEFAULT 0, `retail_task_iteration_uuid` TEXT, `retail_task_id` TEXT, `retail_task_action_id` TEXT, `sfa_visit_uuid` TEXT, `route_number` TEXT DEFAULT null, `raw_widgets_uuid` TEXT, `raw_widgets_offline_uuid` TEXT, `raw_product_groups_uuid` TEXT, `is_finished` INTEGER NOT NULL DEFAULT 0, `finished_at` INTEGER, PRIMARY KEY(`uuid`), FOREIGN KEY(`store_uuid`) REFERENCES `store_proxy`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Used by the cascade from store_proxy and by queries for one store's visits.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_store_uuid` ON `visit` (`store_uuid`)");
        // state is a NOT NULL integer, so every visit appears in this index and filtering by state
        // need not scan the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_state` ON `visit` (`state`)");
        // Non-unique index on a nullable link column; many visits may share a value, and rows
        // without one are still indexed under NULL.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_raw_widgets_uuid` ON `visit` (`raw_widgets_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_raw_product_groups_uuid` ON `visit` (`raw_product_groups_uuid`)");
        // All four counters default to NULL, so a counter that was never written reads as null
        // rather than 0. Nothing here makes visit_uuid unique, so a visit can have more than one
        // counters row, and all of them go when the visit is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_counters` (`uuid` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `all_photos_count` INTEGER DEFAULT NULL, `awaiting_photos_count` INTEGER DEFAULT NULL, `with_assortment_photos_count` INTEGER DEFAULT NULL, `no_report` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_counters_visit_uuid` ON `visit_counters` (`visit_uuid`)");
        // Both keys use ON DELETE RESTRICT, so a visit or scene_type with scenes cannot be
        // deleted. scene_type_uuid is nullable, and SQLite does not check a NULL key, so a scene
        // may exist without a type. is_historical defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `scene_type_uuid` TEXT, `task_id` TEXT, `created_at` INTEGER NOT NULL, `is_historical` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`scene_type_uuid`) REFERENCES `scene_type`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // Probed when a visit is deleted, to enforce RESTRICT from scene.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_scene_visit_uuid` ON `scene` (`visit_uuid`)");
        // Probed when a scene_type row is deleted or its uuid changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_scene_scene_type_uuid` ON `scene` (`scene_type_uuid`)");
        // These rows go with their visit. Unlike deleted_photo, telranex_id has no unique index, so
        // the same scene id can be recorded more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_scene` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Finds the deleted_scene rows to remove when their visit is deleted through ON DELETE
        // CASCADE.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deleted_scene_visit_uuid` ON `deleted_scene` (`visit_uuid`)");
        // Holds TEXT payloads tagged by type. All four columns are NOT NULL. No table declares a
        // foreign key to raw_entity, so deleting a row here is never blocked or cascaded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `raw_entity` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `raw_data` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Non-unique, so many rows may share a type, and lookups by type use this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_raw_entity_type` ON `raw_entity` (`type`)");
        // reason_id is an INTEGER with no foreign key, unlike missing_product, which links to
        // miss_reason by uuid. The only constraint on these rows is the cascade from visit, and
        // assortment is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `miss_data` (`uuid` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `assortment` TEXT NOT NULL, `reason_id` INTEGER NOT NULL, `comment` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Serves that cascade: deleting a visit finds its miss_data rows through this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_miss_data_visit_uuid` ON `miss_data` (`visit_uuid`)");
        // parent_job_uuid points back into deferred_job, so jobs form trees: a NULL parent marks a
        // root. Deleting a job deletes its children, and because SQLite applies the cascade to
        // every row it deletes, their children too. Example: deleting root A, with child B and
        // grandchild C, removes B and then C. failure_counter and is_urgent are NOT NULL with no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deferred_job` (`uuid` TEXT NOT NULL, `parent_job_uuid` TEXT, `status_code` INTEGER NOT NULL, `label` TEXT NOT NULL, `failure_counter` INTEGER NOT NULL, `delay_until` INTEGER, `config` TEXT NOT NULL, `is_urgent` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `entity_category` TEXT, `entity_uuid` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_job_uuid`) REFERENCES `deferred_job`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Both the self-referencing cascade and lookups of a job's children go through this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deferred_job_parent_job_uuid` ON `deferred_job` (`parent_job_uuid`)");
        // status_code is NOT NULL, so every job is indexed by its status.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deferred_job_status_code` ON `deferred_job` (`status_code`)");
        // delay_until is nullable, and NULL sorts before every number in SQLite. An ascending scan
        // of this index therefore meets jobs with no delay before any delayed one.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_deferred_job_delay_until` ON `deferred_job` (`delay_until`)");
        // Unlike city, name here is NOT NULL, so every store type has a searchable name. id is an
        // INTEGER, unique through the next index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_type` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Two store types cannot share an id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_type_id` ON `store_type` (`id`)");
        // A plain index on name. Searches by word go through store_type_fts instead; this index
        // serves equality lookups and ordering.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_store_type_name` ON `store_type` (`name`)");
        // External-content FTS4 index on name only, reading values from store_type by rowid. Like
        // store_fts, it relies on the four triggers that follow to stay current.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `store_type_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`store_type`)");
        // store_type_fts indexes one column, so each sync trigger carries only docid and name.
        // BEFORE UPDATE removes the old entry while the old name can still be read from
        // store_type.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_BEFORE_UPDATE BEFORE UPDATE ON `store_type` BEGIN DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; END");
        // Removes the search entry first. store holds ON DELETE RESTRICT toward store_type, so the
        // delete may still fail afterwards; SQLite then rolls back the whole statement, trigger
        // effects included, and the entry is kept.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_BEFORE_DELETE BEFORE DELETE ON `store_type` BEGIN DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; END");
        // Fires on any UPDATE of store_type, even one that leaves name unchanged, so an update of
        // another column still deletes and reinserts the entry under the same docid.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_AFTER_UPDATE AFTER UPDATE ON `store_type` BEGIN INSERT INTO `store_type_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // New store types become searchable through this trigger. Rows present before the trigger
        // existed, such as rows copied in while a migration had the triggers removed, are not
        // indexed by anything in this class.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_AFTER_INSERT AFTER INSERT ON `store_type` BEGIN INSERT INTO `store_type_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // name is nullable here, unlike store_type.name. A city with no name stays in the table,
        // but FTS4 indexes nothing for a NULL value, so it cannot be found by text search.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Two cities cannot share an id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_city_id` ON `city` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_city_name` ON `city` (`name`)");
        // Same external-content arrangement as store_type_fts, over city.name, with docid tied to
        // city's rowid.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `city_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`city`)");
        // Removes the old entry before a city changes. Because store references city with ON
        // UPDATE CASCADE, changing a city's uuid also rewrites store rows, and store's own sync
        // triggers then fire for each of them.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_BEFORE_UPDATE BEFORE UPDATE ON `city` BEGIN DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; END");
        // Runs before the RESTRICT check from store and store_temp; if that check fails, the
        // statement is rolled back and this removal with it.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_BEFORE_DELETE BEFORE DELETE ON `city` BEGIN DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; END");
        // Re-adds the city's entry after every update, using the new name, which may be NULL, in
        // which case nothing is indexed.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_AFTER_UPDATE AFTER UPDATE ON `city` BEGIN INSERT INTO `city_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // Indexes each new city under its rowid.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_AFTER_INSERT AFTER INSERT ON `city` BEGIN INSERT INTO `city_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // Unlike city and store_type, id is TEXT here, still NOT NULL and unique. Segments have no
        // FTS index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Inserting a second segment with the same id fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_segment_id` ON `segment` (`id`)");
        // name is nullable, so segments without a name are indexed under NULL.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_segment_name` ON `segment` (`name`)");
        // target is unique, so there is one row per target. Recording a newer time for an existing
        // target needs an update or a replacing insert, not a plain insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_time_stamp` (`uuid` TEXT NOT NULL, `target` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Because target is NOT NULL, the NULL exemption does not apply, and every target string
        // occurs at most once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_time_stamp_target` ON `sync_time_stamp` (`target`)");
        // `order` is quoted because ORDER is an SQL keyword, and queries naming it must quote it
        // too. Child tables link to uuid, while task_template_id is a separate unique text id.
        // Four boolean-like flags are NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_template` (`uuid` TEXT NOT NULL, `task_template_id` TEXT NOT NULL, `name` TEXT NOT NULL, `text` TEXT, `is_disabled` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `use_all_visit_photos` INTEGER NOT NULL, `is_photo_required` INTEGER NOT NULL, `order` INTEGER NOT NULL, `total_score_method` TEXT, `visit_image` TEXT, `matrix_type` TEXT, `scene_type_ids` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Two templates cannot share a task_template_id. visit_task stores this id by value
        // without a foreign key, so nothing keeps those references valid.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_task_template_task_template_id` ON `task_template` (`task_template_id`)");
        // Every column is NOT NULL. Attachments hang off task_template.uuid and disappear with
        // their template through ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_attachment` (`uuid` TEXT NOT NULL, `task_template_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `file_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `hash` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Serves that cascade and per-template lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_attachment_task_template_uuid` ON `task_attachment` (`task_template_uuid`)");
        // type is an INTEGER here, while other question tables use TEXT types. answers_in_json is
        // NOT NULL, so a question with no answers must still store some text. The cascade from
        // task_template removes questions with their template.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_question` (`uuid` TEXT NOT NULL, `task_template_uuid` TEXT NOT NULL, `question_index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `required` INTEGER NOT NULL, `answers_in_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_question_task_template_uuid` ON `task_question` (`task_template_uuid`)");
        // score_formula and score_value default to null, so inserts may omit them. plan_value is
        // an INTEGER while fact_value is REAL. is_empty is NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_kpi` (`uuid` TEXT NOT NULL, `task_template_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `metric_type` TEXT NOT NULL, `matrix_type` TEXT, `plan_value` INTEGER, `fact_value` REAL, `score_formula` TEXT DEFAULT null, `score_value` REAL DEFAULT null, `metric_pk` INTEGER, `is_empty` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_kpi_task_template_uuid` ON `task_kpi` (`task_template_uuid`)");
        // id here is plain TEXT, not a foreign key to segment, so deleting a segment leaves these
        // rows in place. They go only when their template is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_store_segment` (`uuid` TEXT NOT NULL, `task_template_uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_template_uuid`) REFERENCES `task_template`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_store_segment_task_template_uuid` ON `task_store_segment` (`task_template_uuid`)");
        // Non-unique index on id, so the same segment id can be attached to many templates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_store_segment_id` ON `task_store_segment` (`id`)");
        // Cascades from visit. task_id is plain text with no foreign key, and encoded_user_input
        // is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_question_answer` (`uuid` TEXT NOT NULL, `task_id` TEXT NOT NULL, `question_index` INTEGER NOT NULL, `visit_uuid` TEXT NOT NULL, `encoded_user_input` TEXT NOT NULL, `is_send` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_question_answer_visit_uuid` ON `task_question_answer` (`visit_uuid`)");
        // question_index alone is indexed, without task_id or visit_uuid, so rows from different
        // visits with the same index share entries.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_question_answer_question_index` ON `task_question_answer` (`question_index`)");
        // Unlike the other children of visit, this key has ON UPDATE NO ACTION. SQLite checks NO
        // ACTION when the statement ends, so changing a visit's uuid while visit_task rows
        // reference it fails, whereas rows in tables with ON UPDATE CASCADE follow the new value.
        // Deleting the visit still cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_task` (`uuid` TEXT NOT NULL, `task_template_id` TEXT NOT NULL, `visit_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`visit_uuid`) REFERENCES `visit`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // task_template_id is matched to task_template by value only; this index serves that
        // lookup.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_task_task_template_id` ON `visit_task` (`task_template_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visit_task_visit_uuid` ON `visit_task` (`visit_uuid`)");
        // startDate and endDate are camelCase TEXT columns, unlike the snake_case names elsewhere,
        // so queries must spell them exactly. number and status are NOT NULL. Nothing references
        // route except its two child tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route` (`uuid` TEXT NOT NULL, `external_id` TEXT, `number` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `comment` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Non-unique, so several routes may carry the same external_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_route_external_id` ON `route` (`external_id`)");
        // Iterations cascade from route. encoded_days is NOT NULL text, while interval is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_iteration` (`uuid` TEXT NOT NULL, `route_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `encoded_days` TEXT NOT NULL, `interval` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`route_uuid`) REFERENCES `route`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_route_iteration_route_uuid` ON `route_iteration` (`route_uuid`)");
        // store_id is an INTEGER with no foreign key to store or store_proxy, so the store it
        // names is not checked. Rows disappear with their route.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_store` (`uuid` TEXT NOT NULL, `route_uuid` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `duration` INTEGER, `time_start` TEXT, `time_end` TEXT, `comment` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`route_uuid`) REFERENCES `route`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_route_store_route_uuid` ON `route_store` (`route_uuid`)");
        // pk is a NOT NULL integer that is unique but is not the primary key; uuid is. plan is
        // REAL and NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metric_plan` (`uuid` TEXT NOT NULL, `metric_id` INTEGER NOT NULL, `plan` REAL NOT NULL, `store_id` INTEGER NOT NULL, `external_store_id` TEXT, `is_active` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Two metric plans cannot share pk.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_plan_pk` ON `metric_plan` (`pk`)");
        // References retail_task, which is created later in this method; that works because SQLite
        // resolves the target only when rows are written. Deleting a retail task removes its
        // question actions, and through them their attachments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_question` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Serves the cascade from retail_task and per-task lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_question_task_uuid` ON `retail_actions_question` (`task_uuid`)");
        // This table is the parent of four others: retail_actions_shelfaudit_attachment,
        // retail_scene_group, retail_scene_type_short and retail_target_metrics. Deleting one
        // retail_task therefore removes rows two levels down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_shelf_audit` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_shelf_audit_task_uuid` ON `retail_actions_shelf_audit` (`task_uuid`)");
        // location_flow, location_attempts and photos_plan are NOT NULL with no default, so every
        // gps check must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_gps_check` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `location_flow` TEXT NOT NULL, `location_attempts` INTEGER NOT NULL, `photos_plan` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_gps_check_task_uuid` ON `retail_actions_gps_check` (`task_uuid`)");
        // id is a nullable INTEGER here, unlike the TEXT ids elsewhere in the retail tables. Rows
        // cascade from retail_actions_question via parent_uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_questions_attachment` (`uuid` TEXT NOT NULL, `id` INTEGER, `parent_uuid` TEXT NOT NULL, `url` TEXT, `name` TEXT, `filename` TEXT, `file_type` TEXT, `size` INTEGER, `hash` TEXT, `is_disabled` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_question`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_questions_attachment_parent_uuid` ON `retail_actions_questions_attachment` (`parent_uuid`)");
        // Same column layout as the question attachments, but parent_uuid points at
        // retail_actions_shelf_audit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_shelfaudit_attachment` (`uuid` TEXT NOT NULL, `id` INTEGER, `parent_uuid` TEXT NOT NULL, `url` TEXT, `name` TEXT, `filename` TEXT, `file_type` TEXT, `size` INTEGER, `hash` TEXT, `is_disabled` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_shelfaudit_attachment_parent_uuid` ON `retail_actions_shelfaudit_attachment` (`parent_uuid`)");
        // Same layout again, with parent_uuid pointing at retail_actions_gps_check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_actions_gpscheck_attachment` (`uuid` TEXT NOT NULL, `id` INTEGER, `parent_uuid` TEXT NOT NULL, `url` TEXT, `name` TEXT, `filename` TEXT, `file_type` TEXT, `size` INTEGER, `hash` TEXT, `is_disabled` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_gps_check`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_actions_gpscheck_attachment_parent_uuid` ON `retail_actions_gpscheck_attachment` (`parent_uuid`)");
        // No foreign key: action_question_uuid is indexed but not constrained. SQLite therefore
        // does not remove these rows when the retail_actions_question they name is deleted, though
        // their answers in retail_question_answer do follow them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_question` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `action_question_id` TEXT NOT NULL, `action_question_uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_question_action_question_uuid` ON `retail_question` (`action_question_uuid`)");
        // Answers cascade from retail_question through parent_uuid. text is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_question_answer` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_question`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_question_answer_parent_uuid` ON `retail_question_answer` (`parent_uuid`)");
        // id is an INTEGER NOT NULL here, while retail_scene_type_short.id is TEXT. Rows cascade
        // from the shelf audit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_scene_group` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_scene_group_parent_uuid` ON `retail_scene_group` (`parent_uuid`)");
        // Cascades from retail_actions_shelf_audit. id and name are NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_scene_type_short` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_scene_type_short_parent_uuid` ON `retail_scene_type_short` (`parent_uuid`)");
        // level and plan are nullable, so a target metric may have no plan value. type and name
        // are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_target_metrics` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `level` TEXT, `plan` REAL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`parent_uuid`) REFERENCES `retail_actions_shelf_audit`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_target_metrics_parent_uuid` ON `retail_target_metrics` (`parent_uuid`)");
        // uuid is the key. pk, store_id and iterations_count are NOT NULL integers without
        // constraints beyond that, and max_iterations may be null. store_id has no foreign key, so
        // it is not checked against any store table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_task` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `pk` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `active_period_start` INTEGER, `active_period_end` INTEGER, `max_iterations` INTEGER, `iterations_count` INTEGER NOT NULL, `assigned_user_id` INTEGER, `assigned_user_name` TEXT, `store_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // uuid is already the primary key, which SQLite enforces with its own automatic index.
        // This named index is also listed in the validation map, so removing it in one place only
        // makes validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_retail_task_uuid` ON `retail_task` (`uuid`)");
        // External-content FTS4 index over name only, linked to retail_task by rowid and kept
        // current by the four triggers below.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `retail_task_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`retail_task`)");
        // Removes the task's old search entry before the row changes, while OLD.name is still
        // readable.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_BEFORE_UPDATE BEFORE UPDATE ON `retail_task` BEGIN DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; END");
        // Runs before the delete. Child rows in the retail action tables, store info and
        // attachments are then removed by their ON DELETE CASCADE keys.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_BEFORE_DELETE BEFORE DELETE ON `retail_task` BEGIN DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; END");
        // Fires for any column change, so bumping updated_at also deletes and reinserts the search
        // entry.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_AFTER_UPDATE AFTER UPDATE ON `retail_task` BEGIN INSERT INTO `retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // Indexes each inserted task. Tasks copied in while a migration had the triggers removed
        // are not indexed by this class.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_AFTER_INSERT AFTER INSERT ON `retail_task` BEGIN INSERT INTO `retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // id is an INTEGER NOT NULL, and name and address are NOT NULL. Rows cascade from
        // retail_task through task_uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_task_store_info` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `external_id` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_task_store_info_task_uuid` ON `retail_task_store_info` (`task_uuid`)");
        // No foreign key to retail_task, so iterations stay when their task is deleted. is_sent is
        // NOT NULL with no default, while status and both times may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_task_iteration` (`uuid` TEXT NOT NULL, `number` INTEGER NOT NULL, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `status` TEXT, `created_at` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `comment` TEXT, PRIMARY KEY(`uuid`))");
        // A non-unique index on the primary key column; it is listed in validation, so it must
        // stay in step with the validation map.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_task_iteration_uuid` ON `retail_task_iteration` (`uuid`)");
        // Same attachment layout as the action attachments, but linked to retail_task with cascade
        // through task_uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_task_attachment` (`uuid` TEXT NOT NULL, `id` INTEGER, `task_id` TEXT NOT NULL, `task_uuid` TEXT NOT NULL, `url` TEXT, `name` TEXT, `filename` TEXT, `file_type` TEXT, `size` INTEGER, `hash` TEXT, `is_disabled` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`task_uuid`) REFERENCES `retail_task`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_task_attachment_task_uuid` ON `retail_task_attachment` (`task_uuid`)");
        // Both started_at and finished_at are NOT NULL, so a row is written only with both times.
        // iteration_uuid has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_action_question_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `iteration_uuid` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_action_question_result_uuid` ON `retail_action_question_result` (`uuid`)");
        // One of three result tables with the same shape and no foreign keys. answer_result_uuid
        // and iteration_uuid link rows by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_question_answer_answer_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `answer_result_uuid` TEXT NOT NULL, `iteration_uuid` TEXT NOT NULL, `action_id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_question_answer_answer_result_uuid` ON `retail_question_answer_answer_result` (`uuid`)");
        // action_result_uuid takes the place of answer_result_uuid; otherwise the same shape as
        // the table above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_question_answer_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `action_result_uuid` TEXT NOT NULL, `iteration_uuid` TEXT NOT NULL, `action_id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_question_answer_result_uuid` ON `retail_question_answer_result` (`uuid`)");
        // Same shape as retail_question_answer_answer_result. Deletes here never cascade anywhere,
        // and deletes elsewhere never reach here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retail_question_answer_variant_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `answer_result_uuid` TEXT NOT NULL, `iteration_uuid` TEXT NOT NULL, `action_id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_retail_question_answer_variant_result_uuid` ON `retail_question_answer_variant_result` (`uuid`)");
        // Only id and created_at are required; every descriptive field, store_id included, may be
        // null. The dates are TEXT, so their ordering is that of the text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `matrices` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `external_id` TEXT, `name` TEXT, `entry_date` TEXT, `dt_start` TEXT, `dt_end` TEXT, `timezone` TEXT, `name_en` TEXT, `type_code` TEXT, `type_name` TEXT, `type_name_en` TEXT, `store_id` INTEGER, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Unique index on the primary key column, checked by validation like the one on
        // retail_task.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_matrices_uuid` ON `matrices` (`uuid`)");
        // Assortment rows cascade from matrices through matrix_uuid. facing and shelf_num are
        // nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `matrices_assortment` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `matrix_uuid` TEXT NOT NULL, `name` TEXT, `external_id` TEXT, `facing` INTEGER, `shelf_num` INTEGER, `assortment_group_name` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`matrix_uuid`) REFERENCES `matrices`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_matrices_assortment_matrix_uuid` ON `matrices_assortment` (`matrix_uuid`)");
        // pk is a NOT NULL integer made unique by the next index; is_disabled is NOT NULL here but
        // nullable in brand_block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`uuid` TEXT NOT NULL, `pk` INTEGER NOT NULL, `name` TEXT, `external_id` TEXT, `type` TEXT, `matrix_type` TEXT, `is_disabled` INTEGER NOT NULL, `raw_params` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metrics_pk` ON `metrics` (`pk`)");
        // products is NOT NULL TEXT, and pk is a required integer. Unlike metrics, pk here carries
        // no unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_block` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `external_id` TEXT, `is_disabled` INTEGER, `pk` INTEGER NOT NULL, `products` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Another unique index on the primary key column, listed in validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_brand_block_uuid` ON `brand_block` (`uuid`)");
        // Rows cascade when their photo is deleted, but ON UPDATE NO ACTION means a photo's uuid
        // cannot change while rows here reference it. photo_uuid has no index, so each photo
        // delete scans this table to find matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_recognition_data` (`uuid` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `offline_recognition_data` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`photo_uuid`) REFERENCES `photo`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No foreign keys and no secondary index. Every column is NOT NULL, version included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_data_sets` (`uuid` TEXT NOT NULL, `category` TEXT NOT NULL, `data_set_type` TEXT NOT NULL, `file_path` TEXT NOT NULL, `source_url` TEXT NOT NULL, `hash` TEXT NOT NULL, `version` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The same columns as store, minus match_info, score and raw_assortment_matrices_uuid,
        // with no FTS index. Its keys use NO ACTION: a referenced city, type or segment cannot be
        // deleted, and a change to its uuid fails instead of being copied here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_temp` (`uuid` TEXT NOT NULL, `store_id` INTEGER, `address` TEXT COLLATE NOCASE, `segment_uuid` TEXT, `city_uuid` TEXT, `store_type_uuid` TEXT, `external_id` TEXT, `retailer_name` TEXT, `created_at` INTEGER NOT NULL, `name` TEXT, `lat` REAL, `lng` REAL, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, `distance_acos` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`store_type_uuid`) REFERENCES `store_type`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`city_uuid`) REFERENCES `city`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`segment_uuid`) REFERENCES `segment`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same nullable-unique rule on store_id as in store and store_proxy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_temp_store_id` ON `store_temp` (`store_id`)");
        // No foreign key to sfa_visit, so deleting an sfa visit leaves these rows. start_time and
        // created_at are the only required times; status, state and success_factor may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_task_result` (`uuid` TEXT NOT NULL, `sfa_visit_uuid` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `iteration_uuid` TEXT, `start_time` INTEGER NOT NULL, `resume_time` INTEGER, `finish_time` INTEGER, `duration` INTEGER, `created_at` INTEGER NOT NULL, `status` TEXT, `state` INTEGER, `comment` TEXT, `success_factor` INTEGER, PRIMARY KEY(`uuid`))");
        // At most one result per (sfa_visit_uuid, sfa_task_id) pair: visit V and task T can have
        // one row, while V with T2, or V2 with T, are separate rows. Both columns are NOT NULL, so
        // the NULL exemption never applies.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sfa_task_result_sfa_visit_uuid_sfa_task_id` ON `sfa_task_result` (`sfa_visit_uuid`, `sfa_task_id`)");
        // No foreign keys. text and type are NOT NULL, and answer_result_uuid links to a parent
        // result by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_question_answer_variant_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `answer_result_uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_question_answer_variant_result_uuid` ON `sfa_question_answer_variant_result` (`uuid`)");
        // Same shape as the variant results, except the link column is question_result_uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_question_answer_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `question_result_uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_question_answer_result_uuid` ON `sfa_question_answer_result` (`uuid`)");
        // plan and actual are NOT NULL REAL values, so an unmeasured metric cannot be stored with
        // a missing actual.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_metric_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `shelf_audit_result_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `plan` REAL NOT NULL, `actual` REAL NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_metric_result_uuid` ON `sfa_metric_result` (`uuid`)");
        // finished_at and status may be null while started_at is required, so an unfinished audit
        // can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_action_shelfaudit_result` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `visit_id` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `result_uuid` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER, `created_at` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_action_shelfaudit_result_uuid` ON `sfa_action_shelfaudit_result` (`uuid`)");
        // lat, lng and is_location_correct may be null; spent_location_attempts is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_action_gpscheck_result` (`uuid` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `result_uuid` TEXT NOT NULL, `lat` REAL, `lng` REAL, `spent_location_attempts` INTEGER NOT NULL, `is_location_correct` INTEGER, `address` TEXT, `comment` TEXT, `created_at` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_action_gpscheck_result_uuid` ON `sfa_action_gpscheck_result` (`uuid`)");
        // finished_at is NOT NULL here, unlike the shelf audit and gps check results, so question
        // results are written once finished.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_action_question_result` (`uuid` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `result_uuid` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `finished_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_action_question_result_uuid` ON `sfa_action_question_result` (`uuid`)");
        // sfa_visit_uuid and metric_level are nullable; plan and value are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_action_metric_value` (`uuid` TEXT NOT NULL, `sfa_visit_uuid` TEXT, `sfa_task_id` TEXT NOT NULL, `action_id` TEXT NOT NULL, `metric_id` TEXT NOT NULL, `metric_level` TEXT, `matrix_type` TEXT, `matrix_type_name` TEXT, `plan` REAL, `value` REAL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Unique over five columns, two of them nullable. SQLite treats NULLs as distinct here, so
        // two rows with the same task, action and metric but metric_level NULL do not conflict,
        // while two rows that agree on all five non-null values do.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sfa_action_metric_value_sfa_visit_uuid_sfa_task_id_action_id_metric_id_metric_level` ON `sfa_action_metric_value` (`sfa_visit_uuid`, `sfa_task_id`, `action_id`, `metric_id`, `metric_level`)");
        // ON DELETE RESTRICT on all four keys: a file or sfa_visit row cannot be deleted while an
        // action photo points at it. state is a required integer and updated_at may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_task_action_photo` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `sfa_visit_uuid` TEXT NOT NULL, `sfa_task_id` TEXT NOT NULL, `sfa_task_action_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `updated_at` INTEGER, `created_at` INTEGER NOT NULL, `original_file_uuid` TEXT, `preview_file_uuid` TEXT, `small_file_uuid` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`original_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`preview_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`small_file_uuid`) REFERENCES `file`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT , FOREIGN KEY(`sfa_visit_uuid`) REFERENCES `sfa_visit`(`uuid`) ON UPDATE CASCADE ON DELETE RESTRICT )");
        // Non-unique, so several action photos may share that id value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_telranex_id` ON `sfa_task_action_photo` (`telranex_id`)");
        // Probed when an sfa_visit is deleted, including through the cascade from store_proxy,
        // which fails if any photo still refers to it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_sfa_visit_uuid` ON `sfa_task_action_photo` (`sfa_visit_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_original_file_uuid` ON `sfa_task_action_photo` (`original_file_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_preview_file_uuid` ON `sfa_task_action_photo` (`preview_file_uuid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_task_action_photo_small_file_uuid` ON `sfa_task_action_photo` (`small_file_uuid`)");
        // Cascades from store_proxy like visit. Since sfa_task_action_photo holds RESTRICT toward
        // sfa_visit, deleting a store_proxy row fails while any of its sfa visits has photos.
        // route_number defaults to null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sfa_visit` (`uuid` TEXT NOT NULL, `telranex_id` TEXT NOT NULL, `external_id` TEXT, `store_uuid` TEXT NOT NULL, `started_at` INTEGER, `completed_at` INTEGER, `resumed_at` INTEGER, `duration` INTEGER, `state` INTEGER NOT NULL, `route_number` TEXT DEFAULT null, `created_at` INTEGER NOT NULL, `is_created_on_server` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`store_uuid`) REFERENCES `store_proxy`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_visit_store_uuid` ON `sfa_visit` (`store_uuid`)");
        // state is a required integer, so every sfa visit is in this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sfa_visit_state` ON `sfa_visit` (`state`)");
        // Room's own table, keeping the schema identity value in a single row. It is not an
        // entity, so it is neither validated nor dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed slot RoomOpenHelper reads back on open. INSERT OR REPLACE overwrites
        // the row when this runs again after a destructive migration instead of failing on the
        // primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8ef34814d187041df5d3e873313e3ad')");
      }

      // Called for a destructive migration, immediately before createAllTables. Dropping a table
      // in SQLite also drops its triggers, so the sixteen FTS sync triggers go with store,
      // store_type, city and retail_task. room_master_table is kept, and createAllTables
      // overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order follows the CREATE order, not parent-before-child; each table goes with
        // everything in it.
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `store_proxy`");
        // The FTS table is dropped separately because dropping store, its content table, does not
        // remove it.
        _db.execSQL("DROP TABLE IF EXISTS `store_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `scene_type`");
        _db.execSQL("DROP TABLE IF EXISTS `miss_reason`");
        _db.execSQL("DROP TABLE IF EXISTS `missing_product`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `photo`");
        _db.execSQL("DROP TABLE IF EXISTS `deleted_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `file`");
        _db.execSQL("DROP TABLE IF EXISTS `visit`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_counters`");
        _db.execSQL("DROP TABLE IF EXISTS `scene`");
        _db.execSQL("DROP TABLE IF EXISTS `deleted_scene`");
        _db.execSQL("DROP TABLE IF EXISTS `raw_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `miss_data`");
        _db.execSQL("DROP TABLE IF EXISTS `deferred_job`");
        _db.execSQL("DROP TABLE IF EXISTS `store_type`");
        _db.execSQL("DROP TABLE IF EXISTS `store_type_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `city_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `segment`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_time_stamp`");
        _db.execSQL("DROP TABLE IF EXISTS `task_template`");
        _db.execSQL("DROP TABLE IF EXISTS `task_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `task_question`");
        _db.execSQL("DROP TABLE IF EXISTS `task_kpi`");
        _db.execSQL("DROP TABLE IF EXISTS `task_store_segment`");
        _db.execSQL("DROP TABLE IF EXISTS `task_question_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_task`");
        _db.execSQL("DROP TABLE IF EXISTS `route`");
        _db.execSQL("DROP TABLE IF EXISTS `route_iteration`");
        _db.execSQL("DROP TABLE IF EXISTS `route_store`");
        _db.execSQL("DROP TABLE IF EXISTS `metric_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_question`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_shelf_audit`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_gps_check`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_questions_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_shelfaudit_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_actions_gpscheck_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_question`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_question_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_scene_group`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_scene_type_short`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_target_metrics`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_task`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_task_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_task_store_info`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_task_iteration`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_task_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_action_question_result`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_question_answer_answer_result`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_question_answer_result`");
        _db.execSQL("DROP TABLE IF EXISTS `retail_question_answer_variant_result`");
        _db.execSQL("DROP TABLE IF EXISTS `matrices`");
        _db.execSQL("DROP TABLE IF EXISTS `matrices_assortment`");
        _db.execSQL("DROP TABLE IF EXISTS `metrics`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_block`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_recognition_data`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_data_sets`");
        _db.execSQL("DROP TABLE IF EXISTS `store_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_task_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_question_answer_variant_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_question_answer_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_metric_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_action_shelfaudit_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_action_gpscheck_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_action_question_result`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_action_metric_value`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_task_action_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `sfa_visit`");
        // Registered callbacks hear onDestructiveMigration after every table is gone and before
        // createAllTables rebuilds them, so a callback running here finds none of the entity
        // tables.
        if (mCallbacks != null) {
          // The size is read once before the loop, so each callback present at the start is called
          // once, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once for a new file, after createAllTables has built the schema. It only forwards
      // to the registered callbacks, so data a callback inserts lands in the complete schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were added to the builder; then nothing runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade step. The order matters: the connection is
      // recorded, foreign keys are enabled, the tracker is initialised, and user callbacks run
      // last and see all of that in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the live connection on the database object before anything else here uses it.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement per connection and leaves it off by default, so it
        // is switched on at every open. Without it, none of the CASCADE, RESTRICT or NO ACTION
        // rules in createAllTables would take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, after foreign keys are on, so
        // observers of the tables listed in createInvalidationTracker hear about later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration. dropFtsSyncTriggers removes the triggers whose names start with
      // room_fts_content_sync_, so migrations can rebuild or copy store, store_type, city and
      // retail_task without those triggers writing into FTS tables that may be changing shape.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after the migrations and after onValidateSchema succeeds, and recreates all sixteen
      // triggers with the text createAllTables uses. Validation does not compare triggers, so an
      // edit to a trigger in one method but not the other goes unnoticed. Nothing here rebuilds
      // FTS contents for rows changed while the triggers were absent.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // store's four triggers come first, with the same text as in createAllTables. IF NOT
        // EXISTS lets this run even if a migration already created the trigger.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_BEFORE_UPDATE BEFORE UPDATE ON `store` BEGIN DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_BEFORE_DELETE BEFORE DELETE ON `store` BEGIN DELETE FROM `store_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_AFTER_UPDATE AFTER UPDATE ON `store` BEGIN INSERT INTO `store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_fts_AFTER_INSERT AFTER INSERT ON `store` BEGIN INSERT INTO `store_fts`(`docid`, `name`, `retailer_name`, `address`, `city_uuid`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`retailer_name`, NEW.`address`, NEW.`city_uuid`); END");
        // store_type's group. These carry only docid and name, matching the single-column
        // store_type_fts.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_BEFORE_UPDATE BEFORE UPDATE ON `store_type` BEGIN DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_BEFORE_DELETE BEFORE DELETE ON `store_type` BEGIN DELETE FROM `store_type_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_AFTER_UPDATE AFTER UPDATE ON `store_type` BEGIN INSERT INTO `store_type_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_store_type_fts_AFTER_INSERT AFTER INSERT ON `store_type` BEGIN INSERT INTO `store_type_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // city's group, the same shape as store_type's, writing into city_fts.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_BEFORE_UPDATE BEFORE UPDATE ON `city` BEGIN DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_BEFORE_DELETE BEFORE DELETE ON `city` BEGIN DELETE FROM `city_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_AFTER_UPDATE AFTER UPDATE ON `city` BEGIN INSERT INTO `city_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_city_fts_AFTER_INSERT AFTER INSERT ON `city` BEGIN INSERT INTO `city_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // retail_task's group, the last four of sixteen; after this step every external-content
        // FTS table again has its delete and insert triggers.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_BEFORE_UPDATE BEFORE UPDATE ON `retail_task` BEGIN DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_BEFORE_DELETE BEFORE DELETE ON `retail_task` BEGIN DELETE FROM `retail_task_fts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_AFTER_UPDATE AFTER UPDATE ON `retail_task` BEGIN INSERT INTO `retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_retail_task_fts_AFTER_INSERT AFTER INSERT ON `retail_task` BEGIN INSERT INTO `retail_task_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
      }

      // Compares each expected table description with what TableInfo.read finds in the file and
      // stops at the first difference. It returns a result whose message names the table, the
      // entity class and both descriptions. RoomOpenHelper calls it after migrations and turns a
      // false result into an exception, so a migration that misses a column, index, default or
      // foreign key fails at open time.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 20 matches store's twenty columns. It only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(20);
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when the column is not part of it), default value, and the source marker. uuid is 1: the
        // only key column.
        _columnsStore.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("segment_uuid", new TableInfo.Column("segment_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city_uuid", new TableInfo.Column("city_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_type_uuid", new TableInfo.Column("store_type_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("retailer_name", new TableInfo.Column("retailer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created_at is NOT NULL here as in every table; a false flag would fail against the live
        // NOT NULL column.
        _columnsStore.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("match_info", new TableInfo.Column("match_info", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("raw_assortment_matrices_uuid", new TableInfo.Column("raw_assortment_matrices_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("distance_acos", new TableInfo.Column("distance_acos", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey takes the parent table, then the ON DELETE rule, then the ON UPDATE rule,
        // then the child and parent columns. Here RESTRICT is the delete rule and CASCADE the
        // update rule, matching ON UPDATE CASCADE ON DELETE RESTRICT in the CREATE statement;
        // swapping the two strings would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysStore.add(new TableInfo.ForeignKey("store_type", "RESTRICT", "CASCADE", Arrays.asList("store_type_uuid"), Arrays.asList("uuid")));
        _foreignKeysStore.add(new TableInfo.ForeignKey("city", "RESTRICT", "CASCADE", Arrays.asList("city_uuid"), Arrays.asList("uuid")));
        _foreignKeysStore.add(new TableInfo.ForeignKey("segment", "RESTRICT", "CASCADE", Arrays.asList("segment_uuid"), Arrays.asList("uuid")));
        // Each Index lists name, unique flag, columns and sort orders. The flags must agree with
        // the CREATE statements: store_id and raw_assortment_matrices_uuid are true, the other
        // five false.
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(7);
        _indicesStore.add(new TableInfo.Index("index_store_store_id", true, Arrays.asList("store_id"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_external_id", false, Arrays.asList("external_id"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_raw_assortment_matrices_uuid", true, Arrays.asList("raw_assortment_matrices_uuid"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_store_type_uuid", false, Arrays.asList("store_type_uuid"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_city_uuid", false, Arrays.asList("city_uuid"), Arrays.asList("ASC")));
        _indicesStore.add(new TableInfo.Index("index_store_segment_uuid", false, Arrays.asList("segment_uuid"), Arrays.asList("ASC")));
        // Gathers the columns, keys and indices into one description for a single equals check.
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "store");
        // On any difference the method returns at once, so later tables are not checked and only
        // the first mismatch is reported.
        if (!_infoStore.equals(_existingStore)) {
          // The text between the table name and Expected names the entity class, pointing to where
          // the Java side of the table is declared.
          return new RoomOpenHelper.ValidationResult(false, "store(com.telranex.lib3.db.room.domain.store.model.RoomStore).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // Five columns and no foreign keys, matching store_proxy's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStoreProxy = new HashMap<String, TableInfo.Column>(5);
        _columnsStoreProxy.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProxy.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProxy.put("raw_assortment_matrices_uuid", new TableInfo.Column("raw_assortment_matrices_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the text NULL, as written in the CREATE statement's DEFAULT
        // NULL.
        _columnsStoreProxy.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreProxy.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreProxy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreProxy = new HashSet<TableInfo.Index>(1);
        // Unique index on store_id; a plain index here would not match the live UNIQUE index.
        _indicesStoreProxy.add(new TableInfo.Index("index_store_proxy_store_id", true, Arrays.asList("store_id"), Arrays.asList("ASC")));
        final TableInfo _infoStoreProxy = new TableInfo("store_proxy", _columnsStoreProxy, _foreignKeysStoreProxy, _indicesStoreProxy);
        final TableInfo _existingStoreProxy = TableInfo.read(_db, "store_proxy");
        if (!_infoStoreProxy.equals(_existingStoreProxy)) {
          return new RoomOpenHelper.ValidationResult(false, "store_proxy(com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy).\n"
                  + " Expected:\n" + _infoStoreProxy + "\n"
                  + " Found:\n" + _existingStoreProxy);
        }
        // FTS tables are checked by column names and by the module options in the CREATE text,
        // such as tokenize and content, rather than through TableInfo.
        final HashSet<String> _columnsStoreFts = new HashSet<String>(4);
        _columnsStoreFts.add("name");
        _columnsStoreFts.add("retailer_name");
        _columnsStoreFts.add("address");
        _columnsStoreFts.add("city_uuid");
        // The CREATE string here must match the one in createAllTables; a change to the tokenizer
        // or content table in only one place fails this check.
        final FtsTableInfo _infoStoreFts = new FtsTableInfo("store_fts", _columnsStoreFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `store_fts` USING FTS4(`name` TEXT COLLATE NOCASE, `retailer_name` TEXT COLLATE NOCASE, `address` TEXT COLLATE NOCASE, `city_uuid` TEXT, tokenize=unicode61, content=`store`)");
        // Reads the virtual table's columns and the options of its stored CREATE statement.
        final FtsTableInfo _existingStoreFts = FtsTableInfo.read(_db, "store_fts");
        if (!_infoStoreFts.equals(_existingStoreFts)) {
          return new RoomOpenHelper.ValidationResult(false, "store_fts(com.telranex.lib3.db.room.domain.store.model.RoomStoreFts).\n"
                  + " Expected:\n" + _infoStoreFts + "\n"
                  + " Found:\n" + _existingStoreFts);
        }
        // Eleven columns; is_sos_enabled and is_active are checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSceneType = new HashMap<String, TableInfo.Column>(11);
        _columnsSceneType.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("is_sos_enabled", new TableInfo.Column("is_sos_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("scene_group_id", new TableInfo.Column("scene_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("scene_group_name", new TableInfo.Column("scene_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneType.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneType = new HashSet<TableInfo.Index>(1);
        // index_scene_type_id must be unique, as created.
        _indicesSceneType.add(new TableInfo.Index("index_scene_type_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSceneType = new TableInfo("scene_type", _columnsSceneType, _foreignKeysSceneType, _indicesSceneType);
        final TableInfo _existingSceneType = TableInfo.read(_db, "scene_type");
        if (!_infoSceneType.equals(_existingSceneType)) {
          return new RoomOpenHelper.ValidationResult(false, "scene_type(com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType).\n"
                  + " Expected:\n" + _infoSceneType + "\n"
                  + " Found:\n" + _existingSceneType);
        }
        // miss_reason has no foreign keys and no secondary indices, so both sets below are empty
        // and the check covers the columns alone.
        final HashMap<String, TableInfo.Column> _columnsMissReason = new HashMap<String, TableInfo.Column>(8);
        _columnsMissReason.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("sorter", new TableInfo.Column("sorter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("title_eng", new TableInfo.Column("title_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissReason.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissReason = new TableInfo("miss_reason", _columnsMissReason, _foreignKeysMissReason, _indicesMissReason);
        final TableInfo _existingMissReason = TableInfo.read(_db, "miss_reason");
        if (!_infoMissReason.equals(_existingMissReason)) {
          return new RoomOpenHelper.ValidationResult(false, "miss_reason(com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason).\n"
                  + " Expected:\n" + _infoMissReason + "\n"
                  + " Found:\n" + _existingMissReason);
        }
        // Worked example of key positions: visit_uuid is 1 and product_id is 2, matching PRIMARY
        // KEY(`visit_uuid`, `product_id`), while uuid is 0 although NOT NULL. Reordering the key
        // in the CREATE statement without changing these numbers fails validation.
        final HashMap<String, TableInfo.Column> _columnsMissingProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsMissingProduct.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("miss_reason_uuid", new TableInfo.Column("miss_reason_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissingProduct.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissingProduct = new HashSet<TableInfo.ForeignKey>(2);
        // Both keys cascade on delete and on update, so the rule strings are CASCADE twice.
        _foreignKeysMissingProduct.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        _foreignKeysMissingProduct.add(new TableInfo.ForeignKey("miss_reason", "CASCADE", "CASCADE", Arrays.asList("miss_reason_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMissingProduct = new HashSet<TableInfo.Index>(2);
        _indicesMissingProduct.add(new TableInfo.Index("index_missing_product_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        _indicesMissingProduct.add(new TableInfo.Index("index_missing_product_miss_reason_uuid", false, Arrays.asList("miss_reason_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoMissingProduct = new TableInfo("missing_product", _columnsMissingProduct, _foreignKeysMissingProduct, _indicesMissingProduct);
        final TableInfo _existingMissingProduct = TableInfo.read(_db, "missing_product");
        if (!_infoMissingProduct.equals(_existingMissingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "missing_product(com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProduct).\n"
                  + " Expected:\n" + _infoMissingProduct + "\n"
                  + " Found:\n" + _existingMissingProduct);
        }
        // Capacity 25 for product's twenty-five columns; only uuid, id and created_at are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(25);
        _columnsProduct.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tiny_name", new TableInfo.Column("tiny_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("miniature_url", new TableInfo.Column("miniature_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand_owner_id", new TableInfo.Column("brand_owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand_owner_name", new TableInfo.Column("brand_owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("other", new TableInfo.Column("other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("size_name", new TableInfo.Column("size_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("art", new TableInfo.Column("art", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_own", new TableInfo.Column("is_own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("not_use", new TableInfo.Column("not_use", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("packing_size", new TableInfo.Column("packing_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(1);
        // Unique index on id, as in CREATE UNIQUE INDEX index_product_id.
        _indicesProduct.add(new TableInfo.Index("index_product_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.telranex.lib3.db.room.domain.product.model.RoomProduct).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // photo has twenty-nine columns, the widest table in the schema.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(29);
        _columnsPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("scene_uuid", new TableInfo.Column("scene_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("scene_id", new TableInfo.Column("scene_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("raw_photo_realogram_uuid", new TableInfo.Column("raw_photo_realogram_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("raw_photo_metadata_uuid", new TableInfo.Column("raw_photo_metadata_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("raw_photo_realogram_offline_uuid", new TableInfo.Column("raw_photo_realogram_offline_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("raw_photo_metadata_offline_uuid", new TableInfo.Column("raw_photo_metadata_offline_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("raw_offline_data_uuid", new TableInfo.Column("raw_offline_data_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("retakes_made", new TableInfo.Column("retakes_made", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are given as written in the DDL: the text 0 for is_cropped and is_historical,
        // and the text null for route_number and has_assortment.
        _columnsPhoto.put("is_cropped", new TableInfo.Column("is_cropped", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("route_number", new TableInfo.Column("route_number", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("has_assortment", new TableInfo.Column("has_assortment", "INTEGER", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("is_historical", new TableInfo.Column("is_historical", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("blur", new TableInfo.Column("blur", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("glare", new TableInfo.Column("glare", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("errors", new TableInfo.Column("errors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("original_width", new TableInfo.Column("original_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("original_height", new TableInfo.Column("original_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("original_file_uuid", new TableInfo.Column("original_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("preview_file_uuid", new TableInfo.Column("preview_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("small_file_uuid", new TableInfo.Column("small_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Five ForeignKey entries, three of them to file. They stay separate entries because each
        // has a different child column.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(5);
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("original_file_uuid"), Arrays.asList("uuid")));
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("preview_file_uuid"), Arrays.asList("uuid")));
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("small_file_uuid"), Arrays.asList("uuid")));
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("scene", "RESTRICT", "CASCADE", Arrays.asList("scene_uuid"), Arrays.asList("uuid")));
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("visit", "RESTRICT", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        // Eight non-unique indices; none of photo's indices is unique.
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(8);
        _indicesPhoto.add(new TableInfo.Index("index_photo_telranex_id", false, Arrays.asList("telranex_id"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_scene_uuid", false, Arrays.asList("scene_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_raw_photo_realogram_uuid", false, Arrays.asList("raw_photo_realogram_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_raw_photo_metadata_uuid", false, Arrays.asList("raw_photo_metadata_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_original_file_uuid", false, Arrays.asList("original_file_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_preview_file_uuid", false, Arrays.asList("preview_file_uuid"), Arrays.asList("ASC")));
        _indicesPhoto.add(new TableInfo.Index("index_photo_small_file_uuid", false, Arrays.asList("small_file_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "photo(com.telranex.lib3.db.room.domain.photo.model.RoomPhoto).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // deleted_photo's five columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDeletedPhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsDeletedPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedPhoto.put("photo_telranex_id", new TableInfo.Column("photo_telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedPhoto.put("scene_telranex_id", new TableInfo.Column("scene_telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedPhoto.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedPhoto.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDeletedPhoto.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesDeletedPhoto = new HashSet<TableInfo.Index>(3);
        // The only unique index on deleted_photo; the other two are plain.
        _indicesDeletedPhoto.add(new TableInfo.Index("index_deleted_photo_photo_telranex_id", true, Arrays.asList("photo_telranex_id"), Arrays.asList("ASC")));
        _indicesDeletedPhoto.add(new TableInfo.Index("index_deleted_photo_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        _indicesDeletedPhoto.add(new TableInfo.Index("index_deleted_photo_scene_telranex_id", false, Arrays.asList("scene_telranex_id"), Arrays.asList("ASC")));
        final TableInfo _infoDeletedPhoto = new TableInfo("deleted_photo", _columnsDeletedPhoto, _foreignKeysDeletedPhoto, _indicesDeletedPhoto);
        final TableInfo _existingDeletedPhoto = TableInfo.read(_db, "deleted_photo");
        if (!_infoDeletedPhoto.equals(_existingDeletedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_photo(com.telranex.lib3.db.room.domain.photo.model.RoomDeletedPhoto).\n"
                  + " Expected:\n" + _infoDeletedPhoto + "\n"
                  + " Found:\n" + _existingDeletedPhoto);
        }
        // file's eight columns; origin_uri and file_path are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(8);
        _columnsFile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("origin_uri", new TableInfo.Column("origin_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(1);
        // Unique index on signature, matching CREATE UNIQUE INDEX index_file_signature.
        _indicesFile.add(new TableInfo.Index("index_file_signature", true, Arrays.asList("signature"), Arrays.asList("ASC")));
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(_db, "file");
        if (!_infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "file(com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // visit's twenty-six columns; four of them carry defaults.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(26);
        _columnsVisit.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("store_uuid", new TableInfo.Column("store_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("started_at", new TableInfo.Column("started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("completed_at", new TableInfo.Column("completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("resumed_at", new TableInfo.Column("resumed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("before_telranex_id", new TableInfo.Column("before_telranex_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("is_created_on_server", new TableInfo.Column("is_created_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("is_widgets_received", new TableInfo.Column("is_widgets_received", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // widgets_long_delay, is_historical and is_finished are expected with default 0, and
        // route_number with default null.
        _columnsVisit.put("widgets_long_delay", new TableInfo.Column("widgets_long_delay", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("is_historical", new TableInfo.Column("is_historical", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("retail_task_iteration_uuid", new TableInfo.Column("retail_task_iteration_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("retail_task_id", new TableInfo.Column("retail_task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("retail_task_action_id", new TableInfo.Column("retail_task_action_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("sfa_visit_uuid", new TableInfo.Column("sfa_visit_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("route_number", new TableInfo.Column("route_number", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("raw_widgets_uuid", new TableInfo.Column("raw_widgets_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("raw_widgets_offline_uuid", new TableInfo.Column("raw_widgets_offline_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("raw_product_groups_uuid", new TableInfo.Column("raw_product_groups_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE for both delete and update toward store_proxy.
        _foreignKeysVisit.add(new TableInfo.ForeignKey("store_proxy", "CASCADE", "CASCADE", Arrays.asList("store_uuid"), Arrays.asList("uuid")));
        // Four plain indices; visit has no unique index besides its primary key.
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(4);
        _indicesVisit.add(new TableInfo.Index("index_visit_store_uuid", false, Arrays.asList("store_uuid"), Arrays.asList("ASC")));
        _indicesVisit.add(new TableInfo.Index("index_visit_state", false, Arrays.asList("state"), Arrays.asList("ASC")));
        _indicesVisit.add(new TableInfo.Index("index_visit_raw_widgets_uuid", false, Arrays.asList("raw_widgets_uuid"), Arrays.asList("ASC")));
        _indicesVisit.add(new TableInfo.Index("index_visit_raw_product_groups_uuid", false, Arrays.asList("raw_product_groups_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "visit");
        if (!_infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(com.telranex.lib3.db.room.domain.visit.model.RoomVisit).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // visit_counters uses the uppercase text NULL for its four default values, as written in
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVisitCounters = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitCounters.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("all_photos_count", new TableInfo.Column("all_photos_count", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("awaiting_photos_count", new TableInfo.Column("awaiting_photos_count", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("with_assortment_photos_count", new TableInfo.Column("with_assortment_photos_count", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("no_report", new TableInfo.Column("no_report", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitCounters.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitCounters = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVisitCounters.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesVisitCounters = new HashSet<TableInfo.Index>(1);
        _indicesVisitCounters.add(new TableInfo.Index("index_visit_counters_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoVisitCounters = new TableInfo("visit_counters", _columnsVisitCounters, _foreignKeysVisitCounters, _indicesVisitCounters);
        final TableInfo _existingVisitCounters = TableInfo.read(_db, "visit_counters");
        if (!_infoVisitCounters.equals(_existingVisitCounters)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_counters(com.telranex.lib3.db.room.domain.visit.model.RoomVisitCounters).\n"
                  + " Expected:\n" + _infoVisitCounters + "\n"
                  + " Found:\n" + _existingVisitCounters);
        }
        // scene's seven columns; scene_type_uuid and task_id are nullable.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(7);
        _columnsScene.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("scene_type_uuid", new TableInfo.Column("scene_type_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("is_historical", new TableInfo.Column("is_historical", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(2);
        // RESTRICT on delete and CASCADE on update, for both visit and scene_type.
        _foreignKeysScene.add(new TableInfo.ForeignKey("visit", "RESTRICT", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        _foreignKeysScene.add(new TableInfo.ForeignKey("scene_type", "RESTRICT", "CASCADE", Arrays.asList("scene_type_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(2);
        _indicesScene.add(new TableInfo.Index("index_scene_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        _indicesScene.add(new TableInfo.Index("index_scene_scene_type_uuid", false, Arrays.asList("scene_type_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoScene = new TableInfo("scene", _columnsScene, _foreignKeysScene, _indicesScene);
        final TableInfo _existingScene = TableInfo.read(_db, "scene");
        if (!_infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "scene(com.telranex.lib3.db.room.domain.scene.model.RoomScene).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        // deleted_scene has only four columns and one index.
        final HashMap<String, TableInfo.Column> _columnsDeletedScene = new HashMap<String, TableInfo.Column>(4);
        _columnsDeletedScene.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedScene.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedScene.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedScene.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedScene = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDeletedScene.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesDeletedScene = new HashSet<TableInfo.Index>(1);
        _indicesDeletedScene.add(new TableInfo.Index("index_deleted_scene_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoDeletedScene = new TableInfo("deleted_scene", _columnsDeletedScene, _foreignKeysDeletedScene, _indicesDeletedScene);
        final TableInfo _existingDeletedScene = TableInfo.read(_db, "deleted_scene");
        if (!_infoDeletedScene.equals(_existingDeletedScene)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_scene(com.telranex.lib3.db.room.domain.scene.model.RoomDeletedScene).\n"
                  + " Expected:\n" + _infoDeletedScene + "\n"
                  + " Found:\n" + _existingDeletedScene);
        }
        // raw_entity's four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRawEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsRawEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEntity.put("raw_data", new TableInfo.Column("raw_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRawEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRawEntity = new HashSet<TableInfo.Index>(1);
        _indicesRawEntity.add(new TableInfo.Index("index_raw_entity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoRawEntity = new TableInfo("raw_entity", _columnsRawEntity, _foreignKeysRawEntity, _indicesRawEntity);
        final TableInfo _existingRawEntity = TableInfo.read(_db, "raw_entity");
        if (!_infoRawEntity.equals(_existingRawEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "raw_entity(com.telranex.lib3.db.room.domain.raw.model.RoomRawEntity).\n"
                  + " Expected:\n" + _infoRawEntity + "\n"
                  + " Found:\n" + _existingRawEntity);
        }
        // miss_data's six columns; only comment is nullable.
        final HashMap<String, TableInfo.Column> _columnsMissData = new HashMap<String, TableInfo.Column>(6);
        _columnsMissData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissData.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissData.put("assortment", new TableInfo.Column("assortment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissData.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissData.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissData.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissData.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMissData = new HashSet<TableInfo.Index>(1);
        _indicesMissData.add(new TableInfo.Index("index_miss_data_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoMissData = new TableInfo("miss_data", _columnsMissData, _foreignKeysMissData, _indicesMissData);
        final TableInfo _existingMissData = TableInfo.read(_db, "miss_data");
        if (!_infoMissData.equals(_existingMissData)) {
          return new RoomOpenHelper.ValidationResult(false, "miss_data(com.telranex.lib3.db.room.domain.visit.model.RoomMissData).\n"
                  + " Expected:\n" + _infoMissData + "\n"
                  + " Found:\n" + _existingMissData);
        }
        // deferred_job's eleven columns.
        final HashMap<String, TableInfo.Column> _columnsDeferredJob = new HashMap<String, TableInfo.Column>(11);
        _columnsDeferredJob.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("parent_job_uuid", new TableInfo.Column("parent_job_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("status_code", new TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("failure_counter", new TableInfo.Column("failure_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("delay_until", new TableInfo.Column("delay_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("is_urgent", new TableInfo.Column("is_urgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("entity_category", new TableInfo.Column("entity_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredJob.put("entity_uuid", new TableInfo.Column("entity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeferredJob = new HashSet<TableInfo.ForeignKey>(1);
        // The self-reference shows as a ForeignKey whose parent table is deferred_job itself, with
        // CASCADE for both rules.
        _foreignKeysDeferredJob.add(new TableInfo.ForeignKey("deferred_job", "CASCADE", "CASCADE", Arrays.asList("parent_job_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesDeferredJob = new HashSet<TableInfo.Index>(3);
        _indicesDeferredJob.add(new TableInfo.Index("index_deferred_job_parent_job_uuid", false, Arrays.asList("parent_job_uuid"), Arrays.asList("ASC")));
        _indicesDeferredJob.add(new TableInfo.Index("index_deferred_job_status_code", false, Arrays.asList("status_code"), Arrays.asList("ASC")));
        _indicesDeferredJob.add(new TableInfo.Index("index_deferred_job_delay_until", false, Arrays.asList("delay_until"), Arrays.asList("ASC")));
        final TableInfo _infoDeferredJob = new TableInfo("deferred_job", _columnsDeferredJob, _foreignKeysDeferredJob, _indicesDeferredJob);
        final TableInfo _existingDeferredJob = TableInfo.read(_db, "deferred_job");
        if (!_infoDeferredJob.equals(_existingDeferredJob)) {
          return new RoomOpenHelper.ValidationResult(false, "deferred_job(com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob).\n"
                  + " Expected:\n" + _infoDeferredJob + "\n"
                  + " Found:\n" + _existingDeferredJob);
        }
        // store_type's four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStoreType = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreType.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreType.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreType = new HashSet<TableInfo.Index>(2);
        _indicesStoreType.add(new TableInfo.Index("index_store_type_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesStoreType.add(new TableInfo.Index("index_store_type_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoStoreType = new TableInfo("store_type", _columnsStoreType, _foreignKeysStoreType, _indicesStoreType);
        final TableInfo _existingStoreType = TableInfo.read(_db, "store_type");
        if (!_infoStoreType.equals(_existingStoreType)) {
          return new RoomOpenHelper.ValidationResult(false, "store_type(com.telranex.lib3.db.room.domain.store.model.RoomStoreType).\n"
                  + " Expected:\n" + _infoStoreType + "\n"
                  + " Found:\n" + _existingStoreType);
        }
        // One column, name, matching the single-column store_type_fts.
        final HashSet<String> _columnsStoreTypeFts = new HashSet<String>(1);
        _columnsStoreTypeFts.add("name");
        final FtsTableInfo _infoStoreTypeFts = new FtsTableInfo("store_type_fts", _columnsStoreTypeFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `store_type_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`store_type`)");
        final FtsTableInfo _existingStoreTypeFts = FtsTableInfo.read(_db, "store_type_fts");
        if (!_infoStoreTypeFts.equals(_existingStoreTypeFts)) {
          return new RoomOpenHelper.ValidationResult(false, "store_type_fts(com.telranex.lib3.db.room.domain.store.model.RoomStoreTypeFts).\n"
                  + " Expected:\n" + _infoStoreTypeFts + "\n"
                  + " Found:\n" + _existingStoreTypeFts);
        }
        // city's name is checked as nullable, unlike store_type's.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(4);
        _columnsCity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(2);
        _indicesCity.add(new TableInfo.Index("index_city_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCity.add(new TableInfo.Index("index_city_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.telranex.lib3.db.room.domain.store.model.RoomStoreCity).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // city_fts is checked against the same CREATE text used in createAllTables.
        final HashSet<String> _columnsCityFts = new HashSet<String>(1);
        _columnsCityFts.add("name");
        final FtsTableInfo _infoCityFts = new FtsTableInfo("city_fts", _columnsCityFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `city_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`city`)");
        final FtsTableInfo _existingCityFts = FtsTableInfo.read(_db, "city_fts");
        if (!_infoCityFts.equals(_existingCityFts)) {
          return new RoomOpenHelper.ValidationResult(false, "city_fts(com.telranex.lib3.db.room.domain.store.model.RoomStoreCityFts).\n"
                  + " Expected:\n" + _infoCityFts + "\n"
                  + " Found:\n" + _existingCityFts);
        }
        // segment's id is checked as TEXT, unlike the INTEGER ids of city and store_type.
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(4);
        _columnsSegment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(2);
        _indicesSegment.add(new TableInfo.Index("index_segment_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesSegment.add(new TableInfo.Index("index_segment_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(_db, "segment");
        if (!_infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // sync_time_stamp's four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSyncTimeStamp = new HashMap<String, TableInfo.Column>(4);
        _columnsSyncTimeStamp.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTimeStamp.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTimeStamp.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTimeStamp.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTimeStamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncTimeStamp = new HashSet<TableInfo.Index>(1);
        // Unique index on target, one row per target.
        _indicesSyncTimeStamp.add(new TableInfo.Index("index_sync_time_stamp_target", true, Arrays.asList("target"), Arrays.asList("ASC")));
        final TableInfo _infoSyncTimeStamp = new TableInfo("sync_time_stamp", _columnsSyncTimeStamp, _foreignKeysSyncTimeStamp, _indicesSyncTimeStamp);
        final TableInfo _existingSyncTimeStamp = TableInfo.read(_db, "sync_time_stamp");
        if (!_infoSyncTimeStamp.equals(_existingSyncTimeStamp)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_time_stamp(com.telranex.lib3.db.room.domain.state.model.RoomSyncTimeStamp).\n"
                  + " Expected:\n" + _infoSyncTimeStamp + "\n"
                  + " Found:\n" + _existingSyncTimeStamp);
        }
        // The `order` column appears here unquoted, as a map key, since no SQL is built from these
        // names.
        final HashMap<String, TableInfo.Column> _columnsTaskTemplate = new HashMap<String, TableInfo.Column>(14);
        _columnsTaskTemplate.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("task_template_id", new TableInfo.Column("task_template_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("use_all_visit_photos", new TableInfo.Column("use_all_visit_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("is_photo_required", new TableInfo.Column("is_photo_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("total_score_method", new TableInfo.Column("total_score_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("visit_image", new TableInfo.Column("visit_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("matrix_type", new TableInfo.Column("matrix_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("scene_type_ids", new TableInfo.Column("scene_type_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTemplate.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTemplate = new HashSet<TableInfo.Index>(1);
        _indicesTaskTemplate.add(new TableInfo.Index("index_task_template_task_template_id", true, Arrays.asList("task_template_id"), Arrays.asList("ASC")));
        final TableInfo _infoTaskTemplate = new TableInfo("task_template", _columnsTaskTemplate, _foreignKeysTaskTemplate, _indicesTaskTemplate);
        final TableInfo _existingTaskTemplate = TableInfo.read(_db, "task_template");
        if (!_infoTaskTemplate.equals(_existingTaskTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "task_template(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskTemplate).\n"
                  + " Expected:\n" + _infoTaskTemplate + "\n"
                  + " Found:\n" + _existingTaskTemplate);
        }
        // task_attachment's eight columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskAttachment = new HashMap<String, TableInfo.Column>(8);
        _columnsTaskAttachment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("task_template_uuid", new TableInfo.Column("task_template_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskAttachment.add(new TableInfo.ForeignKey("task_template", "CASCADE", "CASCADE", Arrays.asList("task_template_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTaskAttachment = new HashSet<TableInfo.Index>(1);
        _indicesTaskAttachment.add(new TableInfo.Index("index_task_attachment_task_template_uuid", false, Arrays.asList("task_template_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoTaskAttachment = new TableInfo("task_attachment", _columnsTaskAttachment, _foreignKeysTaskAttachment, _indicesTaskAttachment);
        final TableInfo _existingTaskAttachment = TableInfo.read(_db, "task_attachment");
        if (!_infoTaskAttachment.equals(_existingTaskAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "task_attachment(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskAttachment).\n"
                  + " Expected:\n" + _infoTaskAttachment + "\n"
                  + " Found:\n" + _existingTaskAttachment);
        }
        // task_question's type is checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTaskQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsTaskQuestion.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("task_template_uuid", new TableInfo.Column("task_template_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("question_index", new TableInfo.Column("question_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("answers_in_json", new TableInfo.Column("answers_in_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestion.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskQuestion.add(new TableInfo.ForeignKey("task_template", "CASCADE", "CASCADE", Arrays.asList("task_template_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTaskQuestion = new HashSet<TableInfo.Index>(1);
        _indicesTaskQuestion.add(new TableInfo.Index("index_task_question_task_template_uuid", false, Arrays.asList("task_template_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoTaskQuestion = new TableInfo("task_question", _columnsTaskQuestion, _foreignKeysTaskQuestion, _indicesTaskQuestion);
        final TableInfo _existingTaskQuestion = TableInfo.read(_db, "task_question");
        if (!_infoTaskQuestion.equals(_existingTaskQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "task_question(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestion).\n"
                  + " Expected:\n" + _infoTaskQuestion + "\n"
                  + " Found:\n" + _existingTaskQuestion);
        }
        // task_kpi's twelve columns; score_formula and score_value are expected with default null.
        final HashMap<String, TableInfo.Column> _columnsTaskKpi = new HashMap<String, TableInfo.Column>(12);
        _columnsTaskKpi.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("task_template_uuid", new TableInfo.Column("task_template_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("metric_type", new TableInfo.Column("metric_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("matrix_type", new TableInfo.Column("matrix_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("plan_value", new TableInfo.Column("plan_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("fact_value", new TableInfo.Column("fact_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("score_formula", new TableInfo.Column("score_formula", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("score_value", new TableInfo.Column("score_value", "REAL", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("metric_pk", new TableInfo.Column("metric_pk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("is_empty", new TableInfo.Column("is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskKpi.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskKpi = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskKpi.add(new TableInfo.ForeignKey("task_template", "CASCADE", "CASCADE", Arrays.asList("task_template_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTaskKpi = new HashSet<TableInfo.Index>(1);
        _indicesTaskKpi.add(new TableInfo.Index("index_task_kpi_task_template_uuid", false, Arrays.asList("task_template_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoTaskKpi = new TableInfo("task_kpi", _columnsTaskKpi, _foreignKeysTaskKpi, _indicesTaskKpi);
        final TableInfo _existingTaskKpi = TableInfo.read(_db, "task_kpi");
        if (!_infoTaskKpi.equals(_existingTaskKpi)) {
          return new RoomOpenHelper.ValidationResult(false, "task_kpi(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskKpi).\n"
                  + " Expected:\n" + _infoTaskKpi + "\n"
                  + " Found:\n" + _existingTaskKpi);
        }
        // task_store_segment's five columns, with two plain indices below.
        final HashMap<String, TableInfo.Column> _columnsTaskStoreSegment = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskStoreSegment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskStoreSegment.put("task_template_uuid", new TableInfo.Column("task_template_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskStoreSegment.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskStoreSegment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskStoreSegment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskStoreSegment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskStoreSegment.add(new TableInfo.ForeignKey("task_template", "CASCADE", "CASCADE", Arrays.asList("task_template_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTaskStoreSegment = new HashSet<TableInfo.Index>(2);
        _indicesTaskStoreSegment.add(new TableInfo.Index("index_task_store_segment_task_template_uuid", false, Arrays.asList("task_template_uuid"), Arrays.asList("ASC")));
        _indicesTaskStoreSegment.add(new TableInfo.Index("index_task_store_segment_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTaskStoreSegment = new TableInfo("task_store_segment", _columnsTaskStoreSegment, _foreignKeysTaskStoreSegment, _indicesTaskStoreSegment);
        final TableInfo _existingTaskStoreSegment = TableInfo.read(_db, "task_store_segment");
        if (!_infoTaskStoreSegment.equals(_existingTaskStoreSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "task_store_segment(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskStoreSegment).\n"
                  + " Expected:\n" + _infoTaskStoreSegment + "\n"
                  + " Found:\n" + _existingTaskStoreSegment);
        }
        // task_question_answer's seven columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskQuestionAnswer = new HashMap<String, TableInfo.Column>(7);
        _columnsTaskQuestionAnswer.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("question_index", new TableInfo.Column("question_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("encoded_user_input", new TableInfo.Column("encoded_user_input", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskQuestionAnswer.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskQuestionAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskQuestionAnswer.add(new TableInfo.ForeignKey("visit", "CASCADE", "CASCADE", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTaskQuestionAnswer = new HashSet<TableInfo.Index>(2);
        _indicesTaskQuestionAnswer.add(new TableInfo.Index("index_task_question_answer_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        _indicesTaskQuestionAnswer.add(new TableInfo.Index("index_task_question_answer_question_index", false, Arrays.asList("question_index"), Arrays.asList("ASC")));
        final TableInfo _infoTaskQuestionAnswer = new TableInfo("task_question_answer", _columnsTaskQuestionAnswer, _foreignKeysTaskQuestionAnswer, _indicesTaskQuestionAnswer);
        final TableInfo _existingTaskQuestionAnswer = TableInfo.read(_db, "task_question_answer");
        if (!_infoTaskQuestionAnswer.equals(_existingTaskQuestionAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "task_question_answer(com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestionAnswer).\n"
                  + " Expected:\n" + _infoTaskQuestionAnswer + "\n"
                  + " Found:\n" + _existingTaskQuestionAnswer);
        }
        // visit_task's four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVisitTask = new HashMap<String, TableInfo.Column>(4);
        _columnsVisitTask.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTask.put("task_template_id", new TableInfo.Column("task_template_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTask.put("visit_uuid", new TableInfo.Column("visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitTask.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitTask = new HashSet<TableInfo.ForeignKey>(1);
        // Worked example of argument order: the delete rule CASCADE comes before the update rule
        // NO ACTION, matching ON UPDATE NO ACTION ON DELETE CASCADE in the CREATE statement.
        _foreignKeysVisitTask.add(new TableInfo.ForeignKey("visit", "CASCADE", "NO ACTION", Arrays.asList("visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesVisitTask = new HashSet<TableInfo.Index>(2);
        _indicesVisitTask.add(new TableInfo.Index("index_visit_task_task_template_id", false, Arrays.asList("task_template_id"), Arrays.asList("ASC")));
        _indicesVisitTask.add(new TableInfo.Index("index_visit_task_visit_uuid", false, Arrays.asList("visit_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoVisitTask = new TableInfo("visit_task", _columnsVisitTask, _foreignKeysVisitTask, _indicesVisitTask);
        final TableInfo _existingVisitTask = TableInfo.read(_db, "visit_task");
        if (!_infoVisitTask.equals(_existingVisitTask)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_task(com.telranex.lib3.db.room.domain.tasks.model.RoomVisitTask).\n"
                  + " Expected:\n" + _infoVisitTask + "\n"
                  + " Found:\n" + _existingVisitTask);
        }
        // route is checked with the camelCase names startDate and endDate.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(8);
        _columnsRoute.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(1);
        _indicesRoute.add(new TableInfo.Index("index_route_external_id", false, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoute = new TableInfo("route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "route(com.telranex.lib3.db.room.domain.routes.model.RoomRoute).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // route_iteration's six columns; interval is nullable.
        final HashMap<String, TableInfo.Column> _columnsRouteIteration = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteIteration.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteIteration.put("route_uuid", new TableInfo.Column("route_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteIteration.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteIteration.put("encoded_days", new TableInfo.Column("encoded_days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteIteration.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteIteration.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteIteration = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRouteIteration.add(new TableInfo.ForeignKey("route", "CASCADE", "CASCADE", Arrays.asList("route_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRouteIteration = new HashSet<TableInfo.Index>(1);
        _indicesRouteIteration.add(new TableInfo.Index("index_route_iteration_route_uuid", false, Arrays.asList("route_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRouteIteration = new TableInfo("route_iteration", _columnsRouteIteration, _foreignKeysRouteIteration, _indicesRouteIteration);
        final TableInfo _existingRouteIteration = TableInfo.read(_db, "route_iteration");
        if (!_infoRouteIteration.equals(_existingRouteIteration)) {
          return new RoomOpenHelper.ValidationResult(false, "route_iteration(com.telranex.lib3.db.room.domain.routes.model.RoomRouteIteration).\n"
                  + " Expected:\n" + _infoRouteIteration + "\n"
                  + " Found:\n" + _existingRouteIteration);
        }
        // route_store's eight columns; store_id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRouteStore = new HashMap<String, TableInfo.Column>(8);
        _columnsRouteStore.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("route_uuid", new TableInfo.Column("route_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("time_start", new TableInfo.Column("time_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("time_end", new TableInfo.Column("time_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStore.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteStore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRouteStore.add(new TableInfo.ForeignKey("route", "CASCADE", "CASCADE", Arrays.asList("route_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRouteStore = new HashSet<TableInfo.Index>(1);
        _indicesRouteStore.add(new TableInfo.Index("index_route_store_route_uuid", false, Arrays.asList("route_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRouteStore = new TableInfo("route_store", _columnsRouteStore, _foreignKeysRouteStore, _indicesRouteStore);
        final TableInfo _existingRouteStore = TableInfo.read(_db, "route_store");
        if (!_infoRouteStore.equals(_existingRouteStore)) {
          return new RoomOpenHelper.ValidationResult(false, "route_store(com.telranex.lib3.db.room.domain.routes.model.RoomRouteStore).\n"
                  + " Expected:\n" + _infoRouteStore + "\n"
                  + " Found:\n" + _existingRouteStore);
        }
        // metric_plan's eight columns; plan is REAL and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMetricPlan = new HashMap<String, TableInfo.Column>(8);
        _columnsMetricPlan.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("metric_id", new TableInfo.Column("metric_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("plan", new TableInfo.Column("plan", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("external_store_id", new TableInfo.Column("external_store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPlan.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetricPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetricPlan = new HashSet<TableInfo.Index>(1);
        _indicesMetricPlan.add(new TableInfo.Index("index_metric_plan_pk", true, Arrays.asList("pk"), Arrays.asList("ASC")));
        final TableInfo _infoMetricPlan = new TableInfo("metric_plan", _columnsMetricPlan, _foreignKeysMetricPlan, _indicesMetricPlan);
        final TableInfo _existingMetricPlan = TableInfo.read(_db, "metric_plan");
        if (!_infoMetricPlan.equals(_existingMetricPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "metric_plan(com.telranex.lib3.db.room.domain.metricplan.model.RoomMetricPlan).\n"
                  + " Expected:\n" + _infoMetricPlan + "\n"
                  + " Found:\n" + _existingMetricPlan);
        }
        // retail_actions_question's seven columns; name and description are nullable.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailActionsQuestion.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestion.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsQuestion.add(new TableInfo.ForeignKey("retail_task", "CASCADE", "CASCADE", Arrays.asList("task_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsQuestion = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsQuestion.add(new TableInfo.Index("index_retail_actions_question_task_uuid", false, Arrays.asList("task_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsQuestion = new TableInfo("retail_actions_question", _columnsRetailActionsQuestion, _foreignKeysRetailActionsQuestion, _indicesRetailActionsQuestion);
        final TableInfo _existingRetailActionsQuestion = TableInfo.read(_db, "retail_actions_question");
        if (!_infoRetailActionsQuestion.equals(_existingRetailActionsQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_question(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestion).\n"
                  + " Expected:\n" + _infoRetailActionsQuestion + "\n"
                  + " Found:\n" + _existingRetailActionsQuestion);
        }
        // Same seven columns as retail_actions_question, for the shelf audit action.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsShelfAudit = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailActionsShelfAudit.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfAudit.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsShelfAudit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsShelfAudit.add(new TableInfo.ForeignKey("retail_task", "CASCADE", "CASCADE", Arrays.asList("task_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsShelfAudit = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsShelfAudit.add(new TableInfo.Index("index_retail_actions_shelf_audit_task_uuid", false, Arrays.asList("task_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsShelfAudit = new TableInfo("retail_actions_shelf_audit", _columnsRetailActionsShelfAudit, _foreignKeysRetailActionsShelfAudit, _indicesRetailActionsShelfAudit);
        final TableInfo _existingRetailActionsShelfAudit = TableInfo.read(_db, "retail_actions_shelf_audit");
        if (!_infoRetailActionsShelfAudit.equals(_existingRetailActionsShelfAudit)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_shelf_audit(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAudit).\n"
                  + " Expected:\n" + _infoRetailActionsShelfAudit + "\n"
                  + " Found:\n" + _existingRetailActionsShelfAudit);
        }
        // retail_actions_gps_check adds three required columns to the shared action layout.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsGpsCheck = new HashMap<String, TableInfo.Column>(10);
        _columnsRetailActionsGpsCheck.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("location_flow", new TableInfo.Column("location_flow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("location_attempts", new TableInfo.Column("location_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("photos_plan", new TableInfo.Column("photos_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpsCheck.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsGpsCheck = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsGpsCheck.add(new TableInfo.ForeignKey("retail_task", "CASCADE", "CASCADE", Arrays.asList("task_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsGpsCheck = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsGpsCheck.add(new TableInfo.Index("index_retail_actions_gps_check_task_uuid", false, Arrays.asList("task_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsGpsCheck = new TableInfo("retail_actions_gps_check", _columnsRetailActionsGpsCheck, _foreignKeysRetailActionsGpsCheck, _indicesRetailActionsGpsCheck);
        final TableInfo _existingRetailActionsGpsCheck = TableInfo.read(_db, "retail_actions_gps_check");
        if (!_infoRetailActionsGpsCheck.equals(_existingRetailActionsGpsCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_gps_check(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheck).\n"
                  + " Expected:\n" + _infoRetailActionsGpsCheck + "\n"
                  + " Found:\n" + _existingRetailActionsGpsCheck);
        }
        // Attachment tables list eleven columns; only uuid, parent_uuid and created_at are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsQuestionsAttachment = new HashMap<String, TableInfo.Column>(11);
        _columnsRetailActionsQuestionsAttachment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsQuestionsAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsQuestionsAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsQuestionsAttachment.add(new TableInfo.ForeignKey("retail_actions_question", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsQuestionsAttachment = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsQuestionsAttachment.add(new TableInfo.Index("index_retail_actions_questions_attachment_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsQuestionsAttachment = new TableInfo("retail_actions_questions_attachment", _columnsRetailActionsQuestionsAttachment, _foreignKeysRetailActionsQuestionsAttachment, _indicesRetailActionsQuestionsAttachment);
        final TableInfo _existingRetailActionsQuestionsAttachment = TableInfo.read(_db, "retail_actions_questions_attachment");
        if (!_infoRetailActionsQuestionsAttachment.equals(_existingRetailActionsQuestionsAttachment)) {
          // The entity class in this message is RoomRetailQuestionsAttachment, not a name built
          // from the table name.
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_questions_attachment(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionsAttachment).\n"
                  + " Expected:\n" + _infoRetailActionsQuestionsAttachment + "\n"
                  + " Found:\n" + _existingRetailActionsQuestionsAttachment);
        }
        // Same eleven columns as the question attachments; only the parent table differs.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsShelfauditAttachment = new HashMap<String, TableInfo.Column>(11);
        _columnsRetailActionsShelfauditAttachment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsShelfauditAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsShelfauditAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsShelfauditAttachment.add(new TableInfo.ForeignKey("retail_actions_shelf_audit", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsShelfauditAttachment = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsShelfauditAttachment.add(new TableInfo.Index("index_retail_actions_shelfaudit_attachment_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsShelfauditAttachment = new TableInfo("retail_actions_shelfaudit_attachment", _columnsRetailActionsShelfauditAttachment, _foreignKeysRetailActionsShelfauditAttachment, _indicesRetailActionsShelfauditAttachment);
        final TableInfo _existingRetailActionsShelfauditAttachment = TableInfo.read(_db, "retail_actions_shelfaudit_attachment");
        if (!_infoRetailActionsShelfauditAttachment.equals(_existingRetailActionsShelfauditAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_shelfaudit_attachment(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailShelfAuditAttachment).\n"
                  + " Expected:\n" + _infoRetailActionsShelfauditAttachment + "\n"
                  + " Found:\n" + _existingRetailActionsShelfauditAttachment);
        }
        // Same eleven columns again, with retail_actions_gps_check as parent.
        final HashMap<String, TableInfo.Column> _columnsRetailActionsGpscheckAttachment = new HashMap<String, TableInfo.Column>(11);
        _columnsRetailActionsGpscheckAttachment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionsGpscheckAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionsGpscheckAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailActionsGpscheckAttachment.add(new TableInfo.ForeignKey("retail_actions_gps_check", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailActionsGpscheckAttachment = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionsGpscheckAttachment.add(new TableInfo.Index("index_retail_actions_gpscheck_attachment_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionsGpscheckAttachment = new TableInfo("retail_actions_gpscheck_attachment", _columnsRetailActionsGpscheckAttachment, _foreignKeysRetailActionsGpscheckAttachment, _indicesRetailActionsGpscheckAttachment);
        final TableInfo _existingRetailActionsGpscheckAttachment = TableInfo.read(_db, "retail_actions_gpscheck_attachment");
        if (!_infoRetailActionsGpscheckAttachment.equals(_existingRetailActionsGpscheckAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_actions_gpscheck_attachment(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailGpsCheckAttachment).\n"
                  + " Expected:\n" + _infoRetailActionsGpscheckAttachment + "\n"
                  + " Found:\n" + _existingRetailActionsGpscheckAttachment);
        }
        // retail_question has no foreign keys, so its key set is empty.
        final HashMap<String, TableInfo.Column> _columnsRetailQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailQuestion.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("action_question_id", new TableInfo.Column("action_question_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("action_question_uuid", new TableInfo.Column("action_question_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestion.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailQuestion = new HashSet<TableInfo.Index>(1);
        _indicesRetailQuestion.add(new TableInfo.Index("index_retail_question_action_question_uuid", false, Arrays.asList("action_question_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailQuestion = new TableInfo("retail_question", _columnsRetailQuestion, _foreignKeysRetailQuestion, _indicesRetailQuestion);
        final TableInfo _existingRetailQuestion = TableInfo.read(_db, "retail_question");
        if (!_infoRetailQuestion.equals(_existingRetailQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_question(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestion).\n"
                  + " Expected:\n" + _infoRetailQuestion + "\n"
                  + " Found:\n" + _existingRetailQuestion);
        }
        // retail_question_answer's five columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRetailQuestionAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsRetailQuestionAnswer.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswer.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswer.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswer.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailQuestionAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailQuestionAnswer.add(new TableInfo.ForeignKey("retail_question", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailQuestionAnswer = new HashSet<TableInfo.Index>(1);
        _indicesRetailQuestionAnswer.add(new TableInfo.Index("index_retail_question_answer_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailQuestionAnswer = new TableInfo("retail_question_answer", _columnsRetailQuestionAnswer, _foreignKeysRetailQuestionAnswer, _indicesRetailQuestionAnswer);
        final TableInfo _existingRetailQuestionAnswer = TableInfo.read(_db, "retail_question_answer");
        if (!_infoRetailQuestionAnswer.equals(_existingRetailQuestionAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_question_answer(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionAnswer).\n"
                  + " Expected:\n" + _infoRetailQuestionAnswer + "\n"
                  + " Found:\n" + _existingRetailQuestionAnswer);
        }
        // retail_scene_group's id is checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRetailSceneGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsRetailSceneGroup.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneGroup.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneGroup.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailSceneGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailSceneGroup.add(new TableInfo.ForeignKey("retail_actions_shelf_audit", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailSceneGroup = new HashSet<TableInfo.Index>(1);
        _indicesRetailSceneGroup.add(new TableInfo.Index("index_retail_scene_group_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailSceneGroup = new TableInfo("retail_scene_group", _columnsRetailSceneGroup, _foreignKeysRetailSceneGroup, _indicesRetailSceneGroup);
        final TableInfo _existingRetailSceneGroup = TableInfo.read(_db, "retail_scene_group");
        if (!_infoRetailSceneGroup.equals(_existingRetailSceneGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_scene_group(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneGroup).\n"
                  + " Expected:\n" + _infoRetailSceneGroup + "\n"
                  + " Found:\n" + _existingRetailSceneGroup);
        }
        // retail_scene_type_short's id is checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsRetailSceneTypeShort = new HashMap<String, TableInfo.Column>(5);
        _columnsRetailSceneTypeShort.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneTypeShort.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneTypeShort.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneTypeShort.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailSceneTypeShort.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailSceneTypeShort = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailSceneTypeShort.add(new TableInfo.ForeignKey("retail_actions_shelf_audit", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailSceneTypeShort = new HashSet<TableInfo.Index>(1);
        _indicesRetailSceneTypeShort.add(new TableInfo.Index("index_retail_scene_type_short_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailSceneTypeShort = new TableInfo("retail_scene_type_short", _columnsRetailSceneTypeShort, _foreignKeysRetailSceneTypeShort, _indicesRetailSceneTypeShort);
        final TableInfo _existingRetailSceneTypeShort = TableInfo.read(_db, "retail_scene_type_short");
        if (!_infoRetailSceneTypeShort.equals(_existingRetailSceneTypeShort)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_scene_type_short(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneTypeShort).\n"
                  + " Expected:\n" + _infoRetailSceneTypeShort + "\n"
                  + " Found:\n" + _existingRetailSceneTypeShort);
        }
        // level and plan are nullable in retail_target_metrics.
        final HashMap<String, TableInfo.Column> _columnsRetailTargetMetrics = new HashMap<String, TableInfo.Column>(8);
        _columnsRetailTargetMetrics.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("plan", new TableInfo.Column("plan", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTargetMetrics.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailTargetMetrics = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailTargetMetrics.add(new TableInfo.ForeignKey("retail_actions_shelf_audit", "CASCADE", "CASCADE", Arrays.asList("parent_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailTargetMetrics = new HashSet<TableInfo.Index>(1);
        _indicesRetailTargetMetrics.add(new TableInfo.Index("index_retail_target_metrics_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailTargetMetrics = new TableInfo("retail_target_metrics", _columnsRetailTargetMetrics, _foreignKeysRetailTargetMetrics, _indicesRetailTargetMetrics);
        final TableInfo _existingRetailTargetMetrics = TableInfo.read(_db, "retail_target_metrics");
        if (!_infoRetailTargetMetrics.equals(_existingRetailTargetMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_target_metrics(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTargetMetrics).\n"
                  + " Expected:\n" + _infoRetailTargetMetrics + "\n"
                  + " Found:\n" + _existingRetailTargetMetrics);
        }
        // retail_task's fifteen columns.
        final HashMap<String, TableInfo.Column> _columnsRetailTask = new HashMap<String, TableInfo.Column>(15);
        _columnsRetailTask.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("active_period_start", new TableInfo.Column("active_period_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("active_period_end", new TableInfo.Column("active_period_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("max_iterations", new TableInfo.Column("max_iterations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("iterations_count", new TableInfo.Column("iterations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("assigned_user_id", new TableInfo.Column("assigned_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("assigned_user_name", new TableInfo.Column("assigned_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTask.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailTask = new HashSet<TableInfo.Index>(1);
        // The unique index on the primary key column is expected as well, so it must stay in
        // createAllTables.
        _indicesRetailTask.add(new TableInfo.Index("index_retail_task_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailTask = new TableInfo("retail_task", _columnsRetailTask, _foreignKeysRetailTask, _indicesRetailTask);
        final TableInfo _existingRetailTask = TableInfo.read(_db, "retail_task");
        if (!_infoRetailTask.equals(_existingRetailTask)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_task(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTask).\n"
                  + " Expected:\n" + _infoRetailTask + "\n"
                  + " Found:\n" + _existingRetailTask);
        }
        // retail_task_fts is checked as a one-column FTS table.
        final HashSet<String> _columnsRetailTaskFts = new HashSet<String>(1);
        _columnsRetailTaskFts.add("name");
        final FtsTableInfo _infoRetailTaskFts = new FtsTableInfo("retail_task_fts", _columnsRetailTaskFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `retail_task_fts` USING FTS4(`name` TEXT COLLATE NOCASE, tokenize=unicode61, content=`retail_task`)");
        final FtsTableInfo _existingRetailTaskFts = FtsTableInfo.read(_db, "retail_task_fts");
        if (!_infoRetailTaskFts.equals(_existingRetailTaskFts)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_task_fts(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskFts).\n"
                  + " Expected:\n" + _infoRetailTaskFts + "\n"
                  + " Found:\n" + _existingRetailTaskFts);
        }
        // retail_task_store_info's eight columns.
        final HashMap<String, TableInfo.Column> _columnsRetailTaskStoreInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsRetailTaskStoreInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskStoreInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailTaskStoreInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailTaskStoreInfo.add(new TableInfo.ForeignKey("retail_task", "CASCADE", "CASCADE", Arrays.asList("task_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailTaskStoreInfo = new HashSet<TableInfo.Index>(1);
        _indicesRetailTaskStoreInfo.add(new TableInfo.Index("index_retail_task_store_info_task_uuid", false, Arrays.asList("task_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailTaskStoreInfo = new TableInfo("retail_task_store_info", _columnsRetailTaskStoreInfo, _foreignKeysRetailTaskStoreInfo, _indicesRetailTaskStoreInfo);
        final TableInfo _existingRetailTaskStoreInfo = TableInfo.read(_db, "retail_task_store_info");
        if (!_infoRetailTaskStoreInfo.equals(_existingRetailTaskStoreInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_task_store_info(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo).\n"
                  + " Expected:\n" + _infoRetailTaskStoreInfo + "\n"
                  + " Found:\n" + _existingRetailTaskStoreInfo);
        }
        // retail_task_iteration's ten columns; it has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsRetailTaskIteration = new HashMap<String, TableInfo.Column>(10);
        _columnsRetailTaskIteration.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("is_sent", new TableInfo.Column("is_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskIteration.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailTaskIteration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailTaskIteration = new HashSet<TableInfo.Index>(1);
        // This index on uuid is expected to be non-unique.
        _indicesRetailTaskIteration.add(new TableInfo.Index("index_retail_task_iteration_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailTaskIteration = new TableInfo("retail_task_iteration", _columnsRetailTaskIteration, _foreignKeysRetailTaskIteration, _indicesRetailTaskIteration);
        final TableInfo _existingRetailTaskIteration = TableInfo.read(_db, "retail_task_iteration");
        if (!_infoRetailTaskIteration.equals(_existingRetailTaskIteration)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_task_iteration(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskIteration).\n"
                  + " Expected:\n" + _infoRetailTaskIteration + "\n"
                  + " Found:\n" + _existingRetailTaskIteration);
        }
        // retail_task_attachment has twelve columns, the attachment layout plus task_id and
        // task_uuid in place of parent_uuid.
        final HashMap<String, TableInfo.Column> _columnsRetailTaskAttachment = new HashMap<String, TableInfo.Column>(12);
        _columnsRetailTaskAttachment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("task_uuid", new TableInfo.Column("task_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailTaskAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailTaskAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRetailTaskAttachment.add(new TableInfo.ForeignKey("retail_task", "CASCADE", "CASCADE", Arrays.asList("task_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesRetailTaskAttachment = new HashSet<TableInfo.Index>(1);
        _indicesRetailTaskAttachment.add(new TableInfo.Index("index_retail_task_attachment_task_uuid", false, Arrays.asList("task_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailTaskAttachment = new TableInfo("retail_task_attachment", _columnsRetailTaskAttachment, _foreignKeysRetailTaskAttachment, _indicesRetailTaskAttachment);
        final TableInfo _existingRetailTaskAttachment = TableInfo.read(_db, "retail_task_attachment");
        if (!_infoRetailTaskAttachment.equals(_existingRetailTaskAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_task_attachment(com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskAttachment).\n"
                  + " Expected:\n" + _infoRetailTaskAttachment + "\n"
                  + " Found:\n" + _existingRetailTaskAttachment);
        }
        // retail_action_question_result's six columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRetailActionQuestionResult = new HashMap<String, TableInfo.Column>(6);
        _columnsRetailActionQuestionResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionQuestionResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionQuestionResult.put("iteration_uuid", new TableInfo.Column("iteration_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionQuestionResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionQuestionResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailActionQuestionResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailActionQuestionResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailActionQuestionResult = new HashSet<TableInfo.Index>(1);
        _indicesRetailActionQuestionResult.add(new TableInfo.Index("index_retail_action_question_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailActionQuestionResult = new TableInfo("retail_action_question_result", _columnsRetailActionQuestionResult, _foreignKeysRetailActionQuestionResult, _indicesRetailActionQuestionResult);
        final TableInfo _existingRetailActionQuestionResult = TableInfo.read(_db, "retail_action_question_result");
        if (!_infoRetailActionQuestionResult.equals(_existingRetailActionQuestionResult)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_action_question_result(com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailActionQuestionResult).\n"
                  + " Expected:\n" + _infoRetailActionQuestionResult + "\n"
                  + " Found:\n" + _existingRetailActionQuestionResult);
        }
        // The entity class here sits in the model.result package, as do the next three result
        // tables' classes.
        final HashMap<String, TableInfo.Column> _columnsRetailQuestionAnswerAnswerResult = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailQuestionAnswerAnswerResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("answer_result_uuid", new TableInfo.Column("answer_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("iteration_uuid", new TableInfo.Column("iteration_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("action_id", new TableInfo.Column("action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerAnswerResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailQuestionAnswerAnswerResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailQuestionAnswerAnswerResult = new HashSet<TableInfo.Index>(1);
        _indicesRetailQuestionAnswerAnswerResult.add(new TableInfo.Index("index_retail_question_answer_answer_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailQuestionAnswerAnswerResult = new TableInfo("retail_question_answer_answer_result", _columnsRetailQuestionAnswerAnswerResult, _foreignKeysRetailQuestionAnswerAnswerResult, _indicesRetailQuestionAnswerAnswerResult);
        final TableInfo _existingRetailQuestionAnswerAnswerResult = TableInfo.read(_db, "retail_question_answer_answer_result");
        if (!_infoRetailQuestionAnswerAnswerResult.equals(_existingRetailQuestionAnswerAnswerResult)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_question_answer_answer_result(com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerAnswerResult).\n"
                  + " Expected:\n" + _infoRetailQuestionAnswerAnswerResult + "\n"
                  + " Found:\n" + _existingRetailQuestionAnswerAnswerResult);
        }
        // retail_question_answer_result's seven columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRetailQuestionAnswerResult = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailQuestionAnswerResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("action_result_uuid", new TableInfo.Column("action_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("iteration_uuid", new TableInfo.Column("iteration_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("action_id", new TableInfo.Column("action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailQuestionAnswerResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailQuestionAnswerResult = new HashSet<TableInfo.Index>(1);
        _indicesRetailQuestionAnswerResult.add(new TableInfo.Index("index_retail_question_answer_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailQuestionAnswerResult = new TableInfo("retail_question_answer_result", _columnsRetailQuestionAnswerResult, _foreignKeysRetailQuestionAnswerResult, _indicesRetailQuestionAnswerResult);
        final TableInfo _existingRetailQuestionAnswerResult = TableInfo.read(_db, "retail_question_answer_result");
        if (!_infoRetailQuestionAnswerResult.equals(_existingRetailQuestionAnswerResult)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_question_answer_result(com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerResult).\n"
                  + " Expected:\n" + _infoRetailQuestionAnswerResult + "\n"
                  + " Found:\n" + _existingRetailQuestionAnswerResult);
        }
        // retail_question_answer_variant_result's seven columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRetailQuestionAnswerVariantResult = new HashMap<String, TableInfo.Column>(7);
        _columnsRetailQuestionAnswerVariantResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("answer_result_uuid", new TableInfo.Column("answer_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("iteration_uuid", new TableInfo.Column("iteration_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("action_id", new TableInfo.Column("action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailQuestionAnswerVariantResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailQuestionAnswerVariantResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailQuestionAnswerVariantResult = new HashSet<TableInfo.Index>(1);
        _indicesRetailQuestionAnswerVariantResult.add(new TableInfo.Index("index_retail_question_answer_variant_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRetailQuestionAnswerVariantResult = new TableInfo("retail_question_answer_variant_result", _columnsRetailQuestionAnswerVariantResult, _foreignKeysRetailQuestionAnswerVariantResult, _indicesRetailQuestionAnswerVariantResult);
        final TableInfo _existingRetailQuestionAnswerVariantResult = TableInfo.read(_db, "retail_question_answer_variant_result");
        if (!_infoRetailQuestionAnswerVariantResult.equals(_existingRetailQuestionAnswerVariantResult)) {
          return new RoomOpenHelper.ValidationResult(false, "retail_question_answer_variant_result(com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerVariantResult).\n"
                  + " Expected:\n" + _infoRetailQuestionAnswerVariantResult + "\n"
                  + " Found:\n" + _existingRetailQuestionAnswerVariantResult);
        }
        // matrices' fourteen columns; only uuid, id and created_at are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMatrices = new HashMap<String, TableInfo.Column>(14);
        _columnsMatrices.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("entry_date", new TableInfo.Column("entry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("dt_start", new TableInfo.Column("dt_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("dt_end", new TableInfo.Column("dt_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("type_code", new TableInfo.Column("type_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("type_name_en", new TableInfo.Column("type_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatrices.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatrices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatrices = new HashSet<TableInfo.Index>(1);
        // Unique index on uuid.
        _indicesMatrices.add(new TableInfo.Index("index_matrices_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoMatrices = new TableInfo("matrices", _columnsMatrices, _foreignKeysMatrices, _indicesMatrices);
        final TableInfo _existingMatrices = TableInfo.read(_db, "matrices");
        if (!_infoMatrices.equals(_existingMatrices)) {
          return new RoomOpenHelper.ValidationResult(false, "matrices(com.telranex.lib3.db.room.domain.matrices.model.RoomMatrix).\n"
                  + " Expected:\n" + _infoMatrices + "\n"
                  + " Found:\n" + _existingMatrices);
        }
        // matrices_assortment's nine columns, with a cascading key to matrices.
        final HashMap<String, TableInfo.Column> _columnsMatricesAssortment = new HashMap<String, TableInfo.Column>(9);
        _columnsMatricesAssortment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("matrix_uuid", new TableInfo.Column("matrix_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("facing", new TableInfo.Column("facing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("shelf_num", new TableInfo.Column("shelf_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("assortment_group_name", new TableInfo.Column("assortment_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatricesAssortment.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatricesAssortment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMatricesAssortment.add(new TableInfo.ForeignKey("matrices", "CASCADE", "CASCADE", Arrays.asList("matrix_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMatricesAssortment = new HashSet<TableInfo.Index>(1);
        _indicesMatricesAssortment.add(new TableInfo.Index("index_matrices_assortment_matrix_uuid", false, Arrays.asList("matrix_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoMatricesAssortment = new TableInfo("matrices_assortment", _columnsMatricesAssortment, _foreignKeysMatricesAssortment, _indicesMatricesAssortment);
        final TableInfo _existingMatricesAssortment = TableInfo.read(_db, "matrices_assortment");
        if (!_infoMatricesAssortment.equals(_existingMatricesAssortment)) {
          return new RoomOpenHelper.ValidationResult(false, "matrices_assortment(com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixAssortment).\n"
                  + " Expected:\n" + _infoMatricesAssortment + "\n"
                  + " Found:\n" + _existingMatricesAssortment);
        }
        // metrics' nine columns; is_disabled is NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsMetrics = new HashMap<String, TableInfo.Column>(9);
        _columnsMetrics.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("matrix_type", new TableInfo.Column("matrix_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("raw_params", new TableInfo.Column("raw_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetrics = new HashSet<TableInfo.Index>(1);
        _indicesMetrics.add(new TableInfo.Index("index_metrics_pk", true, Arrays.asList("pk"), Arrays.asList("ASC")));
        final TableInfo _infoMetrics = new TableInfo("metrics", _columnsMetrics, _foreignKeysMetrics, _indicesMetrics);
        final TableInfo _existingMetrics = TableInfo.read(_db, "metrics");
        if (!_infoMetrics.equals(_existingMetrics)) {
          // The message names RoomMetric in the metricplan package, which is where the entity for
          // the metrics table lives.
          return new RoomOpenHelper.ValidationResult(false, "metrics(com.telranex.lib3.db.room.domain.metricplan.model.RoomMetric).\n"
                  + " Expected:\n" + _infoMetrics + "\n"
                  + " Found:\n" + _existingMetrics);
        }
        // brand_block's seven columns; is_disabled is nullable here.
        final HashMap<String, TableInfo.Column> _columnsBrandBlock = new HashMap<String, TableInfo.Column>(7);
        _columnsBrandBlock.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandBlock.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandBlock = new HashSet<TableInfo.Index>(1);
        _indicesBrandBlock.add(new TableInfo.Index("index_brand_block_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoBrandBlock = new TableInfo("brand_block", _columnsBrandBlock, _foreignKeysBrandBlock, _indicesBrandBlock);
        final TableInfo _existingBrandBlock = TableInfo.read(_db, "brand_block");
        if (!_infoBrandBlock.equals(_existingBrandBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_block(com.telranex.lib3.db.room.domain.brandblock.model.RoomBrandBlock).\n"
                  + " Expected:\n" + _infoBrandBlock + "\n"
                  + " Found:\n" + _existingBrandBlock);
        }
        // The remaining tables are checked in onValidateSchema2, and a failure there is returned
        // unchanged. Each added table enlarges one of these two methods, whose bytecode the JVM
        // limits to 64 KB per method.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when every table in both halves matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Second half of the schema check, from offline_recognition_data through sfa_visit. It
      // follows the same build, read and compare steps and also stops at the first mismatch.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // offline_recognition_data's four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOfflineRecognitionData = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineRecognitionData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRecognitionData.put("photo_uuid", new TableInfo.Column("photo_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRecognitionData.put("offline_recognition_data", new TableInfo.Column("offline_recognition_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRecognitionData.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineRecognitionData = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE on delete and NO ACTION on update toward photo, in that argument order.
        _foreignKeysOfflineRecognitionData.add(new TableInfo.ForeignKey("photo", "CASCADE", "NO ACTION", Arrays.asList("photo_uuid"), Arrays.asList("uuid")));
        // An empty index set, since photo_uuid has no index.
        final HashSet<TableInfo.Index> _indicesOfflineRecognitionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineRecognitionData = new TableInfo("offline_recognition_data", _columnsOfflineRecognitionData, _foreignKeysOfflineRecognitionData, _indicesOfflineRecognitionData);
        final TableInfo _existingOfflineRecognitionData = TableInfo.read(_db, "offline_recognition_data");
        if (!_infoOfflineRecognitionData.equals(_existingOfflineRecognitionData)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_recognition_data(com.telranex.lib3.db.room.domain.offlinerecognitiondata.model.RoomOfflineRecognitionData).\n"
                  + " Expected:\n" + _infoOfflineRecognitionData + "\n"
                  + " Found:\n" + _existingOfflineRecognitionData);
        }
        // offline_data_sets' eight columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOfflineDataSets = new HashMap<String, TableInfo.Column>(8);
        _columnsOfflineDataSets.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("data_set_type", new TableInfo.Column("data_set_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("source_url", new TableInfo.Column("source_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDataSets.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineDataSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineDataSets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDataSets = new TableInfo("offline_data_sets", _columnsOfflineDataSets, _foreignKeysOfflineDataSets, _indicesOfflineDataSets);
        final TableInfo _existingOfflineDataSets = TableInfo.read(_db, "offline_data_sets");
        if (!_infoOfflineDataSets.equals(_existingOfflineDataSets)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_data_sets(com.telranex.lib3.db.room.domain.offlinedatasets.model.RoomOfflineDataSet).\n"
                  + " Expected:\n" + _infoOfflineDataSets + "\n"
                  + " Found:\n" + _existingOfflineDataSets);
        }
        // store_temp's seventeen columns; address is checked without its collation.
        final HashMap<String, TableInfo.Column> _columnsStoreTemp = new HashMap<String, TableInfo.Column>(17);
        _columnsStoreTemp.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("segment_uuid", new TableInfo.Column("segment_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("city_uuid", new TableInfo.Column("city_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("store_type_uuid", new TableInfo.Column("store_type_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("retailer_name", new TableInfo.Column("retailer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTemp.put("distance_acos", new TableInfo.Column("distance_acos", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTemp = new HashSet<TableInfo.ForeignKey>(3);
        // All three keys use NO ACTION for both rules.
        _foreignKeysStoreTemp.add(new TableInfo.ForeignKey("store_type", "NO ACTION", "NO ACTION", Arrays.asList("store_type_uuid"), Arrays.asList("uuid")));
        _foreignKeysStoreTemp.add(new TableInfo.ForeignKey("city", "NO ACTION", "NO ACTION", Arrays.asList("city_uuid"), Arrays.asList("uuid")));
        _foreignKeysStoreTemp.add(new TableInfo.ForeignKey("segment", "NO ACTION", "NO ACTION", Arrays.asList("segment_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesStoreTemp = new HashSet<TableInfo.Index>(1);
        _indicesStoreTemp.add(new TableInfo.Index("index_store_temp_store_id", true, Arrays.asList("store_id"), Arrays.asList("ASC")));
        final TableInfo _infoStoreTemp = new TableInfo("store_temp", _columnsStoreTemp, _foreignKeysStoreTemp, _indicesStoreTemp);
        final TableInfo _existingStoreTemp = TableInfo.read(_db, "store_temp");
        if (!_infoStoreTemp.equals(_existingStoreTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "store_temp(com.telranex.lib3.db.room.domain.store.model.RoomTempStore).\n"
                  + " Expected:\n" + _infoStoreTemp + "\n"
                  + " Found:\n" + _existingStoreTemp);
        }
        // sfa_task_result's thirteen columns.
        final HashMap<String, TableInfo.Column> _columnsSfaTaskResult = new HashMap<String, TableInfo.Column>(13);
        _columnsSfaTaskResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("sfa_visit_uuid", new TableInfo.Column("sfa_visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("iteration_uuid", new TableInfo.Column("iteration_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("resume_time", new TableInfo.Column("resume_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskResult.put("success_factor", new TableInfo.Column("success_factor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaTaskResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaTaskResult = new HashSet<TableInfo.Index>(1);
        // Composite unique index: both columns and both sort orders are listed in the order of the
        // CREATE statement.
        _indicesSfaTaskResult.add(new TableInfo.Index("index_sfa_task_result_sfa_visit_uuid_sfa_task_id", true, Arrays.asList("sfa_visit_uuid", "sfa_task_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSfaTaskResult = new TableInfo("sfa_task_result", _columnsSfaTaskResult, _foreignKeysSfaTaskResult, _indicesSfaTaskResult);
        final TableInfo _existingSfaTaskResult = TableInfo.read(_db, "sfa_task_result");
        if (!_infoSfaTaskResult.equals(_existingSfaTaskResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_task_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskResult).\n"
                  + " Expected:\n" + _infoSfaTaskResult + "\n"
                  + " Found:\n" + _existingSfaTaskResult);
        }
        // sfa_question_answer_variant_result's eight columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSfaQuestionAnswerVariantResult = new HashMap<String, TableInfo.Column>(8);
        _columnsSfaQuestionAnswerVariantResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("answer_result_uuid", new TableInfo.Column("answer_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerVariantResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaQuestionAnswerVariantResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaQuestionAnswerVariantResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaQuestionAnswerVariantResult.add(new TableInfo.Index("index_sfa_question_answer_variant_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaQuestionAnswerVariantResult = new TableInfo("sfa_question_answer_variant_result", _columnsSfaQuestionAnswerVariantResult, _foreignKeysSfaQuestionAnswerVariantResult, _indicesSfaQuestionAnswerVariantResult);
        final TableInfo _existingSfaQuestionAnswerVariantResult = TableInfo.read(_db, "sfa_question_answer_variant_result");
        if (!_infoSfaQuestionAnswerVariantResult.equals(_existingSfaQuestionAnswerVariantResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_question_answer_variant_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerVariantResult).\n"
                  + " Expected:\n" + _infoSfaQuestionAnswerVariantResult + "\n"
                  + " Found:\n" + _existingSfaQuestionAnswerVariantResult);
        }
        // sfa_question_answer_result's eight columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSfaQuestionAnswerResult = new HashMap<String, TableInfo.Column>(8);
        _columnsSfaQuestionAnswerResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("question_result_uuid", new TableInfo.Column("question_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaQuestionAnswerResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaQuestionAnswerResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaQuestionAnswerResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaQuestionAnswerResult.add(new TableInfo.Index("index_sfa_question_answer_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaQuestionAnswerResult = new TableInfo("sfa_question_answer_result", _columnsSfaQuestionAnswerResult, _foreignKeysSfaQuestionAnswerResult, _indicesSfaQuestionAnswerResult);
        final TableInfo _existingSfaQuestionAnswerResult = TableInfo.read(_db, "sfa_question_answer_result");
        if (!_infoSfaQuestionAnswerResult.equals(_existingSfaQuestionAnswerResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_question_answer_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerResult).\n"
                  + " Expected:\n" + _infoSfaQuestionAnswerResult + "\n"
                  + " Found:\n" + _existingSfaQuestionAnswerResult);
        }
        // sfa_metric_result's nine columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSfaMetricResult = new HashMap<String, TableInfo.Column>(9);
        _columnsSfaMetricResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("shelf_audit_result_uuid", new TableInfo.Column("shelf_audit_result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("plan", new TableInfo.Column("plan", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("actual", new TableInfo.Column("actual", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaMetricResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaMetricResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaMetricResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaMetricResult.add(new TableInfo.Index("index_sfa_metric_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaMetricResult = new TableInfo("sfa_metric_result", _columnsSfaMetricResult, _foreignKeysSfaMetricResult, _indicesSfaMetricResult);
        final TableInfo _existingSfaMetricResult = TableInfo.read(_db, "sfa_metric_result");
        if (!_infoSfaMetricResult.equals(_existingSfaMetricResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_metric_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskMetricResult).\n"
                  + " Expected:\n" + _infoSfaMetricResult + "\n"
                  + " Found:\n" + _existingSfaMetricResult);
        }
        // sfa_action_shelfaudit_result's ten columns; finished_at and status are nullable.
        final HashMap<String, TableInfo.Column> _columnsSfaActionShelfauditResult = new HashMap<String, TableInfo.Column>(10);
        _columnsSfaActionShelfauditResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("visit_id", new TableInfo.Column("visit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("result_uuid", new TableInfo.Column("result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionShelfauditResult.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaActionShelfauditResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaActionShelfauditResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaActionShelfauditResult.add(new TableInfo.Index("index_sfa_action_shelfaudit_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaActionShelfauditResult = new TableInfo("sfa_action_shelfaudit_result", _columnsSfaActionShelfauditResult, _foreignKeysSfaActionShelfauditResult, _indicesSfaActionShelfauditResult);
        final TableInfo _existingSfaActionShelfauditResult = TableInfo.read(_db, "sfa_action_shelfaudit_result");
        if (!_infoSfaActionShelfauditResult.equals(_existingSfaActionShelfauditResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_action_shelfaudit_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionShelfAuditResult).\n"
                  + " Expected:\n" + _infoSfaActionShelfauditResult + "\n"
                  + " Found:\n" + _existingSfaActionShelfauditResult);
        }
        // sfa_action_gpscheck_result's thirteen columns.
        final HashMap<String, TableInfo.Column> _columnsSfaActionGpscheckResult = new HashMap<String, TableInfo.Column>(13);
        _columnsSfaActionGpscheckResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("result_uuid", new TableInfo.Column("result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("spent_location_attempts", new TableInfo.Column("spent_location_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("is_location_correct", new TableInfo.Column("is_location_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionGpscheckResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaActionGpscheckResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaActionGpscheckResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaActionGpscheckResult.add(new TableInfo.Index("index_sfa_action_gpscheck_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaActionGpscheckResult = new TableInfo("sfa_action_gpscheck_result", _columnsSfaActionGpscheckResult, _foreignKeysSfaActionGpscheckResult, _indicesSfaActionGpscheckResult);
        final TableInfo _existingSfaActionGpscheckResult = TableInfo.read(_db, "sfa_action_gpscheck_result");
        if (!_infoSfaActionGpscheckResult.equals(_existingSfaActionGpscheckResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_action_gpscheck_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionGpsCheckResult).\n"
                  + " Expected:\n" + _infoSfaActionGpscheckResult + "\n"
                  + " Found:\n" + _existingSfaActionGpscheckResult);
        }
        // sfa_action_question_result's eight columns; finished_at is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSfaActionQuestionResult = new HashMap<String, TableInfo.Column>(8);
        _columnsSfaActionQuestionResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("result_uuid", new TableInfo.Column("result_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionQuestionResult.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaActionQuestionResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaActionQuestionResult = new HashSet<TableInfo.Index>(1);
        _indicesSfaActionQuestionResult.add(new TableInfo.Index("index_sfa_action_question_result_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaActionQuestionResult = new TableInfo("sfa_action_question_result", _columnsSfaActionQuestionResult, _foreignKeysSfaActionQuestionResult, _indicesSfaActionQuestionResult);
        final TableInfo _existingSfaActionQuestionResult = TableInfo.read(_db, "sfa_action_question_result");
        if (!_infoSfaActionQuestionResult.equals(_existingSfaActionQuestionResult)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_action_question_result(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionQuestionResult).\n"
                  + " Expected:\n" + _infoSfaActionQuestionResult + "\n"
                  + " Found:\n" + _existingSfaActionQuestionResult);
        }
        // sfa_action_metric_value's eleven columns.
        final HashMap<String, TableInfo.Column> _columnsSfaActionMetricValue = new HashMap<String, TableInfo.Column>(11);
        _columnsSfaActionMetricValue.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("sfa_visit_uuid", new TableInfo.Column("sfa_visit_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("action_id", new TableInfo.Column("action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("metric_id", new TableInfo.Column("metric_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("metric_level", new TableInfo.Column("metric_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("matrix_type", new TableInfo.Column("matrix_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("matrix_type_name", new TableInfo.Column("matrix_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("plan", new TableInfo.Column("plan", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaActionMetricValue.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaActionMetricValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfaActionMetricValue = new HashSet<TableInfo.Index>(1);
        // The five-column unique index, with columns in the same order as the CREATE statement; a
        // different order counts as a different index.
        _indicesSfaActionMetricValue.add(new TableInfo.Index("index_sfa_action_metric_value_sfa_visit_uuid_sfa_task_id_action_id_metric_id_metric_level", true, Arrays.asList("sfa_visit_uuid", "sfa_task_id", "action_id", "metric_id", "metric_level"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSfaActionMetricValue = new TableInfo("sfa_action_metric_value", _columnsSfaActionMetricValue, _foreignKeysSfaActionMetricValue, _indicesSfaActionMetricValue);
        final TableInfo _existingSfaActionMetricValue = TableInfo.read(_db, "sfa_action_metric_value");
        if (!_infoSfaActionMetricValue.equals(_existingSfaActionMetricValue)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_action_metric_value(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionMetricValue).\n"
                  + " Expected:\n" + _infoSfaActionMetricValue + "\n"
                  + " Found:\n" + _existingSfaActionMetricValue);
        }
        // sfa_task_action_photo's eleven columns.
        final HashMap<String, TableInfo.Column> _columnsSfaTaskActionPhoto = new HashMap<String, TableInfo.Column>(11);
        _columnsSfaTaskActionPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("sfa_visit_uuid", new TableInfo.Column("sfa_visit_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("sfa_task_id", new TableInfo.Column("sfa_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("sfa_task_action_id", new TableInfo.Column("sfa_task_action_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("original_file_uuid", new TableInfo.Column("original_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("preview_file_uuid", new TableInfo.Column("preview_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaTaskActionPhoto.put("small_file_uuid", new TableInfo.Column("small_file_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaTaskActionPhoto = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysSfaTaskActionPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("original_file_uuid"), Arrays.asList("uuid")));
        _foreignKeysSfaTaskActionPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("preview_file_uuid"), Arrays.asList("uuid")));
        _foreignKeysSfaTaskActionPhoto.add(new TableInfo.ForeignKey("file", "RESTRICT", "CASCADE", Arrays.asList("small_file_uuid"), Arrays.asList("uuid")));
        // RESTRICT on delete and CASCADE on update toward sfa_visit, as for the three file keys.
        _foreignKeysSfaTaskActionPhoto.add(new TableInfo.ForeignKey("sfa_visit", "RESTRICT", "CASCADE", Arrays.asList("sfa_visit_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSfaTaskActionPhoto = new HashSet<TableInfo.Index>(5);
        _indicesSfaTaskActionPhoto.add(new TableInfo.Index("index_sfa_task_action_photo_telranex_id", false, Arrays.asList("telranex_id"), Arrays.asList("ASC")));
        _indicesSfaTaskActionPhoto.add(new TableInfo.Index("index_sfa_task_action_photo_sfa_visit_uuid", false, Arrays.asList("sfa_visit_uuid"), Arrays.asList("ASC")));
        _indicesSfaTaskActionPhoto.add(new TableInfo.Index("index_sfa_task_action_photo_original_file_uuid", false, Arrays.asList("original_file_uuid"), Arrays.asList("ASC")));
        _indicesSfaTaskActionPhoto.add(new TableInfo.Index("index_sfa_task_action_photo_preview_file_uuid", false, Arrays.asList("preview_file_uuid"), Arrays.asList("ASC")));
        _indicesSfaTaskActionPhoto.add(new TableInfo.Index("index_sfa_task_action_photo_small_file_uuid", false, Arrays.asList("small_file_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSfaTaskActionPhoto = new TableInfo("sfa_task_action_photo", _columnsSfaTaskActionPhoto, _foreignKeysSfaTaskActionPhoto, _indicesSfaTaskActionPhoto);
        final TableInfo _existingSfaTaskActionPhoto = TableInfo.read(_db, "sfa_task_action_photo");
        if (!_infoSfaTaskActionPhoto.equals(_existingSfaTaskActionPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_task_action_photo(com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhoto).\n"
                  + " Expected:\n" + _infoSfaTaskActionPhoto + "\n"
                  + " Found:\n" + _existingSfaTaskActionPhoto);
        }
        // sfa_visit's twelve columns; route_number is expected with default null.
        final HashMap<String, TableInfo.Column> _columnsSfaVisit = new HashMap<String, TableInfo.Column>(12);
        _columnsSfaVisit.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("telranex_id", new TableInfo.Column("telranex_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("store_uuid", new TableInfo.Column("store_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("started_at", new TableInfo.Column("started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("completed_at", new TableInfo.Column("completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("resumed_at", new TableInfo.Column("resumed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("route_number", new TableInfo.Column("route_number", "TEXT", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfaVisit.put("is_created_on_server", new TableInfo.Column("is_created_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfaVisit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSfaVisit.add(new TableInfo.ForeignKey("store_proxy", "CASCADE", "CASCADE", Arrays.asList("store_uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSfaVisit = new HashSet<TableInfo.Index>(2);
        _indicesSfaVisit.add(new TableInfo.Index("index_sfa_visit_store_uuid", false, Arrays.asList("store_uuid"), Arrays.asList("ASC")));
        _indicesSfaVisit.add(new TableInfo.Index("index_sfa_visit_state", false, Arrays.asList("state"), Arrays.asList("ASC")));
        final TableInfo _infoSfaVisit = new TableInfo("sfa_visit", _columnsSfaVisit, _foreignKeysSfaVisit, _indicesSfaVisit);
        final TableInfo _existingSfaVisit = TableInfo.read(_db, "sfa_visit");
        if (!_infoSfaVisit.equals(_existingSfaVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "sfa_visit(com.telranex.lib3.db.room.domain.sfaVisit.model.RoomSfaVisit).\n"
                  + " Expected:\n" + _infoSfaVisit + "\n"
                  + " Found:\n" + _existingSfaVisit);
        }
        // Reached once the last table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8ef34814d187041df5d3e873313e3ad", "e3c8c254e16786dcd71793b424010a73");
    // Builds the helper configuration from the Room configuration's context and name plus the
    // callback above. Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the concrete SQLite helper class is chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

    /**
     * Builds the tracker Room uses to tell observers which tables changed. Each name passed must
     * be a real table, since the tracker installs triggers on a table when it starts watching it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Maps each FTS table to its content table. An observer registered for store_fts is
        // treated as watching store, the table whose writes the sync triggers follow.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(4);
        shadowTablesMap.put("store_fts", "store");
        shadowTablesMap.put("store_type_fts", "store_type");
        shadowTablesMap.put("city_fts", "city");
        shadowTablesMap.put("retail_task_fts", "retail_task");
        // There are no database views, so the view map is empty.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker assigns ids by position in this list. The list names the same tables as
        // createAllTables and in the same order, room_master_table excepted.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables,
        "store","store_proxy","store_fts","scene_type","miss_reason","missing_product","product","photo","deleted_photo","file","visit","visit_counters","scene","deleted_scene","raw_entity","miss_data","deferred_job","store_type","store_type_fts","city","city_fts","segment","sync_time_stamp","task_template","task_attachment","task_question","task_kpi","task_store_segment","task_question_answer","visit_task","route","route_iteration","route_store","metric_plan","retail_actions_question","retail_actions_shelf_audit","retail_actions_gps_check","retail_actions_questions_attachment","retail_actions_shelfaudit_attachment","retail_actions_gpscheck_attachment","retail_question","retail_question_answer","retail_scene_group","retail_scene_type_short","retail_target_metrics","retail_task","retail_task_fts","retail_task_store_info","retail_task_iteration","retail_task_attachment","retail_action_question_result","retail_question_answer_answer_result","retail_question_answer_result","retail_question_answer_variant_result","matrices","matrices_assortment","metrics","brand_block","offline_recognition_data","offline_data_sets","store_temp","sfa_task_result","sfa_question_answer_variant_result","sfa_question_answer_result","sfa_metric_result","sfa_action_shelfaudit_result","sfa_action_gpscheck_result","sfa_action_question_result","sfa_action_metric_value","sfa_task_action_photo","sfa_visit");
    }

    /**
     * Deletes every row from every entity table in one transaction. It then restores foreign key
     * enforcement, checkpoints the write-ahead log and compacts the file. Tables and schema stay,
     * and the DAO objects cached in the fields remain in use.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed in the
        // builder; the deletes and VACUUM can take long on a large file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            _db.execSQL("PRAGMA foreign_keys = FALSE");
            // All the deletes commit or roll back together. If one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every one of them back.
            super.beginTransaction();
            // Foreign key enforcement is switched off before the transaction starts, so the DELETE
            // order below need not follow parent/child links; every table only has to be empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Deleting from store fires its BEFORE DELETE sync trigger for each row, so store_fts
            // entries are removed as store rows go. The later DELETE on store_fts clears whatever
            // remains.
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
            // Marks success only after the last delete; anything thrown earlier leaves the
            // transaction to roll back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.execSQL("PRAGMA foreign_keys = TRUE");
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already had
            // one open around this call. The freed pages then stay in the file as free space.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through its static
   * getRequiredConverters. Room checks this map during initialisation against the converter
   * instances given to the builder. A DAO missing from the map is not checked, so a new getter
   * needs an entry here too.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map per call; keys are the interface classes the getters return, not the _Impl
    // classes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value is whatever StoreDao_Impl reports; this class passes the list on without looking
    // into it.
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreProxyDao.class, StoreProxyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SegmentsDao.class, SegmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CitiesDao.class, CitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreTypesDao.class, StoreTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneTypeDao.class, SceneTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissReasonDao.class, MissReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissingProductDao.class, MissingProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskTemplateDao.class, TaskTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitTaskDao.class, VisitTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskQuestionsDao.class, TaskQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedPhotoDao.class, DeletedPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedSceneDao.class, DeletedSceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneSupportDao.class, SceneSupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitDao.class, VisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeferredJobDao.class, DeferredJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RawEntityDao.class, RawEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutesDao.class, RoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetricPlanDao.class, MetricPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailActionsQuestionDao.class, RetailActionsQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailActionsShelfAuditDao.class, RetailActionsShelfAuditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailActionsGpsCheckDao.class, RetailActionsGpsCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailQuestionsAttachmentDao.class, RetailQuestionsAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailShelfAuditAttachmentDao.class, RetailShelfAuditAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailGpsCheckAttachmentsDao.class, RetailGpsCheckAttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailQuestionAnswerDao.class, RetailQuestionAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailQuestionDao.class, RetailQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailSceneGroupDao.class, RetailSceneGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailSceneTypeShortDao.class, RetailSceneTypeShortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTargetMetricsDao.class, RetailTargetMetricsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTasksDao.class, RetailTasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskStoreInfoDao.class, RetailTaskStoreInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskIterationsDao.class, RetailTaskIterationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskAttachmentDao.class, RetailTaskAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskQuestionAnswerResultDao.class, RetailTaskQuestionAnswerResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskQuestionAnswerAnswerResultDao.class, RetailTaskQuestionAnswerAnswerResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskActionQuestionResultDao.class, RetailTaskActionQuestionResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailTaskQuestionAnswerVariantResultDao.class, RetailTaskQuestionAnswerVariantResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatricesDao.class, MatricesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatricesAssortmentDao.class, MatricesAssortmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetricsDao.class, MetricsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandBlockDao.class, BrandBlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineRecognitionDataDao.class, OfflineRecognitionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDataSetDao.class, OfflineDataSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskResultDao.class, SfaTaskResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskMetricResultDao.class, SfaTaskMetricResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionShelfAuditResultDao.class, SfaTaskActionShelfAuditResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionGpsCheckResultDao.class, SfaTaskActionGpsCheckResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionQuestionResultDao.class, SfaTaskActionQuestionResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionQuestionAnswerVariantResultDao.class, SfaTaskActionQuestionAnswerVariantResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionQuestionAnswerResultDao.class, SfaTaskActionQuestionAnswerResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionMetricValueDao.class, SfaTaskActionMetricValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaTaskActionPhotoDao.class, SfaTaskActionPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SfaVisitDao.class, SfaVisitDao_Impl.getRequiredConverters());
    // The map holds one entry per getter in this class.
    return _typeConvertersMap;
  }

  /**
   * No AutoMigrationSpec classes are required. Room rejects specs registered on the builder that
   * are not in this set, so with an empty set any spec given there fails initialisation.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, and built fresh on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations are returned, so every move between schema versions must come from
   * Migration objects given to the builder or be handled destructively through dropAllTables and
   * createAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size list; adding to it throws
    // UnsupportedOperationException, so callers must copy it before appending.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Each getter overrides a declaration in DefaultTelranexDatabase. Its name and return type are
   * fixed there, so adding or renaming a DAO means changing both classes.
   */
  @Override
  public StoreDao storeDao() {
    // Fast path: once the field is set, the volatile read returns the cached StoreDao_Impl without
    // taking the lock.
    if (_storeDao != null) {
      return _storeDao;
    } else {
      // Threads that both saw null line up here. The re-check on the next line means only the
      // first one constructs, and the rest return its object.
      synchronized(this) {
        if(_storeDao == null) {
          // Built only on first use, so constructing the database creates no DAO objects. The DAO
          // receives this database object.
          _storeDao = new StoreDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one this thread saw or wrote
        // while holding it.
        return _storeDao;
      }
    }
  }

  /**
   * All getters lock the same monitor, this, so first calls to two different DAOs on different
   * threads briefly wait for each other.
   */
  @Override
  public StoreProxyDao storeProxyDao() {
    if (_storeProxyDao != null) {
      return _storeProxyDao;
    } else {
      synchronized(this) {
        if(_storeProxyDao == null) {
          _storeProxyDao = new StoreProxyDao_Impl(this);
        }
        return _storeProxyDao;
      }
    }
  }

  /**
   * If the SegmentsDao_Impl constructor throws, the field stays null and the next call tries
   * again; nothing half-built is cached.
   */
  @Override
  public SegmentsDao segmentsDao() {
    if (_segmentsDao != null) {
      return _segmentsDao;
    } else {
      synchronized(this) {
        if(_segmentsDao == null) {
          _segmentsDao = new SegmentsDao_Impl(this);
        }
        return _segmentsDao;
      }
    }
  }

  /**
   * The declared return type is the CitiesDao interface, so callers reach only the interface's
   * methods.
   */
  @Override
  public CitiesDao citiesDao() {
    if (_citiesDao != null) {
      return _citiesDao;
    } else {
      synchronized(this) {
        if(_citiesDao == null) {
          _citiesDao = new CitiesDao_Impl(this);
        }
        return _citiesDao;
      }
    }
  }

  /**
   * Same double-checked pattern for StoreTypesDao; the lock is held while the implementation is
   * constructed.
   */
  @Override
  public StoreTypesDao storeTypesDao() {
    if (_storeTypesDao != null) {
      return _storeTypesDao;
    } else {
      synchronized(this) {
        if(_storeTypesDao == null) {
          _storeTypesDao = new StoreTypesDao_Impl(this);
        }
        return _storeTypesDao;
      }
    }
  }

  /**
   * Returns a SceneTypeDao_Impl bound to this database object and reused afterwards.
   */
  @Override
  public SceneTypeDao sceneTypeDao() {
    if (_sceneTypeDao != null) {
      return _sceneTypeDao;
    } else {
      synchronized(this) {
        if(_sceneTypeDao == null) {
          _sceneTypeDao = new SceneTypeDao_Impl(this);
        }
        return _sceneTypeDao;
      }
    }
  }

  /**
   * The StateDao is cached like the others; the getter never checks whether the database is open.
   */
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  /**
   * Returns the single MissReasonDao for this database object; two calls on any threads give the
   * same instance.
   */
  @Override
  public MissReasonDao missReasonDao() {
    if (_missReasonDao != null) {
      return _missReasonDao;
    } else {
      synchronized(this) {
        if(_missReasonDao == null) {
          _missReasonDao = new MissReasonDao_Impl(this);
        }
        return _missReasonDao;
      }
    }
  }

  /**
   * MissingProductDao follows the same locking steps.
   */
  @Override
  public MissingProductDao missingProductDao() {
    if (_missingProductDao != null) {
      return _missingProductDao;
    } else {
      synchronized(this) {
        if(_missingProductDao == null) {
          _missingProductDao = new MissingProductDao_Impl(this);
        }
        return _missingProductDao;
      }
    }
  }

  /**
   * The name is singular while the return type is ProductsDao; the cached object is a
   * ProductsDao_Impl.
   */
  @Override
  public ProductsDao productDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  /**
   * FileDao is built at most once per database object, by whichever thread takes the lock first.
   */
  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  /**
   * Returns the cached TaskTemplateDao, creating it under the lock on the first call.
   */
  @Override
  public TaskTemplateDao taskTemplateDao() {
    if (_taskTemplateDao != null) {
      return _taskTemplateDao;
    } else {
      synchronized(this) {
        if(_taskTemplateDao == null) {
          _taskTemplateDao = new TaskTemplateDao_Impl(this);
        }
        return _taskTemplateDao;
      }
    }
  }

  /**
   * VisitTaskDao follows the same pattern; the unlocked read keeps repeat calls cheap.
   */
  @Override
  public VisitTaskDao visitTaskDao() {
    if (_visitTaskDao != null) {
      return _visitTaskDao;
    } else {
      synchronized(this) {
        if(_visitTaskDao == null) {
          _visitTaskDao = new VisitTaskDao_Impl(this);
        }
        return _visitTaskDao;
      }
    }
  }

  /**
   * TaskQuestionsDao is built on first use and shared across threads afterwards.
   */
  @Override
  public TaskQuestionsDao taskQuestionsDao() {
    if (_taskQuestionsDao != null) {
      return _taskQuestionsDao;
    } else {
      synchronized(this) {
        if(_taskQuestionsDao == null) {
          _taskQuestionsDao = new TaskQuestionsDao_Impl(this);
        }
        return _taskQuestionsDao;
      }
    }
  }

  /**
   * PhotoDao_Impl is constructed with this database object and reused for its lifetime.
   */
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  /**
   * DeletedPhotoDao follows the same double-checked steps.
   */
  @Override
  public DeletedPhotoDao deletedPhotoDao() {
    if (_deletedPhotoDao != null) {
      return _deletedPhotoDao;
    } else {
      synchronized(this) {
        if(_deletedPhotoDao == null) {
          _deletedPhotoDao = new DeletedPhotoDao_Impl(this);
        }
        return _deletedPhotoDao;
      }
    }
  }

  /**
   * SceneDao is created at most once; later callers take the unlocked path.
   */
  @Override
  public SceneDao sceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  /**
   * DeletedSceneDao follows the same locking as the others.
   */
  @Override
  public DeletedSceneDao deletedSceneDao() {
    if (_deletedSceneDao != null) {
      return _deletedSceneDao;
    } else {
      synchronized(this) {
        if(_deletedSceneDao == null) {
          _deletedSceneDao = new DeletedSceneDao_Impl(this);
        }
        return _deletedSceneDao;
      }
    }
  }

  /**
   * Returns a SceneSupportDao_Impl, cached after the first call.
   */
  @Override
  public SceneSupportDao sceneSupportDao() {
    if (_sceneSupportDao != null) {
      return _sceneSupportDao;
    } else {
      synchronized(this) {
        if(_sceneSupportDao == null) {
          _sceneSupportDao = new SceneSupportDao_Impl(this);
        }
        return _sceneSupportDao;
      }
    }
  }

  /**
   * VisitDao is cached in _visitDao, whose volatile declaration makes the unlocked read valid.
   */
  @Override
  public VisitDao visitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDao_Impl(this);
        }
        return _visitDao;
      }
    }
  }

  /**
   * The getter is named requestsDao but returns the DeferredJobDao; callers look it up under this
   * name.
   */
  @Override
  public DeferredJobDao requestsDao() {
    if (_deferredJobDao != null) {
      return _deferredJobDao;
    } else {
      synchronized(this) {
        if(_deferredJobDao == null) {
          _deferredJobDao = new DeferredJobDao_Impl(this);
        }
        return _deferredJobDao;
      }
    }
  }

  /**
   * RawEntityDao is built on first use and returned unchanged afterwards.
   */
  @Override
  public RawEntityDao rawEntityDao() {
    if (_rawEntityDao != null) {
      return _rawEntityDao;
    } else {
      synchronized(this) {
        if(_rawEntityDao == null) {
          _rawEntityDao = new RawEntityDao_Impl(this);
        }
        return _rawEntityDao;
      }
    }
  }

  /**
   * RoutesDao follows the same pattern.
   */
  @Override
  public RoutesDao routesDao() {
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  /**
   * The getter name is plural while the type is MetricPlanDao; the cached object lives in
   * _metricPlanDao.
   */
  @Override
  public MetricPlanDao metricPlansDao() {
    if (_metricPlanDao != null) {
      return _metricPlanDao;
    } else {
      synchronized(this) {
        if(_metricPlanDao == null) {
          _metricPlanDao = new MetricPlanDao_Impl(this);
        }
        return _metricPlanDao;
      }
    }
  }

  /**
   * RetailActionsQuestionDao is created once under the lock.
   */
  @Override
  public RetailActionsQuestionDao retailActionsQuestionDao() {
    if (_retailActionsQuestionDao != null) {
      return _retailActionsQuestionDao;
    } else {
      synchronized(this) {
        if(_retailActionsQuestionDao == null) {
          _retailActionsQuestionDao = new RetailActionsQuestionDao_Impl(this);
        }
        return _retailActionsQuestionDao;
      }
    }
  }

  /**
   * RetailActionsShelfAuditDao follows the same double-checked steps.
   */
  @Override
  public RetailActionsShelfAuditDao retailActionsShelfAuditDao() {
    if (_retailActionsShelfAuditDao != null) {
      return _retailActionsShelfAuditDao;
    } else {
      synchronized(this) {
        if(_retailActionsShelfAuditDao == null) {
          _retailActionsShelfAuditDao = new RetailActionsShelfAuditDao_Impl(this);
        }
        return _retailActionsShelfAuditDao;
      }
    }
  }

  /**
   * RetailActionsGpsCheckDao is cached after its first construction.
   */
  @Override
  public RetailActionsGpsCheckDao retailActionsGpsCheckDao() {
    if (_retailActionsGpsCheckDao != null) {
      return _retailActionsGpsCheckDao;
    } else {
      synchronized(this) {
        if(_retailActionsGpsCheckDao == null) {
          _retailActionsGpsCheckDao = new RetailActionsGpsCheckDao_Impl(this);
        }
        return _retailActionsGpsCheckDao;
      }
    }
  }

  /**
   * RetailQuestionsAttachmentDao is built lazily and shared.
   */
  @Override
  public RetailQuestionsAttachmentDao retailQuestionsAttachmentDao() {
    if (_retailQuestionsAttachmentDao != null) {
      return _retailQuestionsAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailQuestionsAttachmentDao == null) {
          _retailQuestionsAttachmentDao = new RetailQuestionsAttachmentDao_Impl(this);
        }
        return _retailQuestionsAttachmentDao;
      }
    }
  }

  /**
   * RetailShelfAuditAttachmentDao follows the same pattern.
   */
  @Override
  public RetailShelfAuditAttachmentDao retailShelfAuditAttachmentDao() {
    if (_retailShelfAuditAttachmentDao != null) {
      return _retailShelfAuditAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailShelfAuditAttachmentDao == null) {
          _retailShelfAuditAttachmentDao = new RetailShelfAuditAttachmentDao_Impl(this);
        }
        return _retailShelfAuditAttachmentDao;
      }
    }
  }

  /**
   * The getter name ends in Attachment while the type ends in Attachments; the field is
   * _retailGpsCheckAttachmentsDao.
   */
  @Override
  public RetailGpsCheckAttachmentsDao retailGpsCheckAttachmentDao() {
    if (_retailGpsCheckAttachmentsDao != null) {
      return _retailGpsCheckAttachmentsDao;
    } else {
      synchronized(this) {
        if(_retailGpsCheckAttachmentsDao == null) {
          _retailGpsCheckAttachmentsDao = new RetailGpsCheckAttachmentsDao_Impl(this);
        }
        return _retailGpsCheckAttachmentsDao;
      }
    }
  }

  /**
   * RetailQuestionAnswerDao is created on first use.
   */
  @Override
  public RetailQuestionAnswerDao retailQuestionAnswerDao() {
    if (_retailQuestionAnswerDao != null) {
      return _retailQuestionAnswerDao;
    } else {
      synchronized(this) {
        if(_retailQuestionAnswerDao == null) {
          _retailQuestionAnswerDao = new RetailQuestionAnswerDao_Impl(this);
        }
        return _retailQuestionAnswerDao;
      }
    }
  }

  /**
   * RetailQuestionDao follows the same locking steps.
   */
  @Override
  public RetailQuestionDao retailQuestionDao() {
    if (_retailQuestionDao != null) {
      return _retailQuestionDao;
    } else {
      synchronized(this) {
        if(_retailQuestionDao == null) {
          _retailQuestionDao = new RetailQuestionDao_Impl(this);
        }
        return _retailQuestionDao;
      }
    }
  }

  /**
   * RetailSceneGroupDao is cached after the first call.
   */
  @Override
  public RetailSceneGroupDao retailSceneGroupDao() {
    if (_retailSceneGroupDao != null) {
      return _retailSceneGroupDao;
    } else {
      synchronized(this) {
        if(_retailSceneGroupDao == null) {
          _retailSceneGroupDao = new RetailSceneGroupDao_Impl(this);
        }
        return _retailSceneGroupDao;
      }
    }
  }

  // should be made to all of them.
  @Override
  public RetailSceneTypeShortDao retailSceneTypeShortDao() {
    if (_retailSceneTypeShortDao != null) {
      return _retailSceneTypeShortDao;
    } else {
      synchronized(this) {
        if(_retailSceneTypeShortDao == null) {
          _retailSceneTypeShortDao = new RetailSceneTypeShortDao_Impl(this);
        }
        return _retailSceneTypeShortDao;
      }
    }
  }

  /**
   * RetailTargetMetricsDao is created once and reused.
   */
  @Override
  public RetailTargetMetricsDao retailTargetMetricsDao() {
    if (_retailTargetMetricsDao != null) {
      return _retailTargetMetricsDao;
    } else {
      synchronized(this) {
        if(_retailTargetMetricsDao == null) {
          _retailTargetMetricsDao = new RetailTargetMetricsDao_Impl(this);
        }
        return _retailTargetMetricsDao;
      }
    }
  }

  /**
   * RetailTasksDao follows the same double-checked pattern.
   */
  @Override
  public RetailTasksDao retailTasksDao() {
    if (_retailTasksDao != null) {
      return _retailTasksDao;
    } else {
      synchronized(this) {
        if(_retailTasksDao == null) {
          _retailTasksDao = new RetailTasksDao_Impl(this);
        }
        return _retailTasksDao;
      }
    }
  }

  /**
   * RetailTaskStoreInfoDao is built lazily under the shared lock.
   */
  @Override
  public RetailTaskStoreInfoDao retailTaskStoreInfoDao() {
    if (_retailTaskStoreInfoDao != null) {
      return _retailTaskStoreInfoDao;
    } else {
      synchronized(this) {
        if(_retailTaskStoreInfoDao == null) {
          _retailTaskStoreInfoDao = new RetailTaskStoreInfoDao_Impl(this);
        }
        return _retailTaskStoreInfoDao;
      }
    }
  }

  /**
   * RetailTaskIterationsDao is cached after first use.
   */
  @Override
  public RetailTaskIterationsDao retailTaskIterationsDao() {
    if (_retailTaskIterationsDao != null) {
      return _retailTaskIterationsDao;
    } else {
      synchronized(this) {
        if(_retailTaskIterationsDao == null) {
          _retailTaskIterationsDao = new RetailTaskIterationsDao_Impl(this);
        }
        return _retailTaskIterationsDao;
      }
    }
  }

  /**
   * RetailTaskAttachmentDao follows the same steps.
   */
  @Override
  public RetailTaskAttachmentDao retailTaskAttachmentDao() {
    if (_retailTaskAttachmentDao != null) {
      return _retailTaskAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailTaskAttachmentDao == null) {
          _retailTaskAttachmentDao = new RetailTaskAttachmentDao_Impl(this);
        }
        return _retailTaskAttachmentDao;
      }
    }
  }

  /**
   * RetailTaskQuestionAnswerResultDao is created once per database object.
   */
  @Override
  public RetailTaskQuestionAnswerResultDao retailTaskQuestionAnswerResultDao() {
    if (_retailTaskQuestionAnswerResultDao != null) {
      return _retailTaskQuestionAnswerResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerResultDao == null) {
          _retailTaskQuestionAnswerResultDao = new RetailTaskQuestionAnswerResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerResultDao;
      }
    }
  }

  /**
   * RetailTaskQuestionAnswerAnswerResultDao follows the same pattern.
   */
  @Override
  public RetailTaskQuestionAnswerAnswerResultDao retailTaskQuestionAnswerAnswerResultDao() {
    if (_retailTaskQuestionAnswerAnswerResultDao != null) {
      return _retailTaskQuestionAnswerAnswerResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerAnswerResultDao == null) {
          _retailTaskQuestionAnswerAnswerResultDao = new RetailTaskQuestionAnswerAnswerResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerAnswerResultDao;
      }
    }
  }

  /**
   * RetailTaskActionQuestionResultDao is cached after first construction.
   */
  @Override
  public RetailTaskActionQuestionResultDao retailTaskActionQuestionResultDao() {
    if (_retailTaskActionQuestionResultDao != null) {
      return _retailTaskActionQuestionResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskActionQuestionResultDao == null) {
          _retailTaskActionQuestionResultDao = new RetailTaskActionQuestionResultDao_Impl(this);
        }
        return _retailTaskActionQuestionResultDao;
      }
    }
  }

  /**
   * RetailTaskQuestionAnswerVariantResultDao is built lazily and shared.
   */
  @Override
  public RetailTaskQuestionAnswerVariantResultDao retailTaskQuestionAnswerVariantResultDao() {
    if (_retailTaskQuestionAnswerVariantResultDao != null) {
      return _retailTaskQuestionAnswerVariantResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerVariantResultDao == null) {
          _retailTaskQuestionAnswerVariantResultDao = new RetailTaskQuestionAnswerVariantResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerVariantResultDao;
      }
    }
  }

  /**
   * MatricesDao follows the same double-checked steps.
   */
  @Override
  public MatricesDao matricesDao() {
    if (_matricesDao != null) {
      return _matricesDao;
    } else {
      synchronized(this) {
        if(_matricesDao == null) {
          _matricesDao = new MatricesDao_Impl(this);
        }
        return _matricesDao;
      }
    }
  }

  /**
   * MatricesAssortmentDao is created on first use.
   */
  @Override
  public MatricesAssortmentDao matricesAssortmentDao() {
    if (_matricesAssortmentDao != null) {
      return _matricesAssortmentDao;
    } else {
      synchronized(this) {
        if(_matricesAssortmentDao == null) {
          _matricesAssortmentDao = new MatricesAssortmentDao_Impl(this);
        }
        return _matricesAssortmentDao;
      }
    }
  }

  /**
   * MetricsDao is cached after the first call.
   */
  @Override
  public MetricsDao metricsDao() {
    if (_metricsDao != null) {
      return _metricsDao;
    } else {
      synchronized(this) {
        if(_metricsDao == null) {
          _metricsDao = new MetricsDao_Impl(this);
        }
        return _metricsDao;
      }
    }
  }

  // field and type names. Renaming it here alone breaks the @Override.
  @Override
  public BrandBlockDao brandBlocksDao() {
    // Fast path of brandBlocksDao; the type and field are singular BrandBlockDao.
    if (_brandBlockDao != null) {
      return _brandBlockDao;
    } else {
      synchronized(this) {
        if(_brandBlockDao == null) {
          _brandBlockDao = new BrandBlockDao_Impl(this);
        }
        return _brandBlockDao;
      }
    }
  }

  /**
   * OfflineRecognitionDataDao follows the same locking steps.
   */
  @Override
  public OfflineRecognitionDataDao offlineRecognitionDataDao() {
    if (_offlineRecognitionDataDao != null) {
      return _offlineRecognitionDataDao;
    } else {
      synchronized(this) {
        if(_offlineRecognitionDataDao == null) {
          _offlineRecognitionDataDao = new OfflineRecognitionDataDao_Impl(this);
        }
        return _offlineRecognitionDataDao;
      }
    }
  }

  // the OfflineDataSetDao type.
  @Override
  public OfflineDataSetDao offlineDataSetsDao() {
    // Fast path of offlineDataSetsDao, whose field holds an OfflineDataSetDao_Impl.
    if (_offlineDataSetDao != null) {
      return _offlineDataSetDao;
    } else {
      synchronized(this) {
        if(_offlineDataSetDao == null) {
          _offlineDataSetDao = new OfflineDataSetDao_Impl(this);
        }
        return _offlineDataSetDao;
      }
    }
  }

  /**
   * SfaTaskResultDao is created once and reused.
   */
  @Override
  public SfaTaskResultDao sfaTaskResultDao() {
    if (_sfaTaskResultDao != null) {
      return _sfaTaskResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskResultDao == null) {
          _sfaTaskResultDao = new SfaTaskResultDao_Impl(this);
        }
        return _sfaTaskResultDao;
      }
    }
  }

  /**
   * SfaTaskMetricResultDao follows the same pattern.
   */
  @Override
  public SfaTaskMetricResultDao sfaTaskMetricResultDao() {
    if (_sfaTaskMetricResultDao != null) {
      return _sfaTaskMetricResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskMetricResultDao == null) {
          _sfaTaskMetricResultDao = new SfaTaskMetricResultDao_Impl(this);
        }
        return _sfaTaskMetricResultDao;
      }
    }
  }

  /**
   * SfaTaskActionShelfAuditResultDao is built lazily under the shared lock.
   */
  @Override
  public SfaTaskActionShelfAuditResultDao sfaTaskActionShelfAuditResultDao() {
    if (_sfaTaskActionShelfAuditResultDao != null) {
      return _sfaTaskActionShelfAuditResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionShelfAuditResultDao == null) {
          _sfaTaskActionShelfAuditResultDao = new SfaTaskActionShelfAuditResultDao_Impl(this);
        }
        return _sfaTaskActionShelfAuditResultDao;
      }
    }
  }

  /**
   * SfaTaskActionGpsCheckResultDao is cached after first use.
   */
  @Override
  public SfaTaskActionGpsCheckResultDao sfaTaskActionGpsCheckResultDao() {
    if (_sfaTaskActionGpsCheckResultDao != null) {
      return _sfaTaskActionGpsCheckResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionGpsCheckResultDao == null) {
          _sfaTaskActionGpsCheckResultDao = new SfaTaskActionGpsCheckResultDao_Impl(this);
        }
        return _sfaTaskActionGpsCheckResultDao;
      }
    }
  }

  /**
   * SfaTaskActionQuestionResultDao follows the same double-checked steps.
   */
  @Override
  public SfaTaskActionQuestionResultDao sfaTaskActionQuestionResultDao() {
    if (_sfaTaskActionQuestionResultDao != null) {
      return _sfaTaskActionQuestionResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionResultDao == null) {
          _sfaTaskActionQuestionResultDao = new SfaTaskActionQuestionResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionResultDao;
      }
    }
  }

  // the others and uses the same locking steps.
  @Override
  public SfaTaskActionQuestionAnswerVariantResultDao sfaTaskActionQuestionAnswerVariantResultDao(
      ) {
    if (_sfaTaskActionQuestionAnswerVariantResultDao != null) {
      return _sfaTaskActionQuestionAnswerVariantResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionAnswerVariantResultDao == null) {
          _sfaTaskActionQuestionAnswerVariantResultDao = new SfaTaskActionQuestionAnswerVariantResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionAnswerVariantResultDao;
      }
    }
  }

  /**
   * SfaTaskActionQuestionAnswerResultDao is created at most once.
   */
  @Override
  public SfaTaskActionQuestionAnswerResultDao sfaTaskActionQuestionAnswerResultDao() {
    if (_sfaTaskActionQuestionAnswerResultDao != null) {
      return _sfaTaskActionQuestionAnswerResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionAnswerResultDao == null) {
          _sfaTaskActionQuestionAnswerResultDao = new SfaTaskActionQuestionAnswerResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionAnswerResultDao;
      }
    }
  }

  /**
   * SfaTaskActionMetricValueDao follows the same pattern.
   */
  @Override
  public SfaTaskActionMetricValueDao sfaTaskActionMetricValueDao() {
    if (_sfaTaskActionMetricValueDao != null) {
      return _sfaTaskActionMetricValueDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionMetricValueDao == null) {
          _sfaTaskActionMetricValueDao = new SfaTaskActionMetricValueDao_Impl(this);
        }
        return _sfaTaskActionMetricValueDao;
      }
    }
  }

  /**
   * SfaTaskActionPhotoDao is cached after its first construction.
   */
  @Override
  public SfaTaskActionPhotoDao sfaTaskActionPhotoDao() {
    if (_sfaTaskActionPhotoDao != null) {
      return _sfaTaskActionPhotoDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionPhotoDao == null) {
          _sfaTaskActionPhotoDao = new SfaTaskActionPhotoDao_Impl(this);
        }
        return _sfaTaskActionPhotoDao;
      }
    }
  }

  /**
   * The last getter. SfaVisitDao is built on first use and returned unchanged afterwards.
   */
  @Override
  public SfaVisitDao sfaVisitDao() {
    if (_sfaVisitDao != null) {
      return _sfaVisitDao;
    } else {
      synchronized(this) {
        if(_sfaVisitDao == null) {
          _sfaVisitDao = new SfaVisitDao_Impl(this);
        }
        return _sfaVisitDao;
      }
    }
  }
}
