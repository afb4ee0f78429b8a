/*
 * Turns inflated views of this module's two layouts into their binding classes. A layout resource
 * id is first translated to a small internal constant; an id from elsewhere gives 0 and the method
 * returns null. The view's tag must then equal the layout's expected tag string, or an exception
 * is thrown. getLayoutId maps the other way, from tag to resource id, and collectDependencies
 * returns two more mappers, one from the androidx base adapters and one from the common utils
 * package.
 */
package com.daltelin.player.position.input;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerPositionInputDataBinderMapper extends DataBinderMapper {

    /**
     * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean a layout this mapper does not know.
     */
    private static final int LAYOUT_PLAYERPOSITIONINPUTSPINNERVH = 1;

    private static final int LAYOUT_PLAYERPOSITIONINPUTVIEW = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_position_input_spinner_vh, LAYOUT_PLAYERPOSITIONINPUTSPINNERVH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_position_input_view, LAYOUT_PLAYERPOSITIONINPUTVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // e.g. R.layout.player_position_input_view gives 2; an unknown id gives 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout with no tag cannot be matched to a layout variant, so this
            // is an error rather than null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_PLAYERPOSITIONINPUTSPINNERVH: {
                    // Only the tag ending in _0 is accepted; any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/player_position_input_spinner_vh_0".equals(tag)) {
                        return new com.daltelin.player.position.input.databinding.PlayerPositionInputSpinnerVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for player_position_input_spinner_vh is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYERPOSITIONINPUTVIEW: {
                    if ("layout/player_position_input_view_0".equals(tag)) {
                        // This binding's constructor takes an array of roots, so the single view
                        // is wrapped in a one-element array.
                        return new com.daltelin.player.position.input.databinding.PlayerPositionInputViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for player_position_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no first view to read a tag from.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the position input view layout is handled for arrays; the spinner layout id
            // matches no case and reaches return null.
            switch (localizedLayoutId) {
                case LAYOUT_PLAYERPOSITIONINPUTVIEW: {
                    if ("layout/player_position_input_view_0".equals(tag)) {
                        return new com.daltelin.player.position.input.databinding.PlayerPositionInputViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for player_position_input_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // First access loads InnerLayoutIdLookup, so the tag map is built only when a non-null tag
        // is first looked up.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/player_position_input_spinner_vh_0", R.layout.player_position_input_spinner_vh);
            sKeys.put("layout/player_position_input_view_0", R.layout.player_position_input_view);
        }
    }
}
