/*
 * Common holder type, so the adapter can create and bind both player rows and subheader rows
 * through one signature.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CardContributionViewHolder extends RecyclerView.ViewHolder {
    CardContributionViewHolder(View itemView) {
        super(itemView);
    }
}
