/*
 * Maps the given_name_input_view layout resource to its binding class and lists the binder mappers
 * of dependent modules. Both getDataBinder overloads turn the resource id into a local index
 * through layoutIds, require the root view's tag to equal the expected layout tag, and return null
 * for layouts they do not know. getLayoutId goes the other way, from tag string to resource id,
 * and collectDependencies supplies three further mappers.
 */
package com.daltelin.givennameinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.givennameinput.binding.GivenNameInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GivenNameInputDataBinderMapper extends DataBinderMapper {
    /**
     * Local index 1 is the only known layout, and SparseIntArray.get returns 0 for absent keys, so
     * any other id falls through to the null return.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.given_name_input_view, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a variant, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/given_name_input_view_0".equals(tag)) {
                        // The single view is wrapped in a one-element array so the same binding
                        // constructor serves both overloads.
                        return new GivenNameInputBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for given_name_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty root array yields no binding instead of failing on views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/given_name_input_view_0".equals(tag)) {
                        return new GivenNameInputBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for given_name_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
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

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/given_name_input_view_0", R.layout.given_name_input_view);
        }
    }
}
