/*
 * Gives the stadium card a typed handle on its eight views, a view model and a click listener.
 * Inflate helpers inflate the stadium layout and cast the binding; the three-argument one uses the
 * default binding component. Subclasses implement the two setters, which store the value and
 * schedule a rebind, and read the protected model and listener fields in their binding pass.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.info.stadium.StadiumViewModel;
import com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView;

public abstract class TeamDetailsInfoStadiumViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout;
    @NonNull
    public final android.widget.TextView mAlternativeLabel;
    @NonNull
    public final android.widget.TextView mSubtitle;
    @NonNull
    public final androidx.cardview.widget.CardView mCard;
    @NonNull
    public final android.widget.TextView mTitle;
    @NonNull
    public final android.widget.ProgressBar mProgressBar;
    @NonNull
    public final android.widget.TextView mLabel;
    @NonNull
    public final android.widget.TextView mValue;
    /**
     * Both fields are written only by the subclass setters and may be null, so the binding pass
     * checks them before use.
     */
    protected StadiumViewModel mViewModel;
    protected TeamDetailsInfoStadiumView.StadiumClickListener mListener;

    protected TeamDetailsInfoStadiumViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout
        , android.widget.TextView mAlternativeLabel
        , android.widget.TextView mSubtitle
        , androidx.cardview.widget.CardView mCard
        , android.widget.TextView mTitle
        , android.widget.ProgressBar mProgressBar
        , android.widget.TextView mLabel
        , android.widget.TextView mValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConstraintLayout = mConstraintLayout;
        this.mAlternativeLabel = mAlternativeLabel;
        this.mSubtitle = mSubtitle;
        this.mCard = mCard;
        this.mTitle = mTitle;
        this.mProgressBar = mProgressBar;
        this.mLabel = mLabel;
        this.mValue = mValue;
    }
    public abstract void setViewModel(@Nullable StadiumViewModel ViewModel);

    /**
     * The listener's callbacks reach the card and the label; null removes both on the next pass.
     */
    public abstract void setListener(@Nullable TeamDetailsInfoStadiumView.StadiumClickListener Listener);

    @NonNull
    public static TeamDetailsInfoStadiumViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeamDetailsInfoStadiumViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. The returned binding
        // is the one created for the stadium layout.
        return (TeamDetailsInfoStadiumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_details_info_stadium_view, root, attachToRoot, component);
    }
}
