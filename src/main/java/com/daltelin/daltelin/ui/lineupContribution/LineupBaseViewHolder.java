/*
 * Shared RecyclerView holder type, so the adapter can create and bind both player and subheader
 * rows through one base class.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LineupBaseViewHolder extends RecyclerView.ViewHolder {
	
	LineupBaseViewHolder(View itemView) {
		super(itemView);
	}

}
