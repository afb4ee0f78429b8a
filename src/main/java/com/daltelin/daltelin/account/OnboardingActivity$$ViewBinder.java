/*
 * Connects an OnboardingActivity to its layout. Bind finds the toolbar and both sign buttons by
 * id, each of them required, and casts them into the activity's fields. Clicks on either button go
 * to the same onSignButtonClick handler. Unbind nulls the three fields so the views are no longer
 * held.
 */
package com.daltelin.daltelin.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltelin.daltelin.R;

public class OnboardingActivity$$ViewBinder<T extends com.daltelin.daltelin.account.OnboardingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.button_SignUp, "field 'mButton_SignUp' and method 'onSignButtonClick'");
    target.mButton_SignUp = finder.castView(view, R.id.button_SignUp, "field 'mButton_SignUp'");
    // The debouncing listener passes the clicked view through, and the handler compares it against
    // the bound buttons to tell sign up from sign in.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSignButtonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_SignIn, "field 'mButton_SignIn' and method 'onSignButtonClick'");
    target.mButton_SignIn = finder.castView(view, R.id.button_SignIn, "field 'mButton_SignIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSignButtonClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mButton_SignUp = null;
    target.mButton_SignIn = null;
  }
}
