/*
 * Models the error categories of a planogram report as parcelable objects, each holding a name set
 * from outside, a box colour, an ErrorType and a map from RowKey to Parts. Each Parts pairs one
 * Realo entry (the observed value, optionally flagged as an error row) with up to two Plano
 * entries that carry planned values, each under its own string-resource title. Every concrete
 * subtype builds its own default row map on construction. Its typed setErrorData packs the
 * arguments into Param objects and hands them to the shared setErrorData, which writes non-null
 * values into the existing Part objects in place. Instances cross Android component boundaries as
 * Parcels, written and read field by field in a fixed order that every CREATOR must mirror
 * exactly.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData.Part.Plano
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData.Part.Realo

/**
 * Root of the error types; the seven subclasses declared in this file differ only in their default
 * colour, type and row map and in the arguments of their typed setErrorData.
 */
sealed class ErrorTypeData : Parcelable {

    /**
     * Mutable so with() can set it after construction; it is the first field written to the parcel
     * and is read back with !!, so it must stay non-null (the default is an empty string).
     */
    abstract var fromServerName: String
    /**
     * A #RRGGBB string taken from the companion constants; NotExposed and OutOfStock default to an
     * empty string instead.
     */
    abstract val boxColor: String
    /**
     * Parcelled through ErrorType's own writeToParcel and read back with ErrorType.CREATOR, so
     * those two must stay symmetric for every subtype's parcel to line up.
     */
    abstract val type: ErrorType
    /**
     * The map itself is read-only, but setErrorData mutates the Part objects inside it, so changes
     * reach every holder of the same instance, including shallow copies made with the data-class
     * copy().
     */
    abstract val attributes: Map<RowKey, Parts>

    /**
     * Assigns fromServerName and returns Unit, so unlike Realo.setErrorRow it cannot be chained
     * inside an expression.
     */
    fun with(name: String) {
        fromServerName = name
    }

    /**
     * Parcelled as the constant's name rather than its ordinal, so reordering constants keeps old
     * parcels readable, while renaming one breaks reading.
     */
    enum class RowKey : Parcelable {
        FACINGS, SHELF, PLACE, RACK;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        /**
         * Named CREATOR so the Android framework, and the explicit RowKey.CREATOR calls made by
         * the other readers in this file, can find it.
         */
        companion object CREATOR : Parcelable.Creator<RowKey> {

            /**
             * A null string in the parcel fails on !! with NullPointerException, and a string that
             * names no constant makes valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<RowKey?>(size)
        }
    }

    companion object {

        /**
         * Each HEX_BY_* constant is both the default boxColor of one subtype and a value in
         * defaultStatusMap.
         */
        const val HEX_BY_SHELF = "#fa271c"      // red;
        const val HEX_BY_SKU = "#fae71c"      // yellow;
        const val HEX_BY_OVERAGE = "#9827ba"      // purple;
        const val HEX_BY_FACING = "#0209db"      // blue;
        const val HEX_BY_PLANOGRAM = "#0e8400"      // green;
        /**
         * Maps the getHisName() result of five ErrorType values to their colour; NOT_EXPOSED and
         * OUT_OF_STOCK get no entry. It is built once with the companion and is a HashMap behind a
         * read-only Map, so its iteration order need not follow the listing.
         */
        val defaultStatusMap: Map<String, String> = hashMapOf(
            ErrorType.SHELF_ERROR.getHisName() to HEX_BY_SHELF,
            ErrorType.SKU_POSITION_ERROR.getHisName() to HEX_BY_SKU,
            ErrorType.OVERAGE.getHisName() to HEX_BY_OVERAGE,
            ErrorType.FACING_ERROR.getHisName() to HEX_BY_FACING,
            ErrorType.BY_PLANOGRAMM.getHisName() to HEX_BY_PLANOGRAM,
        )
    }

