/*
 * Pairs the settings presenter with its view; View is package-private, so only this package can
 * implement it.
 */
package com.daltelin.daltelin.ui.settings;

public class SettingsContract {
    public interface Presenter {
        void onNavigateBack();
    }

    interface View {
        void showSettings();
        void closeScreen();
    }
}
