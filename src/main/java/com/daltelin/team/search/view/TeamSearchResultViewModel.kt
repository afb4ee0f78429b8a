/*
 * Exposes a result's name, passed through orDash, and its unchanged badge id for data binding.
 */
package com.daltelin.team.search.view

import com.daltelin.utils.common.extensions.orDash

internal class TeamSearchResultViewModel(private val uim: TeamSearchResultUIM) {
    val name
        get() = uim.name.orDash()

    val badgeId
        get() = uim.badgeId
}
