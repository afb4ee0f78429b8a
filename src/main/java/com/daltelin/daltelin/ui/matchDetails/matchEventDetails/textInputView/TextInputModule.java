/*
 * Holds the view and context the presenter needs and creates both objects on the send path. The
 * NetworkMessageSender comes from a static method that uses no module state. The
 * TextInputPresenter is bound to the stored view and context.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.currentuser.di.CurrentUserRepository;

public class TextInputModule {
    private final TextInputContracts.View2 view;
    private final Context context;

    TextInputModule(TextInputContracts.View2 view, Context context) {
        this.context = context;
        this.view = view;
    }

    static TextInputContracts.MessageSender provideMessageSender(
            Handler mainHandler,
            Executor executor,
            ContributionsSheetInteractor analyticsTracker,
            CurrentUserRepository currentUserRepository) {
        return new NetworkMessageSender(mainHandler, executor, analyticsTracker, currentUserRepository);
    }

    /**
     * The presenter's constructor registers it on the context's lifecycle when the context is a
     * LifecycleOwner, so each call adds another observer.
     */
    public TextInputContracts.Presenter providePresenter(TextInputContracts.MessageSender sender) {
        return new TextInputPresenter(context, view, sender);
    }
}
