package com.daltelin.team.matches.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TeamMatchesPresenter_LifecycleAdapter implements GeneratedAdapter {
   final TeamMatchesPresenter presenter;

   TeamMatchesPresenter_LifecycleAdapter(TeamMatchesPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Acts only on ON_START and ON_STOP when onAny is false. With a logger present, each call runs
    * only if logger.approveCall returns true for that name.
    */
   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if(!onAny) {
         if(event == Lifecycle.Event.ON_START) {
            if(!hasLogger || logger.approveCall("onStart", 1)) {
               this.presenter.onStart();
            }
         } else if(event == Lifecycle.Event.ON_STOP) {
            if(!hasLogger || logger.approveCall("onStop", 1)) {
               this.presenter.onStop();
            }
         }
      }

   }
}
