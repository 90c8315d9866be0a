/*
 * Models a filter bar's categories as a sealed family of Parcelable data classes, one per Key.
 * Each holds its typed filter items, a mutable argument map, a list position, a clearable flag and
 * a SelectState that bundles background, chevron and text resource ids. Every subclass writes its
 * fields into a Parcel in a fixed order, and its CREATOR reads them back in exactly that order, so
 * the two sides must change together. copyObject dispatches over the hierarchy to each data
 * class's generated copy. Only Availability and OnlyMatrix take currentState in the constructor,
 * so only they parcel and copy it.
 */
package com.telranex.lib3.filters.filter.category

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterBrand
import com.telranex.lib3.filters.filter.item.FilterBrandOwner
import com.telranex.lib3.filters.filter.item.FilterDate
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.filters.filter.item.FilterStore
import com.telranex.lib3.filters.filter.item.FilterTask
import com.telranex.lib3.styling.R

/**
 * F ties each category to its own item type, so items of one category cannot be assigned to
 * another. Being sealed lets the when in copyObject stay exhaustive without an else branch.
 */
sealed class FilterCategory<F : BaseFilterItem> : Parcelable {

    /**
     * Each subclass uses one of these as its default key. The key is parcelled by its name and
     * restored with valueOf, so renaming a constant breaks reading parcels written before the
     * rename.
     */
    enum class Key { DATE, MATRIX, STORE, TASK, AVAILABILITY, ONLY_MATRIX, BRAND, BRAND_OWNER }
    /**
     * These are the slots of the arguments map. Their names are written to the parcel and parsed
     * back with valueOf, so the same renaming rule applies as for Key.
     */
    enum class ArgumentKey { ANY, STORE_UUID, VISIT_UUID, MATRIX_CODE, METRIC_TYPE }
    /**
     * This is parcelled by name like the other enums. An unknown name makes valueOf throw while
     * reading.
     */
    enum class ListPosition { FIRST, INTER, LAST }

    /**
     * Every subclass's default matches its class, but the constructor accepts any value, and
     * createFromParcel restores whatever key was written.
     */
    abstract val key: Key
    /**
     * This holds a string resource id, and icon holds a drawable resource id. Both are parcelled
     * as raw ints.
     */
    abstract val title: Int
    abstract val icon: Int
    /**
     * This is a var, so callers can replace the list. The parcel stores its size first and then
     * each item, and the reader rebuilds exactly that many items.
     */
    abstract var items: List<F>
    /**
     * Subclasses other than Availability and OnlyMatrix declare this in the class body, outside
     * the data class constructor. Their copy(), equals and parcel therefore ignore it, and a
     * copied or unparcelled instance comes back with a fresh Unselected().
     */
    open var currentState: SelectState = SelectState.Unselected()
    /**
     * This appears in no constructor and no writeToParcel. It is therefore lost on copy and on
     * parcelling, where it resets to the empty string.
     */
    open var defaultName: String = ""
    /**
     * The map itself is read-only as a reference but mutable in content. putArguments methods add
     * or overwrite entries in it in place. The default maps are LinkedHashMaps, so entries are
     * parcelled and restored in insertion order.
     */
    abstract val arguments: MutableMap<ArgumentKey, String>
    /**
     * This is a var, so the position can be reassigned after construction. It is parcelled by its
     * enum name.
     */
    abstract var inListPosition: ListPosition
    /**
     * The defaults are true only for Task, Brand and BrandOwner and false for the other five
     * subclasses. The value is parcelled as 1 or 0.
     */
    abstract val isClearable: Boolean

    /**
     * Returns a new instance through the data class copy(), so constructor properties are copied
     * by reference. The arguments map and the items list are shared with the original, and
     * putArguments on the copy also changes the original. Body-declared currentState and
     * defaultName get their defaults on the copy.
     */
    fun copyObject(): FilterCategory<*> {
        return when (this) {
            is Date -> {
                this.copy()
            }
            is Matrix -> {
                this.copy()
            }
            is Store -> {
                this.copy()
            }
            is Task -> {
                this.copy()
            }
            is Availability -> {
                this.copy()
            }
            is Brand -> {
                this.copy()
            }
            is BrandOwner -> {
                this.copy()
            }
            is OnlyMatrix -> {
                this.copy()
            }
        }
    }

