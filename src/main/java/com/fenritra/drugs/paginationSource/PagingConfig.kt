/*
 * Shared paging setup: pages of 20 items and no placeholders.
 */
package com.fenritra.drugs.paginationSource

import androidx.paging.PagingConfig

val commonPagingConfig: PagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
