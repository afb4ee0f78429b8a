/*
 * Declares the abstract data-binding holder for a competition card. The constructor sets the three
 * child views once as public final fields. The bound TopRegion sits in a protected field that
 * subclasses assign in setItem and that getItem reads back.
 */
package com.daltelin.explore.binding;

import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.content.view.list.TopRegion;

public abstract class CompetitionBinding extends ViewDataBinding {

    protected TopRegion item;
    public final android.widget.TextView competitionName;
    public final android.widget.ImageView competitionLogo;
    public final android.widget.TextView competitionSubtitle;

    protected CompetitionBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , android.widget.TextView competitionName
            , android.widget.ImageView competitionLogo
            , android.widget.TextView competitionSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competitionName = competitionName;
        this.competitionLogo = competitionLogo;
        this.competitionSubtitle = competitionSubtitle;
    }

    /**
     * Implementations store the item and schedule a rebind. getItem returns whatever was last
     * stored, or null if setItem was never called.
     */
    public abstract void setItem(TopRegion Item);

    public TopRegion getItem() {
        return item;
    }

}
