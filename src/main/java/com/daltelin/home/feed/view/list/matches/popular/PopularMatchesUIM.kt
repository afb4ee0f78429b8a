/*
 * Data-class value bundling a popular id, its inner match arguments and a focus position.
 */
package com.daltelin.home.feed.view.list.matches.popular

import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs

data class PopularMatchesUIM(
    val popularId: Int,
    val matches: List<InnerMatchArgs>,
    val matchInFocusPosition: Int
)
