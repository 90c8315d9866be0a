/*
 * Stores raw data packs as files under rawFolder: insert serializes a pack into its file, the
 * finders read files back and deserialize them, and delete removes a uuid's file from every
 * descriptor folder. Every public method is synchronized on the repo, so calls through one
 * instance do not interleave.
 */
package com.telranex.lib3.db.room.domain.raw.repo

import com.telranex.common.serializer.Serializer
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.raw.TelranexTypedRawData
import java.io.File

/**
 * Keeps each pack as a JSON file named by its uuid in a folder per descriptor; the file's time is
 * the pack's creation time.
 */
class FileRawEntityRepo(
    private val serializer: Serializer,
    private val rawFolder: File,
) : RawEntityRepo {

    @Synchronized
    override fun insert(entity: TelranexTypedRawData) {
        val file = fileOf(entity.uuid, entity.descriptor)
        // Creates the descriptor's folder on first use; writeText fails if it is missing.
        file.parentFile?.mkdirs()
        file.writeText(serializer.serialize(entity.data))
        // Runs after the write, which would otherwise reset the time; findByDescriptor sorts by it
        // and read returns it as createdAt.
        file.setLastModified(entity.createdAt)
    }

    @Synchronized
    override fun findByUuid(uuid: String, descriptor: TelranexDataPackDescriptor): TelranexTypedRawData? =
        read(fileOf(uuid, descriptor), descriptor)

    /**
     * A missing folder gives null from listFiles, which is read as empty; packs come back oldest
     * first.
     */
    @Synchronized
    override fun findByDescriptor(descriptor: TelranexDataPackDescriptor): List<TelranexTypedRawData> =
        File(rawFolder, descriptor.typeName).listFiles().orEmpty()
            .sortedBy { it.lastModified() }
            .mapNotNull { read(it, descriptor) }

    @Synchronized
    override fun delete(uuid: String) {
        // The descriptor is not passed, so every subfolder is tried; deleting a file that does not
        // exist does nothing.
        rawFolder.listFiles().orEmpty().forEach { File(it, uuid + EXTENSION).delete() }
    }

    private fun fileOf(uuid: String, descriptor: TelranexDataPackDescriptor) =
        File(File(rawFolder, descriptor.typeName), uuid + EXTENSION)

    private fun read(file: File, descriptor: TelranexDataPackDescriptor): TelranexTypedRawData? {
        if (!file.isFile) return null
        // A null from deserialize makes the pack count as absent.
        val data = serializer.deserialize(file.readText(), TelranexDataPack::class.java) ?: return null
        return TelranexTypedRawData(
            uuid = file.name.removeSuffix(EXTENSION),
            descriptor = descriptor,
            data = data,
            createdAt = file.lastModified(),
        )
    }

    private companion object {
        const val EXTENSION = ".json"
    }
}
