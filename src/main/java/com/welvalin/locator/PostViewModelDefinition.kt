/*
 * Supplies Koin with a PostViewModel whose single dependency, a DocumentsRepository, is resolved
 * from the current scope; passed parameters are not read.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.DocumentsRepository
import com.welvalin.ui.screen.post.PostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostViewModelDefinition : Function2<Scope, ParametersHolder, PostViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): PostViewModel =
      com.welvalin.ui.screen.post.PostViewModel(
      scope.get<DocumentsRepository>())
}
