/*
 * Declares a Room @Database that lists entity classes and one abstract accessor per DAO. Room's
 * annotation processor reads both lists, checks each DAO's SQL against the tables of the listed
 * entities at build time, and generates the accessor bodies. The two lists are independent of each
 * other. DeferredJobDao, whose queries use the deferred_job table, has no accessor here, yet its
 * entity RoomDeferredJob is listed. Every accessor here has one with the same name and return type
 * on DefaultTelranexDatabase, which declares eleven more.
 */
package com.telranex.lib3.db.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao
import com.telranex.lib3.db.room.domain.brandblock.model.RoomBrandBlock
import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob
import com.telranex.lib3.db.room.domain.file.dao.FileDao
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrix
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixAssortment
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetric
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetricPlan
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProduct
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao
import com.telranex.lib3.db.room.domain.offlinedatasets.model.RoomOfflineDataSet
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.model.RoomOfflineRecognitionData
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao
import com.telranex.lib3.db.room.domain.photo.model.RoomDeletedPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomPhoto
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao
import com.telranex.lib3.db.room.domain.product.model.RoomProduct
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao
import com.telranex.lib3.db.room.domain.raw.model.RoomRawEntity
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheck
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAudit
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailGpsCheckAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionAnswer
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionsAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneGroup
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneTypeShort
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailShelfAuditAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTargetMetrics
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTask
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskFts
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskIteration
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailActionQuestionResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerAnswerResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerVariantResult
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao
import com.telranex.lib3.db.room.domain.routes.model.RoomRoute
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteIteration
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStore
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao
import com.telranex.lib3.db.room.domain.scene.model.RoomDeletedScene
import com.telranex.lib3.db.room.domain.scene.model.RoomScene
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionGpsCheckResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionMetricValue
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhoto
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionQuestionResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionShelfAuditResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskMetricResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerVariantResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskResult
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao
import com.telranex.lib3.db.room.domain.sfaVisit.model.RoomSfaVisit
import com.telranex.lib3.db.room.domain.state.dao.StateDao
import com.telranex.lib3.db.room.domain.state.model.RoomSyncTimeStamp
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao
import com.telranex.lib3.db.room.domain.store.model.RoomStore
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCityFts
import com.telranex.lib3.db.room.domain.store.model.RoomStoreFts
import com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStoreTypeFts
import com.telranex.lib3.db.room.domain.store.model.RoomTempStore
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskAttachment
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskKpi
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestion
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestionAnswer
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskStoreSegment
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskTemplate
import com.telranex.lib3.db.room.domain.tasks.model.RoomVisitTask
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao
import com.telranex.lib3.db.room.domain.visit.model.RoomMissData
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCounters

/**
 * Not a database the library opens: it lists the DAOs whose implementations no file of the
 * project holds, so that Room generates them; DefaultTelranexDatabase_Impl then uses them. Its
 * entities are those of DefaultTelranexDatabase, against which Room checks the DAOs' queries.
 */