    /**
     * The default arguments hold ANY mapped to an empty string. inListPosition has no default and
     * must always be passed.
     */
    data class Date(
        override val key: Key = Key.DATE,
        override val title: Int = com.telranex.lib3.R.string.at_filter_date,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_date,
        override var items: List<FilterDate> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = false,
    ) : FilterCategory<FilterDate>() {

        /**
         * Adds or overwrites STORE_UUID and keeps ANY. Starting from the default map,
         * putArguments("s1") leaves {ANY="", STORE_UUID="s1"}, which is parcelled as a count of 2
         * followed by two key/value pairs.
         */
        fun putArguments(storeUuid: String) {
            arguments[ArgumentKey.STORE_UUID] = storeUuid
        }

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        override fun describeContents(): Int = 0
        /**
         * The write order is key, title, icon, item count, items, argument count, argument pairs,
         * position, then the clearable flag. createFromParcel reads these in the same order, and
         * any mismatch shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                // The count goes first so the reader knows how many name/value pairs follow. Map
                // values are non-null Strings, so writeString never writes null here.
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                // Writes the Boolean as an int because the reader decodes any non-zero value as
                // true.
                writeInt(if (isClearable) 1 else 0)
            }
        }

        /**
         * Being named CREATOR makes the companion the static CREATOR field that Parcelable
         * requires. The other subclasses follow the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<Date> {
            override fun createFromParcel(parcel: Parcel): Date {
                // The !! and valueOf both throw if the parcel holds null or a name that is no
                // longer a Key constant. No fallback is provided.
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                // Reads exactly itemsSize items through the item type's own CREATOR, in the order
                // writeToParcel wrote them. A count of 0 yields an empty list.
                val items = MutableList(itemsSize) { FilterDate.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    // The key is read before the value, matching the write order. A null value
                    // falls back to an empty string, and a repeated key name would overwrite the
                    // earlier entry.
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                // The arguments are positional and follow the constructor order. currentState is
                // not read, so the restored Date starts with the default Unselected().
                return Date(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<Date?> = arrayOfNulls(size)
        }
    }

    /**
     * This is the only subclass whose default map holds STORE_UUID instead of ANY, which keeps
     * getStoreUuid working before putArguments is called.
     */
    data class Matrix(
        override val key: Key = Key.MATRIX,
        override val title: Int = com.telranex.lib3.R.string.at_filter_matrix,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_matrix,
        override var items: List<FilterMatrix> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> =
            mutableMapOf(ArgumentKey.STORE_UUID to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = false,
    ) : FilterCategory<FilterMatrix>() {

        /**
         * Returns the empty string from the default map until putArguments sets a value. If the
         * STORE_UUID entry were missing, the null result would fail the cast to a non-null String
         * and throw.
         */
        fun getStoreUuid(): String {
            return arguments[ArgumentKey.STORE_UUID] as String
        }

        /**
         * Overwrites STORE_UUID and adds METRIC_TYPE and VISIT_UUID. With the default map this
         * grows it from one entry to three.
         */
        fun putArguments(metricType: String, storeUuid: String, visitUuid: String) {
            arguments[ArgumentKey.METRIC_TYPE] = metricType
            arguments[ArgumentKey.STORE_UUID] = storeUuid
            arguments[ArgumentKey.VISIT_UUID] = visitUuid
        }

        override fun describeContents(): Int = 0
        /**
         * Uses the same field order as Date, so only the item type read back in CREATOR differs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Matrix> {
            /**
             * Items are rebuilt with FilterMatrix's CREATOR. Like Date, this does not restore
             * currentState.
             */
            override fun createFromParcel(parcel: Parcel): Matrix {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterMatrix.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                return Matrix(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<Matrix?> = arrayOfNulls(size)
        }
    }

    /**
     * This has no putArguments, so its map keeps the default ANY entry unless a caller changes it
     * directly.
     */
    data class Store(
        override val key: Key = Key.STORE,
        override val title: Int = com.telranex.lib3.R.string.at_filter_store,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_store,
        override var items: List<FilterStore> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = false,
    ) : FilterCategory<FilterStore>() {

        override fun describeContents(): Int = 0
        /**
         * Uses the same layout as the other subclasses without currentState. An instance
         * round-trips with equal constructor properties but a default state.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterStore.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                return Store(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }

    /**
     * This defaults to clearable, unlike Date, Matrix and Store.
     */
    data class Task(
        override val key: Key = Key.TASK,
        override val title: Int = com.telranex.lib3.R.string.at_filter_task,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_task,
        override var items: List<FilterTask> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = true,
    ) : FilterCategory<FilterTask>() {

        /**
         * Adds METRIC_TYPE, VISIT_UUID and MATRIX_CODE next to the default ANY entry. Calling it
         * again overwrites the three values without adding new keys.
         */
        fun putArguments(metricType: String, visitUuid: String, matrixCode: String) {
            arguments[ArgumentKey.METRIC_TYPE] = metricType
            arguments[ArgumentKey.VISIT_UUID] = visitUuid
            arguments[ArgumentKey.MATRIX_CODE] = matrixCode
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Task> {
            /**
             * Items are rebuilt with FilterTask's CREATOR, and the arguments map is rebuilt in its
             * written order.
             */
            override fun createFromParcel(parcel: Parcel): Task {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterTask.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                return Task(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
        }
    }

    /**
     * currentState is a constructor property here, with the default UnselectedNotChevron. It
     * therefore takes part in copy(), equals and parcelling. SelectState classes are not data
     * classes, so two Availability instances compare equal only if they hold the same state
     * instance.
     */
    data class Availability(
        override val key: Key = Key.AVAILABILITY,
        override val title: Int = com.telranex.lib3.R.string.at_filter_availability,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_availability,
        override var items: List<FilterAvailability> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = false,
        override var currentState: SelectState = SelectState.UnselectedNotChevron(),
    ) : FilterCategory<FilterAvailability>() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
                // The state is written last, after the clearable flag. writeParcelable also
                // records the concrete class so the reader can pick the right CREATOR.
                writeParcelable(currentState, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Availability> {
            override fun createFromParcel(parcel: Parcel): Availability {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterAvailability.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                // Uses Availability's class loader to find the SelectState subclass. The !! throws
                // if a null state was written.
                val currentState =
                    parcel.readParcelable<SelectState>(Availability::class.java.classLoader)!!
                return Availability(key, title, icon, items, arguments, inListPosition, isClearable, currentState)
            }

            override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
        }
    }

    /**
     * Brand, BrandOwner and Task share the same clearable default and the same argument keys.
     */
    data class Brand(
        override val key: Key = Key.BRAND,
        override val title: Int = com.telranex.lib3.R.string.at_filter_brand,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_brand,
        override var items: List<FilterBrand> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = true,
    ) : FilterCategory<FilterBrand>() {

        /**
         * Stores the same three keys as Task.putArguments. Each call overwrites the previous
         * values in the shared map.
         */
        fun putArguments(metricType: String, visitUuid: String, matrixCode: String) {
            arguments[ArgumentKey.METRIC_TYPE] = metricType
            arguments[ArgumentKey.VISIT_UUID] = visitUuid
            arguments[ArgumentKey.MATRIX_CODE] = matrixCode
        }

        override fun describeContents(): Int = 0
        /**
         * Uses the layout of the subclasses without currentState. Brand's state resets to
         * Unselected() after unparcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterBrand.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                return Brand(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }

    /**
     * This defaults to clearable like Brand, and it has its own key and resources.
     */
    data class BrandOwner(
        override val key: Key = Key.BRAND_OWNER,
        override val title: Int = com.telranex.lib3.R.string.at_filter_brand_owner,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_brand_owner,
        override var items: List<FilterBrandOwner> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = true,
    ) : FilterCategory<FilterBrandOwner>() {

        /**
         * Stores the same three argument keys as Brand and Task.
         */
        fun putArguments(metricType: String, visitUuid: String, matrixCode: String) {
            arguments[ArgumentKey.METRIC_TYPE] = metricType
            arguments[ArgumentKey.VISIT_UUID] = visitUuid
            arguments[ArgumentKey.MATRIX_CODE] = matrixCode
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<BrandOwner> {
            /**
             * Items are rebuilt with FilterBrandOwner's CREATOR. The rest of the read sequence
             * matches the other state-less subclasses.
             */
            override fun createFromParcel(parcel: Parcel): BrandOwner {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterBrandOwner.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] = parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                return BrandOwner(key, title, icon, items, arguments, inListPosition, isClearable)
            }

            override fun newArray(size: Int): Array<BrandOwner?> = arrayOfNulls(size)
        }
    }

    /**
     * The default icon is the same drawable as Matrix, while the title and key differ. Like
     * Availability, it keeps currentState in the constructor with the default
     * UnselectedNotChevron.
     */
    data class OnlyMatrix(
        override val key: Key = Key.ONLY_MATRIX,
        override val title: Int = com.telranex.lib3.R.string.at_filter_only_matrix,
        override val icon: Int = com.telranex.lib3.R.drawable.at_ic_filter_matrix,
        override var items: List<FilterOnlyMatrix> = listOf(),
        override val arguments: MutableMap<ArgumentKey, String> = mutableMapOf(ArgumentKey.ANY to ""),
        override var inListPosition: ListPosition,
        override val isClearable: Boolean = false,
        override var currentState: SelectState = SelectState.UnselectedNotChevron(),
    ) : FilterCategory<FilterOnlyMatrix>() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(key.name)
                writeInt(title)
                writeInt(icon)
                writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
                writeInt(arguments.size)
                arguments.entries.forEach {
                    writeString(it.key.name)
                    writeString(it.value)
                }
                writeString(inListPosition.name)
                writeInt(if (isClearable) 1 else 0)
                // Writing the state last matches the read order in createFromParcel below.
                writeParcelable(currentState, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<OnlyMatrix> {
            override fun createFromParcel(parcel: Parcel): OnlyMatrix {
                val key = Key.valueOf(parcel.readString()!!)
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val itemsSize = parcel.readInt()
                val items = MutableList(itemsSize) { FilterOnlyMatrix.CREATOR.createFromParcel(parcel) }
                val argumentsSize = parcel.readInt()
                val arguments = mutableMapOf<ArgumentKey, String>()
                for (i in 0 until argumentsSize) {
                    // The key name must be read before the value. A null value becomes an empty
                    // string.
                    arguments[ArgumentKey.valueOf(parcel.readString()!!)] =
                        parcel.readString() ?: ""
                }
                val inListPosition = ListPosition.valueOf(parcel.readString()!!)
                val isClearable = parcel.readInt() != 0
                // Loads the concrete SelectState subclass through OnlyMatrix's class loader. A
                // null entry makes !! throw.
                val currentState =
                    parcel.readParcelable<SelectState>(OnlyMatrix::class.java.classLoader)!!
                return OnlyMatrix(key, title, icon, items, arguments, inListPosition, isClearable, currentState)
            }

            override fun newArray(size: Int): Array<OnlyMatrix?> = arrayOfNulls(size)
        }
    }

    /**
     * Each state carries color and drawable resource ids for rendering a category chip. Colors
     * come from the styling R and drawables from the lib3 R. The chevron is nullable only in the
     * two NotChevron variants, whose parcel format adds a presence flag for it.
     */
    sealed class SelectState : Parcelable {
        abstract val backgroundColor: Int
        abstract val chevron: Int?
        abstract val textColor: Int

        /**
         * The default state has no chevron but uses the same colors as Selected. It carries no
         * selected value string.
         */
        class SelectedNotChevron(
            override val backgroundColor: Int = R.color.at_blue_90,
            override val chevron: Int? = null,
            override val textColor: Int = R.color.at_white,
        ) : SelectState() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(backgroundColor)
                    // A null chevron is written as 0, otherwise as 1 followed by the value
                    val chevronValue = chevron
                    if (chevronValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(chevronValue)
                    }
                    writeInt(textColor)
                }
            }

            companion object CREATOR : Parcelable.Creator<SelectedNotChevron> {
                override fun createFromParcel(parcel: Parcel): SelectedNotChevron {
                    val backgroundColor = parcel.readInt()
                    // Reads the presence flag first. 0 means no chevron and no further int is
                    // read. Any other value makes the next int the chevron id. With a chevron, the
                    // parcel holds four ints in all, otherwise three.
                    val chevron = if (parcel.readInt() == 0) null else parcel.readInt()
                    val textColor = parcel.readInt()
                    return SelectedNotChevron(backgroundColor, chevron, textColor)
                }

                override fun newArray(size: Int): Array<SelectedNotChevron?> = arrayOfNulls(size)
            }
        }

        /**
         * The chevron is non-null here and defaults to a close icon, so it is written as a plain
         * int with no presence flag.
         */
        class Selected(
            val value: String,
            override val backgroundColor: Int = R.color.at_blue_90,
            override val chevron: Int = com.telranex.lib3.R.drawable.at_ic_close_white,
            override val textColor: Int = R.color.at_white,
        ) : SelectState() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(value)
                    writeInt(backgroundColor)
                    writeInt(chevron)
                    writeInt(textColor)
                }
            }

            companion object CREATOR : Parcelable.Creator<Selected> {
                override fun createFromParcel(parcel: Parcel): Selected {
                    // value is non-null in this class, so a null string in the parcel makes !!
                    // throw.
                    val value = parcel.readString()!!
                    val backgroundColor = parcel.readInt()
                    val chevron = parcel.readInt()
                    val textColor = parcel.readInt()
                    return Selected(value, backgroundColor, chevron, textColor)
                }

                override fun newArray(size: Int): Array<Selected?> = arrayOfNulls(size)
            }
        }

        /**
         * Shares its field layout with Selected but uses gray colors and a chevron drawable by
         * default.
         */
        class SelectedNotClearable(
            val value: String,
            override val backgroundColor: Int = R.color.at_gray_20,
            override val chevron: Int = com.telranex.lib3.R.drawable.at_ic_chevron_gray,
            override val textColor: Int = R.color.at_gray_100,
        ) : SelectState() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(value)
                    writeInt(backgroundColor)
                    writeInt(chevron)
                    writeInt(textColor)
                }
            }

            companion object CREATOR : Parcelable.Creator<SelectedNotClearable> {
                override fun createFromParcel(parcel: Parcel): SelectedNotClearable {
                    // Reads the same four fields as Selected, in the same order. Only the class
                    // recorded by writeParcelable tells the two apart.
                    val value = parcel.readString()!!
                    val backgroundColor = parcel.readInt()
                    val chevron = parcel.readInt()
                    val textColor = parcel.readInt()
                    return SelectedNotClearable(value, backgroundColor, chevron, textColor)
                }

                override fun newArray(size: Int): Array<SelectedNotClearable?> = arrayOfNulls(size)
            }
        }

