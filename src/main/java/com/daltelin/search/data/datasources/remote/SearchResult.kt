/*
 * Common base for decoded search results. Its fields are transient, and each subclass overrides
 * them with its own Json-named fields.
 */
package com.daltelin.search.data.datasources.remote

import com.daltelin.apicommon.model.ApiResource
import kotlin.jvm.Transient

open class SearchResult(
        @Transient override var id: String,
        @Transient override var type: String,
        @Transient open val ordering: Int,
) : ApiResource
