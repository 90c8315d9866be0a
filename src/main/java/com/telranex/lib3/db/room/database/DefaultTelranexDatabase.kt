/*
 * Declares the DAO accessors of the portal database: each abstract method returns one DAO type,
 * and the implementation named in the class comment supplies the bodies. Every accessor of
 * DefaultTelranexDaoSources also appears here, with the same name and return type. The eleven
 * extra ones are storeDao, storeProxyDao, missingProductDao, sceneDao, requestsDao,
 * retailActionsShelfAuditDao, retailTasksDao, retailTaskActionQuestionResultDao, metricsDao,
 * sfaTaskActionMetricValueDao and sfaTaskActionPhotoDao.
 */
package com.telranex.lib3.db.room.database

import androidx.room.RoomDatabase
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao
import com.telranex.lib3.db.room.domain.file.dao.FileDao
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao
import com.telranex.lib3.db.room.domain.state.dao.StateDao
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao
import com.telranex.lib3.db.room.domain.store.dao.StoreDao
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao

/**
 * The Room database of one portal, schema version 17. DefaultTelranexDatabase_Impl creates and
 * checks its tables and hands out the DAOs.
 */
abstract class DefaultTelranexDatabase : RoomDatabase() {

    /**
     * StoreDao and StoreProxyDao come from the store.dao package, like the segments, cities and
     * store-type accessors below; together they make the five store accessors.
     */
    abstract fun storeDao(): StoreDao

    abstract fun storeProxyDao(): StoreProxyDao

    abstract fun segmentsDao(): SegmentsDao

    abstract fun citiesDao(): CitiesDao

    abstract fun storeTypesDao(): StoreTypesDao

    abstract fun sceneTypeDao(): SceneTypeDao

    abstract fun stateDao(): StateDao

    abstract fun missReasonDao(): MissReasonDao

    /**
     * RoomMissingProduct, the entity from this DAO's missingproduct package, is in
     * DefaultTelranexDaoSources' entity list even though that class has no missingProductDao.
     */
    abstract fun missingProductDao(): MissingProductDao

    abstract fun productDao(): ProductsDao

    abstract fun fileDao(): FileDao

    abstract fun taskTemplateDao(): TaskTemplateDao

    abstract fun visitTaskDao(): VisitTaskDao

    abstract fun taskQuestionsDao(): TaskQuestionsDao

    abstract fun photoDao(): PhotoDao

    abstract fun deletedPhotoDao(): DeletedPhotoDao

    /**
     * SceneDao is declared together with DeletedSceneDao and SceneSupportDao; of the three, only
     * this one is absent from DefaultTelranexDaoSources.
     */
    abstract fun sceneDao(): SceneDao

    abstract fun deletedSceneDao(): DeletedSceneDao

    abstract fun sceneSupportDao(): SceneSupportDao

    abstract fun visitDao(): VisitDao

    /**
     * The accessor name differs from its type, DeferredJobDao. That DAO's fixed queries read all
     * deferred_job rows or find and delete them by uuid, and its two raw queries run SQL built by
     * the caller.
     */
    abstract fun requestsDao(): DeferredJobDao

    abstract fun rawEntityDao(): RawEntityDao

    abstract fun routesDao(): RoutesDao

    abstract fun metricPlansDao(): MetricPlanDao

    abstract fun retailActionsQuestionDao(): RetailActionsQuestionDao

    /**
     * This is the only one of the three retailActions accessors that has no counterpart on
     * DefaultTelranexDaoSources.
     */
    abstract fun retailActionsShelfAuditDao(): RetailActionsShelfAuditDao

    abstract fun retailActionsGpsCheckDao(): RetailActionsGpsCheckDao

    abstract fun retailQuestionsAttachmentDao(): RetailQuestionsAttachmentDao

    abstract fun retailShelfAuditAttachmentDao(): RetailShelfAuditAttachmentDao

    abstract fun retailGpsCheckAttachmentDao(): RetailGpsCheckAttachmentsDao

    abstract fun retailQuestionAnswerDao(): RetailQuestionAnswerDao

    abstract fun retailQuestionDao(): RetailQuestionDao

    abstract fun retailSceneGroupDao(): RetailSceneGroupDao

    abstract fun retailSceneTypeShortDao(): RetailSceneTypeShortDao

    abstract fun retailTargetMetricsDao(): RetailTargetMetricsDao

    /**
     * RoomRetailTask and RoomRetailTaskFts are in DefaultTelranexDaoSources' entity list, but this
     * DAO's accessor exists only here.
     */
    abstract fun retailTasksDao(): RetailTasksDao

    abstract fun retailTaskStoreInfoDao(): RetailTaskStoreInfoDao

    abstract fun retailTaskIterationsDao(): RetailTaskIterationsDao

    abstract fun retailTaskAttachmentDao(): RetailTaskAttachmentDao

    abstract fun retailTaskQuestionAnswerResultDao(): RetailTaskQuestionAnswerResultDao

    abstract fun retailTaskQuestionAnswerAnswerResultDao(): RetailTaskQuestionAnswerAnswerResultDao

    abstract fun retailTaskActionQuestionResultDao(): RetailTaskActionQuestionResultDao

    abstract fun retailTaskQuestionAnswerVariantResultDao(): RetailTaskQuestionAnswerVariantResultDao

    abstract fun matricesDao(): MatricesDao

    abstract fun matricesAssortmentDao(): MatricesAssortmentDao

    /**
     * MetricsDao belongs to the metrics.dao package and is a different type from the MetricPlanDao
     * that metricPlansDao returns.
     */
    abstract fun metricsDao(): MetricsDao

    /**
     * RoomBrandBlockRepo works through BrandBlockDao: it uses findAll for reads, and deleteAll
     * followed by insertAll for replaceAll.
     */
    abstract fun brandBlocksDao(): BrandBlockDao

    abstract fun offlineRecognitionDataDao(): OfflineRecognitionDataDao

    abstract fun offlineDataSetsDao(): OfflineDataSetDao

    abstract fun sfaTaskResultDao(): SfaTaskResultDao

    abstract fun sfaTaskMetricResultDao(): SfaTaskMetricResultDao

    abstract fun sfaTaskActionShelfAuditResultDao(): SfaTaskActionShelfAuditResultDao

    abstract fun sfaTaskActionGpsCheckResultDao(): SfaTaskActionGpsCheckResultDao

    abstract fun sfaTaskActionQuestionResultDao(): SfaTaskActionQuestionResultDao

    abstract fun sfaTaskActionQuestionAnswerVariantResultDao(): SfaTaskActionQuestionAnswerVariantResultDao

    abstract fun sfaTaskActionQuestionAnswerResultDao(): SfaTaskActionQuestionAnswerResultDao

    /**
     * This accessor and sfaTaskActionPhotoDao are the two sfaTasks accessors absent from
     * DefaultTelranexDaoSources. Their entities, RoomSfaTaskActionMetricValue and
     * RoomSfaTaskActionPhoto, are still in that class's entity list.
     */
    abstract fun sfaTaskActionMetricValueDao(): SfaTaskActionMetricValueDao

    abstract fun sfaTaskActionPhotoDao(): SfaTaskActionPhotoDao

    abstract fun sfaVisitDao(): SfaVisitDao
}
