package com.telranex.common.router.stack

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

/**
 * Where a fragment stack shows its fragments.
 */
class EmbeddingContainer(
    val fragmentManager: FragmentManager,
    val container: ViewGroup,
)
