/*
 * Describes one player row and how player rows sort. create derives the row's label and visibility
 * from the starter and bench selection and copies name, shirt number and position flags from the
 * profile and the match player into a LineupContributionPlayerValue. The comparator ranks by
 * selection group, then position, then numeric shirt number, then name, and it is used both by
 * compareTo and by the list builder's sort.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import com.daltelin.daltelin.R;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;

public abstract class LineupPlayerItem extends LineupListItem implements Comparable<LineupPlayerItem> {

    public static LineupPlayerItem create(MatchPlayer matchPlayer, PlayerProfileDM playerProfileDM, boolean selectedAsStarter, boolean selectedAsBenchPlayer) {
        // Only selected players show a label; starter wins over bench when both flags are set, and
        // unselected players get the empty-string resource with the label hidden.
        final boolean isVisible = selectedAsStarter || selectedAsBenchPlayer;
        final int labelResId = selectedAsStarter ? R.string.lineup_contribution_starting_label :
                (selectedAsBenchPlayer ? R.string.lineup_contribution_bench_label : R.string.empty_string);

        return new LineupContributionPlayerValue(playerProfileDM.getId(),
                playerProfileDM.getFullName(), matchPlayer.getNumber(), labelResId, isVisible,
                selectedAsStarter, selectedAsBenchPlayer, playerProfileDM.isGoalkeeper(),
                playerProfileDM.isDefender(), playerProfileDM.isMidfielder());
	}

    public abstract int getId();

    public abstract boolean isStarter();

	public abstract boolean isBenchPlayer();

    public abstract boolean isGoalkeeper();

    public abstract boolean isDefender();

	public abstract boolean isMidfielder();

    public abstract String getName();

    public abstract String getShirtNumber();

    public abstract boolean isVisible();

    public abstract int getLabelResId();

	public int compareWith(LineupPlayerItem otherLineupPlayerItem) {
		return LineupPlayerComparator.comparator.compare(this, otherLineupPlayerItem);
	}

	@Override
	public int compareTo(LineupPlayerItem otherLineupPlayerItem) {
		return compareWith(otherLineupPlayerItem);
	}

	public static class LineupPlayerComparator {
		public static final Comparator<LineupPlayerItem> comparator = LineupPlayerComparator::compare;

		// Orders starters, then bench players, then by position, shirt number and name.
		private static int compare(LineupPlayerItem item1, LineupPlayerItem item2) {
			// isStarter1 means item1 is in an earlier selection group than item2: a starter beats
			// a non-starter and a bench player beats an unselected one. Example: bench against
			// unselected makes isStarter1 true, giving -1; two starters leave both false and fall
			// through to position.
			boolean isStarter1 = item1.isStarter() && !item2.isStarter()
					|| (item1.isBenchPlayer() && !item2.isStarter() && !item2.isBenchPlayer());
			boolean isStarter2 = item2.isStarter() && !item1.isStarter()
					|| (item2.isBenchPlayer() && !item1.isStarter() && !item1.isBenchPlayer());

			// Same pattern for positions: goalkeeper, then defender, then midfielder, then anyone
			// with none of these flags. Example: a defender against a midfielder makes
			// isMoreDefensive1 true.
			boolean isMoreDefensive1 = (item1.isGoalkeeper() && !item2.isGoalkeeper())
					|| (item1.isDefender() && !item2.isGoalkeeper() && !item2.isDefender())
					|| (item1.isMidfielder() && !item2.isGoalkeeper() && !item2.isDefender() && !item2.isMidfielder());
			boolean isMoreDefensive2 = (item2.isGoalkeeper() && !item1.isGoalkeeper())
					|| (item2.isDefender() && !item1.isGoalkeeper() && !item1.isDefender())
					|| (item2.isMidfielder() && !item1.isGoalkeeper() && !item1.isDefender() && !item1.isMidfielder());

			boolean smallerNumber1;
			boolean smallerNumber2;
			// Players with a numeric shirt number sort before those without one; two non-numeric
			// numbers are left to the name comparison.
			boolean hasNumber1 = Strings.isNumeric(item1.getShirtNumber());
			boolean hasNumber2 = Strings.isNumeric(item2.getShirtNumber());

			if (hasNumber1 && !hasNumber2) {
				smallerNumber1 = true;
				smallerNumber2 = false;
			} else if (hasNumber2 && !hasNumber1) {
				smallerNumber1 = false;
				smallerNumber2 = true;
			} else if (hasNumber1 && (Integer.valueOf(item1.getShirtNumber()) < Integer.valueOf(item2.getShirtNumber()))) {
				smallerNumber1 = true;
				smallerNumber2 = false;
			} else if (hasNumber2 && (Integer.valueOf(item2.getShirtNumber()) < Integer.valueOf(item1.getShirtNumber()))) {
				smallerNumber1 = false;
				smallerNumber2 = true;
			} else {
				smallerNumber1 = false;
				smallerNumber2 = false;
			}

			// The first decisive test wins; players equal on every test fall back to
			// String.compareTo on the names, which is case-sensitive and throws if item1's name is
			// null.
			return isStarter1
					? -1
					: (isStarter2
					? 1
					: (isMoreDefensive1
					? -1
					: (isMoreDefensive2
					? 1
					: (smallerNumber1 ? -1
					: (smallerNumber2
					? 1
					: (item1.getName().compareTo(item2.getName()))))
			)));
		}
	}

}
