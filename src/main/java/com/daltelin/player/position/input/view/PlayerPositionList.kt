/*
 * Spinner options in display order. UNKNOWN is absent, so only the four real positions can be
 * picked.
 */
package com.daltelin.player.position.input.view

import com.daltelin.model.entity.PlayerPosition.DEFENDER
import com.daltelin.model.entity.PlayerPosition.FORWARD
import com.daltelin.model.entity.PlayerPosition.GOALKEEPER
import com.daltelin.model.entity.PlayerPosition.MIDFIELDER

internal val playerPositions: List<PlayerPositionUIM> = listOf(
    PlayerPositionUIM(GOALKEEPER),
    PlayerPositionUIM(DEFENDER),
    PlayerPositionUIM(MIDFIELDER),
    PlayerPositionUIM(FORWARD)
)
