/*
 * Injects a presenter into a ScoreCardView. A builder takes the required ScoreCardPresenterModule,
 * and each inject call asks that module for a new presenter and writes it into the view through
 * ScoreCardViewInjector.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

final class ScoreCardPresenterInjector implements ScoreCardInjector{
        private final ScoreCardPresenterModule presenterModule;

        private ScoreCardPresenterInjector(ScoreCardPresenterModule scoreCardPresenterModule) {
            this.presenterModule = scoreCardPresenterModule;
        }

        public static Builder builder() {
          return new Builder();
        }

        @Override
        public void inject(ScoreCardView scoreCardView) {
          injectScoreCardView(scoreCardView);
        }

        private ScoreCardView injectScoreCardView(ScoreCardView instance) {
          ScoreCardViewInjector.injectPresenter(instance, ScoreCardPresenterProvider.providePresenter(presenterModule));
          return instance;
        }

        static final class Builder {
          private ScoreCardPresenterModule presenterModule;
          private Builder() {
          }

          public Builder presenterModule(ScoreCardPresenterModule presenterModule) {
            // A null module fails here at once rather than at build time.
            this.presenterModule = dagger.internal.Preconditions.checkNotNull(presenterModule);
            return this;
          }

          public ScoreCardInjector build() {
            // Throws IllegalStateException if presenterModule() was never called, so a built
            // injector always has a module.
            dagger.internal.Preconditions.checkBuilderRequirement(presenterModule, ScoreCardPresenterModule.class);
            return new ScoreCardPresenterInjector(presenterModule);
          }
        }
    }
