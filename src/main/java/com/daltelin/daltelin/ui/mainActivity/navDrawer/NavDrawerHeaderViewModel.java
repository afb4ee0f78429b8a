/*
 * Adapts a header UI model for data binding. It supplies the username or, when the model has none,
 * a sign-up-or-sign-in string resource, and passes the subtitle and badge through unchanged. It
 * also turns the two visibility flags into View.VISIBLE or View.GONE.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.R;

public class NavDrawerHeaderViewModel {

    private final NavDrawerHeaderUiModel uiModel;
    private final Context context;

    NavDrawerHeaderViewModel(Context context, NavDrawerHeaderUiModel uiModel) {
        this.context = context;
        this.uiModel = uiModel;
    }

    public String getName() {
        return uiModel.hasUsername() ? uiModel.getUsername() : context.getString(R.string.nav_drawer_sign_up_or_sign_in);
    }

    public String getSubtitle() {
        return uiModel.getSecondaryText();
    }

    public int getSubtitleVisibility() {
        return uiModel.isSecondaryTextVisible() ? View.VISIBLE : View.GONE;
    }

    public String getBadgeId() {
        return uiModel.getFavouriteTeamBadgeId();
    }

    public int getBadgeVisibility() {
        return uiModel.isFavouriteTeamBadgeVisible() ? View.VISIBLE : View.GONE;
    }
}
