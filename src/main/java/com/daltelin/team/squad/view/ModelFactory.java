/*
 * Builds the team squad presenter for dependency injection. get and getModel take a view, a
 * coordinator and a navigator from their providers and hand them to
 * TeamSquadModule.providesPresenter, and the result is checked to be non-null before it is
 * returned.
 */
package com.daltelin.team.squad.view;

import com.daltelin.di.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory {
    private Provider<TeamSquadContract.View> componentProvider;
    private Provider<TeamSquadContract.Coordinator> presenterProvider;
    private Provider<Navigator> repositoryProvider;

    @Override
    public Object get() {
        return getModel();
    }

    public TeamSquadContract.Presenter getModel() {
        return provideModel(componentProvider.get(), presenterProvider.get(), repositoryProvider.get());
    }

    public static TeamSquadContract.Presenter provideModel(TeamSquadContract.View component, TeamSquadContract.Coordinator presenter, Navigator navigator) {
        TeamSquadContract.Presenter model = TeamSquadModule.providesPresenter(component, presenter, navigator);
        // Fails fast with a NullPointerException carrying this message if the module method
        // returns null.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
