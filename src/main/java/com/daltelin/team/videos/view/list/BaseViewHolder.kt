/*
 * Sealed common parent of the header and video row holders in this list.
 */
package com.daltelin.team.videos.view.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)
