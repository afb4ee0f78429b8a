/*
 * Abstract binding for the substitution discussion header. It exposes an image view and four text
 * views and holds one bindable formatter item. The concrete class implements the item setter to
 * push the player names and label into the text views.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderFormatter;

public abstract class SubstitutionDiscussionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final SubstitutionImageView imageView;
    /**
     * Set through setItem, and supplies the strings for the text views.
     */
    @Bindable
    protected SubstitutionDiscussionHeaderFormatter item;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Views are passed in the order image, first, name, detail, secondary, and the subclass picks
     * each from its own slot.
     */
    protected SubstitutionDiscussionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SubstitutionImageView imageView, TextView firstText, TextView nameText, TextView detailText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItem(@Nullable SubstitutionDiscussionHeaderFormatter item);

}
