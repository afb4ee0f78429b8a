/*
 * Binds a UserAccountUIMDecorator onto the account screen and keeps the embedded translucent
 * toolbar binding in step with it. setUserAccount stores the decorator, sets dirty bit 0x2 and
 * requests a rebind. executeBindings snapshots and clears the flags, reads each decorator field
 * once, and writes the texts, the row's clickability and the badge image. It then runs the
 * toolbar's pending pass. invalidateAll and hasPendingBindings also reach into the toolbar
 * binding, so the two are invalidated and polled as one.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIMDecorator;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserAccountActivityBindingImpl extends UserAccountActivityBinding{
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // There are sixteen slots; slot 1, the content layout, includes the
            // toolbar_translucent layout, and that layout's binding lands in slot 8.
            sIncludes = new ViewDataBinding.IncludedLayouts(16);
            sIncludes.setIncludes(1
                , new String[] {"toolbar_translucent"}
                , new int[] {8}
                , new int[] {R.layout.toolbar_translucent});
            // Views found only by id take slots 9 to 15; slots 0 to 7 are views that mapBindings
            // finds by their binding tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.user_account_activity_progressBar, 9);
            sViewsWithIds.put(R.id.user_account_activity_errorView, 10);
            sViewsWithIds.put(R.id.user_account_activity_header_cover_image, 11);
            sViewsWithIds.put(R.id.user_account_activity_profile_picture, 12);
            sViewsWithIds.put(R.id.profile_activity_fab_edit, 13);
            sViewsWithIds.put(R.id.user_account_activity_icon_name, 14);
            sViewsWithIds.put(R.id.user_account_activity_icon_email, 15);
        }
        // views
        private final ConstraintLayout mboundView0;

        // dirty flags: 0x2 userAccount, 0x4 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public UserAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private UserAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's view order differs from slot order; for example, the first
        // TextView argument comes from slot 4 and the second from slot 3.
        super(bindingComponent, root, 1
                , (ToolbarTranslucentBinding) bindings[8]
                , (FloatingActionButton) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (ErrorView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (CircleImageView) bindings[12]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[6]
                );

        // Clears the tags on the views that mapBindings found by tag; views found by id keep
        // theirs.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAccountActivityEmailText.setTag(null);
        this.userAccountActivityFullNameEmail.setTag(null);
        this.userAccountActivityFullNameUsername.setTag(null);
        this.userAccountActivityFullNameUsernameName.setTag(null);
        this.userAccountActivityContentLayout.setTag(null);
        this.userAccountActivityFavouriteTeamLayout.setTag(null);
        this.userAccountActivityTeamBadge.setTag(null);

        // add root tag if included
        setRootTag(root);

        // Marks everything dirty, the toolbar binding included, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    /**
     * invalidate all values to force rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes the 0x6 mask, so an invalidate-all re-reads every decorator field.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbarTranslucent.invalidateAll();
        requestRebind();
    }

    /**
     * call to check if any variables have set dirty
     *
     * @return true if invalidateAll or a property change has set a dirty flag
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding too.
        if (toolbarTranslucent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserAccount(UserAccountUIMDecorator UserAccount) {
        this.userAccount = UserAccount;
        synchronized(this) {
            // For example, flags of 0 become 0x2, and 0x2 & 0x6 is non-zero, so the next pass
            // rebinds every view driven by the decorator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings and false) apply when the decorator is null, so a null
        // account blanks the texts and makes the team row non-clickable.
        String userAccountFullName = null;
        UserAccountUIMDecorator userAccount = this.userAccount;
        String userAccountEmail = null;
        boolean userAccountIsTeamClickable = false;
        String userAccountUsername = null;
        String userAccountFavouriteTeamBadgeId = null;
        String userAccountFavouriteTeamName = null;

        // Each decorator getter is called once per pass that sees bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (userAccount != null) {
                    // read userAccount.fullName
                    userAccountFullName = userAccount.getFullName();
                    // read userAccount.email
                    userAccountEmail = userAccount.getEmail();
                    // read userAccount.isTeamClickable
                    userAccountIsTeamClickable = userAccount.isTeamClickable();
                    // read userAccount.username
                    userAccountUsername = userAccount.getUsername();
                    // read userAccount.favouriteTeamBadgeId
                    userAccountFavouriteTeamBadgeId = userAccount.getFavouriteTeamBadgeId();
                    // read userAccount.favouriteTeamName
                    userAccountFavouriteTeamName = userAccount.getFavouriteTeamName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what is
            // already shown.
            TextViewBindingAdapter.setText(this.userAccountActivityEmailText, userAccountEmail);
            TextViewBindingAdapter.setText(this.userAccountActivityFullNameEmail, userAccountFullName);
            // This view receives the favourite team name; the next line sets the username.
            TextViewBindingAdapter.setText(this.userAccountActivityFullNameUsername, userAccountFavouriteTeamName);
            TextViewBindingAdapter.setText(this.userAccountActivityFullNameUsernameName, userAccountUsername);
            this.userAccountActivityFavouriteTeamLayout.setClickable(userAccountIsTeamClickable);
            // The badge is set from an id string through ImageBindingAdapter.setImageUrl; the
            // string is null when there is no decorator.
            ImageBindingAdapter.setImageUrl(this.userAccountActivityTeamBadge, userAccountFavouriteTeamBadgeId);
        }
        // Called unconditionally, so the toolbar's pending work runs even when this binding's own
        // flags were zero.
        executeBindingsOn(toolbarTranslucent);
    }
}
