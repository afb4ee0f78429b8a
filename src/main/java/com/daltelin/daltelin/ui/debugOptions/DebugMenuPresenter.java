/*
 * Connects the debug screen to its interactor through the view's lifecycle when the view is a
 * LifecycleOwner. On create it has the view bind its click listeners, on start it asks the model
 * for state, which comes back through setState, and on destroy it drops the view reference.
 */
package com.daltelin.daltelin.ui.debugOptions;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class DebugMenuPresenter implements LifecycleObserver,
        DebugMenuContract.DebugMenuInteractor.DebugMenuInteractorCallback, DebugMenuContract.DebugMenuActions {

    @Nullable
    private DebugMenuContract.DebugMenuView view;
    private final DebugMenuContract.DebugMenuInteractor model;

    /**
     * Adding itself as an observer is what makes the annotated onCreate, onStart and onDestroy
     * run; a view that is not a LifecycleOwner gets none of them.
     */
    DebugMenuPresenter(DebugMenuContract.DebugMenuView view, DebugMenuContract.DebugMenuInteractor model) {
        this.view = view;
        this.model = model;
        if (this.view instanceof LifecycleOwner) {
            LifecycleOwner lifecyleOwner = (LifecycleOwner) this.view;
            lifecyleOwner.getLifecycle().addObserver(this);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.bindClickListeners();
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Passes itself as the callback; the result arrives in setState, which ignores it once the
        // view has been cleared.
        model.loadState(this);
    }

    @Override
    public void setState(DebugMenuState state) {
        if (view != null) {
            view.setViewModel(state);
        }
    }

    @Override
    public void onFmcCopyClicked() {
        // The clipboard is set first, so the Snackbar appears after the copy.
        view.copyFcmToken();
        view.showFcmTokenCopiedMessage();
    }

    @Override
    public void onDeviceIdCopyClicked() {
        view.copyDeviceId();
        view.showDeviceIdCopiedMessage();
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
