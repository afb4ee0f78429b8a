/*
 * Tells the data binding library how to create bindings for this module's one layout,
 * email_input_view. A lookup goes from the layout resource id through layoutIdLookup to a local
 * constant, then checks the root view's tag before building EmailInputViewBindingImpl; getLayoutId
 * goes the other way, from tag to layout id. Layouts it does not know yield null or 0, and
 * collectDependencies lists the mappers that cover other layouts.
 */
package com.daltelin.emailinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.emailinput.binding.EmailInputViewBindingImpl;
import com.daltelin.utils.common.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmailInputDataBinderMapper extends androidx.databinding.DataBinderMapper {

    private static final int LAYOUT_EMAILINPUTVIEW = 1;

    /**
     * SparseIntArray.get returns 0 for absent keys, which is why local constants start at 1 and
     * lookups test for a value above 0.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(EmailInputResources.LayoutResources.email_input_view, LAYOUT_EMAILINPUTVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_EMAILINPUTVIEW: {
                    // Only the exact tag layout/email_input_view_0 is accepted; a null tag throws
                    // RuntimeException and any other tag IllegalArgumentException, so a matching
                    // layout id with the wrong root view fails instead of returning null.
                    if ("layout/email_input_view_0".equals(tag)) {
                        return new EmailInputViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for email_input_view is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup; otherwise only the first view's
        // tag is checked, though all views are passed to the binding.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_EMAILINPUTVIEW: {
                    if ("layout/email_input_view_0".equals(tag)) {
                        return new EmailInputViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for email_input_view is invalid. Received: " + tag);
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
        // Example: the tag layout/email_input_view_0 gives the email_input_view id; an unknown tag
        // gets null from the map and so returns 0.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ToolbarDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the map in a nested class means it is filled only when getLayoutId first reads it,
     * following Java class initialization.
     */
    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put("layout/email_input_view_0", EmailInputResources.LayoutResources.email_input_view);
        }
    }
}
