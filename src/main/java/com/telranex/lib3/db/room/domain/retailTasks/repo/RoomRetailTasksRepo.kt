/*
 * Stores retail tasks in Room and rebuilds them as API model objects. Writes go through insertAll,
 * which flattens each task and its question, shelf-audit and GPS-check actions into per-table row
 * lists, then clears and refills those tables inside one transaction. Reads fetch task rows with
 * their relations from the task DAO and pass each through prepareTask, which runs further DAO
 * queries for actions, questions, GPS-check attachments and iterations. Text search builds raw SQL
 * around a stemmed LIKE mask and runs it through the task DAO.
 */
package com.telranex.lib3.db.room.domain.retailTasks.repo

import androidx.sqlite.db.SimpleSQLiteQuery

import com.telranex.common.room.search.TelranexFtsTokenizer
import com.telranex.common.room.search.RoomPorterTokenizer
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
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
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsGpsCheckMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsQuestionMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsShelfAuditMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailQuestionMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailTaskIterationMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailTaskMapper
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
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskWithRelations
import com.telranex.lib3.db.room.repo.RoomRepo

import java.util.LinkedList
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/**
 * Each DAO serves one table. The constructor takes them all so insertAll can clear and refill them
 * together and prepareTask can reassemble a task from them. The database argument goes to RoomRepo
 * and is what the transaction blocks use.
 */
