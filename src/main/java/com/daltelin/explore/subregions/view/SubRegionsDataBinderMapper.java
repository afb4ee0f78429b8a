/*
 * Maps inflated views to their data-binding classes for two sub-regions layouts: the fragment
 * screen and the row item. A layout resource id is first translated through layoutIdLookup to a
 * local id of 1 or 2. The view's tag string is then checked against the expected layout tag before
 * the matching binding is built. getLayoutId runs the reverse lookup from tag to resource id.
 * collectDependencies lists the mappers of other modules, which handle layouts this one does not
 * know.
 */
package com.daltelin.explore.subregions.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.subregions.view.binding.ExploreSubRegionsBindingImpl;
import com.daltelin.explore.subregions.view.binding.ExploreSubRegionsViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubRegionsDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a resource id to a local id. A missing key reads as 0, which marks a layout this mapper
     * does not own.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    private static class LayoutTags {
        @SuppressWarnings("serial")
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2) {
            {
                // Each key is the tag string an inflated root carries for that layout, and it is
                // checked again in getDataBinder.
                put("layout/explore_sub_regions_fragment_0", R.layout.explore_sub_regions_fragment);
                put("layout/explore_sub_regions_vh_0", R.layout.explore_sub_regions_vh);
            }
        };
    }

    static {
        layoutIdLookup.put(R.layout.explore_sub_regions_fragment, 1);
        layoutIdLookup.put(R.layout.explore_sub_regions_vh, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // For a layout outside this module the lookup yields 0, and the method falls through to
        // return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged view cannot be matched against a layout tag, so it fails at once rather
            // than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/explore_sub_regions_fragment_0".equals(tag)) {
                        return new ExploreSubRegionsBindingImpl(bindingComponent, view);
                    }
                    // A tag naming any other layout means the view does not come from this
                    // resource, so it is rejected instead of being bound wrongly.
                    throw new IllegalArgumentException("The tag for explore_sub_regions_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/explore_sub_regions_vh_0".equals(tag)) {
                        return new ExploreSubRegionsViewHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_sub_regions_vh is invalid. Received: " + tag);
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
        // For a known layout, this overload only checks that the first view has a tag. It returns
        // null in every case.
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
        // For example, "layout/explore_sub_regions_vh_0" returns R.layout.explore_sub_regions_vh,
        // while null or an unknown tag returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of five mappers is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }
}
