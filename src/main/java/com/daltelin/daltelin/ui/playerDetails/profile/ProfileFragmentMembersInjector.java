package com.daltelin.daltelin.ui.playerDetails.profile;

// Sets the injected presenter on the fragment.
public final class ProfileFragmentMembersInjector {
    /**
     * The presenter arrives as Object. Anything other than a ProfilePresenter throws
     * ClassCastException here.
     */
    public static void injectPresenter(PlayerDetailsProfileFragment instance, Object presenter) {
        instance.presenter = (PlayerDetailsProfileContract.ProfilePresenter) presenter;
    }
}
