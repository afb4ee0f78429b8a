/*
 * Chooses the generated binding class for the timeline module's eleven layouts and translates view
 * tags back into layout ids. layoutIds turns a layout resource id into a case number from 1 to 11
 * that getDataBinder switches on, and LayoutIdLookup holds the reverse map from tag string to
 * layout id. The two tables and the switch must name the same layouts with the same tag strings. A
 * layout missing from layoutIds yields null, and a tag that differs from its case fails the check.
 * collectDependencies lists the mappers of other modules alongside this one.
 */
package com.daltelin.match.timeline.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.event.CardEventVhAwayBindingImpl;
import com.daltelin.match.timeline.view.event.CardEventVhHomeBindingImpl;
import com.daltelin.match.timeline.view.event.GoalEventAwayBindingImpl;
import com.daltelin.match.timeline.view.event.GoalEventHomeBindingImpl;
import com.daltelin.match.timeline.view.event.MatchTimelineFragmentBindingImpl;
import com.daltelin.match.timeline.view.event.PenaltyEventAwayBindingImpl;
import com.daltelin.match.timeline.view.event.PenaltyEventHomeBindingImpl;
import com.daltelin.match.timeline.view.event.PlayerOfTheMatchEventBindingImpl;
import com.daltelin.match.timeline.view.event.StateEventVhBindingImpl;
import com.daltelin.match.timeline.view.event.SubstitutionAwayBindingImpl;
import com.daltelin.match.timeline.view.event.SubstitutionHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchTimelineDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with the case number as value. SparseIntArray.get returns 0 for
     * a missing key, and both getDataBinder methods treat anything not above 0 as a layout this
     * mapper does not know.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    /**
     * Kept in a nested class so its map is filled only when that class is first used, on the first
     * getLayoutId call, rather than when the mapper is loaded.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutTagToId = new HashMap(11);

        private LayoutIdLookup() {
        }

        static {
            // Each tag is 'layout/' plus the layout name plus '_0', the exact strings
            // getDataBinder later compares with the view's tag.
            layoutTagToId.put("layout/card_event_vh_away_0", Integer.valueOf(R.layout.card_event_vh_away));
            layoutTagToId.put("layout/card_event_vh_home_0", Integer.valueOf(R.layout.card_event_vh_home));
            layoutTagToId.put("layout/goal_event_vh_away_0", Integer.valueOf(R.layout.goal_event_vh_away));
            layoutTagToId.put("layout/goal_event_vh_home_0", Integer.valueOf(R.layout.goal_event_vh_home));
            layoutTagToId.put("layout/match_timeline_fragment_0", Integer.valueOf(R.layout.match_timeline_fragment));
            layoutTagToId.put("layout/penalty_event_vh_away_0", Integer.valueOf(R.layout.penalty_event_vh_away));
            layoutTagToId.put("layout/penalty_event_vh_home_0", Integer.valueOf(R.layout.penalty_event_vh_home));
            layoutTagToId.put("layout/player_of_the_match_event_vh_0", Integer.valueOf(R.layout.player_of_the_match_event_vh));
            layoutTagToId.put("layout/state_event_vh_0", Integer.valueOf(R.layout.state_event_vh));
            layoutTagToId.put("layout/substitution_event_vh_away_0", Integer.valueOf(R.layout.substitution_event_vh_away));
            layoutTagToId.put("layout/substitution_event_vh_home_0", Integer.valueOf(R.layout.substitution_event_vh_home));
        }
    }

    static {
        // Numbering starts at 1 because 0 is what a missing key returns. A new layout needs an
        // unused number here, a tag entry in LayoutIdLookup and a matching case in getDataBinder.
        layoutIds.put(R.layout.card_event_vh_away, 1);
        layoutIds.put(R.layout.card_event_vh_home, 2);
        layoutIds.put(R.layout.goal_event_vh_away, 3);
        layoutIds.put(R.layout.goal_event_vh_home, 4);
        layoutIds.put(R.layout.match_timeline_fragment, 5);
        layoutIds.put(R.layout.penalty_event_vh_away, 6);
        layoutIds.put(R.layout.penalty_event_vh_home, 7);
        layoutIds.put(R.layout.player_of_the_match_event_vh, 8);
        layoutIds.put(R.layout.state_event_vh, 9);
        layoutIds.put(R.layout.substitution_event_vh_away, 10);
        layoutIds.put(R.layout.substitution_event_vh_home, 11);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.goal_event_vh_home gives 4 and reaches case 4, while an id from
        // another module gives 0 and falls straight through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag cannot be checked against its expected tag, so this
            // throws instead of guessing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Every case accepts only its own tag string. Case 4 builds
                // GoalEventHomeBindingImpl for 'layout/goal_event_vh_home_0', and a view tagged
                // for another layout, say state_event_vh, throws an IllegalArgumentException
                // naming the received tag.
                case 1:
                    if ("layout/card_event_vh_away_0".equals(tag)) {
                        return new CardEventVhAwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_event_vh_away is invalid. Received: " + tag);
                case 2:
                    if ("layout/card_event_vh_home_0".equals(tag)) {
                        return new CardEventVhHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_event_vh_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/goal_event_vh_away_0".equals(tag)) {
                        return new GoalEventAwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_event_vh_away is invalid. Received: " + tag);
                case 4:
                    if ("layout/goal_event_vh_home_0".equals(tag)) {
                        return new GoalEventHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_event_vh_home is invalid. Received: " + tag);
                case 5:
                    if ("layout/match_timeline_fragment_0".equals(tag)) {
                        return new MatchTimelineFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for match_timeline_fragment is invalid. Received: " + tag);
                case 6:
                    if ("layout/penalty_event_vh_away_0".equals(tag)) {
                        return new PenaltyEventAwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for penalty_event_vh_away is invalid. Received: " + tag);
                case 7:
                    if ("layout/penalty_event_vh_home_0".equals(tag)) {
                        return new PenaltyEventHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for penalty_event_vh_home is invalid. Received: " + tag);
                case 8:
                    if ("layout/player_of_the_match_event_vh_0".equals(tag)) {
                        return new PlayerOfTheMatchEventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for player_of_the_match_event_vh is invalid. Received: " + tag);
                case 9:
                    if ("layout/state_event_vh_0".equals(tag)) {
                        return new StateEventVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for state_event_vh is invalid. Received: " + tag);
                case 10:
                    if ("layout/substitution_event_vh_away_0".equals(tag)) {
                        return new SubstitutionAwayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for substitution_event_vh_away is invalid. Received: " + tag);
                case 11:
                    if ("layout/substitution_event_vh_home_0".equals(tag)) {
                        return new SubstitutionHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for substitution_event_vh_home is invalid. Received: " + tag);
            }
        }
        // Null here means this mapper has no binding for the layout id; tag problems on known
        // layouts throw above instead.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Array form for layouts with several root views. It returns null when there are no views,
        // when the layout is not one of the eleven, or when the first view is tagged. Only a known
        // layout whose first view has no tag gets past this check and throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, and a known tag gives its layout resource id from
        // LayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list and new mapper instances on every call. The result holds five mappers
        // from the data binding library and other modules.
        ArrayList<DataBinderMapper> result = new ArrayList(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
        result.add(new com.daltelin.databinding4.AppDataBinderMapper());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }
}