        /**
         * This is the default state of Availability and OnlyMatrix, gray with no chevron. It uses
         * the same flagged chevron encoding as SelectedNotChevron.
         */
        class UnselectedNotChevron(
            override val backgroundColor: Int = R.color.at_gray_20,
            override val chevron: Int? = null,
            override val textColor: Int = R.color.at_gray_100,
        ) : SelectState() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(backgroundColor)
                    // A null chevron is written as 0, otherwise as 1 followed by the value
                    val chevronValue = chevron
                    if (chevronValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(chevronValue)
                    }
                    writeInt(textColor)
                }
            }

            companion object CREATOR : Parcelable.Creator<UnselectedNotChevron> {
                override fun createFromParcel(parcel: Parcel): UnselectedNotChevron {
                    val backgroundColor = parcel.readInt()
                    // A default instance was written as background, 0, text, so the reader gets a
                    // null chevron and then reads textColor as the third int.
                    val chevron = if (parcel.readInt() == 0) null else parcel.readInt()
                    val textColor = parcel.readInt()
                    return UnselectedNotChevron(backgroundColor, chevron, textColor)
                }

                override fun newArray(size: Int): Array<UnselectedNotChevron?> = arrayOfNulls(size)
            }
        }

        /**
         * This is the default currentState in FilterCategory. value may be null here, unlike in
         * Selected and SelectedNotClearable.
         */
        class Unselected(
            val value: String? = null,
            override val backgroundColor: Int = R.color.at_gray_20,
            override val chevron: Int = com.telranex.lib3.R.drawable.at_ic_chevron_gray,
            override val textColor: Int = R.color.at_gray_100,
        ) : SelectState() {

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    // writeString accepts null, so an unset value is stored directly with no extra
                    // flag.
                    writeString(value)
                    writeInt(backgroundColor)
                    writeInt(chevron)
                    writeInt(textColor)
                }
            }

            companion object CREATOR : Parcelable.Creator<Unselected> {
                override fun createFromParcel(parcel: Parcel): Unselected {
                    // No !! is used here, so a null written for value comes back as null.
                    val value = parcel.readString()
                    val backgroundColor = parcel.readInt()
                    val chevron = parcel.readInt()
                    val textColor = parcel.readInt()
                    return Unselected(value, backgroundColor, chevron, textColor)
                }

                override fun newArray(size: Int): Array<Unselected?> = arrayOfNulls(size)
            }
        }
    }
}