@Database(
    entities = [
        RoomBrandBlock::class,
        RoomDeferredJob::class,
        RoomDeletedPhoto::class,
        RoomDeletedScene::class,
        RoomMatrix::class,
        RoomMatrixAssortment::class,
        RoomMetric::class,
        RoomMetricPlan::class,
        RoomMissData::class,
        RoomMissReason::class,
        RoomMissingProduct::class,
        RoomOfflineDataSet::class,
        RoomOfflineRecognitionData::class,
        RoomPersistedFile::class,
        RoomPhoto::class,
        RoomProduct::class,
        RoomRawEntity::class,
        RoomRetailActionQuestionResult::class,
        RoomRetailActionsGpsCheck::class,
        RoomRetailActionsQuestion::class,
        RoomRetailActionsShelfAudit::class,
        RoomRetailGpsCheckAttachment::class,
        RoomRetailQuestion::class,
        RoomRetailQuestionAnswer::class,
        RoomRetailQuestionAnswerAnswerResult::class,
        RoomRetailQuestionAnswerResult::class,
        RoomRetailQuestionAnswerVariantResult::class,
        RoomRetailQuestionsAttachment::class,
        RoomRetailSceneGroup::class,
        RoomRetailSceneTypeShort::class,
        RoomRetailShelfAuditAttachment::class,
        RoomRetailTargetMetrics::class,
        RoomRetailTask::class,
        RoomRetailTaskAttachment::class,
        RoomRetailTaskFts::class,
        RoomRetailTaskIteration::class,
        RoomRetailTaskStoreInfo::class,
        RoomRoute::class,
        RoomRouteIteration::class,
        RoomRouteStore::class,
        RoomScene::class,
        RoomSceneType::class,
        RoomSfaTaskActionGpsCheckResult::class,
        RoomSfaTaskActionMetricValue::class,
        RoomSfaTaskActionPhoto::class,
        RoomSfaTaskActionQuestionResult::class,
        RoomSfaTaskActionShelfAuditResult::class,
        RoomSfaTaskMetricResult::class,
        RoomSfaTaskQuestionAnswerResult::class,
        RoomSfaTaskQuestionAnswerVariantResult::class,
        RoomSfaTaskResult::class,
        RoomSfaVisit::class,
        RoomStore::class,
        RoomStoreCity::class,
        RoomStoreCityFts::class,
        RoomStoreFts::class,
        RoomStoreProxy::class,
        RoomStoreSegment::class,
        RoomStoreType::class,
        RoomStoreTypeFts::class,
        RoomSyncTimeStamp::class,
        RoomTaskAttachment::class,
        RoomTaskKpi::class,
        RoomTaskQuestion::class,
        RoomTaskQuestionAnswer::class,
        RoomTaskStoreSegment::class,
        RoomTaskTemplate::class,
        RoomTempStore::class,
        RoomVisit::class,
        RoomVisitCounters::class,
        RoomVisitTask::class,
    ],
    version = 17,
    exportSchema = false,
)
/**
 * Being abstract with RoomDatabase as its supertype lets Room generate the concrete subclass.
 * internal keeps the class out of the module's public API. The entity list must cover every table
 * that any DAO below names in its SQL, or the build fails; BrandBlockDao, for example, needs
 * RoomBrandBlock for brand_block. Because exportSchema is false, Room writes no schema file for
 * version 17.
 */
internal abstract class DefaultTelranexDaoSources : RoomDatabase() {

    // Room's generated subclass creates the DAO on the first call and returns that same object on
    // later calls, one per database instance; the same holds for every accessor below.
    abstract fun segmentsDao(): SegmentsDao

    abstract fun citiesDao(): CitiesDao

    // StoreDao and StoreProxyDao, from the same store.dao package, have accessors on
    // DefaultTelranexDatabase but not here, although RoomStore and RoomStoreProxy are in the
    // entity list.
    abstract fun storeTypesDao(): StoreTypesDao

    abstract fun sceneTypeDao(): SceneTypeDao

    // State.dao is paired here with a single listed entity from state.model, RoomSyncTimeStamp.
    abstract fun stateDao(): StateDao

    // MissingProductDao has an accessor only on DefaultTelranexDatabase, while RoomMissingProduct
    // stays in the entity list.
    abstract fun missReasonDao(): MissReasonDao

    // Room picks the DAO to generate from the return type, ProductsDao, not from the singular
    // accessor name.
    abstract fun productDao(): ProductsDao

    abstract fun fileDao(): FileDao

    abstract fun taskTemplateDao(): TaskTemplateDao

    abstract fun visitTaskDao(): VisitTaskDao

    abstract fun taskQuestionsDao(): TaskQuestionsDao

    abstract fun photoDao(): PhotoDao

    abstract fun deletedPhotoDao(): DeletedPhotoDao

    // SceneDao, the third scene.dao type, has an accessor only on DefaultTelranexDatabase, while
    // RoomScene is listed here.
    abstract fun deletedSceneDao(): DeletedSceneDao

    abstract fun sceneSupportDao(): SceneSupportDao

    abstract fun visitDao(): VisitDao

    abstract fun rawEntityDao(): RawEntityDao

