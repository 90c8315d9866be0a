/*
 * Reads and writes stores in Room. Most queries are raw SQL whose ? placeholders are filled in the
 * same order as the argument list grows, and each is handed to StoreDao as a SimpleSQLiteQuery.
 * Lists join each store to its newest visit and SFA visit in a date range, can narrow the stores
 * with a full-text search on store_fts, order them by name, address or distance, and then page or
 * limit them. Writes go through RoomStoreMapper, which matches types, cities and segments to
 * existing rows by backend id and inserts new types and cities. replaceAll removes stores missing
 * from the new list unless a proxy row keeps them.
 */
package com.telranex.lib3.db.room.domain.store.repo

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.repo.PaginationFilter
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao
import com.telranex.lib3.db.room.domain.store.dao.StoreDao
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomCityMapper
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomSegmentMapper
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomStoreMapper
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomStoreTypeMapper
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomStoreWithVisitStatusMapper
import com.telranex.lib3.db.room.domain.store.mapper.RoomStoreMapper
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType
import com.telranex.lib3.db.room.repo.RoomRepo
import kotlin.math.cos
import kotlin.math.sin

/**
 * Stores with the status of their last visit and SFA visit created in the date range. Visits
 * refer to the store through its proxy row, which has the store's uuid; a special store is one
 * whose proxy is kept for the user's own work.
 */
