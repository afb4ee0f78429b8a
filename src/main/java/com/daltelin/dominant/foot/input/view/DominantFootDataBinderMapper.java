/*
 * Turns an inflated view plus a layout resource id into the matching binding for this module's two
 * layouts, and turns a layout tag back into its resource id. Resource ids are first translated to
 * small local constants, then the view's tag is checked before the binding is built. Layout ids
 * outside these two yield null, and collectDependencies lists three further mappers from other
 * packages.
 */
package com.daltelin.dominant.foot.input.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.utils.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data binding layouts to their generated binding classes.
 */
public class DominantFootDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_DOMINANTFOOTINPUTVIEW = 1;

    private static final int LAYOUT_DOMINANTFOOTSPINNERVH = 2;

    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
     * and the lookups test for a value above 0.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    static {
        layoutIdLookup.put(com.daltelin.dominant.foot.input.view.R.layout.dominant_foot_input_view, LAYOUT_DOMINANTFOOTINPUTVIEW);
        layoutIdLookup.put(com.daltelin.dominant.foot.input.view.R.layout.dominant_foot_spinner_vh, LAYOUT_DOMINANTFOOTSPINNERVH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws before any layout check; a tag that is present but wrong throws
            // IllegalArgumentException naming the layout.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case LAYOUT_DOMINANTFOOTINPUTVIEW: {
                    if ("layout/dominant_foot_input_view_0".equals(tag)) {
                        // The input-view binding is built from a view array, so the single view is
                        // wrapped in a one-element array; the spinner binding takes the view
                        // directly.
                        return new com.daltelin.dominant.foot.input.view.databinding.DominantFootInputViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for dominant_foot_input_view is invalid. Received: " + tag);
                }
                case LAYOUT_DOMINANTFOOTSPINNERVH: {
                    if ("layout/dominant_foot_spinner_vh_0".equals(tag)) {
                        return new com.daltelin.dominant.foot.input.view.databinding.DominantFootSpinnerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dominant_foot_spinner_vh is invalid. Received: " + tag);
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
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            // Only the input view has a multi-root case; a spinner layout id falls out of the
            // switch and returns null.
            switch (localizedLayoutId) {
                case LAYOUT_DOMINANTFOOTINPUTVIEW: {
                    if ("layout/dominant_foot_input_view_0".equals(tag)) {
                        return new com.daltelin.dominant.foot.input.view.databinding.DominantFootInputViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for dominant_foot_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: the tag "layout/dominant_foot_spinner_vh_0" gives the spinner layout id, while
        // a null or unlisted tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in its own nested class so the map is filled only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(2);

        static {
            layoutNameToId.put("layout/dominant_foot_input_view_0", com.daltelin.dominant.foot.input.view.R.layout.dominant_foot_input_view);
            layoutNameToId.put("layout/dominant_foot_spinner_vh_0", com.daltelin.dominant.foot.input.view.R.layout.dominant_foot_spinner_vh);
        }
    }
}