    /**
     * Input records for setErrorData: each names a row by key and carries an observed value
     * (factValue) and a planned value (planValue), where null means leave that Part unchanged.
     */
    sealed class Param : Parcelable {
        /**
         * Each subclass gives it a default, but it can also be passed explicitly, and setErrorData
         * routes by this value rather than by the subclass, so Param.Place(key = RowKey.RACK)
         * would update the RACK row.
         */
        abstract val key: RowKey
        /**
         * Mutable and nullable; a null here is passed to Part.with, which ignores it.
         */
        abstract var factValue: String?
        abstract var planValue: String?

        data class Shelf(
            override val key: RowKey = RowKey.SHELF,
            override var factValue: String? = null,
            override var planValue: String? = null,
            var planAdd: String? = null,
        ) : Param() {

        // Shelf is the only Param that carries planAdd, the third value that setErrorData writes
        // into a row's planoAdd entry.
        override fun describeContents(): Int = 0

            // Writes key, fact, plan, then planAdd; createFromParcel must read them in that same
            // order, and the key goes out as its name through RowKey.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                key.writeToParcel(dest, flags)
                dest.writeString(factValue)
                dest.writeString(planValue)
                dest.writeString(planAdd)
            }

            companion object CREATOR : Parcelable.Creator<Shelf> {

                /**
                 * Kotlin evaluates the arguments in the order they are written, so the parcel
                 * reads happen in write order; any of the three strings may come back null.
                 */
                override fun createFromParcel(parcel: Parcel) = Shelf(
                    key = RowKey.CREATOR.createFromParcel(parcel),
                    factValue = parcel.readString(),
                    planValue = parcel.readString(),
                    planAdd = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Shelf?>(size)
            }
        }

        /**
         * Same two-value layout as Rack and Facings; the three differ only in their default key.
         */
        data class Place(
            override val key: RowKey = RowKey.PLACE,
            override var factValue: String? = null,
            override var planValue: String? = null,
        ) : Param() {

            override fun describeContents(): Int = 0

            /**
             * Writes the key name, then the two nullable strings; readString on the reading side
             * returns null wherever null was written.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                key.writeToParcel(dest, flags)
                dest.writeString(factValue)
                dest.writeString(planValue)
            }

            companion object CREATOR : Parcelable.Creator<Place> {

                override fun createFromParcel(parcel: Parcel) = Place(
                    key = RowKey.CREATOR.createFromParcel(parcel),
                    factValue = parcel.readString(),
                    planValue = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Place?>(size)
            }
        }

        data class Rack(
            override val key: RowKey = RowKey.RACK,
            override var factValue: String? = null,
            override var planValue: String? = null,
        ) : Param() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                key.writeToParcel(dest, flags)
                dest.writeString(factValue)
                dest.writeString(planValue)
            }

            companion object CREATOR : Parcelable.Creator<Rack> {

                override fun createFromParcel(parcel: Parcel) = Rack(
                    key = RowKey.CREATOR.createFromParcel(parcel),
                    factValue = parcel.readString(),
                    planValue = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Rack?>(size)
            }
        }

        /**
         * Used by NotExposed, FacingError and OutOfStock, the only subtypes whose maps contain a
         * FACINGS row.
         */
        data class Facings(
            override val key: RowKey = RowKey.FACINGS,
            override var factValue: String? = null,
            override var planValue: String? = null,
        ) : Param() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                key.writeToParcel(dest, flags)
                dest.writeString(factValue)
                dest.writeString(planValue)
            }

            companion object CREATOR : Parcelable.Creator<Facings> {

                override fun createFromParcel(parcel: Parcel) = Facings(
                    key = RowKey.CREATOR.createFromParcel(parcel),
                    factValue = parcel.readString(),
                    planValue = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Facings?>(size)
            }
        }
    }

    /**
     * One report row: the observed Realo is required, while plano and planoAdd are optional
     * planned entries that stay null for rows without plan data.
     */
    data class Parts(
        val realo: Realo,
        val plano: Plano? = null,
        val planoAdd: Plano? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * writeParcelable stores each entry's class name ahead of its fields, which lets
         * readParcelable rebuild the exact Realo or Plano subclass; a null plano is written as a
         * null marker and read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(realo, flags)
            dest.writeParcelable(plano, flags)
            dest.writeParcelable(planoAdd, flags)
        }

