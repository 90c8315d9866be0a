/*
 * Age types; MORE_THEN_18 is the only constant.
 */
package com.welvalin.domain.model

enum class AgeType {
    MORE_THEN_18,
}
