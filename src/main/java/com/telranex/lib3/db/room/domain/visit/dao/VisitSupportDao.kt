/*
 * Declares a Room DAO with no queries, visible only inside this module.
 */
package com.telranex.lib3.db.room.domain.visit.dao

import androidx.room.Dao

@Dao
internal interface VisitSupportDao
