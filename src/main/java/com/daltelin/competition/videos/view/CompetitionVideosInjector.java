package com.daltelin.competition.videos.view;

public final class CompetitionVideosInjector {

    /**
     * Injects the presenter into the view.
     *
     * @param target    the view being injected.
     * @param injection the presenter that will be used.
     */
    public static void inject(CompetitionVideosFragment target, CompetitionVideosContract.Presenter injection) {
        // Direct field assignment, so presenter must not be private. No null check is made.
        target.presenter = injection;
    }

}
