/*
 * Subheader row type identified only by its label resource; the three factories give the starting,
 * bench and squad headers, and the diff callback matches subheaders by that resource.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import com.daltelin.daltelin.R;

public abstract class LineupSubheaderItem extends LineupListItem {

	public abstract int getLabelResId();

	static LineupSubheaderItem createStartingSubheader() {
		return new LineupContributionSubheaderValue(R.string.lineup_contribution_subheader_starting);
	}

	static LineupSubheaderItem createBenchSubheader() {
		return new LineupContributionSubheaderValue(R.string.lineup_contribution_subheader_bench);
	}

	static LineupSubheaderItem createSquadSubheader() {
		return new LineupContributionSubheaderValue(R.string.lineup_contribution_subheader_squad);
	}

}
