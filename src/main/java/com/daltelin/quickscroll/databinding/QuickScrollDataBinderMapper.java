/*
 * Resolves layout ids and tag strings to bindings for one layout, quick_scroll_view. getDataBinder
 * looks the layout id up in layoutIds, checks the root view's tag and builds a
 * QuickScrollViewBindingImpl. getLayoutId maps the tag string back to the layout id through
 * LayoutIdLookup. collectDependencies names three further mappers. The tag literal appears in
 * three places, and all three must stay equal.
 */
package com.daltelin.quickscroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.quickscroll.databinding.impl.QuickScrollViewBindingImpl;
import com.daltelin.utils.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickScrollDataBinderMapper extends DataBinderMapper {

    /**
     * Must be above zero: SparseIntArray.get returns 0 for a key it does not hold, so 0 means the
     * layout is not handled here.
     */
    private static final int LAYOUT_QUICKSCROLLVIEW = 1;

    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.quick_scroll_view, LAYOUT_QUICKSCROLLVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For any other layout id, get returns 0, the check fails and the method returns null
        // without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag cannot be checked, so this raises an error rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_QUICKSCROLLVIEW: {
                    // Calling equals on the literal also rejects tags of other types. Any mismatch
                    // throws IllegalArgumentException instead of falling through to null.
                    if ("layout/quick_scroll_view_0".equals(tag)) {
                        return new QuickScrollViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for quick_scroll_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early for a null or empty array keeps views[0] below from throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, but the whole array is passed to the binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_QUICKSCROLLVIEW: {
                    if ("layout/quick_scroll_view_0".equals(tag)) {
                        return new QuickScrollViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for quick_scroll_view is invalid. Received: " + tag);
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
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // The null check is needed because unboxing a missing entry would throw
        // NullPointerException. It returns 0 instead, the same no-layout value used above.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ToolbarDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class: the JVM builds the map only when getLayoutId first reads it, not when
     * the outer mapper is loaded.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(1);

        static {
            layoutIdsByTag.put("layout/quick_scroll_view_0", R.layout.quick_scroll_view);
        }
    }
}
