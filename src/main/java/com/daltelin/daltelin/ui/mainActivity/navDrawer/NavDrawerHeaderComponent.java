/*
 * Injection entry point for the header view; its builder needs both the app component and the
 * header module before build().
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import com.daltelin.daltelin.di.AppComponent;

public interface NavDrawerHeaderComponent {

    void inject(NavDrawerHeaderView view);

    interface Builder {

        NavDrawerHeaderComponent build();

        Builder setAppComponent(AppComponent component);

        Builder setModule(NavDrawerHeaderModule module);
    }

}
