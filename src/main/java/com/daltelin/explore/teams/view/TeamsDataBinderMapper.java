/*
 * Resolves inflated views to data-binding classes for two teams layouts, the fragment screen and
 * the list row. getDataBinder converts the resource id to a local id of 1 or 2 through
 * layoutIdLookup. It then requires the view's tag to equal that layout's tag string before
 * building the binding. getLayoutId maps a tag back to its resource id. collectDependencies
 * returns the mappers of other modules, which cover layouts not handled here.
 */
package com.daltelin.explore.teams.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.teams.view.databinding.ExploreTeamsBindingImpl;
import com.daltelin.explore.teams.view.databinding.ExploreTeamsViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamsDataBinderMapper extends DataBinderMapper {

    /**
     * Resource id to local id. SparseIntArray returns 0 for an absent key, so 0 stands for a
     * layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    private static class LayoutTags {
        @SuppressWarnings("serial")
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2) {
            {
                // Each key is the tag expected on an inflated root of that layout; getDataBinder
                // compares against the same strings.
                put("layout/explore_teams_fragment_0", R.layout.explore_teams_fragment);
                put("layout/explore_teams_vh_0", R.layout.explore_teams_vh);
            }
        };
    }

    static {
        layoutIdLookup.put(R.layout.explore_teams_fragment, 1);
        layoutIdLookup.put(R.layout.explore_teams_vh, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // An unhandled resource id gives 0 here and skips straight to the null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag there is nothing to compare against the expected layout tag, so the
            // view is refused outright.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/explore_teams_fragment_0".equals(tag)) {
                        return new ExploreTeamsBindingImpl(bindingComponent, view);
                    }
                    // A mismatched tag means the view was inflated from some other layout, so no
                    // binding is created for it.
                    throw new IllegalArgumentException("The tag for explore_teams_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/explore_teams_vh_0".equals(tag)) {
                        return new ExploreTeamsViewHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_teams_vh is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // For a handled layout, this overload only requires the first view to carry a tag. It
        // never builds a binding and always returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/explore_teams_fragment_0" yields R.layout.explore_teams_fragment. A
        // null or unrecognised tag yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call returns a freshly built list of the same five mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }
}
