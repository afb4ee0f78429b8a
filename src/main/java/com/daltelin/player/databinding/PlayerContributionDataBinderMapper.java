/*
 * Maps the player contribution activity layout to its data binding class and lists the data
 * binding mappers of the libraries this module uses. A resource layout id is turned into a local
 * key through layoutIds. The single-view path checks the root's tag and builds a
 * PlayerContributionBindingImpl only for the exact expected tag. getLayoutId looks up the other
 * way, from tag to id, and the dependency list lets the runtime reach layouts from the other
 * libraries.
 */
package com.daltelin.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.player.contribution.databinding.PlayerContributionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerContributionDataBinderMapper extends DataBinderMapper {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region INTEGER BASED LAYOUT KEYS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final int LAYOUT_PLAYERCONTRIBUTIONACTIVITY = 1;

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
        // Local key 1 is positive, which tells a layout owned here apart from the 0 that
        // SparseIntArray gives for a missing id.
        layoutIds.put(PlayerContributionResources.Ids.player_contribution_activity, LAYOUT_PLAYERCONTRIBUTIONACTIVITY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An id that is not in the map gives null, so another mapper can be asked.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_PLAYERCONTRIBUTIONACTIVITY: {
                    // Example: a root tagged layout/player_contribution_activity_0 gets a binding,
                    // while the same layout id with any other tag throws IllegalArgumentException.
                    if ("layout/player_contribution_activity_0".equals(tag)) {
                        // This binding class takes a single root view, unlike the phone number
                        // input binding, which takes an array.
                        return new PlayerContributionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for player_contribution_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout id only the tag check runs here: a missing tag throws, and any
            // other tag falls through to null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag and an unknown tag both give 0.
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds seventeen new mapper instances, one per library, including
        // PhoneNumberInputDataBinderMapper, so layouts from those libraries can be resolved
        // through this list.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.birthdateinput.BirthDateInputDataBinderMapper());
        result.add(new com.daltelin.dominant.foot.input.view.DominantFootDataBinderMapper());
        result.add(new com.daltelin.emailinput.EmailInputDataBinderMapper());
        result.add(new com.daltelin.familynameinput.FamilyNameInputDataBinderMapper());
        result.add(new com.daltelin.givennameinput.GivenNameInputDataBinderMapper());
        result.add(new com.daltelin.housenameornumberinput.HouseNameOrNumberInputDataBinderMapper());
        result.add(new com.daltelin.image.picker.ImagePickerBinderMapper());
        result.add(new com.daltelin.phonenumberinput.PhoneNumberInputDataBinderMapper());
        result.add(new com.daltelin.player.position.input.PlayerPositionInputDataBinderMapper());
        result.add(new com.daltelin.playernumberinput.PlayerNumberInputDataBinderMapper());
        result.add(new com.daltelin.postcodeinput.PostcodeInputDataBinderMapper());
        result.add(new com.daltelin.profilepicturepicker.ProfilePicturePickerDataBinderMapper());
        result.add(new com.daltelin.core.ToolbarDataBinderMapper());
        result.add(new com.daltelin.team.input.view.TeamInputDataBinderMapper());
        result.add(new com.daltelin.team.search.view.SearchDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    // end-region OVERRIDES


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region HELPER CLASSES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static class LayoutTagLookup {

        /**
         * The map sits in a nested class, so it is built only when getLayoutId first uses it.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

        static {
            layoutTags.put("layout/player_contribution_activity_0", PlayerContributionResources.Ids.player_contribution_activity);
        }
    }

    // end-region HELPER CLASSES

}
