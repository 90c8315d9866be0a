/*
 * Builds offline SOS metrics for one visit from the widget data stored locally for it. The visit
 * is looked up by UUID. Its offline widgets UUID then leads to a raw entity read as Widgets, and
 * the SOS widget data is taken from that entity. Each SOS widget's JSON tree maps to one
 * OfflineVisitMetrics, nested as macro categories, then categories, then brands. The two
 * repositories are only read, in a fixed order, because the raw lookup needs a field of the visit.
 * A missing visit is an error, while missing or empty widget data gives a Result with null
 * metrics.
 */
package com.telranex.lib3.usecase.offline

import com.telranex.common.serializer.JsonDsl
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.offline.OfflineVisitMetrics
import com.telranex.lib3.common.extensions.getWidgetData
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

/**
 * Holds no state of its own beyond the two repositories, so each build call depends only on its
 * Param and the stored data.
 */
class PrepareOfflineMetricsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
) : TelranexUseCase<PrepareOfflineMetricsUseCase.Param, PrepareOfflineMetricsUseCase.Result>,
    JsonDsl {

    /**
     * visitUuid is matched with TelranexId.Type.UUID, so it is compared as a UUID identifier and
     * not as any other id type.
     */
    data class Param(
        val visitUuid: String,
    )

    /**
     * offlineMetrics is null when no SOS widgets are found or their list is empty. Otherwise it is
     * a non-empty list with one entry per SOS widget, in the widgets' order.
     */
    data class Result(
        val offlineMetrics: List<OfflineVisitMetrics>?,
    )

    override fun build(param: Param): TelranexCall<Result> {
        /**
         * The visit lookup must come first because it supplies rawWidgetsOfflineUuid. A missing
         * visit throws instead of returning Result(null), so a caller can tell an unknown visit
         * apart from a visit without metrics.
         */
        return telranexCall {
            // Missing visit: report with the first stack frames of the calling thread
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
                )

            // Each step short-circuits to null. If the visit has no offline widgets UUID, the raw
            // repository is not queried. If findByUuid finds no Widgets entity, or the entity has
            // null data, getWidgetData is not called and widgets stays null.
            val widgets = visit.rawWidgetsOfflineUuid?.let {
                rawEntityRepo.findByUuid(
                    it,
                    TelranexDataPackDescriptor.Widgets,
                )?.data
            }?.getWidgetData("SOS")

            // The null and empty cases both end in Result(null). An empty list returns here, and a
            // null widgets value flows through widgets?.map below to the same result, so
            // offlineMetrics is never an empty list.
            if (widgets != null && widgets.isEmpty()) return@telranexCall Result(null)

            // One metrics entry per SOS widget, always of type "sos". The value is null when the
            // widget has no "total" child. Macro categories read total, matched and percentage
            // keys. Categories read only total and percentage. Brands read plain facing and group
            // counts and widths with their percentages. A renamed JSON key must be changed at the
            // matching level only.
            val offlineMetrics = widgets?.map { sos ->
                OfflineVisitMetrics(
                    id = sos.string("id"),
                    type = "sos",
                    value = sos.child("total")?.float_("value"),
                    data = OfflineVisitMetrics.Data(
                        plan = sos.int_("plan"),
                        percent = sos.int_("percent"),
                        calculationType = sos.string("calculation_type"),
                        macrocategories = sos.children("macro_categories")
                            .map { macrocat ->
                                OfflineVisitMetrics.Data.Macrocategory(
                                    facingCountTotal = macrocat.float_("facing_count_total"),
                                    facingCountMatched = macrocat.float_("facing_count_matched"),
                                    facingCountPercentage = macrocat.float_(
                                        "facing_count_percentage",
                                    ),
                                    facingWidthTotal = macrocat.float_("facing_width_total"),
                                    facingWidthMatched = macrocat.float_("facing_width_matched"),
                                    facingWidthPercentage = macrocat.float_(
                                        "facing_width_percentage",
                                    ),
                                    groupCountTotal = macrocat.float_("group_count_total"),
                                    groupCountMatched = macrocat.float_("group_count_matched"),
                                    groupCountPercentage = macrocat.float_(
                                        "group_count_percentage",
                                    ),
                                    groupWidthTotal = macrocat.float_("group_width_total"),
                                    groupWidthMatched = macrocat.float_("group_width_matched"),
                                    groupWidthPercentage = macrocat.float_(
                                        "group_width_percentage",
                                    ),
                                    macroCategoryId = macrocat.string("macro_category_id"),
                                    macroCategoryName = macrocat.string("macro_category_name"),
                                    categories = macrocat.children("categories")
                                        .map { category ->
                                            OfflineVisitMetrics.Data.Category(
                                                facingCountTotal = category.float_(
                                                    "facing_count_total",
                                                ),
                                                facingCountPercentage = category.float_(
                                                    "facing_count_percentage",
                                                ),
                                                facingWidthTotal = category.float_(
                                                    "facing_width_total",
                                                ),
                                                facingWidthPercentage = category.float_(
                                                    "facing_width_percentage",
                                                ),
                                                groupCountTotal = category.float_(
                                                    "group_count_total",
                                                ),
                                                groupCountPercentage = category.float_(
                                                    "group_count_percentage",
                                                ),
                                                groupWidth = category.float_(
                                                    "group_width_total",
                                                ),
                                                groupWidthPercentage = category.float_(
                                                    "group_width_percentage",
                                                ),
                                                productCategoryId = category.string(
                                                    "product_category_id",
                                                ),
                                                productCategoryName = category.string(
                                                    "product_category_name",
                                                ),
                                                brands = category.children("brands")
                                                    .map { brand ->
                                                        OfflineVisitMetrics.Data.Brand(
                                                            brandId = brand.string("brand_id"),
                                                            brandName = brand.string("brand_name"),
                                                            facingCountTotal = brand.float_(
                                                                "facing_count",
                                                            ),
                                                            facingCountPercentage = brand.float_(
                                                                "facing_count_percentage",
                                                            ),
                                                            facingWidthTotal = brand.float_(
                                                                "facing_width",
                                                            ),
                                                            facingWidthPercentage = brand.float_(
                                                                "facing_width_percentage",
                                                            ),
                                                            groupCountTotal = brand.float_(
                                                                "group_count",
                                                            ),
                                                            groupCountPercentage = brand.float_(
                                                                "group_count_percentage",
                                                            ),
                                                            groupWidth = brand.float_(
                                                                "group_width",
                                                            ),
                                                            groupWidthPercentage = brand.float_(
                                                                "group_width_percentage",
                                                            ),
                                                        )
                                                    },
                                            )
                                        },
                                )
                            },
                    ),
                )
            }

            // Two widget fields, plan and percent, are read as ints, while the top-level value and
            // every count, width and percentage below it are read as floats. Categories fill their
            // groupWidth field from the "group_width_total" key. Brands fill theirs from the
            // "group_width" key. Each nested list keeps the order of its JSON children, so the
            // output mirrors the input tree. For example, a widget with two macro categories of
            // three categories each yields one entry holding two Macrocategory items with three
            // Category items apiece.
            Result(offlineMetrics)
        }
    }
}
