/*
 * Adapts a competition for the row layout's data binding: the name passes through
 * DecoratorUtils.getDashOrValue, and the checkbox and flag flags become View.VISIBLE or View.GONE,
 * so a hidden part takes no space.
 */
package com.daltelin.daltelin.ui.follow.competition;

import android.view.View;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class FollowCompetitionDecorator {

    @NonNull
    private final FollowCompetition competition;

    public FollowCompetitionDecorator(@NonNull FollowCompetition competition) {
        this.competition = competition;
    }

    public String getDisplayName() {
        return DecoratorUtils.getDashOrValue(competition.getName());
    }

    public String getFlagName() {
        return competition.getFlagName();
    }

    public int getCheckBoxVisibility() {
        return competition.isCheckBoxVisible() ? View.VISIBLE : View.GONE;
    }

    public int getFlagVisibility() {
        return competition.isFlagVisible() ? View.VISIBLE : View.GONE;
    }
}
