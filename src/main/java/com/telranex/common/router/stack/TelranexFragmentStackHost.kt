package com.telranex.common.router.stack

/**
 * An activity whose screens are kept in a fragment stack.
 */
interface TelranexFragmentStackHost {
    val fragmentStack: TelranexFragmentStack
}
