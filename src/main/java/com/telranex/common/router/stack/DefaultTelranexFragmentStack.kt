package com.telranex.common.router.stack

import androidx.fragment.app.Fragment

/**
 * Starts with the given fragments, the last one on top, which are already shown in the container.
 * A pushed fragment is added over the top one on the manager's back stack, so that going back, or
 * a screen's router popping that stack, removes it and shows the one below.
 */
class DefaultTelranexFragmentStack(
    private val container: EmbeddingContainer,
    startFragments: List<Fragment>,
) : TelranexFragmentStack {

    private val fragments = startFragments.toMutableList()

    init {
        container.fragmentManager.addOnBackStackChangedListener { fragments.retainAll { it.isAdded } }
    }

    override val currentFragment: Fragment?
        get() = fragments.lastOrNull()

    override fun push(fragment: Fragment) {
        val transaction = container.fragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        transaction.add(container.container.id, fragment).addToBackStack(null).commit()
        fragments.add(fragment)
    }

    override fun goBack(): Boolean {
        if (fragments.size < 2) return false
        container.fragmentManager.popBackStack()
        return true
    }
}