    // RoutesDao is the one routes DAO here, while three routes entities are listed: RoomRoute,
    // RoomRouteIteration and RoomRouteStore.
    abstract fun routesDao(): RoutesDao

    // The accessor name is plural, but the type is MetricPlanDao. MetricsDao, from the separate
    // metrics.dao package, has an accessor only on DefaultTelranexDatabase.
    abstract fun metricPlansDao(): MetricPlanDao

    // DefaultTelranexDatabase declares retailActionsShelfAuditDao next to this accessor. This
    // class has no such accessor, although RoomRetailActionsShelfAudit is listed.
    abstract fun retailActionsQuestionDao(): RetailActionsQuestionDao

    abstract fun retailActionsGpsCheckDao(): RetailActionsGpsCheckDao

    abstract fun retailQuestionsAttachmentDao(): RetailQuestionsAttachmentDao

    abstract fun retailShelfAuditAttachmentDao(): RetailShelfAuditAttachmentDao

    // The return type is the plural RetailGpsCheckAttachmentsDao, while the accessor name is
    // singular.
    abstract fun retailGpsCheckAttachmentDao(): RetailGpsCheckAttachmentsDao

    abstract fun retailQuestionAnswerDao(): RetailQuestionAnswerDao

    abstract fun retailQuestionDao(): RetailQuestionDao

    abstract fun retailSceneGroupDao(): RetailSceneGroupDao

    abstract fun retailSceneTypeShortDao(): RetailSceneTypeShortDao

    // RetailTasksDao has an accessor only on DefaultTelranexDatabase, though RoomRetailTask and
    // RoomRetailTaskFts are both listed here.
    abstract fun retailTargetMetricsDao(): RetailTargetMetricsDao

    abstract fun retailTaskStoreInfoDao(): RetailTaskStoreInfoDao

    abstract fun retailTaskIterationsDao(): RetailTaskIterationsDao

    abstract fun retailTaskAttachmentDao(): RetailTaskAttachmentDao

    // RetailTaskActionQuestionResultDao has an accessor only on DefaultTelranexDatabase;
    // RoomRetailActionQuestionResult is listed here regardless.
    abstract fun retailTaskQuestionAnswerResultDao(): RetailTaskQuestionAnswerResultDao

    abstract fun retailTaskQuestionAnswerAnswerResultDao(): RetailTaskQuestionAnswerAnswerResultDao

    abstract fun retailTaskQuestionAnswerVariantResultDao(): RetailTaskQuestionAnswerVariantResultDao

    abstract fun matricesDao(): MatricesDao

    abstract fun matricesAssortmentDao(): MatricesAssortmentDao

    // BrandBlockDao's two queries read and delete rows of brand_block, the table of RoomBrandBlock
    // listed above. Dropping that entity from the list would make Room reject both queries at
    // build time.
    abstract fun brandBlocksDao(): BrandBlockDao

    abstract fun offlineRecognitionDataDao(): OfflineRecognitionDataDao

    // The accessor name is plural, while the type is the singular OfflineDataSetDao.
    abstract fun offlineDataSetsDao(): OfflineDataSetDao

    // Seven sfaTasks DAOs follow. SfaTaskActionMetricValueDao and SfaTaskActionPhotoDao have
    // accessors only on DefaultTelranexDatabase, while RoomSfaTaskActionMetricValue and
    // RoomSfaTaskActionPhoto are in this entity list.
    abstract fun sfaTaskResultDao(): SfaTaskResultDao

    abstract fun sfaTaskMetricResultDao(): SfaTaskMetricResultDao

    abstract fun sfaTaskActionShelfAuditResultDao(): SfaTaskActionShelfAuditResultDao

    abstract fun sfaTaskActionGpsCheckResultDao(): SfaTaskActionGpsCheckResultDao

    abstract fun sfaTaskActionQuestionResultDao(): SfaTaskActionQuestionResultDao

    abstract fun sfaTaskActionQuestionAnswerVariantResultDao(): SfaTaskActionQuestionAnswerVariantResultDao

    abstract fun sfaTaskActionQuestionAnswerResultDao(): SfaTaskActionQuestionAnswerResultDao

    abstract fun sfaVisitDao(): SfaVisitDao
}
