/*
 * Turns navigation requests from an MVP presenter into Android activity starts, fragment
 * transactions and bottom-sheet dialogs, all run against the one AppCompatActivity it is built
 * with. launcherForFragment and launcherForActivity return launcher objects for flows that expect
 * a result, while navigateToActivity and navigateToFragment start a screen and return nothing.
 * Standalone fragments are wrapped in TelranexActivity intents, while contained and bottom-sheet
 * fragments go through the activity's support FragmentManager. navigateBack closes the top of that
 * manager's back stack, or the activity when the stack is empty, and hands the RouterResult back
 * either as a fragment result keyed by request code or as an activity result.
 */
package com.telranex.common.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telranex.common.mvp.Mvp
import com.telranex.common.mvp.RouterResult
import com.telranex.common.router.launch.activity.TelranexActivityLauncher
import com.telranex.common.router.launch.fragment.TelranexBottomSheetFragmentLauncher
import com.telranex.common.router.launch.fragment.TelranexContainedFragmentLauncher
import com.telranex.common.router.launch.launcher.TelranexLauncher
import java.io.Serializable
import java.util.UUID

/**
 * Subclasses build their screen-specific navigation on the protected helpers below and can reach
 * the activity directly.
 */
open class DefaultTelranexActivityRouter(
    protected val activity: AppCompatActivity,
) : Mvp.Router {

    /**
     * Captured once at construction, so every contained launch, bottom sheet and navigateBack
     * works on this same manager and shares one back stack.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * Standalone launches go through TelranexActivity without arguments; in-container and
     * bottom-sheet launchers each get a fresh random request code.
     */
    protected fun <I, O> launcherForFragment(
        clazz: Class<out Fragment>,
        launch: TelranexLauncher.FragmentLaunch,
    ): TelranexLauncher<I, O> {
        // The when is an expression with no else branch, so it must cover every FragmentLaunch
        // kind and a new kind will not compile until it is handled here.
        return when (launch) {
            is TelranexLauncher.FragmentLaunch.Standalone -> {
                // The intent carries only the fragment class, the back-stack flag, the task flag
                // and the theme; no arguments are packed at this point.
                val intent: Intent = TelranexActivity.createIntent(
                    context = activity,
                    fragmentClass = clazz,
                    params = StandaloneFragmentParams(
                        hasBackStack = launch.hasBackStack,
                        arguments = null,
                        startInNewTask = launch.startInNewTask,
                        themeRes = launch.themeId,
                    ),
                )
                // Reuses the activity launcher, so a standalone fragment is launched and returns
                // its result the same way as any other activity.
                launcherForActivityInner(intent)
            }
            is TelranexLauncher.FragmentLaunch.InContainer -> {
                // A fresh UUID per launcher keeps result keys distinct between launches, even for
                // two launches of the same fragment class.
                TelranexContainedFragmentLauncher(
                    requestCode = UUID.randomUUID().toString(),
                    fragmentManager = fragmentManager,
                    containerId = launch.containerLayoutId,
                    fragmentClass = clazz,
                )
            }
            is TelranexLauncher.FragmentLaunch.InBottomSheet -> {
                TelranexBottomSheetFragmentLauncher(
                    requestCode = UUID.randomUUID().toString(),
                    fragmentManager = fragmentManager,
                    fragmentClass = clazz,
                    isExpanded = launch.isExpanded,
                )
            }
        }
    }

    protected fun <I, O> launcherForActivity(clazz: Class<out Activity>): TelranexLauncher<I, O> {
        val intent: Intent = Intent(this.activity, clazz)
        return launcherForActivityInner(intent)
    }

    private fun <I, O> launcherForActivityInner(
        intent: Intent,
    ): TelranexLauncher<I, O> {
        return TelranexActivityLauncher(
            activity = activity,
            intent = intent,
        )
    }

    /**
     * No launcher is involved, so nothing comes back to the caller. A non-null Bundle is added to
     * the intent's extras, and a null one adds none.
     */
    protected fun navigateToActivity(clazz: Class<out Activity>, params: Bundle? = null) {
        val intent = Intent(this.activity, clazz)

        if (params != null) {
            intent.putExtras(params)
        }

        this.activity.startActivity(intent)
    }

    protected fun navigateToFragment(
        fragmentClass: Class<out Fragment>,
        launch: TelranexLauncher.FragmentLaunch,
        argument: Parcelable? = null,
    ) {
        // The branches mirror launcherForFragment, but the request codes are null, so no result
        // key is attached to the launched fragment.
        if (launch is TelranexLauncher.FragmentLaunch.Standalone) {
            val bundle = Bundle().apply {
                // The argument is stored under the fully qualified name of its runtime class. For
                // example, an instance of com.example.Foo lands under "com.example.Foo", so the
                // fragment must read it with that key. A null argument still passes an empty
                // Bundle.
                argument?.let { putParcelable(it::class.java.name, it) }
            }

            TelranexActivity.start(
                context = activity,
                fragmentClass = fragmentClass,
                params = StandaloneFragmentParams(
                    hasBackStack = launch.hasBackStack,
                    arguments = bundle,
                    startInNewTask = launch.startInNewTask,
                    themeRes = launch.themeId,
                ),
            )
        } else if (launch is TelranexLauncher.FragmentLaunch.InContainer) {
            // The launcher is created, used once with the raw argument and then dropped.
            TelranexContainedFragmentLauncher<Parcelable, Parcelable>(
                requestCode = null,
                fragmentManager = fragmentManager,
                containerId = launch.containerLayoutId,
                fragmentClass = fragmentClass,
            ).launch(argument)
        } else if (launch is TelranexLauncher.FragmentLaunch.InBottomSheet) {
            TelranexBottomSheetFragmentLauncher<Parcelable, Parcelable>(
                requestCode = null,
                fragmentManager = fragmentManager,
                fragmentClass = fragmentClass,
                isExpanded = launch.isExpanded,
            ).launch(argument)
        }
    }

    /**
     * Main-looper handler, so navigateBack can be called from any thread while its fragment and
     * activity work still runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun navigateBack(result: RouterResult?) {
        // Posting defers the whole step until the current message finishes, so a call made during
        // a transaction or lifecycle callback does not pop midway.
        handler.post {
            // A non-empty back stack means a contained or bottom-sheet fragment is on top, so it
            // is popped and the result goes through the fragment manager. Otherwise the activity
            // itself is closed.
            if (fragmentManager.backStackEntryCount > 0) {
                // For a bottom sheet, the result belongs to the fragment hosted inside it
                val fragmentToPop =
                    fragmentManager.fragments.last().let {
                        (it as? TelranexBottomSheetFragment)?.childFragmentManager?.fragments?.last() ?: it
                    }
                // This argument is the fragment-result key. A fragment launched without one is
                // popped with no result sent.
                val requestCode = fragmentToPop.arguments?.getString("request_code")
                if (requestCode != null) {
                    when (result) {
                        // A null or non-Telranex result still notifies the listener, with an empty
                        // Bundle.
                        !is TelranexRouterResult -> fragmentManager.setFragmentResult(requestCode, Bundle())
                        is TelranexRouterResult.Success -> {
                            // A Success with no payload sends nothing, while a null result,
                            // handled above, sends an empty Bundle.
                            val payload = result.payload<Parcelable>()
                            if (payload != null) {
                                fragmentManager.setFragmentResult(
                                    requestCode,
                                    Bundle().apply { putParcelable("RouterResultPayload", payload) },
                                )
                            }
                        }
                        is TelranexRouterResult.Failure -> {
                            null
                        }
                        is TelranexRouterResult.Canceled -> {
                            null
                        }
                    }
                }
                // The pop is immediate, so the back-stack count is already reduced when this
                // posted block returns.
                fragmentManager.popBackStackImmediate()
            } else {
                // A null result sets no result code, so the caller sees whatever code the activity
                // already had.
                if (result != null) {
                    when (result) {
                        is TelranexRouterResult.Success -> {
                            val payload = result.payload<Parcelable>()
                            if (payload != null) {
                                // The payload uses the same "RouterResultPayload" key as the
                                // fragment-result path. RESULT_OK is set with or without a
                                // payload; only the extra differs.
                                activity.setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("RouterResultPayload", payload)
                                )
                            } else {
                                activity.setResult(Activity.RESULT_OK)
                            }
                        }
                        is TelranexRouterResult.Failure -> {
                            // The throwable travels as a Serializable extra under
                            // "RouterResultThrowable", together with result code 2.
                            activity.setResult(
                                2,
                                Intent().putExtra("RouterResultThrowable", result.error() as Serializable)
                            )
                        }
                        is TelranexRouterResult.Canceled -> {
                            null
                        }
                    }
                }

                // The activity finishes for every result, including Canceled and null.
                activity.finish()
            }
        }
    }
}
