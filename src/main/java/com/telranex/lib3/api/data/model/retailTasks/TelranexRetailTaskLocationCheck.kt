/*
 * Holds a retail task's location-check settings (a flow, a refresh-attempt count and a mutable
 * status) and moves them through Android Parcels. The outer writeToParcel writes the flow, the
 * count and then the status, and CREATOR reads them back in that same order, so the two must
 * change together. Status is a sealed hierarchy whose four variants each have their own CREATOR.
 * readParcelable finds the right one from the class name that writeParcelable stores with the
 * payload. LocationFlow also maps string codes to constants through fromCode, which is separate
 * from its parcel form.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexRetailTaskLocationCheck(
    val checkFlow: LocationFlow,
    val refreshAttempts: Int,
    var status: LocationStatus = LocationStatus.NotReady,
) : Parcelable {

    /**
     * Each constant has two keys: code, used only by fromCode, and name, used by the parcel
     * methods. For example, AUTO is looked up as "auto" but parcelled as "AUTO".
     */
    enum class LocationFlow(val code: String) : Parcelable {
        NONE(code = "none"),
        AUTO(code = "auto"),
        MANUAL(code = "manual"),
        ;

        companion object {
            /**
             * Searches all constants in turn. An unmatched code, including a case difference such
             * as "Auto", ends in DataInconsistencyException rather than a null or a default.
             */
            fun fromCode(code: String): LocationFlow {
                return LocationFlow.values().find {
                    it.code == code
                } ?: run {
                    // Attach the top of the current call stack to the message
                    val stackTop = Thread.currentThread().stackTrace
                        .take(6)
                        .joinToString("\n") { it.toString() }
                    throw DataInconsistencyException(
                        "No GpsCheck.LocationFlow for code $code at\n $stackTop"
                    )
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LocationFlow> =
                object : Parcelable.Creator<LocationFlow> {
                    override fun newArray(size: Int): Array<LocationFlow?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): LocationFlow {
                        // Reads the name written by writeToParcel. valueOf throws
                        // IllegalArgumentException for an unknown name, and the !! throws if the
                        // string read back is null.
                        return LocationFlow.valueOf(parcel.readString()!!)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }
    }

    /**
     * Each variant writes only its own payload. The outer writeParcelable records which variant it
     * is, so no createFromParcel here has to choose a subclass.
     */
    sealed class LocationStatus : Parcelable {
        class Ready(val storeAddress: String) : LocationStatus() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(storeAddress)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Ready> =
                    object : Parcelable.Creator<Ready> {
                        override fun newArray(size: Int): Array<Ready?> = arrayOfNulls(size)
                        override fun createFromParcel(parcel: Parcel): Ready {
                            return Ready(parcel.readString()!!)
                        }
                    }
            }
        }

        object NotReady : LocationStatus() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The singleton has no state but writes a placeholder int that its CREATOR
                // consumes. This keeps the read and write counts equal, and NotRequired follows
                // the same pattern.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NotReady> =
                object : Parcelable.Creator<NotReady> {
                    override fun newArray(size: Int): Array<NotReady?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): NotReady {
                        // Discards the placeholder written above. Dropping this read while keeping
                        // the write would leave the int unread in the parcel.
                        parcel.readInt()

                        return NotReady
                    }
                }
        }

        class Failed(val attemptsCount: Int) : LocationStatus() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(attemptsCount)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Failed> =
                    object : Parcelable.Creator<Failed> {
                        override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
                        override fun createFromParcel(parcel: Parcel): Failed {
                            return Failed(parcel.readInt())
                        }
                    }
            }
        }

        object NotRequired : LocationStatus() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NotRequired> =
                object : Parcelable.Creator<NotRequired> {
                    override fun newArray(size: Int): Array<NotRequired?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): NotRequired {
                        parcel.readInt()

                        return NotRequired
                    }
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Calls the enum's own writer rather than writeParcelable, so no class name comes
            // before the flow. That is why CREATOR reads it with LocationFlow.CREATOR directly.
            checkFlow.writeToParcel(this, flags)
            writeInt(refreshAttempts)
            writeParcelable(status, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexRetailTaskLocationCheck> =
            object : Parcelable.Creator<TelranexRetailTaskLocationCheck> {
                override fun newArray(size: Int): Array<TelranexRetailTaskLocationCheck?> {
                    return arrayOfNulls(size)
                }

                // The named arguments are evaluated in the order written, which matches the write
                // order of flow, attempts, status. Reordering them would change the read order
                // too.
                override fun createFromParcel(source: Parcel): TelranexRetailTaskLocationCheck {
                    return TelranexRetailTaskLocationCheck(
                        checkFlow = LocationFlow.CREATOR.createFromParcel(source),
                        refreshAttempts = source.readInt(),
                        status = source.readParcelable(TelranexRetailTaskLocationCheck::class.java.classLoader)!!,
                    )
                }
            }
    }
}