class RoomRetailTasksRepo(
    database: TelranexRepo.Database,
    private val tasksDao: RetailTasksDao,
    private val tasksStoreInfoDao: RetailTaskStoreInfoDao,
    private val actionsQuestionDao: RetailActionsQuestionDao,
    private val actionsShelfAuditDao: RetailActionsShelfAuditDao,
    private val actionsGpsCheckDao: RetailActionsGpsCheckDao,
    private val questionsAttachmentDao: RetailQuestionsAttachmentDao,
    private val shelfAuditAttachmentDao: RetailShelfAuditAttachmentDao,
    private val gpsCheckAttachmentsDao: RetailGpsCheckAttachmentsDao,
    private val questionAnswerDao: RetailQuestionAnswerDao,
    private val questionDao: RetailQuestionDao,
    private val sceneTypeShortDao: RetailSceneTypeShortDao,
    private val targetMetricsDao: RetailTargetMetricsDao,
    private val sceneGroupDao: RetailSceneGroupDao,
    private val retailTaskIterationsDao: RetailTaskIterationsDao,
    private val retailTaskAttachmentDao: RetailTaskAttachmentDao,
) : RoomRepo(database), RetailTasksRepo {
    /**
     * Used in both directions. convert splits an API task into its row, optional store info and
     * attachment rows. convertBack builds the API task from a row with relations, before
     * prepareTask adds actions and iterations.
     */
    private val retailTaskMapper = RetailTaskMapper()

    private val actionsQuestionMapper = RetailActionsQuestionMapper()
    private val actionsShelfAuditMapper = RetailActionsShelfAuditMapper()
    private val actionsGpsCheckMapper = RetailActionsGpsCheckMapper()
    /**
     * Shared by question actions and GPS checks. Questions of both kinds go into the same question
     * and answer tables and are read back by the owning action's row id.
     */
    private val questionMapper = RetailQuestionMapper()
    private val retailTaskIterationMapper = RetailTaskIterationMapper()

    private val regexSearchCleaner = "\"(\\[\"]|.*)?\"".toRegex()
    /**
     * Splits on any run of characters that are not letters or digits, so punctuation and spaces
     * both separate words. A leading separator yields an empty piece, which the blank filter then
     * drops.
     */
    private val regexSearchDivider = "[^\\p{Alnum}]+".toRegex()
    /**
     * Reduces each search word to a stem, so word forms sharing a stem produce the same mask
     * fragment.
     */
    private val ftsTokenizer: TelranexFtsTokenizer = RoomPorterTokenizer()

    override fun findAll(filter: PaginationFilter?): List<TelranexRetailTask> {
        return filter?.run {
            val limit = 2000
            // With a filter, pages are a fixed 2000 rows: page 1 reads offset 0 and page 3 reads
            // offset 4000. The filter's page is the only field read. Without a filter, every task
            // is returned.
            val offset = (page - 1) * 2000
            tasksDao.findAll(limit, offset).map { prepareTask(it) }
        } ?: tasksDao.findAll().map { prepareTask(it) }
    }

    override fun findAll(select: TelranexRetailTaskSelect): List<TelranexRetailTask> {
        val sql = StringBuilder()
        // Default and ByDistance both fall back to the unpaged findAll(null). Only Search builds
        // SQL.
        when (select) {
            is TelranexRetailTaskSelect.Default,
            is TelranexRetailTaskSelect.ByDistance,
            -> return findAll(null)

            is TelranexRetailTaskSelect.Search -> {
                // Trace: "Fresh-Stores" lowercases to "fresh-stores" and splits into fresh and
                // stores. If the tokenizer stems stores to store, it becomes "%fresh% %store%".
                // Because the pieces are joined with spaces into one mask, a name matches only
                // when the words occur in that order with a space somewhere between them.
                val query = select.query.lowercase(Locale.ROOT)
                    // Replacing quoted fragments with whitespace
                    .replace(regexSearchCleaner, " ")
                    // Separating the query into words
                    .split(regexSearchDivider)
                    .filterNot { it.isBlank() }
                    // Definition of word stems
                    .map { ftsTokenizer.stem(it) }
                    // Words of 1 character are not used for searching
                    .filter { it.length > 1 }
                    // Writing words to mask, with unlimited prefix and suffix
                    .map { "%$it%" }
                    // Joining words in a single text query
                    .joinToString(" ")

                // The store subquery is joined without an ON clause, so every task row pairs with
                // every matched store id, and DISTINCT folds the repeats. Being a LEFT JOIN, it
                // keeps tasks even when no store matches, which lets the second condition still
                // find tasks by their own name. Results come back ordered by task name.
                sql.append("SELECT DISTINCT tasks.*")
                    .append(" FROM retail_task AS tasks")
                    .append(" LEFT JOIN (")
                    .append(searchByStoreAndStoreType(query))
                    .append(") AS stores")
                    .append(" WHERE tasks.store_id=stores.store_id")
                    .append(" OR tasks.uuid IN (")
                    .append(searchByTask(query))
                    .append(")")
                    .append(" ORDER BY tasks.name")
            }
        }

        // SimpleSQLiteQuery runs the assembled text as is, with no bound arguments; the mask sits
        // inside the double-quoted LIKE patterns.
        return tasksDao.findAll(SimpleSQLiteQuery("$sql")).map { prepareTask(it) }
    }

    /**
     * Returns the uuids of tasks whose name in retail_task_fts matches the mask. The FTS row is
     * tied back to the task by equal names, so tasks sharing a name all match together.
     */
    private fun searchByTask(query: String) = buildString {
        append("SELECT DISTINCT tasks.uuid")
        append(" FROM retail_task AS tasks")
        append(" JOIN retail_task_fts AS fts ON tasks.name=fts.name")
        append(" AND fts.name LIKE \"$query\"")
    }

    /**
     * Collects ids of stores that match directly or whose store type matches. A query naming a
     * store type therefore returns tasks at every store of that type.
     */
    private fun searchByStoreAndStoreType(query: String) = buildString {
        append("SELECT DISTINCT s.store_id")
        append(" FROM store AS s")
        append(" WHERE s.uuid IN (")
        append(searchByStore(query))
        append(")")
        append(" OR s.store_type_uuid IN (")
        append(searchByStoreType(query))
        append(")")
    }

    /**
     * Matches a store on either its indexed name or its address, linking the FTS row back to the
     * store by name.
     */
    private fun searchByStore(query: String) = buildString {
        append("SELECT DISTINCT stores.uuid")
        append(" FROM store AS stores")
        append(" JOIN store_fts AS fts ON stores.name=fts.name")
        append(" AND (fts.name LIKE \"$query\"")
        append(" OR fts.address LIKE \"$query\")")
    }

    /**
     * Same pattern for store types, matching on name only.
     */
    private fun searchByStoreType(query: String) = buildString {
        append("SELECT DISTINCT st.uuid")
        append(" FROM store_type AS st")
        append(" JOIN store_type_fts AS fts ON st.name=fts.name")
        append(" AND fts.name LIKE \"$query\"")
    }

    /**
     * Runs in a transaction because prepareTask issues several more queries for one task, and this
     * groups those reads. Returns null when no row has this id.
     */
    override fun findById(id: String): TelranexRetailTask? {
        return database.transaction {
            tasksDao.findById(id)?.let { prepareTask(it) }
        }
    }

    /**
     * Same as findById but keyed by uuid; null when absent.
     */
    override fun findByUuid(uuid: String): TelranexRetailTask? {
        return database.transaction {
            tasksDao.findByUuid(uuid)?.let { prepareTask(it) }
        }
    }

    /**
     * Every task of the store, each assembled by prepareTask outside any transaction.
     */
    override fun findByStoreId(storeId: Long): List<TelranexRetailTask> {
        return tasksDao.findByStoreId(storeId).map { prepareTask(it) }
    }

    /**
     * Replaces the whole stored set rather than merging. Any task missing from the list is gone
     * afterwards, and an empty list leaves every table cleared below empty.
     */
    override fun insertAll(tasks: List<TelranexRetailTask>) {
        // All conversion runs before the transaction opens, so the transaction holds only DAO
        // calls.
        val roomTasks: MutableList<RoomRetailTask> = LinkedList()
        val roomTaskAttachments: MutableList<RoomRetailTaskAttachment> = LinkedList()
        val roomTaskStoreInfos: MutableList<RoomRetailTaskStoreInfo> = LinkedList()

        val roomTargetMetrics: MutableList<RoomRetailTargetMetrics> = LinkedList()
        val roomSceneTypes: MutableList<RoomRetailSceneTypeShort> = LinkedList()

        val roomQuestionAnswers: MutableList<RoomRetailQuestionAnswer> = LinkedList()
        val roomQuestions: MutableList<RoomRetailQuestion> = LinkedList()
        val roomQuestionsAttachments: MutableList<RoomRetailQuestionsAttachment> = LinkedList()
        val roomActionsQuestions: MutableList<RoomRetailActionsQuestion> = LinkedList()

        val roomActionsShelfAudits: MutableList<RoomRetailActionsShelfAudit> = LinkedList()
        val roomShelfAuditAttachments: MutableList<RoomRetailShelfAuditAttachment> = LinkedList()
        val roomSceneGroups: MutableList<RoomRetailSceneGroup> = LinkedList()

        val roomActionsGpsChecks: MutableList<RoomRetailActionsGpsCheck> = LinkedList()
        val roomGpsCheckAttachments: MutableList<RoomRetailGpsCheckAttachment> = LinkedList()

        for (item in tasks) {
            retailTaskMapper.convert(item).also {
                roomTasks.add(it.task)
                it.storeInfo?.let { info -> roomTaskStoreInfos.add(info) }
                for (attachment in it.attachments) {
                    roomTaskAttachments.add(attachment)
                }
            }

            // Each question action contributes its row and attachments. Each of its questions
            // contributes a question row plus answer rows.
            for (rActionQuestion in item.actionsQuestions) {
                actionsQuestionMapper.convert(rActionQuestion).also {
                    roomActionsQuestions.add(it.actionsQuestion)
                    roomQuestionsAttachments.addAll(it.attachments)
                }
                for (question in rActionQuestion.questions) {
                    questionMapper.convert(question).also {
                        roomQuestions.add(it.question)
                        roomQuestionAnswers.addAll(it.answers)
                    }
                }
            }

            // A shelf audit fans out into attachments, an optional scene group, scene types and
            // target metrics.
            for (rActionsShelfAudit in item.actionsShelfAudit) {
                actionsShelfAuditMapper.convert(rActionsShelfAudit).also {
                    roomActionsShelfAudits.add(it.actionsShelfAudit)
                    roomShelfAuditAttachments.addAll(it.attachments)
                    it.sceneGroup?.let { sceneGroup -> roomSceneGroups.add(sceneGroup) }
                    roomSceneTypes.addAll(it.sceneTypes)
                    roomTargetMetrics.addAll(it.targetMetrics)
                }
            }

            // GPS-check questions go into the same roomQuestions and roomQuestionAnswers lists as
            // the questions of question actions.
            for (actionGpsCheck in item.actionsGpsCheck) {
                actionsGpsCheckMapper.convert(actionGpsCheck).also {
                    roomActionsGpsChecks.add(it.actionsGpsCheck)
                    roomGpsCheckAttachments.addAll(it.attachments)
                }
                for (question in actionGpsCheck.questions) {
                    questionMapper.convert(question).also {
                        roomQuestions.add(it.question)
                        roomQuestionAnswers.addAll(it.answers)
                    }
                }
            }
        }

        // Every table is cleared before any insert, so rows from a previous load never mix with
        // the new set. Clears and inserts share one transaction. The insert order puts tasks
        // before actions, and each action before its questions and attachments.
        database.transaction {
            tasksDao.clearAll()
            retailTaskAttachmentDao.clearAll()
            tasksStoreInfoDao.clearAll()
            sceneGroupDao.clearAll()

            actionsQuestionDao.clearAll()
            questionDao.clearAll()
            questionAnswerDao.clearAll()

            actionsShelfAuditDao.clearAll()
            actionsGpsCheckDao.clearAll()
            questionsAttachmentDao.clearAll()
            shelfAuditAttachmentDao.clearAll()
            gpsCheckAttachmentsDao.clearAll()
            sceneTypeShortDao.clearAll()
            targetMetricsDao.clearAll()

            tasksDao.insertAll(roomTasks)
            retailTaskAttachmentDao.insertAll(roomTaskAttachments)
            tasksStoreInfoDao.insertAll(roomTaskStoreInfos)
            actionsGpsCheckDao.insertAll(roomActionsGpsChecks)
            gpsCheckAttachmentsDao.insertAll(roomGpsCheckAttachments)
            actionsQuestionDao.insertAll(roomActionsQuestions)
            questionDao.insertAll(roomQuestions)
            questionAnswerDao.insertAll(roomQuestionAnswers)
            questionsAttachmentDao.insertAll(roomQuestionsAttachments)
            actionsShelfAuditDao.insertAll(roomActionsShelfAudits)
            shelfAuditAttachmentDao.insertAll(roomShelfAuditAttachments)
            sceneTypeShortDao.insertAll(roomSceneTypes)
            targetMetricsDao.insertAll(roomTargetMetrics)
            sceneGroupDao.insertAll(roomSceneGroups)
        }
    }

    override fun updateStatus(
        taskUuid: String,
        status: TelranexRetailTask.TelranexSfaStatus,
    ) {
        // Only the status code is written; the task is not reloaded.
        return tasksDao.updateStatus(taskUuid, status.code)
    }

    /**
     * Builds one API task from its row with relations. Cost grows with the task: one query each
     * for question actions, shelf audits, GPS checks and iterations. On top of that comes one
     * question query per question action and per GPS check, and one attachment query per GPS
     * check.
     */
    private fun prepareTask(taskData: RoomRetailTaskWithRelations): TelranexRetailTask {
        val task = retailTaskMapper.convertBack(taskData)

        task.actionsQuestions = actionsQuestionDao
            .findByTaskId(taskData.task.id)
            .map { relations ->
                actionsQuestionMapper.convertBack(relations).apply {
                    // Questions are fetched per action by the action's row id, then mapped back
                    // one by one.
                    questions = questionDao
                        .findByActionQuestionId(relations.actionsQuestion.id)
                        .map { questionMapper.convertBack(it) }
                }
            }

        // Shelf audits need no extra queries; convertBack uses the relations loaded with them.
        task.actionsShelfAudit = actionsShelfAuditDao
            .findByTaskId(taskData.task.id)
            .map { actionsShelfAuditMapper.convertBack(it) }

        task.actionsGpsCheck = actionsGpsCheckDao
            .findByTaskId(taskData.task.id)
            .map { relations ->
                val actionsGpsCheck = actionsGpsCheckMapper.convertBack(relations)
                // Looked up with the GPS check's row id through the same finder used for question
                // actions, since both kinds share the question table.
                actionsGpsCheck.questions = questionDao
                    .findByActionQuestionId(relations.actionsGpsCheck.id)
                    .map { questionMapper.convertBack(it) }

                // GPS-check attachments are read by the check's uuid, not by row id. Each row is
                // copied field by field into the API attachment type.
                val attachments = gpsCheckAttachmentsDao
                    .findByActionUuid(actionsGpsCheck.uuid)
                    .map {
                        TelranexRetailTaskAttachment(
                            uuid = it.uuid,
                            id = it.id,
                            url = it.url,
                            name = it.name,
                            filename = it.filename,
                            fileType = it.fileType,
                            size = it.size,
                            hash = it.hash,
                            is_disabled = it.isDisabled,
                            createdAt = it.createdAt,
                        )
                    }

                // copy returns a new object with attachments replaced, and that new object is what
                // lands in the list.
                actionsGpsCheck.copy(
                    attachments = attachments,
                )
            }

        // Iterations come from their own DAO and are not part of the set that insertAll clears and
        // refills.
        task.iterations = retailTaskIterationsDao.findAllByTaskId(taskData.task.id)
            .map { iterations -> retailTaskIterationMapper.convertBack(iterations) }

        return task
    }

    /**
     * Passes the IN_PROGRESS code to the DAO query and assembles each returned task through
     * prepareTask.
     */
    override fun findWithActiveTask(select: TelranexRetailTaskSelect): List<TelranexRetailTask> =
        tasksDao.findWithActiveTask(
            TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS.code,
        ).map {
            prepareTask(it)
        }

    /**
     * Passes the IN_PROGRESS code along with the user id, so the DAO receives both in one call.
     */
    override fun updateAssignedUser(id: String, idUser: Int) =
        tasksDao.updateAssignedUser(id, idUser, TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS.code)

    /**
     * Unpaged read of every task, giving the same result as findAll(null).
     */
    override fun findAll(): List<TelranexRetailTask> =
        tasksDao.findAll().map {
            prepareTask(it)
        }

    private fun createDistanceFormula(location: TelranexRetailTaskSelect.RetailTaskLocation): String {
        return "(${sin(Math.toRadians(location.lat))} * sin_lat + " +
            "${cos(Math.toRadians(location.lat))} * cos_lat *" +
            "(${sin(Math.toRadians(location.lng))} * sin_lng + " +
            "${cos(Math.toRadians(location.lng))} * cos_lng))"
    }
}
