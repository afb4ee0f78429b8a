/*
 * Resolves bindings for the profile picture picker fragment layout and names the other mappers
 * needed next to it. getDataBinder maps the resource id to a local constant, requires the root
 * view's tag to be exactly the expected string, and then builds
 * ProfilePicturePickerFragmentBindingImpl. getLayoutId maps a tag back to the resource id, and
 * collectDependencies returns four mappers, among them the toolbar mapper.
 */
package com.daltelin.profilepicturepicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.image.picker.ImagePickerBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfilePicturePickerDataBinderMapper extends DataBinderMapper {
    private final static int LAYOUT_PROFILEPICTUREPICKERFRAGMENT = 1;

    /**
     * Sized for its one entry; get on a missing id returns 0, which no local constant uses.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.profile_picture_picker_fragment, LAYOUT_PROFILEPICTUREPICKERFRAGMENT);
    }

    /**
     * Nested holder so the tag map is built only on the first getLayoutId call.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/profile_picture_picker_fragment_0", R.layout.profile_picture_picker_fragment);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id outside this module maps to 0, so the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout without a tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_PROFILEPICTUREPICKERFRAGMENT: {
                    // Only the exact "layout/..._0" tag is accepted; any other tag throws below
                    // with the value received.
                    if ("layout/profile_picture_picker_fragment_0".equals(tag)) {
                        return new com.daltelin.profilepicturepicker.databinding.ProfilePicturePickerFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_picture_picker_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-root layouts exist here, so past the tag check this returns null whenever it
        // does not throw.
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
        // A null or unknown tag gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers are built anew on each call: base adapters, image picker, toolbar and
        // common utils.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new ImagePickerBinderMapper());
        result.add(new ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    public ProfilePicturePickerDataBinderMapper() {
    }
}
