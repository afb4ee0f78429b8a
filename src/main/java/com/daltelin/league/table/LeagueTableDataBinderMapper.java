/*
 * Chooses and builds the generated binding class for this module's three league table layouts:
 * glossary, header and row. getDataBinder turns a layout resource id into a local case number 1 to
 * 3 through layoutIds, then checks the root view's tag against the exact expected string before
 * constructing the matching Impl class. getLayoutId does the reverse, from tag string to layout
 * id. The two static tables must stay in step: each layout needs an entry in both, with the same
 * tag text. collectDependencies lists the mappers of other modules.
 */
package com.daltelin.league.table;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeagueTableDataBinderMapper extends DataBinderMapper {
    /**
     * Maps each layout resource id to the case number used by the switch in getDataBinder;
     * SparseIntArray.get yields 0 for any id not listed, which is why 0 means unknown.
     */
    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(3);
        layoutIds.put(ResourceIds.LayoutIds.league_table_glossary, 1);
        layoutIds.put(ResourceIds.LayoutIds.league_table_header, 2);
        layoutIds.put(ResourceIds.LayoutIds.league_table_row_vh, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout outside this module reads back as 0 and skips straight to the null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required because the switch matches the exact tag string: layoutId
            // league_table_header gives case 2, and a root tagged "layout/league_table_header_0"
            // yields a LeagueTableHeaderBindingImpl, while any other tag throws.
            if(tag == null) throw new RuntimeException("view must have a tag");
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/league_table_glossary_0".equals(tag)) {
                        return new com.daltelin.league.table.binding.LeagueTableGlossaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for league_table_glossary is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/league_table_header_0".equals(tag)) {
                        return new com.daltelin.league.table.binding.LeagueTableHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for league_table_header is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/league_table_row_vh_0".equals(tag)) {
                        return new com.daltelin.league.table.binding.LeagueTableRowVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for league_table_row_vh is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null at once; for a known layout a missing tag on the
        // first view throws, and every other path also ends in null, so no binding is built from
        // several root views here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // A tag string gives back its layout resource id, with 0 for an unknown tag.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Java initializes a nested class on first use, so this map is built only when getLayoutId
     * first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<String, Integer>(3);
            layoutIdsByTag.put("layout/league_table_glossary_0", ResourceIds.LayoutIds.league_table_glossary);
            layoutIdsByTag.put("layout/league_table_header_0", ResourceIds.LayoutIds.league_table_header);
            layoutIdsByTag.put("layout/league_table_row_vh_0", ResourceIds.LayoutIds.league_table_row_vh);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is made on each call, holding four mappers so their modules' layouts can be
        // resolved alongside the three known here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }
}
