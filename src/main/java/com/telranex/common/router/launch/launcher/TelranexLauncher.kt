package com.telranex.common.router.launch.launcher

/**
 * Opens a screen with an input of type I; the screen hands back an output of type O.
 */
interface TelranexLauncher<I, O> {

    fun launch(input: I?): Destination<O>

    /**
     * Where a fragment is shown.
     */
    sealed class FragmentLaunch {
        /**
         * In a TelranexActivity of its own.
         */
        class Standalone(
            val hasBackStack: Boolean = true,
            val startInNewTask: Boolean = false,
            val themeId: Int = -1,
        ) : FragmentLaunch()

        /**
         * In a container of the current activity, on top of what the container shows.
         */
        class InContainer(
            val containerLayoutId: Int,
        ) : FragmentLaunch()

        /**
         * In a bottom sheet over the current activity.
         */
        class InBottomSheet(
            val isExpanded: Boolean = false,
        ) : FragmentLaunch()
    }

    companion object {
        /**
         * The keys a screen's arguments and result travel under.
         */
        const val REQUEST_CODE = "request_code"
        const val RESULT_PAYLOAD = "RouterResultPayload"
        const val RESULT_THROWABLE = "RouterResultThrowable"
        const val RESULT_FAILURE = 2
    }
}
