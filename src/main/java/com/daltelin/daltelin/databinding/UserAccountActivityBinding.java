/*
 * Declares the view references and the account variable for a user account screen: header and
 * profile images, name, email and team texts, a favourite team row, an error view, a progress bar,
 * an edit button and an embedded translucent toolbar. Its subclass fills these fields from mapped
 * bindings and pushes UserAccountUIMDecorator values into the texts, the badge and the row's
 * clickable state.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIMDecorator;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserAccountActivityBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the toolbar's own views are reached through it.
   */
  public final ToolbarTranslucentBinding toolbarTranslucent;
  public final FloatingActionButton profileActivityFabEdit;
  public final TextView userAccountActivityEmailText;
  public final TextView userAccountActivityFullNameEmail;
  public final TextView userAccountActivityFullNameUsername;
  public final TextView userAccountActivityFullNameUsernameName;
  public final ErrorView userAccountActivityErrorView;
  public final ConstraintLayout userAccountActivityContentLayout;
  /**
   * Only its clickable flag is bound, which a plain View supports.
   */
  public final View userAccountActivityFavouriteTeamLayout;
  public final ImageView userAccountActivityHeaderCoverImage;
  public final ImageView userAccountActivityIconEmail;
  public final ImageView userAccountActivityIconName;
  public final CircleImageView userAccountActivityProfilePicture;
  public final ProgressBar userAccountActivityProgressBar;
  public final ImageView userAccountActivityTeamBadge;

  // Variables
  protected UserAccountUIMDecorator userAccount;

  /**
   * Fifteen view arguments follow the three base ones. The subclass passes them from fixed slots
   * of the bindings array, so any change to this order must be matched there.
   */
  protected UserAccountActivityBinding(Object bindingComponent,
      View root, int localFieldCount, ToolbarTranslucentBinding toolbarTranslucent,
      FloatingActionButton profileActivityFabEdit, TextView userAccountActivityEmailText,
      TextView userAccountActivityFullNameEmail, TextView userAccountActivityFullNameUsername,
      TextView userAccountActivityFullNameUsernameName, ErrorView userAccountActivityErrorView,
      ConstraintLayout userAccountActivityContentLayout, View userAccountActivityFavouriteTeamLayout,
      ImageView userAccountActivityHeaderCoverImage, ImageView userAccountActivityIconEmail,
      ImageView userAccountActivityIconName, CircleImageView userAccountActivityProfilePicture,
      ProgressBar userAccountActivityProgressBar, ImageView userAccountActivityTeamBadge)
{
    super(bindingComponent, root, localFieldCount);
    this.toolbarTranslucent = toolbarTranslucent;
    // Registers the toolbar binding as a child of this one, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.toolbarTranslucent);
    this.profileActivityFabEdit = profileActivityFabEdit;
    this.userAccountActivityEmailText = userAccountActivityEmailText;
    this.userAccountActivityFullNameEmail = userAccountActivityFullNameEmail;
    this.userAccountActivityFullNameUsername = userAccountActivityFullNameUsername;
    this.userAccountActivityFullNameUsernameName = userAccountActivityFullNameUsernameName;
    this.userAccountActivityErrorView = userAccountActivityErrorView;
    this.userAccountActivityContentLayout = userAccountActivityContentLayout;
    this.userAccountActivityFavouriteTeamLayout = userAccountActivityFavouriteTeamLayout;
    this.userAccountActivityHeaderCoverImage = userAccountActivityHeaderCoverImage;
    this.userAccountActivityIconEmail = userAccountActivityIconEmail;
    this.userAccountActivityIconName = userAccountActivityIconName;
    this.userAccountActivityProfilePicture = userAccountActivityProfilePicture;
    this.userAccountActivityProgressBar = userAccountActivityProgressBar;
    this.userAccountActivityTeamBadge = userAccountActivityTeamBadge;
  }
  /**
   * Implemented to store the decorator and schedule a rebind of the bound texts, the badge and the
   * row's clickable state.
   */
  public abstract void setUserAccount(UserAccountUIMDecorator userAccount);
}
