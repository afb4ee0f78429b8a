package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * The presenterModule field has no initializer here, so the instance path needs it set. The static
 * overload takes the module directly.
 */
public final class ScoreCardPresenterProvider implements b.b.c_2 {
    private ScoreCardPresenterModule presenterModule;

    @Override
    public Object b() {
        return providePresenter();
    }

    public ScoreCardContract.Presenter providePresenter() {
        return providePresenter(presenterModule);
    }

    public static ScoreCardContract.Presenter providePresenter(ScoreCardPresenterModule scoreCardPresenterModule) {
        return b.b.g_2.a(
                scoreCardPresenterModule.createPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