class RoomStoreRepo(
    db: TelranexRepo.Database,
    private val dao: StoreDao,
    private val storeProxyDao: StoreProxyDao,
    private val segmentsDao: SegmentsDao,
    private val citiesDao: CitiesDao,
    private val storeTypesDao: StoreTypesDao,
) : RoomRepo(db), StoreRepo {

    /**
     * These mappers are shared by every read. roomMapper is built anew for each write because it
     * takes the current contents of the catalog tables.
     */
    private val storeMapper = ApiRoomStoreMapper()
    private val statusMapper = ApiRoomStoreWithVisitStatusMapper()

    override fun findByUuid(uuid: String): TelranexStore? =
        dao.findByUuid(uuid)?.let { storeMapper.convert(it) }

    override fun findByStoreId(storeId: Long): TelranexStore? =
        dao.findByStoreId(storeId)?.let { storeMapper.convert(it) }

    override fun findByExternalId(externalId: String): TelranexStore? =
        dao.findByExternalStoreId(externalId)?.let { storeMapper.convert(it) }

    /**
     * Copies the store's identifiers into a proxy row under the same uuid, which keeps the store
     * through replaceAll. The read and the insert share one transaction, so the proxy matches the
     * row as it was read.
     */
    override fun markStoreAsSpecial(uuid: String) {
        database.transaction {
            // An unknown uuid leaves only the lambda through return@transaction, so nothing is
            // inserted and no error is raised.
            val store = dao.findByUuid(uuid)?.store ?: return@transaction
            storeProxyDao.insert(
                RoomStoreProxy(
                    uuid = store.uuid,
                    storeId = store.storeId,
                    rawAssortmentMatricesUuid = store.rawAssortmentMatricesUuid,
                    externalId = store.externalId,
                    createdAt = timeStamp(),
                )
            )
        }
    }

    override fun cleanSpecialStore(uuid: String) {
        // Only the proxy row goes. The store row stays until a later replaceAll leaves it out.
        storeProxyDao.deleteProxyByUuid(uuid)
    }

    override fun findByUuidWithVisitStatus(
        uuid: String,
        dateRange: DateRange,
        routeNumber: String?,
    ): TelranexStoreWithVisitStatus? {
        val args = mutableListOf<Any>()
        // selectWithVisits adds the date range and route arguments first, so the uuid goes last to
        // fill the trailing ?. With a route number the arguments are start, end, route, start,
        // end, route, uuid.
        val sql = selectWithVisits(args, dateRange, routeNumber, null) + " WHERE s.uuid = ?"
        args.add(uuid)
        return dao.findByUuidWithLastVisit(SimpleSQLiteQuery(sql, args.toTypedArray()))
            ?.let { statusMapper.convert(it) }
    }

    /**
     * Looks in visit first and in sfa_visit only if that finds nothing, so a uuid present in both
     * gives the plain visit. In each query the ON clause both links the store and picks the visit,
     * so an unknown uuid gives null.
     */
    override fun findByVisitUuidWithVisitStatus(visitUuid: String): TelranexStoreWithVisitStatus? {
        // The column list mirrors selectWithVisits with the SFA side reduced to a NULL
        // sfa_visit_uuid, so one result type reads both queries.
        val sql = "SELECT $STORE_COLUMNS, s.distance_acos, $VISIT_COLUMNS, $NO_SFA_VISIT_COLUMNS, " +
            "v.route_number AS route_number, $TASKS_COUNT" +
            " FROM store AS s JOIN visit AS v ON v.store_uuid = s.uuid AND v.uuid = ?" +
            " LEFT JOIN visit_counters AS vc ON vc.visit_uuid = v.uuid"
        // The SFA query has no visit_counters join, because it emits only a NULL visit_uuid for
        // the plain visit side.
        val sfaSql = "SELECT $STORE_COLUMNS, s.distance_acos, $NO_VISIT_COLUMNS, $SFA_VISIT_COLUMNS, " +
            "sv.route_number AS route_number, $TASKS_COUNT" +
            " FROM store AS s JOIN sfa_visit AS sv ON sv.store_uuid = s.uuid AND sv.uuid = ?"
        return (dao.findByUuidWithLastVisit(SimpleSQLiteQuery(sql, arrayOf<Any>(visitUuid)))
            ?: dao.findByUuidWithLastVisit(SimpleSQLiteQuery(sfaSql, arrayOf<Any>(visitUuid))))
            ?.let { statusMapper.convert(it) }
    }

    /**
     * Pages hold PAGE_SIZE stores and are numbered from 1.
     */
    override fun findAll(
        filter: PaginationFilter,
        select: TelranexStoreSelect,
        dateRange: DateRange,
        shouldUseStoreName: Boolean,
        isSfa: Boolean,
    ): List<TelranexStoreWithVisitStatus> {
        val args = mutableListOf<Any>()
        // A plain list joins only visits and an SFA list joins only SFA visits; the other side's
        // uuid comes back NULL.
        val sql = StringBuilder(selectWithVisits(args, dateRange, null, select, withVisit = !isSfa, withSfaVisit = isSfa))
        // Search is the first condition here, so it opens the clause with WHERE.
        appendSearch(sql, select, args, "WHERE")
        appendOrder(sql, select, shouldUseStoreName)
        // For a ByDistance select in a plain list the arguments run sin lat, cos lat, sin lng, cos
        // lng, start, end, limit, offset.
        sql.append(" LIMIT ? OFFSET ?")
        // A Default select's limit is capped at PAGE_SIZE, and every other select gets PAGE_SIZE.
        // A limit of 5000 becomes 2000, and a limit of 50 stays 50.
        args.add(minOf((select as? TelranexStoreSelect.Default)?.limit ?: PAGE_SIZE, PAGE_SIZE))
        // The offset steps by PAGE_SIZE per page: page 1 starts at 0 and page 3 at 4000.
        args.add((filter.page - 1) * PAGE_SIZE)
        return dao.findAll(SimpleSQLiteQuery(sql.toString(), args.toTypedArray())).map { statusMapper.convert(it) }
    }

    override fun findWithActiveVisit(
        select: TelranexStoreSelect,
        dateRange: DateRange,
    ): List<TelranexStoreWithVisitStatus> {
        val args = mutableListOf<Any>()
        // withVisit stays true because the WHERE below filters on v.state, and the SFA join is
        // left out.
        val sql = StringBuilder(selectWithVisits(args, dateRange, null, select, withSfaVisit = false))
        // The join keeps only each store's newest visit in the range, so a store is listed only
        // when that newest visit is open. An older open visit does not count.
        sql.append(" WHERE v.state = ?")
        args.add(TelranexVisit.State.OPEN.code)
        // The state condition has already opened the WHERE clause, so search joins with AND.
        appendSearch(sql, select, args, "AND")
        // Name order is fixed here, whatever the caller's preference.
        appendOrder(sql, select, true)
        appendLimit(sql, select, args)
        return dao.findStoresWithActiveVisit(SimpleSQLiteQuery(sql.toString(), args.toTypedArray()))
            .map { statusMapper.convert(it) }
    }

    override fun findWithActiveSfaVisit(
        select: TelranexStoreSelect,
        dateRange: DateRange,
    ): List<TelranexStoreWithVisitStatus> {
        val args = mutableListOf<Any>()
        // This mirrors findWithActiveVisit over sfa_visit, and route_number comes from sv because
        // withVisit is false.
        val sql = StringBuilder(selectWithVisits(args, dateRange, null, select, withVisit = false))
        sql.append(" WHERE sv.state = ?")
        // The SFA state is compared with the code of TelranexVisit.State.OPEN, the same enum that
        // plain visits use.
        args.add(TelranexVisit.State.OPEN.code)
        appendSearch(sql, select, args, "AND")
        appendOrder(sql, select, true)
        appendLimit(sql, select, args)
        return dao.findStoresWithActiveVisit(SimpleSQLiteQuery(sql.toString(), args.toTypedArray()))
            .map { statusMapper.convert(it) }
    }

    /**
     * The stores that a list with this selection shows; the date range does not narrow them.
     */
    override fun countStores(select: TelranexStoreSelect, dateRange: DateRange): Int {
        val args = mutableListOf<Any>()
        // Counts from the store table alone with only the search condition, so ByDistance and
        // Default selects count every store, and paging and limits do not apply.
        val sql = StringBuilder("SELECT COUNT(*) FROM store AS s")
        appendSearch(sql, select, args, "WHERE")
        return dao.countAll(SimpleSQLiteQuery(sql.toString(), args.toTypedArray()))
    }

    /**
     * Returns the cities, then the store types, then the segments that at least one store points
     * to. All of it is read in one transaction so the stores and the catalogs agree.
     */
    override fun findDependencies(): List<TelranexStoreDependency> = database.transaction {
        val stores = dao.findAllStores(SimpleSQLiteQuery("SELECT * FROM store"))
        // Null references are dropped, and the sets remove duplicates.
        val cities = stores.mapNotNull { it.cityUuid }.toSet()
        val types = stores.mapNotNull { it.storeTypeUuid }.toSet()
        val segments = stores.mapNotNull { it.segmentUuid }.toSet()
        val cityMapper = ApiRoomCityMapper()
        val typeMapper = ApiRoomStoreTypeMapper()
        val segmentMapper = ApiRoomSegmentMapper()
        // Each catalog is read in full and filtered in memory. A referenced uuid with no catalog
        // row is left out without an error.
        citiesDao.findAll().filter { it.uuid in cities }
            .map { TelranexStoreDependency(TelranexStoreDependency.Kind.CITY, cityMapper.convert(it)) } +
            storeTypesDao.findAll().filter { it.uuid in types }
                .map { TelranexStoreDependency(TelranexStoreDependency.Kind.STORE_TYPE, typeMapper.convert(it)) } +
            segmentsDao.findAll().filter { it.uuid in segments }
                .map { TelranexStoreDependency(TelranexStoreDependency.Kind.SEGMENT, segmentMapper.convert(it)) }
    }

    override fun update(store: TelranexStore) {
        // The transaction is needed because roomMapper reads the catalogs and may insert a new
        // type or city before the row is updated. Unlike upsert, the row is written under the uuid
        // the domain store carries, with no lookup by storeId.
        database.transaction {
            dao.update(roomMapper().convert(store))
        }
    }

    override fun insertOrReplaceAll(stores: List<TelranexStore>) {
        // Adds or refreshes the given stores and removes none of the others.
        database.transaction { upsert(stores) }
    }

    /**
     * A store that is not listed stays while it has a proxy row: while it is special or has
     * visits.
     */
    override fun replaceAll(stores: List<TelranexStore>) {
        database.transaction {
            val listed = upsert(stores)
            // Every proxy protects the store row with the same uuid, because markStoreAsSpecial
            // writes proxies under the store's uuid.
            val kept = storeProxyDao.findAllIdentifiers().map { it.uuid }.toSet()
            // Identifiers are read after upsert, so the stores just written are present and are
            // kept through listed. With stored A, B and C, a new list covering A and D, and a
            // proxy for C, upsert writes A and D, B is deleted and C stays.
            val gone = dao.findAllIdentifiers()
                .filter { it.uuid !in listed && it.uuid !in kept }
                .map { it.uuid }
            if (gone.isNotEmpty()) dao.deleteAllByUuids(gone)
        }
    }

    /**
     * Stores with a stored server id keep their uuid; returns the uuids of the stores written.
     */
    private fun upsert(stores: List<TelranexStore>): Set<String> {
        // One mapper serves the whole batch, so each catalog is read once per call.
        val mapper = roomMapper()
        // Maps each backend storeId to the local uuid. Rows without a storeId are left out, and if
        // two rows share a storeId, associate keeps the one read last.
        val stored = dao.findAllIdentifiers().filter { it.storeId != null }.associate { it.storeId to it.uuid }
        return stores.map { store ->
            val row = mapper.convert(store)
            // A store with a null storeId looks up a key that is never in the map, so it is always
            // inserted.
            val uuid = stored[row.storeId]
            if (uuid != null) {
                // The stored uuid replaces the mapped one, so visits and proxies that refer to the
                // store by uuid stay linked even if the incoming store carries another uuid.
                dao.update(row.copy(uuid = uuid))
                uuid
            } else {
                dao.insert(row)
                row.uuid
            }
        }.toSet()
    }

    /**
     * Store types and cities the stores bring are stored as they are met.
     */
    private fun roomMapper() = RoomStoreMapper(
        existingTypes = storeTypesDao.findAll().associate { it.id to it.uuid },
        existingCities = citiesDao.findAll().associate { it.id to it.uuid },
        existingSegments = segmentsDao.findAll().associate { it.id to it.uuid },
        storeTypeCreator = { type ->
            RoomStoreType(uuid = type.uuid, id = type.id, name = type.name, createdAt = type.createdAt)
                .also { storeTypesDao.insert(it) }
        },
        cityCreator = { city ->
            RoomStoreCity(uuid = city.uuid, id = city.id, name = city.name, createdAt = city.createdAt)
                .also { citiesDao.insert(it) }
        },
    )

    /**
     * The store columns with its last visit and SFA visit created in the range; ByDistance also
     * gives distance_acos from the selected point.
     */
    private fun selectWithVisits(
        args: MutableList<Any>,
        dateRange: DateRange,
        routeNumber: String?,
        select: TelranexStoreSelect?,
        withVisit: Boolean = true,
        withSfaVisit: Boolean = true,
    ): String = buildString {
        // Arguments are appended in the order their ? appear: the four distance values, then the
        // visit range and route, then the SFA range and route.
        append("SELECT $STORE_COLUMNS, ")
        if (select is TelranexStoreSelect.ByDistance) {
            append(distanceFormula(select.location, args)).append(" AS distance_acos")
        } else {
            // For other selects the stored column fills the slot, so every result has a
            // distance_acos column.
            append("s.distance_acos")
        }
        // A side that is left out still yields its uuid column as NULL, so the visit_uuid and
        // sfa_visit_uuid columns are always there.
        append(", ").append(if (withVisit) VISIT_COLUMNS else NO_VISIT_COLUMNS)
        append(", ").append(if (withSfaVisit) SFA_VISIT_COLUMNS else NO_SFA_VISIT_COLUMNS)
        // route_number comes from the visit when visits are joined, otherwise from the SFA visit,
        // otherwise NULL. With both joined, the SFA route is not returned.
        append(", ").append(if (withVisit) "v.route_number" else if (withSfaVisit) "sv.route_number" else "NULL")
        // TASKS_COUNT counts retail tasks by store_id whatever the date range.
        append(" AS route_number, $TASKS_COUNT FROM store AS s")
        if (withVisit) {
            // The correlated subquery picks at most one visit per store, the newest created in the
            // range, so the LEFT JOIN never repeats a store, and a store without such a visit
            // still appears with NULL visit columns.
            append(" LEFT JOIN visit AS v ON v.uuid = (SELECT uuid FROM visit WHERE store_uuid = s.uuid")
            // BETWEEN includes both ends of the range.
            append(" AND created_at BETWEEN ? AND ?")
            args.add(dateRange.start)
            args.add(dateRange.end)
            if (routeNumber != null) {
                append(" AND route_number = ?")
                args.add(routeNumber)
            }
            append(" ORDER BY created_at DESC LIMIT 1)")
            // Counters are joined to the chosen visit only; a visit without a counters row leaves
            // those columns NULL.
            append(" LEFT JOIN visit_counters AS vc ON vc.visit_uuid = v.uuid")
        }
        if (withSfaVisit) {
            // Same choice as for visits: the newest SFA visit of the store created in the range,
            // and only with the route when one is given.
            append(" LEFT JOIN sfa_visit AS sv ON sv.uuid = (SELECT uuid FROM sfa_visit WHERE store_uuid = s.uuid")
            append(" AND created_at BETWEEN ? AND ?")
            args.add(dateRange.start)
            args.add(dateRange.end)
            if (routeNumber != null) {
                append(" AND route_number = ?")
                args.add(routeNumber)
            }
            append(" ORDER BY created_at DESC LIMIT 1)")
        }
    }

    /**
     * Search keeps the stores whose name, retailer or address has words starting with every word of
     * the query.
     */
    private fun appendSearch(sql: StringBuilder, select: TelranexStoreSelect, args: MutableList<Any>, keyword: String) {
        if (select !is TelranexStoreSelect.Search) return
        // Any run of characters that are not letters or digits splits the query. "Main st., 12"
        // gives Main, st and 12.
        val words = select.query.split(SEARCH_DIVIDER).filter { it.isNotBlank() }
        // A query with no letters or digits adds no condition, so every store matches.
        if (words.isEmpty()) return
        // store_fts is an external-content table over store, so its docid is the store's rowid.
        sql.append(" $keyword s.rowid IN (SELECT docid FROM store_fts WHERE store_fts MATCH ?)")
        // Each word becomes a prefix term, and FTS4 requires all space-separated terms to match.
        // "Main st" becomes "Main* st*", and a term may match any column of store_fts.
        args.add(words.joinToString(" ") { "$it*" })
    }

    private fun appendOrder(sql: StringBuilder, select: TelranexStoreSelect, shouldUseStoreName: Boolean) {
        // The flag matters only for Default and Search, because ByDistance orders by distance
        // alone.
        val column = if (shouldUseStoreName) "s.name" else "s.address"
        when (select) {
            is TelranexStoreSelect.Default -> {
                // Any sort order other than DESC sorts ascending. There is no second sort key, so
                // rows with equal names or addresses come in no set order.
                sql.append(" ORDER BY $column ")
                    .append(if (select.sortOrder == TelranexStoreSelect.SortOrder.DESC) "DESC" else "ASC")
            }
            // distance_acos is the cosine of the angle to the point: the larger, the nearer.
            is TelranexStoreSelect.ByDistance -> sql.append(" ORDER BY distance_acos DESC")
            is TelranexStoreSelect.Search -> sql.append(" ORDER BY $column ASC")
        }
    }

    private fun appendLimit(sql: StringBuilder, select: TelranexStoreSelect, args: MutableList<Any>) {
        // Only a Default select with a non-null limit gets a LIMIT. Other selects and a null limit
        // return every row, and no OFFSET is added here.
        val limit = (select as? TelranexStoreSelect.Default)?.limit ?: return
        sql.append(" LIMIT ?")
        args.add(limit)
    }

    /**
     * The spherical law of cosines: sin·sin + cos·cos·cos(lng1 - lng2), the last factor expanded.
     */
    private fun distanceFormula(location: TelranexStoreSelect.StoreLocation, args: MutableList<Any>): String {
        // Degrees are converted to radians, and the stored sin_lat, cos_lat, sin_lng and cos_lng
        // columns have to be computed the same way for the sum to be a cosine.
        val lat = Math.toRadians(location.lat)
        val lng = Math.toRadians(location.lng)
        // The four values go into args in the order their ? appear in the returned expression.
        args.add(sin(lat))
        args.add(cos(lat))
        args.add(sin(lng))
        args.add(cos(lng))
        // The bracket equals cos(lng − s.lng) because cos(a − b) = cos a·cos b + sin a·sin b. For
        // a store at the selected point the whole value is sin² + cos² = 1, the largest possible.
        return "(? * s.sin_lat + ? * s.cos_lat * (? * s.sin_lng + ? * s.cos_lng))"
    }

    private companion object {
        /**
         * Caps every page and every Default limit in findAll, and sets the step between page
         * offsets.
         */
        const val PAGE_SIZE = 2000
        /**
         * Letters and digits of any script count as word characters, so accented and non-Latin
         * words stay whole.
         */
        val SEARCH_DIVIDER = "[^\\p{L}\\p{N}]+".toRegex()
        /**
         * Raw query results are mapped by column name, so these names and aliases have to match
         * the fields of StoreDao's result types.
         */
        const val STORE_COLUMNS = "s.uuid, s.store_id, s.address, s.segment_uuid, s.city_uuid, " +
            "s.store_type_uuid, s.external_id, s.retailer_name, s.created_at, s.match_info, s.score, s.name, " +
            "s.raw_assortment_matrices_uuid, s.lat, s.lng, s.cos_lat, s.sin_lat, s.cos_lng, s.sin_lng"
        const val VISIT_COLUMNS = "v.uuid AS visit_uuid, v.state AS visit_state, v.duration AS visit_duration, " +
            "v.started_at AS visit_started_at, v.completed_at AS visit_completed_at, " +
            "vc.no_report AS visit_no_report, vc.all_photos_count AS visit_all_photos_count"
        /**
         * Used instead of VISIT_COLUMNS when visits are not joined, so only visit_uuid is returned
         * and it is NULL.
         */
        const val NO_VISIT_COLUMNS = "NULL AS visit_uuid"
        const val SFA_VISIT_COLUMNS = "sv.uuid AS sfa_visit_uuid, sv.state AS sfa_visit_state, " +
            "sv.duration AS sfa_visit_duration, sv.started_at AS sfa_visit_started_at, " +
            "sv.completed_at AS sfa_visit_completed_at"
        const val NO_SFA_VISIT_COLUMNS = "NULL AS sfa_visit_uuid"
        /**
         * The count is taken again for each store row. A store without a store_id matches no task,
         * because NULL = NULL is not true in SQL, so it gets 0.
         */
        const val TASKS_COUNT = "(SELECT COUNT(*) FROM retail_task AS t WHERE t.store_id = s.store_id) AS tasks_count"
    }
}
