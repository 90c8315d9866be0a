/*
 * Binds FragmentMainBinding to the fragment's existing view, so it is only usable after that view
 * exists.
 */
package com.welvalin.ui.screen.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvalin.databinding.FragmentMainBinding

class MainFragmentBindingProvider : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view yet or it has been destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentMainBinding.bind(
        fragment.requireView()
    )
}
