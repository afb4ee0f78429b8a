/*
 * A Dagger component that injects a CommentsDiscussionHeader. The builder collects the app
 * component and the module, and inject() builds the presenter graph on demand. The interactor
 * takes the current user repository from the app component and a handler and executor from static
 * provider factories. The view comes from the module, and the presenter joins view and interactor
 * and is assigned to the header by CommentsDiscussionHeaderInjector. Nothing is cached, so each
 * inject call creates a new presenter and a new interactor.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommentsDiscussionHeaderComponent implements CommentsDiscussionHeaderComponent {

  private final CommentsDiscussionHeaderModule commentsDiscussionHeaderModule;

  private final AppComponent appComponent;

  private DaggerCommentsDiscussionHeaderComponent(CommentsDiscussionHeaderModule commentsDiscussionHeaderModuleParam, AppComponent appComponentParam) {  
    this.commentsDiscussionHeaderModule = commentsDiscussionHeaderModuleParam;
    this.appComponent = appComponentParam;
  }

  public static CommentsDiscussionHeaderComponent.Builder builder() {  
    return new DaggerCommentsDiscussionHeaderComponent.Builder();
  }

  /**
   * Rejects a null repository from the app component before the interactor is built.
   */
  private CommentsDiscussionContract.Interactor getInteractor() {    return CommentsDiscussionInteractor_Factory.provideInteractor(Preconditions.checkNotNull(
        appComponent.getCurrentUserRepository(), 
        "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  /**
   * The view passed in is the one the module was constructed with, which the header supplies as
   * itself.
   */
  private CommentsDiscussionContract.Presenter getPresenter() {    return CommentsDiscussionPresenter_Factory.providePresenter(commentsDiscussionHeaderModule, CommentsDiscussionView_Factory.provideView(commentsDiscussionHeaderModule), getInteractor());
  }

  @Override
  public void inject(CommentsDiscussionHeader view) {
    injectCommentsDiscussionHeader(view);
  }

  private CommentsDiscussionHeader injectCommentsDiscussionHeader(CommentsDiscussionHeader instance) {
    // Builds a new presenter for each injection and stores it in the header's field.
    CommentsDiscussionHeaderInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements CommentsDiscussionHeaderComponent.Builder {
    private CommentsDiscussionHeaderModule commentsDiscussionHeaderModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    @Override
    public CommentsDiscussionHeaderComponent build() {
      // build() fails unless both setters were called, and the setters themselves reject null
      // arguments, so a built component always holds both dependencies.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(commentsDiscussionHeaderModule, CommentsDiscussionHeaderModule.class);
      return new DaggerCommentsDiscussionHeaderComponent(commentsDiscussionHeaderModule, appComponent);
    }

    @Override
    public CommentsDiscussionHeaderComponent.Builder commentsDiscussionHeaderModule(CommentsDiscussionHeaderModule commentsDiscussionHeaderModule) {
      this.commentsDiscussionHeaderModule = Preconditions.checkNotNull(commentsDiscussionHeaderModule);
      return this;
    }

    @Override
    public CommentsDiscussionHeaderComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

}
