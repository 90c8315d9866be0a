/*
 * Hosts a single fragment, named by class in its launch intent, inside a generic activity so that
 * fragment appears as its own screen. The companion builds that intent with the fragment class
 * name, back-stack flag, theme and optional arguments, and onCreate reads them back under the same
 * private keys. A back press goes first to the fragment stack, then to the current fragment as a
 * callback or as an MVP view's router. The activity finishes when nothing handles the press.
 */
package com.telranex.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telranex.common.mvp.Mvp
import com.telranex.common.router.databinding.RtActivityTelranexBinding
import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.common.router.stack.DefaultTelranexFragmentStack
import com.telranex.common.router.stack.EmbeddingContainer
import com.telranex.common.router.stack.OnBackPressedCallback
import com.telranex.lib3.R

class TelranexActivity : AppCompatActivity(), TelranexFragmentStackHost {
    /**
     * Assigned in handleRequest. It stays uninitialized when the fragment cannot be created, and
     * onBackPressed checks for that.
     */
    override lateinit var fragmentStack: TelranexFragmentStack
    private var hasBackStack: Boolean = false
    /**
     * -1 means no theme, and the manifest theme stays in effect.
     */
    private var themeRes: Int = -1

    private lateinit var boundView: RtActivityTelranexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and view inflation; otherwise the views
        // are styled with the default theme.
        themeRes = intent.getIntExtra(THEME_RES_ID, -1)
        if (themeRes != -1) {
            setTheme(themeRes)
        }
        super.onCreate(savedInstanceState)

        boundView = RtActivityTelranexBinding.inflate(layoutInflater)
        setContentView(boundView.root)
        handleRequest()
    }

    private fun handleRequest() {
        hasBackStack = intent.getBooleanExtra(HAS_BACK_STACK, false)
        try {
            // The fragment is created by reflection from its class name, so it needs a public
            // no-argument constructor. Any failure, including a missing class name, is printed and
            // the activity finishes without content.
            val totalArgsClassName = intent.getStringExtra(FRAGMENT) ?: throw IllegalStateException("no fragment for activity")

            val actualFragment: Fragment = Class.forName(totalArgsClassName).newInstance() as Fragment
            // Null when the intent has no arguments extra, which leaves the fragment with no
            // arguments.
            actualFragment.arguments = intent.getParcelableExtra(ARGUMENTS)
            setContent(actualFragment)
            // Builds the stack only once, starting it with the same fragment that was just
            // committed.
            if (!::fragmentStack.isInitialized) {
                fragmentStack = DefaultTelranexFragmentStack(
                    EmbeddingContainer(supportFragmentManager, boundView.telranexContainer),
                    startFragments = listOf(actualFragment)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        // Shows the up arrow only for launches that asked for a back stack, and reapplies this on
        // every menu invalidation.
        supportActionBar?.setDisplayHomeAsUpEnabled(hasBackStack)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow follows the same path as the system back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (!::fragmentStack.isInitialized) {
            finish()
        } else if (fragmentStack.goBack().not()) {
            val currentFragment = fragmentStack.currentFragment
            val backPressedHandled = when(currentFragment) {
                is OnBackPressedCallback -> currentFragment.backPressed().let { true }
                else -> (fragmentStack.currentFragment as? Mvp.View<*>)?.router?.navigateBack() != null
            }

            if (backPressedHandled.not()) {
                finish()
            }
        }
    }

    private fun setContent(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.telranexContainer, fragment).commit()
    }

    companion object {
        private const val FRAGMENT = "target_fragment_clazz"
        private const val ARGUMENTS = "launch_arguments"
        private const val THEME_RES_ID = "theme_res"
        private const val HAS_BACK_STACK = "has_back_stack"

        fun start(context: Context, fragmentClass: Class<out Fragment>, params: StandaloneFragmentParams) {
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK. From an activity, the screen joins the caller's task unless
            // the params ask for a new one.
            return if (context is Activity) {
                context.startActivity(createIntent(context, fragmentClass, params))
            } else {
                context.startActivity(createIntent(context, fragmentClass, params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        fun createIntent(context: Context, fragmentClass: Class<out Fragment>, params: StandaloneFragmentParams): Intent {
            return Intent(context, TelranexActivity::class.java).apply {
                putExtra(FRAGMENT, fragmentClass.name)
                if (params.startInNewTask) {
                    // MULTIPLE_TASK opens another task even if a matching one exists, and
                    // EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                }

                putExtra(HAS_BACK_STACK, params.hasBackStack)
                putExtra(THEME_RES_ID, params.themeRes)
                params.arguments?.let { putExtra(ARGUMENTS, it) }
            }
        }
    }
}
