/*
 * Common RecyclerView holder supertype shared by the player and subheader row holders.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ContributionViewHolder extends RecyclerView.ViewHolder {

    ContributionViewHolder(View itemView) {
        super(itemView);
    }
}
