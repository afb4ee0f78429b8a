/*
 * Abstract binding for the card contribution player row: it holds the name text, card icon and
 * number text views, plus a player model and a listener that a subclass receives through the two
 * abstract setters. Instances come from the static inflate methods, which inflate
 * R.layout.card_contribution_player_vh and cast the library's result to this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.cardContribution.CardContributionPlayer;
import com.daltelin.daltelin.ui.cardContribution.CardContributionSubheaders;

public abstract class CardContributionPlayerBinding extends ViewDataBinding {
    public final TextView nameView;
    public final ImageView cardIcon;
    public final TextView numberView;
    protected CardContributionPlayer player;
    protected CardContributionSubheaders.CardContributionListener playerHandler;

    protected CardContributionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, ImageView cardIcon, TextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.cardIcon = cardIcon;
        this.numberView = numberView;
    }
    /**
     * Left to a subclass; the player field is protected so that subclass can read the value when
     * it binds.
     */
    public abstract void setPlayer(CardContributionPlayer Player);
    public abstract void setPlayerHandler(CardContributionSubheaders.CardContributionListener PlayerHandler);
    public static CardContributionPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardContributionPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding the library creates for this layout id is this class
        // or a subclass.
        return (CardContributionPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_contribution_player_vh, root, attachToRoot, bindingComponent);
    }
}
