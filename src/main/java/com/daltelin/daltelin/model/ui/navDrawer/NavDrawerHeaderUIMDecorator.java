/*
 * Adapts a NavDrawerHeaderUIM for binding to views. It turns the model's flags into View
 * visibility constants and supplies a localized prompt when no user is signed in.
 */
package com.daltelin.daltelin.model.ui.navDrawer;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.R;

public class NavDrawerHeaderUIMDecorator {

    private Context mContext;
    private NavDrawerHeaderUIM mNavDrawerHeaderUIM;

    public NavDrawerHeaderUIMDecorator(Context context,
            NavDrawerHeaderUIM navDrawerHeaderUIM) {
        mContext = context;
        mNavDrawerHeaderUIM = navDrawerHeaderUIM;
    }

    public String getMainText() {
        // When hasUsername is false, the stored username is ignored and the sign-up-or-sign-in
        // string resource is shown instead.
        return mNavDrawerHeaderUIM.hasUsername() ? mNavDrawerHeaderUIM.getUsername()
                : mContext.getString(R.string.nav_drawer_sign_up_or_sign_in);
    }

    public String getSecondaryText() {
        return mNavDrawerHeaderUIM.getSecondaryText();
    }

    public int getSecondaryTextVisibility() {
        // Uses GONE rather than INVISIBLE, so hidden text takes no layout space.
        return mNavDrawerHeaderUIM.isSecondaryTextVisible() ? View.VISIBLE : View.GONE;
    }

    public String getClubBadgeId() {
        return mNavDrawerHeaderUIM.getFavouriteTeamBadgeId();
    }

    public int getFavouriteTeamBadgeVisibility() {
        return mNavDrawerHeaderUIM.isFavouriteTeamBadgeVisible() ? View.VISIBLE : View.GONE;
    }

}
