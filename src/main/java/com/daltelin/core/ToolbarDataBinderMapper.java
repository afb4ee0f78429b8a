/*
 * Turns a layout resource id plus a root view into a generated binding object for two layouts, a
 * progress bar menu item and an elevated toolbar. getDataBinder maps the resource id to a local
 * constant through layoutIds, checks that the root view's tag equals the one expected string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a resource id.
 * collectDependencies lists one more mapper to be consulted alongside this one.
 */
package com.daltelin.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.daltelin.daltelin.cardcontribution.ProgressBarBinding;
import com.daltelin.daltelin.cardcontribution.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ToolbarDataBinderMapper extends DataBinderMapper {
    private final static int LAYOUT_PROGRESSBARMENUITEMWHITE = 1;

    private final static int LAYOUT_TOOLBARELEVATED = 2;

    /**
     * SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0
     * means "not a layout of this mapper".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.progress_bar_menu_item_white, LAYOUT_PROGRESSBARMENUITEMWHITE);
        layoutIds.put(R.layout.toolbar_elevated, LAYOUT_TOOLBARELEVATED);
    }

    /**
     * Kept in a nested holder so the tag map is built only when getLayoutId first touches it.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/progress_bar_menu_item_white_0", R.layout.progress_bar_menu_item_white);
            // Only the v21 variant's tag is registered, so getLayoutId gives 0 for a
            // toolbar_elevated tag with any other qualifier.
            layoutIdsByTag.put("layout-v21/toolbar_elevated_0", R.layout.toolbar_elevated);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.toolbar_elevated maps to 2 and takes the second case; an id from
        // another module maps to 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails at once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_PROGRESSBARMENUITEMWHITE: {
                    if ("layout/progress_bar_menu_item_white_0".equals(tag)) {
                        return new ProgressBarBinding(bindingComponent, view);
                    }
                    // The layout was recognised but its tag differs, so the received tag is put in
                    // the message.
                    throw new IllegalArgumentException("The tag for progress_bar_menu_item_white is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARELEVATED: {
                    if ("layout-v21/toolbar_elevated_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_elevated is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Neither layout is bound from several roots, so after the tag check this returns null
        // whenever it does not throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag gets 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    public ToolbarDataBinderMapper() {
    }
}
