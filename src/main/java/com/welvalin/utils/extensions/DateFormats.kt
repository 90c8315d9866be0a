/*
 * Names the SimpleDateFormat patterns used by the date extensions. UTC and PRODUCT_ACTION accept
 * numeric offsets, while DEFAULT expects a literal "Z".
 */
package com.welvalin.utils.extensions

enum class DateFormats(val pattern: String) {
    UTC("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
    DATE_TIME("dd.MM.yyyy HH:mm"),
    SHORT("yyyy-MM-dd"),
    SIMPLE("dd.MM.yyyy"),
    POST("d MMMM, HH:mm"),
    VERSION("d MMMM yyyy"),
    SETTLEMENTS("dd.MM.yy"),
    MONTH_YEAR("yyyyMM"),
    BRANCH_TIME("dd MMMM HH:mm"),
    DAY_MONTH("d MMMM"),
    DEFAULT("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    PRODUCT_ACTION("yyyy-MM-dd'T'HH:mm:ssXXX"),
    SIMPLE_DAY_MONTH("dd.MM");
}
