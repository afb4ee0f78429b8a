/*
 * Builds the penalty discussion presenter and interactor for injection. The presenter receives the
 * penalty event id read from the hosting activity's intent extras. The interactor receives
 * repository instances created here, plus the injected user repository, Handler and Executor.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.repositories.PenaltyDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

@SuppressWarnings("WeakerAccess")
public abstract class PenaltyDiscussionModule {

  static PenaltyDiscussionContract.PenaltyDiscussionPresenterContract providePresenter(
      PenaltyDiscussionContract.PenaltyDiscussionView penaltyDiscussionView,
      PenaltyDiscussionContract.PenaltyDiscussionInteractor interactor) {
    // The view must be the PenaltyDiscussionActivity itself, or this cast throws
    // ClassCastException. -1 is passed as the default for when the "penaltyEventId" extra is
    // missing.
    final int penaltyId = ExtrasReader.getIntExtra2("penaltyEventId", (PenaltyDiscussionActivity) penaltyDiscussionView, -1);
    return new PenaltyDiscussionPresenter(penaltyId, penaltyDiscussionView, interactor);
  }

  static PenaltyDiscussionContract.PenaltyDiscussionInteractor provideInteractor(
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // New repositories are created on every call, so two interactors never share these objects.
    MatchDiscussionRepository matchDiscussionRepository = new MatchDiscussionRepository();
    EventVoteRepository commentInteractionSource = new EventVoteRepository();
    PenaltyDiscussionRepository penaltyDiscussionRepository = new PenaltyDiscussionRepository();
    return new PenaltyDiscussionInteractorImpl(matchDiscussionRepository, currentUserRepository,
        commentInteractionSource, penaltyDiscussionRepository, handler, executor);
  }
}
