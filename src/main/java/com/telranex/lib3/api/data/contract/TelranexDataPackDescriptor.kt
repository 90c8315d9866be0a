/*
 * Pairs each data-pack kind with a singleton that carries its type name, and forTypeName maps a
 * name back to its singleton. Matching is exact: forTypeName("tasks") returns Tasks, while "Tasks"
 * or an unlisted name throws IllegalArgumentException.
 */
package com.telranex.lib3.api.data.contract

sealed class TelranexDataPackDescriptor(val typeName: String) {

    object Settings : TelranexDataPackDescriptor(SETTINGS)
    object Tasks : TelranexDataPackDescriptor(TASKS)
    object ProductGroups : TelranexDataPackDescriptor(PRODUCT_GROUPS)
    object Widgets : TelranexDataPackDescriptor(WIDGETS)
    object Realogram : TelranexDataPackDescriptor(REALOGRAM)
    object PhotoMetaData : TelranexDataPackDescriptor(PHOTO_METADATA)
    object AssortmentMatrix : TelranexDataPackDescriptor(ASSORTMENT_MATRIX)

    object OfflineData : TelranexDataPackDescriptor(OFFLINE_DATA)

    companion object {
        /**
         * Each new descriptor object needs its own branch here, or forTypeName throws for its type
         * name.
         */
        fun forTypeName(typeName: String): TelranexDataPackDescriptor = when (typeName) {
            OFFLINE_DATA -> OfflineData
            REALOGRAM -> Realogram
            ASSORTMENT_MATRIX -> AssortmentMatrix
            PRODUCT_GROUPS -> ProductGroups
            TASKS -> Tasks
            WIDGETS -> Widgets
            SETTINGS -> Settings
            PHOTO_METADATA -> PhotoMetaData

            else -> throw IllegalArgumentException("No TelranexDataPackDescriptor for typeName $typeName")
        }

        /**
         * These constants are private, so outside code reads a name only through a descriptor's
         * typeName.
         */
        private const val ASSORTMENT_MATRIX = "assortment_matrix"
        private const val OFFLINE_DATA = "offline_data"
        private const val PHOTO_METADATA = "photo_metadata"
        private const val REALOGRAM = "realogram"
        private const val PRODUCT_GROUPS = "product_groups"
        private const val TASKS = "tasks"
        private const val WIDGETS = "widgets"
        private const val SETTINGS = "settings"
    }
}
