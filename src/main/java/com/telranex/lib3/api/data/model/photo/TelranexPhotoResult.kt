/*
 * Holds a photo result and its nested assortment data as Parcelable value classes, each writing
 * its fields into an Android Parcel by hand and reading them back through its CREATOR companion.
 * Writing starts at TelranexPhotoResult.writeToParcel and passes down through PhotoData and
 * OldAssortmentData to the leaf classes. Each nested object is written inline, with no null marker
 * or class name, so the reader must call the matching CREATOR at the same position. Lists go out
 * as an Int count followed by each element, and Booleans as Int 1 or 0. Every writer must be
 * mirrored field for field in its createFromParcel, or every later read shifts.
 */
package com.telranex.lib3.api.data.model.photo

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * The parcel layout is uuid, then the PhotoData block, then the OldAssortmentData block, then
 * createdAt as a Long; the CREATOR at the end of the class reads exactly this sequence.
 */
@Deprecated(message = "needs mapper")
data class TelranexPhotoResult(
    override val uuid: String,
    val photoData: PhotoData,
    val oldAssortmentData: OldAssortmentData,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    /**
     * Nested blocks are written by calling their own writeToParcel rather than writeParcelable, so
     * no type name precedes them; createFromParcel therefore has to know which creator to call at
     * each position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        photoData.writeToParcel(parcel, flags)
        oldAssortmentData.writeToParcel(parcel, flags)
        parcel.writeLong(createdAt)
    }

    /**
     * Returns 0 because none of the written data carries file descriptors, which is what this
     * bitmask reports.
     */
    override fun describeContents(): Int = 0

    /**
     * Holds four strings and one Double, with kma written between state and createdAt; createdAt
     * here is a String, unlike the Long createdAt of the outer class.
     */
    data class PhotoData(
        val id: String,
        val state: String,
        val kma: Double,
        val createdAt: String,
        val serverStoragePass: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(state)
            parcel.writeDouble(kma)
            parcel.writeString(createdAt)
            parcel.writeString(serverStoragePass)
        }

        override fun describeContents(): Int = 0

        /**
         * Reads in the order writeToParcel wrote. readString returns null for a slot where null
         * was written, so each !! throws NullPointerException in that case instead of building an
         * object with a null field.
         */
        companion object CREATOR : Parcelable.Creator<PhotoData> {
            override fun createFromParcel(parcel: Parcel): PhotoData {
                return PhotoData(
                    id = parcel.readString()!!,
                    state = parcel.readString()!!,
                    kma = parcel.readDouble(),
                    createdAt = parcel.readString()!!,
                    serverStoragePass = parcel.readString()!!,
                )
            }

            /**
             * Returns an array of nulls of the requested length, as Parcelable.Creator requires
             * for typed array reads.
             */
            override fun newArray(size: Int): Array<PhotoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds three lists, two nested single objects and four scalars; the lists come first in the
     * parcel, each as a count followed by its elements.
     */
    data class OldAssortmentData(
        val achievements: List<AchievementData>,
        val realogramAssortment: List<RealogramAssortmentData>,
        val actualAssortment: List<ActualAssortmentData>,
        val realogramData: RealogramData,
        val lackOfAssortment: LackOfAssortmentData,
        val performanceAssortment: Int,
        val lackOfAssortmentDelta: Int,
        val performanceAssortmentDelta: Int,
        val method: String,
    ) : Parcelable {
        /**
         * Example: with two achievements, an empty realogramAssortment and one actualAssortment,
         * the parcel gets 2 and two AchievementData blocks, then 0, then 1 and one
         * ActualAssortmentData block, all before the realogramData block.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(achievements.size)
                achievements.forEach { it.writeToParcel(this, flags) }
                writeInt(realogramAssortment.size)
                realogramAssortment.forEach { it.writeToParcel(this, flags) }
                writeInt(actualAssortment.size)
                actualAssortment.forEach { it.writeToParcel(this, flags) }
                realogramData.writeToParcel(this, flags)
                lackOfAssortment.writeToParcel(this, flags)
                writeInt(performanceAssortment)
                writeInt(lackOfAssortmentDelta)
                writeInt(performanceAssortmentDelta)
                writeString(method)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OldAssortmentData> {
            /**
             * Each List(parcel.readInt()) reads the count first and then calls the element creator
             * that many times in index order, so a count of 0 yields an empty list and reads
             * nothing more. Kotlin evaluates named arguments in the order they appear at the call
             * site, which here matches the write order.
             */
            override fun createFromParcel(parcel: Parcel): OldAssortmentData {
                return OldAssortmentData(
                    achievements = List(parcel.readInt()) { AchievementData.CREATOR.createFromParcel(parcel) },
                    realogramAssortment = List(parcel.readInt()) { RealogramAssortmentData.CREATOR.createFromParcel(parcel) },
                    actualAssortment = List(parcel.readInt()) { ActualAssortmentData.CREATOR.createFromParcel(parcel) },
                    realogramData = RealogramData.CREATOR.createFromParcel(parcel),
                    lackOfAssortment = LackOfAssortmentData.CREATOR.createFromParcel(parcel),
                    performanceAssortment = parcel.readInt(),
                    lackOfAssortmentDelta = parcel.readInt(),
                    performanceAssortmentDelta = parcel.readInt(),
                    method = parcel.readString()!!,
                )
            }

            /**
             * Supplies a null-filled array of the given size for typed array reads.
             */
            override fun newArray(size: Int): Array<OldAssortmentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are stored as Int 1 or 0 and read back with != 0, so any nonzero Int read in those
     * two slots gives true.
     */
    data class RealogramAssortmentData(
        val id: String,
        val productId: String,
        val productName: String,
        val tinyName: String,
        val productRealogramStatusId: Int,
        val x1: Int,
        val y1: Int,
        val x2: Int,
        val y2: Int,
        val x01: Int,
        val y01: Int,
        val x02: Int,
        val y02: Int,
        val isOwn: Boolean,
        val isOther: Boolean,
    ) : Parcelable {
        /**
         * The coordinate order x1, y1, x2, y2, x01, y01, x02, y02 must stay the same in
         * createFromParcel. All eight are Ints, so a swapped pair would not fail to read and would
         * silently exchange values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(productId)
                writeString(productName)
                writeString(tinyName)
                writeInt(productRealogramStatusId)
                writeInt(x1)
                writeInt(y1)
                writeInt(x2)
                writeInt(y2)
                writeInt(x01)
                writeInt(y01)
                writeInt(x02)
                writeInt(y02)
                writeInt(if (isOwn) 1 else 0)
                writeInt(if (isOther) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RealogramAssortmentData> {
            /**
             * isOwn is read before isOther, matching the write order; swapping them would flip the
             * two flags without any error.
             */
            override fun createFromParcel(parcel: Parcel): RealogramAssortmentData {
                return RealogramAssortmentData(
                    id = parcel.readString()!!,
                    productId = parcel.readString()!!,
                    productName = parcel.readString()!!,
                    tinyName = parcel.readString()!!,
                    productRealogramStatusId = parcel.readInt(),
                    x1 = parcel.readInt(),
                    y1 = parcel.readInt(),
                    x2 = parcel.readInt(),
                    y2 = parcel.readInt(),
                    x01 = parcel.readInt(),
                    y01 = parcel.readInt(),
                    x02 = parcel.readInt(),
                    y02 = parcel.readInt(),
                    isOwn = parcel.readInt() != 0,
                    isOther = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RealogramAssortmentData?> = arrayOfNulls(size)
        }
    }

    /**
     * price is a String and priceType an Int in this class, while AchievementData stores priceType
     * as a String, so the two layouts differ at that slot.
     */
    data class ActualAssortmentData(
        val productId: String,
        val externalId: String,
        val categoryId: String,
        val facing: Int,
        val price: String,
        val priceType: Int,
        val width: WidthData,
    ) : Parcelable {
        /**
         * The WidthData block goes last and adds a single Double after priceType.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(productId)
                writeString(externalId)
                writeString(categoryId)
                writeInt(facing)
                writeString(price)
                writeInt(priceType)
                width.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ActualAssortmentData> {
            override fun createFromParcel(parcel: Parcel): ActualAssortmentData {
                // WidthData.CREATOR is called last, after priceType, to consume the Double that
                // writeToParcel appended.
                return ActualAssortmentData(
                    productId = parcel.readString()!!,
                    externalId = parcel.readString()!!,
                    categoryId = parcel.readString()!!,
                    facing = parcel.readInt(),
                    price = parcel.readString()!!,
                    priceType = parcel.readInt(),
                    width = WidthData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ActualAssortmentData?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes the TotalData block before the count and entries of values. Example: total 5 with an
     * empty values list puts 5 then 0 into the parcel, and the reader takes 5 as the total and 0
     * as the list size.
     */
    data class LackOfAssortmentData(
        val total: TotalData,
        val values: List<AssortmentValueData>,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                total.writeToParcel(parcel, flags)
                writeInt(values.size)
                values.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LackOfAssortmentData> {
            override fun createFromParcel(parcel: Parcel): LackOfAssortmentData {
                // total must be read before the list; reversing the two reads would take the total
                // as the element count.
                return LackOfAssortmentData(
                    total = TotalData.CREATOR.createFromParcel(parcel),
                    values = List(parcel.readInt()) { AssortmentValueData.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<LackOfAssortmentData?> = arrayOfNulls(size)
        }
    }

    /**
     * Wraps a single string. The field is non-null, so the !! in the creator only fails when the
     * parcel holds something other than what this writer produced.
     */
    data class RealogramData(
        val imageUrl: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RealogramData> {
            override fun createFromParcel(parcel: Parcel): RealogramData {
                return RealogramData(
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<RealogramData?> = arrayOfNulls(size)
        }
    }

    /**
     * Wraps a single Int, written and read with no surrounding marker.
     */
    data class TotalData(
        val value: Int,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TotalData> {
            override fun createFromParcel(parcel: Parcel): TotalData {
                return TotalData(
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<TotalData?> = arrayOfNulls(size)
        }
    }

    /**
     * Wraps a single Double, read back by ActualAssortmentData's creator after priceType.
     */
    data class WidthData(
        val cm: Double,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(cm)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WidthData> {
            override fun createFromParcel(parcel: Parcel): WidthData {
                return WidthData(
                    parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<WidthData?> = arrayOfNulls(size)
        }
    }

    /**
     * reasonId and comment are the only nullable fields in this class. writeString accepts null
     * and readString returns it, so these two are read without !!.
     */
    data class AssortmentValueData(
        val name: String,
        val plan: Int,
        val fact: Int,
        val productCategoryName: String,
        val miniature: String,
        val state: String,
        val reasonId: String?,
        val comment: String?,
        val id: String,
        val amId: String,
        val isOwn: Boolean,
    ) : Parcelable {
        /**
         * A null string still takes up its slot in the parcel, so id, amId and isOwn stay at fixed
         * positions whether or not reasonId or comment is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeInt(plan)
                writeInt(fact)
                writeString(productCategoryName)
                writeString(miniature)
                writeString(state)
                writeString(reasonId)
                writeString(comment)
                writeString(id)
                writeString(amId)
                writeInt(if (isOwn) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AssortmentValueData> {
            override fun createFromParcel(parcel: Parcel): AssortmentValueData {
                // Reading order matches the writer: two Ints for plan and fact follow name, and
                // the single flag comes last.
                return AssortmentValueData(
                    name = parcel.readString()!!,
                    plan = parcel.readInt(),
                    fact = parcel.readInt(),
                    productCategoryName = parcel.readString()!!,
                    miniature = parcel.readString()!!,
                    state = parcel.readString()!!,
                    reasonId = parcel.readString(),
                    comment = parcel.readString(),
                    id = parcel.readString()!!,
                    amId = parcel.readString()!!,
                    isOwn = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AssortmentValueData?> = arrayOfNulls(size)
        }
    }

    /**
     * isKey is a String and is written with writeString, not as a flag. Only isOther and isOwn go
     * through the Int 1 or 0 encoding, with isOther first.
     */
    data class AchievementData(
        val id: String,
        val facingPlan: Int,
        val facingFact: Int,
        val productId: String,
        val externalId: String,
        val isOther: Boolean,
        val isOwn: Boolean,
        val productName: String,
        val brandName: String,
        val brandId: String,
        val productCategoryName: String,
        val productMacroCategoryId: String?,
        val productMacroCategoryName: String?,
        val productCategoryId: String,
        val isKey: String,
        val facingReal: Int,
        val productGroup: List<ProductGroupData>,
        val scenes: List<SceneData>,
        val sceneGroups: List<SceneGroupData>,
        val price: String,
        val priceType: String,
    ) : Parcelable {
        /**
         * productGroup, scenes and sceneGroups each get a count followed by their elements, in
         * that order, between facingReal and price. An empty list contributes only its 0 count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeInt(facingPlan)
                writeInt(facingFact)
                writeString(productId)
                writeString(externalId)
                writeInt(if (isOther) 1 else 0)
                writeInt(if (isOwn) 1 else 0)
                writeString(productName)
                writeString(brandName)
                writeString(brandId)
                writeString(productCategoryName)
                writeString(productMacroCategoryId)
                writeString(productMacroCategoryName)
                writeString(productCategoryId)
                writeString(isKey)
                writeInt(facingReal)
                writeInt(productGroup.size)
                productGroup.forEach { it.writeToParcel(parcel, flags) }
                writeInt(scenes.size)
                scenes.forEach { it.writeToParcel(parcel, flags) }
                writeInt(sceneGroups.size)
                sceneGroups.forEach { it.writeToParcel(parcel, flags) }
                writeString(price)
                writeString(priceType)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AchievementData> {
            override fun createFromParcel(parcel: Parcel): AchievementData {
                // productMacroCategoryId and productMacroCategoryName are read without !! because
                // the class allows them to be null; every other string slot here must hold a
                // non-null value.
                return AchievementData(
                    id = parcel.readString()!!,
                    facingPlan = parcel.readInt(),
                    facingFact = parcel.readInt(),
                    productId = parcel.readString()!!,
                    externalId = parcel.readString()!!,
                    isOther = parcel.readInt() != 0,
                    isOwn = parcel.readInt() != 0,
                    productName = parcel.readString()!!,
                    brandName = parcel.readString()!!,
                    brandId = parcel.readString()!!,
                    productCategoryName = parcel.readString()!!,
                    productMacroCategoryId = parcel.readString(),
                    productMacroCategoryName = parcel.readString(),
                    productCategoryId = parcel.readString()!!,
                    isKey = parcel.readString()!!,
                    facingReal = parcel.readInt(),
                    productGroup = List(parcel.readInt()) { ProductGroupData.CREATOR.createFromParcel(parcel) },
                    scenes = List(parcel.readInt()) { SceneData.CREATOR.createFromParcel(parcel) },
                    sceneGroups = List(parcel.readInt()) { SceneGroupData.CREATOR.createFromParcel(parcel) },
                    price = parcel.readString()!!,
                    priceType = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AchievementData?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds a code string and an Int value, written in that order with no count or marker.
     */
    data class ProductGroupData(
        val code: String,
        val value: Int,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ProductGroupData> {
            override fun createFromParcel(parcel: Parcel): ProductGroupData {
                return ProductGroupData(
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ProductGroupData?> = arrayOfNulls(size)
        }
    }

    /**
     * sceneId is a String here, whereas SceneGroupData uses an Int id, so the two creators are not
     * interchangeable.
     */
    data class SceneData(
        val sceneId: String,
        val facingFact: Int,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sceneId)
            parcel.writeInt(facingFact)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SceneData> {
            override fun createFromParcel(parcel: Parcel): SceneData {
                return SceneData(
                    sceneId = parcel.readString()!!,
                    facingFact = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SceneData?> = arrayOfNulls(size)
        }
    }

    /**
     * Both fields are Ints. A swapped read order would not fail and would silently exchange
     * sceneGroupId and facingFact.
     */
    data class SceneGroupData(
        val sceneGroupId: Int,
        val facingFact: Int,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sceneGroupId)
            parcel.writeInt(facingFact)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SceneGroupData> {
            override fun createFromParcel(parcel: Parcel): SceneGroupData {
                return SceneGroupData(
                    sceneGroupId = parcel.readInt(),
                    facingFact = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SceneGroupData?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<TelranexPhotoResult> {
        /**
         * Reads uuid, then hands the same parcel to the PhotoData and OldAssortmentData creators,
         * each of which moves the read position past its own block, and reads createdAt last.
         */
        override fun createFromParcel(parcel: Parcel): TelranexPhotoResult {
            return TelranexPhotoResult(
                uuid = parcel.readString()!!,
                photoData = PhotoData.CREATOR.createFromParcel(parcel),
                oldAssortmentData = OldAssortmentData.CREATOR.createFromParcel(parcel),
                createdAt = parcel.readLong(),
            )
        }

        /**
         * Supplies a null-filled array of the given size for typed array reads of the top-level
         * type.
         */
        override fun newArray(size: Int): Array<TelranexPhotoResult?> {
            return arrayOfNulls(size)
        }
    }
}
