/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder first turns a
 * layout id into a small local number through layoutIdLookup. It then switches on that number,
 * checks the view's tag against the expected tag and constructs the matching binding
 * implementation. getLayoutId works the other way, from a tag string back to a layout id.
 * collectDependencies names further mappers to consult beside this one.
 */
package com.daltelin.team.squad.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.emptyview.EmptyViewDataBinderMapper;
import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.team.squad.view.databinding.AddPlayerButtonBindingImpl;
import com.daltelin.team.squad.view.databinding.TeamSquadAddPlayerVhBindingImpl;
import com.daltelin.team.squad.view.databinding.TeamSquadFragmentBindingImpl;
import com.daltelin.team.squad.view.databinding.TeamSquadHeaderVhBindingImpl;
import com.daltelin.team.squad.view.databinding.TeamSquadPlayerVhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SquadDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers for the five layouts. They must equal the values stored in layoutIdLookup
     * below, and all are above zero because zero means an unknown layout.
     */
    private static final int LAYOUT_ADDPLAYERBUTTON = 1;
    private static final int LAYOUT_TEAMSQUADADDPLAYERVH = 2;
    private static final int LAYOUT_TEAMSQUADFRAGMENT = 3;
    private static final int LAYOUT_TEAMSQUADHEADERVH = 4;
    private static final int LAYOUT_TEAMSQUADPLAYERVH = 5;

    /**
     * Maps a layout id to its local number. SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as a layout this mapper does not own.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(5);

    static {
        layoutIdLookup.put(R.layout.add_player_button, 1);
        layoutIdLookup.put(R.layout.team_squad_add_player_vh, 2);
        layoutIdLookup.put(R.layout.team_squad_fragment, 3);
        layoutIdLookup.put(R.layout.team_squad_header_vh, 4);
        layoutIdLookup.put(R.layout.team_squad_player_vh, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the team_squad_header_vh layout id gives 4, the tag must then be
        // "layout/team_squad_header_vh_0", and a TeamSquadHeaderVhBindingImpl is returned. Any
        // other layout id gives 0 and falls through to null.
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            // A tagged root is required so the layout variant can be confirmed before a binding is
            // built. An untagged view makes this throw.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case LAYOUT_ADDPLAYERBUTTON: {
                    // The _0 tag is the only variant accepted for each layout. Any other tag value
                    // throws IllegalArgumentException naming the layout and the received tag.
                    if ("layout/add_player_button_0".equals(tag)) {
                        return new AddPlayerButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_player_button is invalid. Received: " + tag);
                }
                case LAYOUT_TEAMSQUADADDPLAYERVH: {
                    if ("layout/team_squad_add_player_vh_0".equals(tag)) {
                        return new TeamSquadAddPlayerVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_squad_add_player_vh is invalid. Received: " + tag);
                }
                case LAYOUT_TEAMSQUADFRAGMENT: {
                    if ("layout/team_squad_fragment_0".equals(tag)) {
                        return new TeamSquadFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_squad_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_TEAMSQUADHEADERVH: {
                    if ("layout/team_squad_header_vh_0".equals(tag)) {
                        return new TeamSquadHeaderVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_squad_header_vh is invalid. Received: " + tag);
                }
                case LAYOUT_TEAMSQUADPLAYERVH: {
                    if ("layout/team_squad_player_vh_0".equals(tag)) {
                        return new TeamSquadPlayerVhBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_squad_player_vh is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every path of this overload returns null. Its only other effect is the tag check, which
        // throws for a known layout whose first view is untagged.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        // The first access here loads LayoutTagLookup, so its map is built only when a tag is
        // actually looked up.
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates new instances of the listed mappers.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new EmptyViewDataBinderMapper());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new ToolbarDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps a tag string to a layout id, the reverse of the check in getDataBinder. Its keys must
     * match the tag strings compared there.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(5);

        static {
            layoutTags.put("layout/add_player_button_0", R.layout.add_player_button);
            layoutTags.put("layout/team_squad_add_player_vh_0", R.layout.team_squad_add_player_vh);
            layoutTags.put("layout/team_squad_fragment_0", R.layout.team_squad_fragment);
            layoutTags.put("layout/team_squad_header_vh_0", R.layout.team_squad_header_vh);
            layoutTags.put("layout/team_squad_player_vh_0", R.layout.team_squad_player_vh);
        }
    }
}
