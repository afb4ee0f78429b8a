/*
 * Sealed common parent, so one adapter can hold both row holders.
 */
package com.daltelin.team.matches.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
