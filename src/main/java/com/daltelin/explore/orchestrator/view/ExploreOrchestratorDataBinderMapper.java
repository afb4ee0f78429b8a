/*
 * Maps the explore_fragment layout to its binding class and lists the mappers it depends on.
 * getDataBinder translates a layout resource id into a local code through sLayoutIds, then checks
 * the root view's tag before building an OrchestratorBindingImpl. getLayoutId goes the other way,
 * from a tag string to the resource id. collectDependencies returns eight further mappers for the
 * other layouts.
 */
package com.daltelin.explore.orchestrator.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.orchestrator.view.binding.OrchestratorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExploreOrchestratorDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_EXPLOREFRAGMENT = 1;

    /**
     * Resource ids absent from this table read back as 0, which is why the lookups test for a
     * value above 0.
     */
    private static final SparseIntArray sLayoutIds = new SparseIntArray(1);
    static {
        sLayoutIds.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose view has no tag is treated as an error, not a miss, so
            // this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_EXPLOREFRAGMENT: {
                    // The tag must match exactly; any other tag throws IllegalArgumentException
                    // naming the tag received.
                    if ("layout/explore_fragment_0".equals(tag)) {
                        return new OrchestratorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null. For a registered layout the first view must carry a
        // tag, and the method returns null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ExploreOrchestratorLayoutIds.layoutIdsByTag.get(tag);
        // An unknown tag returns 0, the same not-found value that sLayoutIds uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.daltelin.explore.competitions.view.ExploreCompetitionsDataBinderMapper());
        result.add(new com.daltelin.explore.players.view.ExplorePlayersDataBinderMapper());
        result.add(new com.daltelin.explore.subregions.view.SubRegionsDataBinderMapper());
        result.add(new com.daltelin.explore.teams.view.TeamsDataBinderMapper());
        result.add(new com.daltelin.explore.databinding.ExploreDataBinderMapper());
        result.add(new com.daltelin.latest.events.view.LatestEventsDataBinderMapper());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    private static class ExploreOrchestratorLayoutIds {
        private static final HashMap<String, Integer> layoutIdsByTag;
        static
        {
            layoutIdsByTag = new HashMap<String, Integer>(1) ;
            layoutIdsByTag.put("layout/explore_fragment_0", R.layout.explore_fragment);
        }
    }
}
