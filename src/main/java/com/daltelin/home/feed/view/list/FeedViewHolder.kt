/*
 * Sealed base for the feed's RecyclerView holders, each built on a bound root view.
 */
package com.daltelin.home.feed.view.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view)
