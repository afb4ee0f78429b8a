/*
 * Callback through which the position input reports a chosen or a cleared position.
 */
package com.daltelin.player.position.input.view

import com.daltelin.model.entity.PlayerPosition

interface OnInputChangeListener {

    fun onPositionChanged(position: PlayerPosition)

    fun onPositionCleared()
}
