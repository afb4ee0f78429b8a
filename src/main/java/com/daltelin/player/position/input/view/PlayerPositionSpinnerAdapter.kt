/*
 * Spinner adapter over a fixed list of position models that reuses row views through a holder kept
 * in each view's tag.
 */
package com.daltelin.player.position.input.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.daltelin.player.position.input.R
import com.daltelin.player.position.input.databinding.PlayerPositionInputSpinnerVhBinding

internal class PlayerPositionSpinnerAdapter(private val playerPositions: List<PlayerPositionUIM>) : BaseAdapter() {

    override fun getCount() = playerPositions.size

    override fun getItem(i: Int): Any = playerPositions[i]

    /**
     * The label's string resource id doubles as the item id, so toPosition can recover the
     * position from the id alone.
     */
    override fun getItemId(i: Int): Long = playerPositions[i].stringResId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: PlayerPositionInputSpinnerVH
        val convertViewResult: View

        // A row is inflated only when no recycled view is supplied. The holder is stored in the
        // tag so that reuse skips inflation.
        if (convertView == null) {
            val viewBinding = DataBindingUtil.inflate<PlayerPositionInputSpinnerVhBinding>(
                LayoutInflater.from(parent.context),
                R.layout.player_position_input_spinner_vh,
                parent,
                false
            )

            viewHolder = PlayerPositionInputSpinnerVH(viewBinding)
            convertViewResult = viewBinding.root
            convertViewResult.tag = viewHolder
        } else {
            convertViewResult = convertView
            // Depends on the holder placed in the tag when this method created the view.
            viewHolder = convertViewResult.tag as PlayerPositionInputSpinnerVH
        }

        viewHolder.bindPosition(playerPositions[position])

        return convertViewResult
    }
}
