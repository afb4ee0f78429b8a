/*
 * Maps layout resource ids and root-view tags to generated bindings for the birth date input
 * layout, which is the only layout this mapper binds. A layout id is first turned into a local
 * code through layoutCodes, and the root tag then confirms the match before a
 * BirthDateInputViewBindingImpl is built. getLayoutId runs the reverse lookup from tag to resource
 * id, and collectDependencies names the mappers of other modules.
 */
package com.daltelin.birthdateinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.birthdateinput.databinding.BirthDateInputViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BirthDateInputDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout is unknown here.
     */
    final static int LAYOUT_BIRTHDATEINPUTVIEW = 1;

    private final static SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.birth_date_input_view, LAYOUT_BIRTHDATEINPUTVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // A layout not in layoutCodes gives 0, skips the tag check and ends with null, so other
        // layouts never throw here.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BIRTHDATEINPUTVIEW: {
                    // The root tag must match exactly; any other tag, for example one ending in
                    // _1, falls through and throws below.
                    if ("layout/birth_date_input_view_0".equals(tag)) {
                        return new BirthDateInputViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for birth_date_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read; otherwise only the first
        // root's tag is checked and the whole array goes to the binding.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BIRTHDATEINPUTVIEW: {
                    if ("layout/birth_date_input_view_0".equals(tag)) {
                        return new BirthDateInputViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for birth_date_input_view is invalid. Received: " + tag);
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
        // Tag strings map back to resource ids, and an unknown tag gives 0 just as a null one
        // does.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the map in a nested class delays filling it until getLayoutId first touches it.
     */
    private static class LayoutIdLookup {
        final static HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);

        static {
            tagToLayoutId.put("layout/birth_date_input_view_0", R.layout.birth_date_input_view);
        }
    }
}
