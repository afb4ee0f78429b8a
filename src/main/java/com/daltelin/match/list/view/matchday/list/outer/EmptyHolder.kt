/*
 * Holds a static row that has no bind step and no click handling.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.databinding3.MatchDayEmptyFollowsBinding

internal class EmptyHolder(
    viewBinding: MatchDayEmptyFollowsBinding
) : BaseViewHolder(viewBinding.root)
