/*
 * Base holder for both row kinds. Its instanceof checks let onBindViewHolder choose the cast and
 * bind method without tracking view types separately.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SubstitutionContributionViewHolder extends RecyclerView.ViewHolder {
    SubstitutionContributionViewHolder(View itemView) {
        super(itemView);
    }

    boolean isSubheader() {
        return this instanceof SubheaderViewHolder;
    }

    boolean isPlayer() {
        return this instanceof SubstitutionPlayerViewHolder;
    }
}
