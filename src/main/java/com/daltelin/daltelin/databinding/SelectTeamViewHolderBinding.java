/*
 * Holds the views of a team selection row, namely a root layout, a team logo and a team name, plus
 * a decorator value supplied through setDecorator. The static inflate methods inflate
 * select_team_vh and cast the result to this type. How a decorator reaches the views is left to
 * the concrete subclass, which must implement setDecorator.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIMDecorator;

public abstract class SelectTeamViewHolderBinding extends ViewDataBinding {

    /**
     * It is protected and not assigned anywhere in this class; subclasses have direct access to
     * it.
     */
    protected SelectTeamUIMDecorator decorator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView teamLogo;
    @NonNull
    public final TextView teamName;

    protected SelectTeamViewHolderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                          ImageView teamLogo, TextView teamName) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    @NonNull
    public static SelectTeamViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SelectTeamViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding resolved for select_team_vh to extend this class.
        return (SelectTeamViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_team_vh, root, attachToRoot, bindingComponent);
    }

    /**
     * It is abstract, so each concrete subclass decides what setting a decorator does, including
     * when the decorator is null.
     */
    public abstract void setDecorator(SelectTeamUIMDecorator decorator);

}
