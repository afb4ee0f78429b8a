/*
 * Supplies the header's loader: get() and the no-argument provideLoader() take a handler, an
 * executor and a repository from the three providers and pass them to the static provideLoader.
 * That method builds the loader through the module's static factory and throws if the factory
 * returns null.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import static dagger.internal.Preconditions.checkNotNull;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoaderFactory implements Factory<StateDiscussionHeaderContract.Loader> {

    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;
    private Provider<MatchEventsRepository> repositoryProvider;

    @Override
    public StateDiscussionHeaderContract.Loader get() {
        return provideLoader();
    }

    public StateDiscussionHeaderContract.Loader provideLoader() {
        return provideLoader(handlerProvider.get(), executorProvider.get(), repositoryProvider.get());
    }

    /**
     * The injector calls this method directly with values it has already resolved, so the
     * providers are not used on that path.
     */
    public static StateDiscussionHeaderContract.Loader provideLoader(Handler handler, Executor executor,
                                                                           MatchEventsRepository repository) {
        return checkNotNull(StateDiscussionHeaderModule.provideLoader(handler, executor, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
