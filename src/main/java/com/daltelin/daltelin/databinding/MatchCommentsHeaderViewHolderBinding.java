/*
 * Declares the view references for a comments header row (title, subtitle and action texts) and a
 * CommentsHeaderStyler input that a subclass binds into them. inflate builds the row from
 * R.layout.match_comments_header_vh; the shorter overload uses the library's default binding
 * component.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsHeaderStyler;

public abstract class MatchCommentsHeaderViewHolderBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Set only through setViewModel and read by the subclass during its bind pass.
     */
    protected CommentsHeaderStyler mViewModel;

    /**
     * Views arrive in the order action, subtitle, title; a subclass must pass its lookup entries
     * in that sequence.
     */
    protected MatchCommentsHeaderViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView actionText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static MatchCommentsHeaderViewHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchCommentsHeaderViewHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on R.layout.match_comments_header_vh mapping to this binding type.
        return (MatchCommentsHeaderViewHolderBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.match_comments_header_vh, root, attachToRoot, component);
    }

    public abstract void setViewModel(CommentsHeaderStyler viewModel);
}