        companion object CREATOR : Parcelable.Creator<Parts> {

            /**
             * The class loader of Parts is used to find the Part subclasses' CREATOR objects;
             * realo is forced with !!, so a parcel that holds a null there fails with
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = Parts(
                realo = parcel.readParcelable<Realo>(Parts::class.java.classLoader)!!,
                plano = parcel.readParcelable(Parts::class.java.classLoader),
                planoAdd = parcel.readParcelable(Parts::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<Parts?>(size)
        }
    }

    /**
     * Base of every displayed cell: title is a string resource id, and value is the text shown for
     * it.
     */
    sealed class Part : Parcelable {

        /**
         * Parcelled as a plain int and restored from the parcel rather than from the default, so a
         * title passed in explicitly survives a round trip.
         */
        abstract val title: Int
        abstract var value: String

        /**
         * Null leaves the current value as it is, so setErrorData can pass optional Param values
         * straight through. Example: with value "" a call to with(null) keeps "", with("4") gives
         * "4", and a later with("") empties it again.
         */
        fun with(value: String?) {
            if (value != null) this.value = value
        }

        /**
         * Observed-side entries; isErrorRow marks the rows each subtype sets with setErrorRow in
         * its default map.
         */
        sealed class Realo : Part() {
            /**
             * Mutable; set through setErrorRow in the default maps and carried through the parcel.
             */
            abstract var isErrorRow: Boolean

            /**
             * Each Realo subclass writes title, then isErrorRow as 1 or 0, then value, and its
             * CREATOR reads the same three in that order.
             */
            data class Facings(
                override val title: Int = R.string.at_facings,
                override var isErrorRow: Boolean = false,
                override var value: String = "",
            ) : Realo() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    // The flag travels as an int; the reader treats any non-zero int as true.
                    dest.writeInt((if (isErrorRow) 1 else 0))
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Facings> {

                    /**
                     * value was written from a non-null String, so the !! on readString fails only
                     * if the parcel holds something else at that position.
                     */
                    override fun createFromParcel(parcel: Parcel) = Facings(
                        title = parcel.readInt(),
                        isErrorRow = parcel.readInt() != 0,
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Facings?>(size)
                }
            }

            data class Shelf(
                override val title: Int = R.string.at_shelf,
                override var isErrorRow: Boolean = false,
                override var value: String = "",
            ) : Realo() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeInt((if (isErrorRow) 1 else 0))
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Shelf> {

                    override fun createFromParcel(parcel: Parcel) = Shelf(
                        title = parcel.readInt(),
                        isErrorRow = parcel.readInt() != 0,
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Shelf?>(size)
                }
            }

            data class Place(
                override val title: Int = R.string.at_place,
                override var isErrorRow: Boolean = false,
                override var value: String = "",
            ) : Realo() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeInt((if (isErrorRow) 1 else 0))
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Place> {

                    override fun createFromParcel(parcel: Parcel) = Place(
                        title = parcel.readInt(),
                        isErrorRow = parcel.readInt() != 0,
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Place?>(size)
                }
            }

            data class Rack(
                override val title: Int = R.string.at_rack,
                override var isErrorRow: Boolean = false,
                override var value: String = "",
            ) : Realo() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeInt((if (isErrorRow) 1 else 0))
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Rack> {

                    override fun createFromParcel(parcel: Parcel) = Rack(
                        title = parcel.readInt(),
                        isErrorRow = parcel.readInt() != 0,
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Rack?>(size)
                }
            }

            /**
             * Sets the flag and returns the same instance, so a default map can build and flag a
             * Realo in one expression, e.g. Realo.Place().setErrorRow(). Nothing here clears the
             * flag; only a direct write to isErrorRow does.
             */
            fun setErrorRow(): Realo {
                isErrorRow = true
                return this
            }
        }

        /**
         * Planned-side entries with no error flag; each subclass exists to supply its own default
         * title resource, and all of them write title, then value.
         */
        sealed class Plano : Part() {

            /**
             * Used as the Shelf subtype's planoAdd on the SHELF row, where it receives
             * Param.Shelf.planAdd.
             */
            data class Place(
                override val title: Int = R.string.at_place,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Place> {

                    override fun createFromParcel(parcel: Parcel) = Place(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Place?>(size)
                }
            }

            /**
             * The Move*, Expose* and PlanBy* entries are paired in the default maps with the Realo
             * of the same row, e.g. MoveOnShelf with Realo.Shelf.
             */
            data class MoveOnShelf(
                override val title: Int = R.string.at_planogram_report_error_move_on_shelf,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<MoveOnShelf> {

                    override fun createFromParcel(parcel: Parcel) = MoveOnShelf(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MoveOnShelf?>(size)
                }
            }

            data class MoveOnPlace(
                override val title: Int = R.string.at_planogram_report_error_move_on_place,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<MoveOnPlace> {

                    override fun createFromParcel(parcel: Parcel) = MoveOnPlace(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MoveOnPlace?>(size)
                }
            }

            data class MoveOnRack(
                override val title: Int = R.string.at_planogram_report_error_move_on_rack,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<MoveOnRack> {

                    override fun createFromParcel(parcel: Parcel) = MoveOnRack(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MoveOnRack?>(size)
                }
            }

            data class ExposeOnShelf(
                override val title: Int = R.string.at_planogram_report_error_expose_on_shelf,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<ExposeOnShelf> {

                    override fun createFromParcel(parcel: Parcel) = ExposeOnShelf(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<ExposeOnShelf?>(size)
                }
            }

            data class ExposeOnPlace(
                override val title: Int = R.string.at_planogram_report_error_expose_on_place,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<ExposeOnPlace> {

                    override fun createFromParcel(parcel: Parcel) = ExposeOnPlace(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<ExposeOnPlace?>(size)
                }
            }

            data class ExposeOnRack(
                override val title: Int = R.string.at_planogram_report_error_expose_on_rack,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<ExposeOnRack> {

                    override fun createFromParcel(parcel: Parcel) = ExposeOnRack(
                        title = parcel.readInt(),
                        value = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<ExposeOnRack?>(size)
                }
            }

            /**
             * This CREATOR passes title and value by position, so reading relies on the
             * constructor's parameter order matching the write order of title, then value.
             */
            data class PlanByShelf(
                override val title: Int = R.string.at_planogram_report_error_plan_by_shelf,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<PlanByShelf> {

                    override fun createFromParcel(parcel: Parcel): PlanByShelf {
                        return PlanByShelf(parcel.readInt(), parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PlanByShelf?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class PlanByPlace(
                override val title: Int = R.string.at_planogram_report_error_plan_by_place,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<PlanByPlace> {

                    override fun createFromParcel(parcel: Parcel): PlanByPlace {
                        return PlanByPlace(parcel.readInt(), parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PlanByPlace?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class PlanByRack(
                override val title: Int = R.string.at_planogram_report_error_plan_by_rack,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<PlanByRack> {

                    override fun createFromParcel(parcel: Parcel): PlanByRack {
                        return PlanByRack(parcel.readInt(), parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PlanByRack?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Serves as the FACINGS row's plan entry in NotExposed, FacingError and OutOfStock.
             */
            data class PlanByFacings(
                override val title: Int = R.string.at_planogram_report_error_plan_by_facings,
                override var value: String = "",
            ) : Plano() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(title)
                    dest.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<PlanByFacings> {

                    override fun createFromParcel(parcel: Parcel): PlanByFacings {
                        return PlanByFacings(parcel.readInt(), parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PlanByFacings?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Shelf error: the SHELF row shows the observed shelf with a MoveOnShelf plan plus an extra
     * Place plan, and the RACK row pairs the observed rack with MoveOnRack; no row is flagged.
     * Default arguments are evaluated on every construction, so each instance gets its own map and
     * its own Part objects.
     */
    data class Shelf(
        override var fromServerName: String = "",
        override val boxColor: String = HEX_BY_SHELF,
        override val type: ErrorType = ErrorType.SHELF_ERROR,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.SHELF to Parts(
                realo = Realo.Shelf(),
                plano = Plano.MoveOnShelf(),
                planoAdd = Plano.Place()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack(),
                plano = Plano.MoveOnRack()
            )
        ),
    ) : ErrorTypeData() {

        /**
         * Fills only the SHELF and RACK rows, the only two this subtype's default map contains.
         */
        fun setErrorData(
            realoShelf: String,
            planoShelf: String,
            planoPlace: String,
            realoRack: String,
            planoRack: String,
        ) {
            // Example: setErrorData("3", "5", "2", "A", "B") sets the SHELF realo to "3",
            // MoveOnShelf to "5", the Place planoAdd to "2", the RACK realo to "A" and MoveOnRack
            // to "B".
            setErrorData(
                listOf(
                    Param.Shelf(factValue = realoShelf, planValue = planoShelf, planAdd = planoPlace),
                    Param.Rack(factValue = realoRack, planValue = planoRack)
                )
            )
        }

        override fun describeContents(): Int = 0

        /**
         * All seven subtypes use this layout: name, colour, type, entry count, then key and Parts
         * pairs. Parts are written with their own writeToParcel rather than writeParcelable, so no
         * Parts class name is stored and the reader calls Parts.CREATOR directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            // The count goes first so the reader knows how many key and Parts pairs follow.
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Shelf> {

            /**
             * Reads in exactly the order writeToParcel wrote. boxColor and type come from the
             * parcel, not from the defaults, and the rebuilt LinkedHashMap keeps the sender's
             * iteration order.
             */
            override fun createFromParcel(parcel: Parcel): Shelf {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                // A negative count read from a malformed parcel makes the LinkedHashMap
                // constructor throw IllegalArgumentException.
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    // Kotlin evaluates the index before the assigned value, so each key is read
                    // before its Parts, matching the write order; a repeated key replaces the
                    // earlier entry.
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return Shelf(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Shelf?>(size)
        }
    }

    /**
     * SKU position error: only the PLACE row is flagged and carries a MoveOnPlace plan, while
     * SHELF and RACK show observed values only.
     */
    @Suppress("PropertyName")
    data class SkuPosition(
        override var fromServerName: String = "",
        override val boxColor: String = HEX_BY_SKU,
        override val type: ErrorType = ErrorType.SKU_POSITION_ERROR,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.SHELF to Parts(
                realo = Realo.Shelf()
            ),
            RowKey.PLACE to Parts(
                realo = Realo.Place().setErrorRow(),
                plano = Plano.MoveOnPlace()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            realoShelf: String,
            realoPlace: String,
            planoPlace: String,
            realoRack: String,
        ) {
            // Example: setErrorData("2", "7", "4", "C") sets the SHELF realo to "2", the PLACE
            // realo to "7", MoveOnPlace to "4" and the RACK realo to "C"; the Shelf and Rack
            // params have a null planValue, so they write no plan entry.
            setErrorData(
                listOf(
                    Param.Shelf(factValue = realoShelf),
                    Param.Place(factValue = realoPlace, planValue = planoPlace),
                    Param.Rack(factValue = realoRack)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SkuPosition> {

            /**
             * Same read sequence as every other subtype; only the constructed class differs.
             */
            override fun createFromParcel(parcel: Parcel): SkuPosition {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return SkuPosition(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SkuPosition?>(size)
        }
    }

    /**
     * Not-exposed error: all four rows are flagged, each pairing an observed entry with an Expose*
     * plan, or PlanByFacings for FACINGS; boxColor defaults to an empty string.
     */
    data class NotExposed(
        override var fromServerName: String = "",
        override val boxColor: String = "",
        override val type: ErrorType = ErrorType.NOT_EXPOSED,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.FACINGS to Parts(
                realo = Realo.Facings().setErrorRow(),
                plano = Plano.PlanByFacings()
            ),
            RowKey.SHELF to Parts(
                realo = Realo.Shelf().setErrorRow(),
                plano = Plano.ExposeOnShelf()
            ),
            RowKey.PLACE to Parts(
                realo = Realo.Place().setErrorRow(),
                plano = Plano.ExposeOnPlace()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack().setErrorRow(),
                plano = Plano.ExposeOnRack()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            planoShelf: String,
            planoPlace: String,
            planoRack: String,
            planoFacings: String,
        ) {
            // Only planned values are supplied and every factValue is null, so each Realo keeps
            // its value of an empty string. The order of the params does not matter, because each
            // one is routed by its key.
            setErrorData(
                listOf(
                    Param.Shelf(planValue = planoShelf),
                    Param.Place(planValue = planoPlace),
                    Param.Rack(planValue = planoRack),
                    Param.Facings(planValue = planoFacings)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<NotExposed> {

            override fun createFromParcel(parcel: Parcel): NotExposed {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return NotExposed(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotExposed?>(size)
        }
    }

    /**
     * Facing error: the FACINGS row is flagged and carries PlanByFacings, while SHELF, PLACE and
     * RACK show observed values only.
     */
    @Suppress("PropertyName")
    data class FacingError(
        override var fromServerName: String = "",
        override val boxColor: String = HEX_BY_FACING,
        override val type: ErrorType = ErrorType.FACING_ERROR,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.FACINGS to Parts(
                realo = Realo.Facings().setErrorRow(),
                plano = Plano.PlanByFacings()
            ),
            RowKey.SHELF to Parts(
                realo = Realo.Shelf()
            ),
            RowKey.PLACE to Parts(
                realo = Realo.Place()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            realoFacings: String,
            planoFacings: String,
            realoShelf: String,
            realoPlace: String,
            realoScene: String,
        ) {
            // realoScene goes into the RACK row's observed value. Example: ("3", "6", "2", "5",
            // "R1") gives a FACINGS realo of "3" with a plan of "6", SHELF "2", PLACE "5" and RACK
            // "R1".
            setErrorData(
                listOf(
                    Param.Facings(factValue = realoFacings, planValue = planoFacings),
                    Param.Shelf(factValue = realoShelf),
                    Param.Place(factValue = realoPlace),
                    Param.Rack(factValue = realoScene)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<FacingError> {

            override fun createFromParcel(parcel: Parcel): FacingError {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return FacingError(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FacingError?>(size)
        }
    }

    /**
     * Out-of-stock error: like NotExposed, all four rows are flagged, but the plans are PlanBy*
     * entries; boxColor again defaults to an empty string.
     */
    data class OutOfStock(
        override var fromServerName: String = "",
        override val boxColor: String = "",
        override val type: ErrorType = ErrorType.OUT_OF_STOCK,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.SHELF to Parts(
                realo = Realo.Shelf().setErrorRow(),
                plano = Plano.PlanByShelf()
            ),
            RowKey.PLACE to Parts(
                realo = Realo.Place().setErrorRow(),
                plano = Plano.PlanByPlace()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack().setErrorRow(),
                plano = Plano.PlanByRack()
            ),
            RowKey.FACINGS to Parts(
                realo = Realo.Facings().setErrorRow(),
                plano = Plano.PlanByFacings()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            planoShelf: String,
            planoPlace: String,
            planoRack: String,
            planoFacings: String,
        ) {
            // Fills only the PlanBy* entries; the observed values stay as constructed, as empty
            // strings.
            setErrorData(
                listOf(
                    Param.Shelf(planValue = planoShelf),
                    Param.Place(planValue = planoPlace),
                    Param.Rack(planValue = planoRack),
                    Param.Facings(planValue = planoFacings)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<OutOfStock> {

            override fun createFromParcel(parcel: Parcel): OutOfStock {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return OutOfStock(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OutOfStock?>(size)
        }
    }

    /**
     * Overage: the SHELF and RACK rows are flagged and have no plan entries, so only observed
     * values can be shown.
     */
    data class Overage(
        override var fromServerName: String = "",
        override val boxColor: String = HEX_BY_OVERAGE,
        override val type: ErrorType = ErrorType.OVERAGE,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.SHELF to Parts(
                realo = Realo.Shelf().setErrorRow()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack().setErrorRow()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            realoShelf: String,
            realoRack: String,
        ) {
            // Each param here carries only a factValue, so nothing is written to a plan entry;
            // params for PLACE or FACINGS would be skipped, because this map has no such keys.
            setErrorData(
                listOf(
                    Param.Shelf(factValue = realoShelf),
                    Param.Rack(factValue = realoRack)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Overage> {

            override fun createFromParcel(parcel: Parcel): Overage {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return Overage(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Overage?>(size)
        }
    }

    /**
     * Planogram match: SHELF, PLACE and RACK rows with observed values only and no flagged row.
     */
    data class ByPlanogram(
        override var fromServerName: String = "",
        override val boxColor: String = HEX_BY_PLANOGRAM,
        override val type: ErrorType = ErrorType.BY_PLANOGRAMM,
        override val attributes: Map<RowKey, Parts> = hashMapOf(
            RowKey.SHELF to Parts(
                realo = Realo.Shelf()
            ),
            RowKey.PLACE to Parts(
                realo = Realo.Place()
            ),
            RowKey.RACK to Parts(
                realo = Realo.Rack()
            )
        ),
    ) : ErrorTypeData() {

        fun setErrorData(
            realoShelf: String,
            realoPlace: String,
            realoRack: String,
        ) {
            // Example: ("1", "4", "B") gives a SHELF realo of "1", PLACE "4" and RACK "B".
            setErrorData(
                listOf(
                    Param.Shelf(factValue = realoShelf),
                    Param.Place(factValue = realoPlace),
                    Param.Rack(factValue = realoRack)
                )
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromServerName)
            dest.writeString(boxColor)
            type.writeToParcel(dest, flags)
            dest.writeInt(attributes.size)
            attributes.forEach { (key, parts) ->
                key.writeToParcel(dest, flags)
                parts.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ByPlanogram> {

            override fun createFromParcel(parcel: Parcel): ByPlanogram {
                val fromServerName = parcel.readString()!!
                val boxColor = parcel.readString()!!
                val type = ErrorType.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val parts = LinkedHashMap<RowKey, Parts>(size)
                repeat(size) {
                    parts[RowKey.CREATOR.createFromParcel(parcel)] = Parts.CREATOR.createFromParcel(parcel)
                }
                return ByPlanogram(
                    fromServerName = fromServerName,
                    boxColor = boxColor,
                    type = type,
                    attributes = parts
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ByPlanogram?>(size)
        }
    }

    /**
     * Looks up each Param's row by key and writes into the Part objects already there; a key
     * missing from attributes is skipped without error, and a later Param with the same key
     * overwrites earlier values except where its own value is null.
     */
    fun setErrorData(params: List<Param>) {
        params.forEach { param ->
            attributes[param.key]?.apply {
                // A null factValue leaves the observed value unchanged, through Part.with.
                realo.with(param.factValue)
                // The planned value reaches plano only when both are non-null; a row with no plan
                // entry ignores it.
                param.planValue?.let { plano?.with(it) }
                // planAdd exists only on Param.Shelf, so only Shelf params can fill planoAdd, and
                // only in rows that have one, as the Shelf subtype's SHELF row does.
                if (param is Param.Shelf) {
                    planoAdd?.with(param.planAdd)
                }
            }
        }
    }
}
