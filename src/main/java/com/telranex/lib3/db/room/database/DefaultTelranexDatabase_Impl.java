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

/**
 * Holds one cached data access object field per DAO type of the database.
 */
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {
  /**
   * Every field starts null, the Java default for a reference, and stays null until a DAO instance
   * is stored in it. A null here means nothing has been cached yet for that type. It does not mean
   * the type is unavailable.
   */
  private volatile VisitDao _visitDao;

  private volatile PhotoDao _photoDao;

  private volatile DeletedPhotoDao _deletedPhotoDao;

  private volatile SceneDao _sceneDao;

  private volatile DeletedSceneDao _deletedSceneDao;

  private volatile SceneTypeDao _sceneTypeDao;

  private volatile RetailTasksDao _retailTasksDao;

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

  private volatile OfflineDataSetDao _offlineDataSetDao;

  private volatile SceneSupportDao _sceneSupportDao;

  private volatile MatricesDao _matricesDao;

  private volatile MatricesAssortmentDao _matricesAssortmentDao;

  private volatile ProductsDao _productsDao;

  private volatile DeferredJobDao _deferredJobDao;

  private volatile MissReasonDao _missReasonDao;

  private volatile MissingProductDao _missingProductDao;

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

  /**
   * Each DAO type has exactly one field, so a type added to the database needs a new field
   * declared volatile like the others to get the same visibility rule.
   */
  private volatile SfaVisitDao _sfaVisitDao;
}
