/*
 * Base row type; its two kind checks let the adapter choose a layout per item.
 */
package com.daltelin.daltelin.ui.lineupContribution;

public class LineupListItem {

	public boolean isSubheader() {
		return (this instanceof LineupSubheaderItem);
	}

	public boolean isPlayer() {
		return (this instanceof LineupPlayerItem);
	}

}
