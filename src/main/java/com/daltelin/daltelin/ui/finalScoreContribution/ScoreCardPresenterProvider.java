/*
 * Dagger-style factory that returns the presenter built by a ScoreCardPresenterModule and rejects
 * a null result.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

public final class ScoreCardPresenterProvider implements dagger.internal.Factory {
    private ScoreCardPresenterModule presenterModule;

    @Override
    public Object get() {
        return providePresenter();
    }

    public ScoreCardContract.Presenter providePresenter() {
        return providePresenter(presenterModule);
    }

    public static ScoreCardContract.Presenter providePresenter(ScoreCardPresenterModule scoreCardPresenterModule) {
        // A null presenter from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                scoreCardPresenterModule.createPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
