package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A class representing a cached object of the RetailQuestion type.
 *
 * Each [RoomRetailQuestion] object has its [uuid], which is the key attribute.
 */
@Entity(tableName = "retail_question")
data class RoomRetailQuestion(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "action_question_id")
    val actionQuestionId: String,

    @ColumnInfo(name = "action_question_uuid")
    val actionQuestionUuid: String,

    @ColumnInfo(name = "text")
    val text: String,

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : RoomEntity
