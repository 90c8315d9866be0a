/*
 * Maps brand blocks between TelranexBrandBlock and brand_block rows through BrandBlockDao. findAll
 * parses each row's products text back into a list of ids. replaceAll serialises each list and
 * then swaps the table's contents for the given blocks; all other fields are copied one to one.
 */
package com.telranex.lib3.db.room.domain.brandblock.repo

import com.telranex.db.domain.brandblock.BrandBlockRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.brandblock.TelranexBrandBlock
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao
import com.telranex.lib3.db.room.domain.brandblock.model.RoomBrandBlock
import com.telranex.lib3.db.room.repo.RoomRepo
import org.json.JSONArray

/**
 * A block's products are kept as a JSON array of their ids.
 */
class RoomBrandBlockRepo(
    db: TelranexRepo.Database,
    private val dao: BrandBlockDao,
) : RoomRepo(db), BrandBlockRepo {

    override fun findAll(): List<TelranexBrandBlock> = dao.findAll().map { block ->
        val products = JSONArray(block.products)
        TelranexBrandBlock(
            uuid = block.uuid,
            name = block.name,
            externalId = block.externalId,
            isDisabled = block.isDisabled,
            pk = block.pk,
            products = List(products.length()) { products.getString(it) },
            createdAt = block.createdAt,
        )
    }

    override fun replaceAll(brandBlocks: List<TelranexBrandBlock>) {
        // All rows are built before the transaction starts, so any exception while mapping happens
        // before deleteAll runs.
        val rows = brandBlocks.map { block ->
            RoomBrandBlock(
                uuid = block.uuid,
                name = block.name,
                externalId = block.externalId,
                isDisabled = block.isDisabled,
                pk = block.pk,
                products = JSONArray(block.products).toString(),
                createdAt = block.createdAt,
            )
        }
        database.transaction {
            // Clearing first drops any block missing from the argument. Passing an empty list
            // leaves brand_block empty; passing two blocks leaves exactly those two rows.
            dao.deleteAll()
            dao.insertAll(rows)
        }
    }
}
