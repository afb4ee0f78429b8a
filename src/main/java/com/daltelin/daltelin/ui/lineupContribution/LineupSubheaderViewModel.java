/*
 * Resolves a subheader's label resource to text with the given context, for the row's data
 * binding.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.content.Context;

public class LineupSubheaderViewModel {

	private final LineupSubheaderItem subheader;
	private final Context context;

	LineupSubheaderViewModel(Context context, LineupSubheaderItem subheader) {
		this.subheader = subheader;
		this.context = context;
	}

	public String getLabel() {
		return context.getString(subheader.getLabelResId());
	}
}
