/*
 * Defines the Room table for task KPIs, with one row per metric belonging to a RoomTaskTemplate
 * and linked by task_template_uuid.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * The foreign key cascades template deletes and uuid changes to these rows. The index on
 * task_template_uuid keeps per-template queries and cascades from scanning the table.
 */
@Entity(
    tableName = "task_kpi",
    foreignKeys = [
        ForeignKey(
            entity = RoomTaskTemplate::class,
            parentColumns = ["uuid"],
            childColumns = ["task_template_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["task_template_uuid"]),
    ],
)
/**
 * Six columns are nullable and map to SQL NULL when no value is known: matrixType, planValue,
 * factValue, scoreFormula, scoreValue and metricPk. scoreFormula and scoreValue declare DEFAULT
 * NULL in the schema, so a migration that adds them must use the same default or Room's schema
 * check fails. isEmpty is a non-null Boolean that SQLite stores as an integer 0 or 1.
 */
data class RoomTaskKpi(

    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "task_template_uuid")
    val taskTemplateUuid: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "metric_type")
    val metricType: String,

    @ColumnInfo(name = "matrix_type")
    val matrixType: String?,

    @ColumnInfo(name = "plan_value")
    val planValue: Int?,

    @ColumnInfo(name = "fact_value")
    val factValue: Float?,

    @ColumnInfo(name = "score_formula", defaultValue = "null")
    val scoreFormula: String?,

    @ColumnInfo(name = "score_value", defaultValue = "null")
    val scoreValue: Float?,

    @ColumnInfo(name = "metric_pk")
    val metricPk: Int?,

    @ColumnInfo(name = "is_empty")
    val isEmpty: Boolean,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : TelranexEntity
