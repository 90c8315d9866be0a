/*
 * Reads, counts and writes the locally stored photos, with separate lookups for the records of
 * deleted photos. Many queries narrow by a set of TelranexPhoto.State values, combined with a
 * visit, a scene, a task or a list of uuids. Single lookups return a nullable photo, and list
 * queries return lists. Counting comes in several overloads that differ by which of visit, scene
 * and task they filter on. Photos are written one at a time with insert, update and deleteByUuid.
 */
package com.telranex.db.domain.photo

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexDeletedPhoto
import com.telranex.lib3.api.data.model.photo.TelranexPhoto

interface PhotoRepo : TelranexRepo {
    fun findAll(states: Set<TelranexPhoto.State>): List<TelranexPhoto>
    fun findByUuid(uuid: String): TelranexPhoto?
    fun findDeletedPhotoByUuid(uuid: String): TelranexDeletedPhoto?
    fun findDeletedPhotosByVisit(visitUuid: String): List<TelranexDeletedPhoto>
    fun findByUuids(uuids: List<String>): List<TelranexPhoto>
    /**
     * taskId defaults to null, so callers may leave it out.
     */
    fun findByVisit(visitUuid: String, states: Set<TelranexPhoto.State>, taskId: String? = null): List<TelranexPhoto>
    fun findByScene(sceneUuid: String, states: Set<TelranexPhoto.State>): List<TelranexPhoto>
    fun findBySceneUuid(sceneUuid: String, taskId: String? = null): List<TelranexPhoto>
    fun findWithStates(states: Set<TelranexPhoto.State>): List<TelranexPhoto>
    /**
     * The second overload also narrows the search to one visit.
     */
    fun findWithStates(visitUuid: String, states: Set<TelranexPhoto.State>): List<TelranexPhoto>

    /**
     * A null scene uuid counts the photos of the whole visit.
     */
    fun countPhotosWithState(visitUuid: String, states: Set<TelranexPhoto.State>, sceneUuid: String? = null): Int
    /**
     * Counts across all the given visits at once and returns one total.
     */
    fun countPhotosWithStateByVisitUuids(states: Set<TelranexPhoto.State>, visitUuids: Set<String>): Int
    fun countPhotosWithTaskIdAndState(
        taskId: String,
        visitUuid: String,
        states: Set<TelranexPhoto.State>,
        sceneUuid: String?,
    ): Int
    /**
     * Unlike the overload above, it takes no visit, and sceneUuid has no default here.
     */
    fun countPhotosWithState(states: Set<TelranexPhoto.State>, sceneUuid: String?): Int
    fun insert(photo: TelranexPhoto)
    fun update(photo: TelranexPhoto)
    fun deleteByUuid(uuid: String)
    fun findTasksByVisitUuid(visitUuid: String): List<String>

    /**
     * The photo of the scene that follows the given one.
     */
    fun findNextPhoto(sceneId: String, mutablePhotoId: String): TelranexPhoto?
}
