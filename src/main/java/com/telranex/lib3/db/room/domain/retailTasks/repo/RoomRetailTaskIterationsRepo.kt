/*
 * Implements the RetailTasksIterationRepo contract over a Room DAO, translating between the API
 * iteration model and the DAO's row type through a single mapper. Reads pass each DAO result
 * through convertBack; insert and update pass the model through convert before handing it to the
 * DAO.
 */
package com.telranex.lib3.db.room.domain.retailTasks.repo

import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailTaskIterationMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomRetailTaskIterationsRepo(
    database: TelranexRepo.Database,
    private val retailTaskIterationsDao: RetailTaskIterationsDao
) : RoomRepo(database), RetailTasksIterationRepo {

    /**
     * Created once per repo and reused by all six methods.
     */
    private val retailTaskIterationMapper = RetailTaskIterationMapper()

    /**
     * Null from the DAO stays null; the mapper only sees a found row.
     */
    override fun findByUuid(uuid: String): TelranexRetailTaskIteration? {
        return retailTaskIterationsDao.findByUuid(uuid)?.let { retailTaskIterationMapper.convertBack(it) }
    }

    override fun findAllByTaskId(taskId: String): List<TelranexRetailTaskIteration> {
        return retailTaskIterationsDao.findAllByTaskId(taskId).map { retailTaskIterationMapper.convertBack(it) }
    }

    override fun findAllByStatus(status: String): List<TelranexRetailTaskIteration> {
        return retailTaskIterationsDao.findAllByStatus(status).map { retailTaskIterationMapper.convertBack(it) }
    }

    override fun insert(iteration: TelranexRetailTaskIteration) {
        return retailTaskIterationsDao.insert(retailTaskIterationMapper.convert(iteration))
    }

    /**
     * Yields one nullable iteration, not a list; null means no row matched both the task id and
     * the status.
     */
    override fun findAllByTaskIdAndStatus(taskId: String, status: String): TelranexRetailTaskIteration? {
        return retailTaskIterationsDao.findAllByTaskIdAndStatus(taskId, status)?.let { retailTaskIterationMapper.convertBack(it) }
    }

    override fun update(iteration: TelranexRetailTaskIteration) {
        return retailTaskIterationsDao.update(retailTaskIterationMapper.convert(iteration))
    }
}
