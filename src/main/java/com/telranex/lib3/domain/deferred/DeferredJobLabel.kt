/*
 * Names each kind of queued job, maps it to and from the text the queue stores, and links it to
 * the category of entity its jobs are attached to. Four labels, UPLOAD_ALL_MISSING_PRODUCTS,
 * SYNC_CATALOGS, SYNC_PALOMNA and CLEANUP, have no category, so attachedEntityCategory throws for
 * them and SingleDelayedRequestScheduler.createDescriptor, which calls it, cannot build their
 * descriptors.
 */
package com.telranex.lib3.domain.deferred

/**
 * The kinds of deferred jobs. stringValue is what the job queue stores, so it must not change;
 * the entity category is the kind of entity a job of this label is attached to.
 */
enum class DeferredJobLabel(
    val stringValue: String,
    private val entityCategory: String? = null,
) {
    UPLOAD_CREATE_VISIT("upload_create_visit", CATEGORY_VISIT),
    UPLOAD_UPDATE_VISIT("upload_update_visit", CATEGORY_VISIT),
    UPLOAD_CLOSE_VISIT("upload_close_visit", CATEGORY_VISIT),
    UPLOAD_FINISH_VISIT("upload_finish_visit", CATEGORY_VISIT),
    /**
     * Closing an SFA visit uses its own category, not the visit one, so its entity key differs
     * from the other visit labels even for the same identifier.
     */
    UPLOAD_CLOSE_SFA_VISIT("upload_close_sfa_visit", CATEGORY_SFA_VISIT),
    UPLOAD_PHOTO("upload_photo", CATEGORY_PHOTO),
    UPLOAD_DELETE_PHOTO("upload_delete_photo", CATEGORY_PHOTO),
    UPLOAD_DELETE_SCENE("upload_delete_scene", CATEGORY_SCENE),
    UPLOAD_CHANGED_SCENE_TYPE("upload_changed_scene_type", CATEGORY_SCENE),
    UPLOAD_VISIT_MISSING_PRODUCTS("upload_visit_missing_products", CATEGORY_VISIT),
    UPLOAD_ALL_MISSING_PRODUCTS("upload_all_missing_products"),
    UPLOAD_TASK_QUESTIONS_ANSWERS("upload_task_questions_answers", CATEGORY_TASK),
    /**
     * The close-task label attaches to the retail-task category, while
     * UPLOAD_TASK_QUESTIONS_ANSWERS and DOWNLOAD_ATTACHMENTS use the task one.
     */
    UPLOAD_CLOSE_TASK("upload_close_task", CATEGORY_RETAIL_TASK),
    UPLOAD_RETAIL_TASK_ITERATION("upload_retail_task_iteration", CATEGORY_RETAIL_TASK),
    UPLOAD_SFA_TASK_RESULT("upload_sfa_task_result", CATEGORY_RETAIL_TASK),
    UPLOAD_SFA_TASK_START("upload_sfa_task_start", CATEGORY_RETAIL_TASK),
    UPLOAD_SFA_TASK_ACTION_PHOTO("upload_sfa_task_action_photo", CATEGORY_PHOTO),
    DOWNLOAD_VISIT_WIDGETS("download_visit_widgets", CATEGORY_VISIT),
    DOWNLOAD_PHOTO_REALOGRAM("download_photo_realogram", CATEGORY_PHOTO),
    DOWNLOAD_VISIT_PRODUCT_GROUPS("download_visit_product_groups", CATEGORY_VISIT),
    DOWNLOAD_ASSORTMENT_MATRICES("download_assortment_matrices", CATEGORY_STORE),
    DOWNLOAD_ATTACHMENTS("download_attachments", CATEGORY_TASK),
    DOWNLOAD_RETAIL_TASK_DETAILS("download_retail_task_details", CATEGORY_RETAIL_TASK),
    DOWNLOAD_RETAIL_TASK_ITERATIONS("download_retail_task_iterations", CATEGORY_RETAIL_TASK),
    SYNC_CATALOGS("sync_catalogs"),
    SYNC_PALOMNA("sync_palomna"),
    CLEANUP("cleanup"),
    /**
     * BROADCAST jobs attach to a visit; BroadcastExecutor reads the visit uuid from that key.
     */
    BROADCAST("broadcast", CATEGORY_VISIT);

    /**
     * Throws for a label whose jobs are not attached to an entity.
     */
    fun attachedEntityCategory(): String =
        entityCategory ?: throw IllegalStateException("$this jobs have no attached entity")

    companion object {
        // Unknown stored text gives null instead of throwing as valueOf would; matching is exact
        // and case-sensitive on stringValue.
        fun safeFromString(value: String): DeferredJobLabel? = values().firstOrNull { it.stringValue == value }
    }
}

private const val CATEGORY_VISIT = "visit"
private const val CATEGORY_SFA_VISIT = "sfa_visit"
private const val CATEGORY_PHOTO = "photo"
private const val CATEGORY_SCENE = "scene"
private const val CATEGORY_TASK = "task"
private const val CATEGORY_RETAIL_TASK = "retail_task"
private const val CATEGORY_STORE = "store"
