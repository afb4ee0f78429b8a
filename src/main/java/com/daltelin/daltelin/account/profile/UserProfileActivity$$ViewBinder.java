/*
 * Connects a profile activity's view fields to the views of its inflated layout, and later
 * releases them. bind looks up each view by resource id through the finder, casts it to the
 * field's type and stores it on the target. It also reads the platform's short animation time into
 * an int field. unbind clears the same view fields, so bind must run before any of those fields
 * are used, and unbind only once the views are no longer needed.
 */
package com.daltelin.daltelin.account.profile;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.common.EmailView;
import com.daltelin.daltelin.account.common.NickNameView;

/**
 * The bound type may be the profile activity or any subclass of it. The fields are written
 * directly on the target, so they must be reachable from this package and cannot be private.
 */
public class UserProfileActivity$$ViewBinder<T extends com.daltelin.daltelin.account.profile.UserProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view and then casts it. The string passed to both calls names the
   * field, so a failed lookup or cast can report which field was at fault. mRevealMiddleView is
   * stored as a plain View with no cast. The duration comes from the source's resources through
   * finder.getContext, not from a view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.reveal_middle_view, "field 'mRevealMiddleView'");
    target.mRevealMiddleView = view;
    view = finder.findRequiredView(source, R.id.profile_activity_email_view, "field 'mEmailView'");
    target.mEmailView = (EmailView) finder.castView(view, R.id.profile_activity_email_view, "field 'mEmailView'");
    view = finder.findRequiredView(source, R.id.profile_activity_textView_team, "field 'mTextView_Team'");
    target.mTextView_Team = (TextView) finder.castView(view, R.id.profile_activity_textView_team, "field 'mTextView_Team'");
    view = finder.findRequiredView(source, R.id.profile_activity_textView_name, "field 'mTextView_Name'");
    target.mTextView_Name = (TextView) finder.castView(view, R.id.profile_activity_textView_name, "field 'mTextView_Name'");
    view = finder.findRequiredView(source, R.id.profile_activity_textView_email, "field 'mTextView_Email'");
    target.mTextView_Email = (TextView) finder.castView(view, R.id.profile_activity_textView_email, "field 'mTextView_Email'");
    view = finder.findRequiredView(source, R.id.profile_activity_linearLayout_data, "field 'mDataLayout'");
    target.mDataLayout = (ScrollView) finder.castView(view, R.id.profile_activity_linearLayout_data, "field 'mDataLayout'");
    view = finder.findRequiredView(source, R.id.profile_activity_nickname_view, "field 'mNicknameView'");
    target.mNicknameView = (NickNameView) finder.castView(view, R.id.profile_activity_nickname_view, "field 'mNicknameView'");
    view = finder.findRequiredView(source, R.id.profile_activity_editText_first_name, "field 'mEditText_Name'");
    target.mEditText_Name = (EditText) finder.castView(view, R.id.profile_activity_editText_first_name, "field 'mEditText_Name'");
    view = finder.findRequiredView(source, R.id.profile_activity_textView_username, "field 'mTextView_Username'");
    target.mTextView_Username = (TextView) finder.castView(view, R.id.profile_activity_textView_username, "field 'mTextView_Username'");
    view = finder.findRequiredView(source, R.id.profile_activity_linearLayout_editing, "field 'mEditingLayout'");
    target.mEditingLayout = (ScrollView) finder.castView(view, R.id.profile_activity_linearLayout_editing, "field 'mEditingLayout'");
    view = finder.findRequiredView(source, R.id.profile_activity_textView_last_name, "field 'mTextView_LastName'");
    target.mTextView_LastName = (TextView) finder.castView(view, R.id.profile_activity_textView_last_name, "field 'mTextView_LastName'");
    view = finder.findRequiredView(source, R.id.profile_activity_editText_last_name, "field 'mEditText_LastName'");
    target.mEditText_LastName = (EditText) finder.castView(view, R.id.profile_activity_editText_last_name, "field 'mEditText_LastName'");
    view = finder.findRequiredView(source, R.id.profile_activity_fab_edit, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.profile_activity_fab_edit, "field 'mFloatingActionButton'");
    target.mAnimationDuration = finder.getContext(source).getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  /**
   * Nulls all fourteen view fields that bind set, so the target keeps no view references after
   * teardown. mAnimationDuration is left unchanged because it is a plain int that holds no view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRevealMiddleView = null;
    target.mEmailView = null;
    target.mTextView_Team = null;
    target.mTextView_Name = null;
    target.mTextView_Email = null;
    target.mDataLayout = null;
    target.mNicknameView = null;
    target.mEditText_Name = null;
    target.mTextView_Username = null;
    target.mEditingLayout = null;
    target.mTextView_LastName = null;
    target.mEditText_LastName = null;
    target.mFloatingActionButton = null;
  }
}
