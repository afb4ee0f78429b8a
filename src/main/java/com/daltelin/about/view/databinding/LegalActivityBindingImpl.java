/*
 * Binds the legal screen. mapBindings fills a seven-slot array, with the root layout in slot 0 and
 * the six id-bearing views in the slots numbered in sViewsWithIds. The private constructor casts
 * them and hands them to LegalActivityBinding. Construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flags.
 */
package com.daltelin.about.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.AboutResources;

public class LegalActivityBindingImpl extends LegalActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AboutResources.ViewIds.community_guidelines, 1);
        sViewsWithIds.put(AboutResources.ViewIds.terms_and_conditions, 2);
        sViewsWithIds.put(AboutResources.ViewIds.privacy_policy, 3);
        sViewsWithIds.put(AboutResources.ViewIds.open_source_licenses, 4);
        sViewsWithIds.put(AboutResources.ViewIds.wikipedia, 5);
        sViewsWithIds.put(AboutResources.ViewIds.toolbar, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a fresh binding reports pending bindings.
     */
    private long dirtyFlags = -1;

    public LegalActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LegalActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: communityGuidelines is
        // slot 1, openSourceLicenses 4, privacyPolicy 3, termsAndConditions 2, toolbar 6 and
        // wikipedia 5. A swapped slot among the five AboutRowView arguments compiles and binds the
        // wrong row.
        super(bindingComponent, root, 0
                , (com.daltelin.about.view.AboutRowView) bindings[1]
                , (com.daltelin.about.view.AboutRowView) bindings[4]
                , (com.daltelin.about.view.AboutRowView) bindings[3]
                , (com.daltelin.about.view.AboutRowView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (com.daltelin.about.view.AboutRowView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the mapper matched; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
