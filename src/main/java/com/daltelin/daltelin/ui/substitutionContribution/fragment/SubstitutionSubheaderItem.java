/*
 * Binding-facing wrapper that turns a subheader's string resource id into display text through the
 * Context it holds, looking the string up again on every getTitle call.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.content.Context;

public class SubstitutionSubheaderItem {

    private final Context context;
    private final SubheaderItem header;

    SubstitutionSubheaderItem(Context context, SubheaderItem header) {
        this.header = header;
        this.context = context;
    }

    public String getTitle() {
        return context.getString(header.getTitleResId());
    }

}
