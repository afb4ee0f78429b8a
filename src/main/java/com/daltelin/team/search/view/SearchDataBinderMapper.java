/*
 * Turns a layout resource id and an inflated view into the generated binding for one of the two
 * search layouts. A layout id is first mapped through layoutCodes to a small local code, and
 * unknown layouts give 0 and are ignored. For a known layout, the view's tag must equal the exact
 * tag string recorded for it. getLayoutId does the reverse lookup from tag to layout id.
 * collectDependencies hands back the mappers of other modules, so their layouts can be resolved as
 * well.
 */
package com.daltelin.team.search.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.search.view.binding.TeamSearchActivityBindingImpl;
import com.daltelin.team.search.view.binding.TeamSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_TEAMSEARCHACTIVITY = 1;

    private static final int LAYOUT_TEAMSEARCHRESULTVH = 2;

    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1 and
     * the checks below treat 0 or less as "not ours".
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(ResourceIds.LayoutIds.team_search_activity, LAYOUT_TEAMSEARCHACTIVITY);
        layoutCodes.put(ResourceIds.LayoutIds.team_search_result_vh, LAYOUT_TEAMSEARCHRESULTVH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        final int localizedLayoutId = layoutCodes.get(layoutId);
        // A layout this mapper does not know yields null here, not an exception.
        if (localizedLayoutId <= 0) {
            return null;
        }

        final Object tagObj = view.getTag();
        if (tagObj == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (localizedLayoutId) {
            case LAYOUT_TEAMSEARCHACTIVITY:
                // A view whose tag belongs to another layout fails with an exception, so it is
                // never bound with the wrong class.
                if ("layout/team_search_activity_0".equals(tagObj)) {
                    return new TeamSearchActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for team_search_activity is invalid. Received: " + tagObj);
            case LAYOUT_TEAMSEARCHRESULTVH:
                if ("layout/team_search_result_vh_0".equals(tagObj)) {
                    return new TeamSearchResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for team_search_result_vh is invalid. Received: " + tagObj);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null. Otherwise only the first view's tag is checked, and
        // only for a layout this mapper knows.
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
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, the same value layoutCodes uses for "no layout".
        Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The tag map sits in a nested holder, so it is built only when getLayoutId first touches this
     * class.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

        static {
            layoutTags.put("layout/team_search_activity_0", ResourceIds.LayoutIds.team_search_activity);
            layoutTags.put("layout/team_search_result_vh_0", ResourceIds.LayoutIds.team_search_result_vh);
        }
    }
}
