/*
 * Sealed base for these RecyclerView holders, so when-expressions over them can be exhaustive.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
