/*
 * Maps the phone number input layout to its data binding class. A resource layout id is first
 * turned into a local key through layoutIds. A known key with the exact view tag yields a
 * PhoneNumberInputBindingImpl, and an unknown id gives null so that other mappers can answer.
 * getLayoutId looks up the other way, from tag to resource id, and collectDependencies names the
 * mappers of the libraries this module builds on.
 */
package com.daltelin.phonenumberinput;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.phonenumberinput.databinding.PhoneNumberInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneNumberInputDataBinderMapper extends DataBinderMapper {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region INTEGER BASED LAYOUT KEYS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final int LAYOUT_PHONENUMBERINPUTVIEW = 1;

    // end-region INTEGER BASED LAYOUT KEYS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region PRIVATE FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    // end-region PRIVATE FIELDS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region OVERRIDES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    static {
        // Key 1 is used because SparseIntArray.get returns 0 for a missing id, so a positive value
        // marks a layout this mapper owns.
        layoutIds.put(PhoneNumberInputResources.Ids.phone_number_input_view, LAYOUT_PHONENUMBERINPUTVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_PHONENUMBERINPUTVIEW: {
                    // The tag must match exactly, including the _0 suffix. Any other tag on a
                    // known layout throws rather than returning null, since the id has already
                    // claimed the layout.
                    if ("layout/phone_number_input_view_0".equals(tag)) {
                        // The single view becomes a one-element roots array, which fits the
                        // constructor that takes several roots.
                        return new PhoneNumberInputBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for phone_number_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root to read a tag from, so it returns null before the
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_PHONENUMBERINPUTVIEW: {
                    if ("layout/phone_number_input_view_0".equals(tag)) {
                        return new PhoneNumberInputBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for phone_number_input_view is invalid. Received: " + tag);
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
        // Example: the tag layout/phone_number_input_view_0 yields the resource id
        // phone_number_input_view, while null or any other tag gives 0.
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list of three new mapper instances.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    // end-region OVERRIDES


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region HELPER CLASSES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static class LayoutTagLookup {

        /**
         * The map sits in a nested class, so under Java class initialization it is built only when
         * getLayoutId first touches it.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

        static {
            layoutTags.put("layout/phone_number_input_view_0", PhoneNumberInputResources.Ids.phone_number_input_view);
        }
    }

    // end-region HELPER CLASSES

}
