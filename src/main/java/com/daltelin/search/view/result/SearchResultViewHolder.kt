/*
 * Common base for the search result row holders, letting the adapter hold any row kind.
 */
package com.daltelin.search.view.result

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class SearchResultViewHolder(view: View) : RecyclerView.ViewHolder(view)
