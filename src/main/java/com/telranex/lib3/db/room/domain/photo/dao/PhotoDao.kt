/*
 * Room queries over photos: most finders return each photo with its file rows as
 * RoomPhotoWithFiles, the counters return plain counts, and writes come from CudDao. State filters
 * match codes with IN, so an empty set matches no photo; lists are sorted by created_at, oldest
 * first, except findAll, findByUuids and findTasksByVisitUuid.
 */
package com.telranex.lib3.db.room.domain.photo.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.photo.model.RoomPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomPhotoWithFiles

@Dao
interface PhotoDao : CudDao<RoomPhoto> {

    @Transaction
    @Query("SELECT * FROM photo WHERE state IN (:states)")
    fun findAll(states: List<Int>): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomPhotoWithFiles?

    @Transaction
    @Query("SELECT * FROM photo WHERE uuid IN (:uuids)")
    fun findByUuids(uuids: List<String>): List<RoomPhotoWithFiles>

    /**
     * findByVisit and findByVisitUuidAndStates run the same SQL and differ only in taking a List
     * or a Set of states.
     */
    @Transaction
    @Query("SELECT * FROM photo WHERE visit_uuid = :visitUuid AND state IN (:states) ORDER BY created_at")
    fun findByVisit(visitUuid: String, states: List<Int>): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE visit_uuid = :visitUuid AND task_id = :taskId AND state IN (:states) ORDER BY created_at")
    fun findByVisitAndTask(visitUuid: String, taskId: String, states: List<Int>): List<RoomPhotoWithFiles>

    /**
     * The two findByScene overloads differ in whether state filters at all: this one keeps only
     * the given states, the next returns photos in every state.
     */
    @Transaction
    @Query("SELECT * FROM photo WHERE scene_uuid = :sceneUuid AND state IN (:states) ORDER BY created_at")
    fun findByScene(sceneUuid: String, states: List<Int>): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE scene_uuid = :sceneUuid ORDER BY created_at")
    fun findByScene(sceneUuid: String): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE scene_uuid = :sceneUuid AND task_id = :taskId ORDER BY created_at")
    fun findBySceneAndTask(sceneUuid: String, taskId: String): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE state IN (:states) ORDER BY created_at")
    fun findByStates(states: Set<Int>): List<RoomPhotoWithFiles>

    @Transaction
    @Query("SELECT * FROM photo WHERE visit_uuid = :visitUuid AND state IN (:states) ORDER BY created_at")
    fun findByVisitUuidAndStates(visitUuid: String, states: Set<Int>): List<RoomPhotoWithFiles>

    @Query("SELECT COUNT(*) FROM photo WHERE visit_uuid = :visitUuid AND state IN (:states)")
    fun countPhotosWithState(visitUuid: String, states: Set<Int>): Int

    @Query("SELECT COUNT(*) FROM photo WHERE visit_uuid = :visitUuid AND state IN (:states) AND scene_uuid = :sceneUuid")
    fun countPhotosWithStateAndScene(visitUuid: String, states: Set<Int>, sceneUuid: String): Int

    /**
     * Counts across several visits at once; an empty visitUuids set gives 0.
     */
    @Query("SELECT COUNT(*) FROM photo WHERE state IN (:states) AND visit_uuid IN (:visitUuids)")
    fun countPhotosWithStateAndVisitUuids(states: Set<Int>, visitUuids: Set<String>): Int

    @Query("SELECT COUNT(*) FROM photo WHERE task_id = :taskId AND visit_uuid = :visitUuid AND state IN (:states)")
    fun countPhotosWithTaskIdAndState(taskId: String, visitUuid: String, states: Set<Int>): Int

    @Query(
        "SELECT COUNT(*) FROM photo WHERE task_id = :taskId AND visit_uuid = :visitUuid AND state IN (:states) " +
            "AND scene_uuid = :sceneUuid"
    )
    fun countPhotosWithTaskIdStateAndScene(taskId: String, visitUuid: String, states: Set<Int>, sceneUuid: String): Int

    /**
     * Overload without a visit: counts matching photos in all visits.
     */
    @Query("SELECT COUNT(*) FROM photo WHERE state IN (:states)")
    fun countPhotosWithState(states: Set<Int>): Int

    @Query("SELECT COUNT(*) FROM photo WHERE state IN (:states) AND scene_uuid = :sceneUuid")
    fun countPhotosWithStateAndScene(states: Set<Int>, sceneUuid: String): Int

    /**
     * Deleting a photo row cascades to its offline recognition rows through their foreign key.
     */
    @Query("DELETE FROM photo WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)

    /**
     * One photo for each task of the visit's photos.
     */
    @Query("SELECT * FROM photo WHERE visit_uuid = :visitUuid AND task_id IS NOT NULL GROUP BY task_id")
    fun findTasksByVisitUuid(visitUuid: String): List<RoomPhoto>

    /**
     * The photo of the scene taken after the one with this telranex id.
     */
    @Transaction
    @Query(
        "SELECT * FROM photo WHERE scene_id = :sceneId AND created_at > " +
            "(SELECT created_at FROM photo WHERE telranex_id = :mutablePhotoId) ORDER BY created_at LIMIT 1"
    )
    /**
     * The subquery finds the created_at of the photo with telranex_id = mutablePhotoId; if none
     * exists it yields NULL, the comparison is never true and the result is null. A photo with
     * exactly the same created_at is not returned, since the test is strict.
     */
    fun findNextPhoto(sceneId: String, mutablePhotoId: String): RoomPhotoWithFiles?
}
