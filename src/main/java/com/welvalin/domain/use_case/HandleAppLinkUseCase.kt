/*
 * Routes a deep-link string to exactly one callback by case-insensitive keyword matching, or to
 * none. Branches are tested in a fixed order, so a link containing both "product" and "catalog"
 * goes to onProduct. Only catalog links call CategoriesRepository.
 */
package com.welvalin.domain.use_case

import android.net.Uri
import android.webkit.URLUtil
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.repository.CategoriesRepository
import kotlinx.coroutines.flow.firstOrNull

class HandleAppLinkUseCase(
    private val categoriesRepository: CategoriesRepository,
) {
    @Suppress("CyclomaticComplexMethod")
    suspend operator fun invoke(
        link: String,
        onProduct: (productId: String) -> Unit,
        onCategory: (category: Category) -> Unit,
        onCategorySlug: (categorySlug: String) -> Unit,
        onOrder: (orderId: String) -> Unit,
        onCashback: () -> Unit,
        onVirtualCategory: (VirtualCategory) -> Unit,
        onStaticPage: (StaticPageSlug) -> Unit,
        onUrl: (String) -> Unit,
    ) {
        when {
            // Checks for product & category
            link.contains("product", true) -> onProduct(link.substringAfterLast("product/"))
            link.contains("catalog", true) -> {
                // A link ending in "catalog/" gives an empty id and triggers no callback.
                val categoryId = link.substringAfterLast("catalog/").ifEmpty { return }
                val categories = categoriesRepository.getAllCategories().firstOrNull() ?: return
                // Resolution order is a real category by slug, then a VirtualCategory by id, and
                // finally the raw slug.
                val explicitCategory = categories.find { it.slug == categoryId }
                if (explicitCategory != null) onCategory(explicitCategory)
                else {
                    val virtualCategory = VirtualCategory.getById(categoryId)
                    if (virtualCategory != null) onVirtualCategory(virtualCategory)
                    else onCategorySlug(categoryId)
                }
            }
            link.contains("pages", true) -> {
                val slug = link.substringAfterLast("pages/")
                val page = StaticPageSlug.getByValue(slug)
                // Unknown page slugs are silently ignored.
                if (page != null) onStaticPage(page)
            }
            link.contains("OrderView", true) ->
                runCatching { Uri.parse(link).getQueryParameters("o").firstOrNull() }.getOrNull()?.also {
                    onOrder(it)
                }
            link.contains("cashbacks", ignoreCase = true) -> onCashback()
            // Any other string is passed on only if it is a valid URL, and is otherwise dropped.
            URLUtil.isValidUrl(link) -> onUrl(link)
            else -> {}
        }
    }
}
