/*
 * Maps layout resource ids and root-view tags to the generated bindings for three competition
 * league table layouts: the fragment, the glossary row and the table row. getDataBinder turns a
 * layout id into a local code through layoutCodes, checks the root tag against the expected string
 * for that layout and builds the matching binding implementation. getLayoutId runs the reverse
 * lookup from tag to resource id, and collectDependencies lists the mappers of the modules these
 * layouts rely on.
 */
package com.daltelin.competition.league.table.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.league.table.view.databinding.LeagueTableFragmentBindingImpl;
import com.daltelin.competition.league.table.view.databinding.LeagueTableGlossaryBindingImpl;
import com.daltelin.competition.league.table.view.databinding.LeagueTableViewHolderBindingImpl;
import com.daltelin.emptyview.EmptyViewDataBinderMapper;
import com.daltelin.league.table.LeagueTableDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionLeagueTableDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1 since SparseIntArray.get returns 0 for missing keys, which the
     * lookups treat as not handled.
     */
    final static int LAYOUT_COMPETITIONLEAGUETABLEFRAGMENT = 1;
    final static int LAYOUT_COMPETITIONLEAGUETABLEGLOSSARYVH = 2;
    final static int LAYOUT_COMPETITIONLEAGUETABLEVH = 3;

    private final static SparseIntArray layoutCodes = new SparseIntArray(3);

    static {
        layoutCodes.put(R.layout.competition_league_table_fragment, LAYOUT_COMPETITIONLEAGUETABLEFRAGMENT);
        layoutCodes.put(R.layout.competition_league_table_glossary_vh, LAYOUT_COMPETITIONLEAGUETABLEGLOSSARYVH);
        layoutCodes.put(R.layout.competition_league_table_vh, LAYOUT_COMPETITIONLEAGUETABLEVH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id outside the three registered ones yields 0, skips the tag check and
        // returns null without throwing.
        final int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMPETITIONLEAGUETABLEFRAGMENT: {
                    // Each case accepts only its own tag ending in _0; any other tag, even one
                    // belonging to a sibling layout here, throws IllegalArgumentException.
                    if ("layout/competition_league_table_fragment_0".equals(tag)) {
                        // Unlike the array variant, these bindings are given the single root view
                        // itself.
                        return new LeagueTableFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for competition_league_table_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_COMPETITIONLEAGUETABLEGLOSSARYVH: {
                    if ("layout/competition_league_table_glossary_vh_0".equals(tag)) {
                        return new LeagueTableGlossaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for competition_league_table_glossary_vh is invalid. Received: " + tag);
                }
                case LAYOUT_COMPETITIONLEAGUETABLEVH: {
                    if ("layout/competition_league_table_vh_0".equals(tag)) {
                        return new LeagueTableViewHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for competition_league_table_vh is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // For multi-root input no binding is created: known layouts only have the first root's tag
        // checked for null, and null is returned in every other case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unregistered tag gives 0 instead of a resource id.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of five mapper instances is built on every call, with its capacity matching
        // that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new EmptyViewDataBinderMapper());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new LeagueTableDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The nested holder keeps the tag map unfilled until getLayoutId first uses it.
     */
    private static class LayoutIdLookup {
        final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put("layout/competition_league_table_fragment_0", R.layout.competition_league_table_fragment);
            tagToLayoutId.put("layout/competition_league_table_glossary_vh_0", R.layout.competition_league_table_glossary_vh);
            tagToLayoutId.put("layout/competition_league_table_vh_0", R.layout.competition_league_table_vh);
        }
    }
}
