package com.daltelin.team.matches.view;

import androidx.lifecycle.n;

public class TeamMatchesPresenter_LifecycleAdapter implements androidx.lifecycle.d_2 {
   final TeamMatchesPresenter presenter;

   TeamMatchesPresenter_LifecycleAdapter(TeamMatchesPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * Acts only on ON_START and ON_STOP when onAny is false. With a logger present, each call runs
    * only if logger.a returns true for that name.
    */
   @Override
   public void a(androidx.lifecycle.j owner, androidx.lifecycle.f_2.a_2 event, boolean onAny, n logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if(!onAny) {
         if(event == androidx.lifecycle.f_2.a_2.ON_START) {
            if(!hasLogger || logger.a("onStart", 1)) {
               this.presenter.onStart();
            }
         } else if(event == androidx.lifecycle.f_2.a_2.ON_STOP) {
            if(!hasLogger || logger.a("onStop", 1)) {
               this.presenter.onStop();
            }
         }
      }

   }
}
