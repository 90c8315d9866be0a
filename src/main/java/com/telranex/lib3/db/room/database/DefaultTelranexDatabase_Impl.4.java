package com.telranex.lib3.db.room.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao;
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao_Impl;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao_Impl;
import com.telranex.lib3.db.room.domain.file.dao.FileDao;
import com.telranex.lib3.db.room.domain.file.dao.FileDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao_Impl;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao_Impl;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao_Impl;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao_Impl;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao_Impl;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao_Impl;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao_Impl;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao_Impl;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao_Impl;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao_Impl;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao_Impl;
import com.telranex.lib3.db.room.domain.state.dao.StateDao;
import com.telranex.lib3.db.room.domain.state.dao.StateDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao_Impl;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room instantiates this class for DefaultTelranexDatabase and asks it, while initialising, which
 * type converters each DAO needs and which auto-migrations exist. The class is final, so any
 * change to those answers belongs here rather than in a subclass.
 */
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {
  /**
   * Room checks every converter class listed here against the converter instances registered on
   * the database builder. If a listed converter has no matching instance, initialisation throws
   * before any DAO is handed out. Adding a DAO whose queries need a provided converter therefore
   * means adding an entry below and registering the converter on the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The order of the puts below carries no meaning because HashMap iteration order is not
    // insertion order. Keys must be unique: putting the same DAO class twice keeps only the later
    // list, and the first DAO's requirements silently drop out of the check.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry is keyed by the DAO interface, and its list comes from that interface's
    // implementation. A DAO left out of this map is not part of the startup check at all. An empty
    // list still adds an entry, but it requires nothing.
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
    // The retail task DAOs each get their own entry even where they share entities, because
    // requirements are collected per DAO class and not per table.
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
    // The SFA result DAOs follow the same rule. Each interface must appear once, or the converters
    // it depends on go unchecked.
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
    return _typeConvertersMap;
  }

  /**
   * The empty set means no auto-migration declares a spec class. Room compares this set with the
   * spec instances given to the builder. A spec passed there that is not listed here is reported
   * as unexpected and stops initialisation, so adding a spec means updating this set as well.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh set is built on every call, so nothing a caller does to the returned set carries
    // over to the next call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * This database has no auto-migrations. Schema upgrades depend entirely on the Migration objects
   * or fallback behaviour set on the builder, and Room adds none of its own from here.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size empty list. A caller that tries to add
    // to it gets an UnsupportedOperationException instead of an extra migration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
