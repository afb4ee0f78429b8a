/*
 * Builds the state discussion presenter and interactor for injection. The presenter receives the
 * state event id read from the hosting activity's extras. The interactor receives repositories
 * created here, along with the injected user repository, Handler and Executor.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.repositories.StateDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

@SuppressWarnings("WeakerAccess")
public abstract class StateDiscussionModule {

  static StateDiscussionContract.StateDiscussionPresenterContract providePresenter(
      StateDiscussionContract.StateDiscussionView stateDiscussionView,
      StateDiscussionContract.StateDiscussionInteractor interactor) {
    // The cast requires the view to be the StateDiscussionActivity itself. -1 is passed as the
    // default if "stateEventId" is absent.
    final int stateId = ExtrasReader.getIntExtra2("stateEventId", (StateDiscussionActivity) stateDiscussionView, -1);
    return new StateDiscussionPresenter(stateId, stateDiscussionView, interactor);
  }

  static StateDiscussionContract.StateDiscussionInteractor provideInteractor(
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // Each call makes new repository objects, so no two interactors share them.
    MatchDiscussionRepository matchDiscussionRepository = new MatchDiscussionRepository();
    EventVoteRepository commentInteractionSource = new EventVoteRepository();
    StateDiscussionRepository stateDiscussionRepository = new StateDiscussionRepository();
    return new StateDiscussionInteractorImpl(matchDiscussionRepository, currentUserRepository,
        commentInteractionSource, stateDiscussionRepository, handler, executor);
  }
}
