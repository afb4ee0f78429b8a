/*
 * Turns a layout id and an inflated view into the matching binding object for the three team video
 * layouts. layoutIds first maps a layout id to a local case number from 1 to 3. getDataBinder then
 * checks the root view's tag against the tag expected for that layout before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * LayoutTagLookup. collectDependencies returns the mappers of other modules whose layouts this
 * mapper does not cover.
 */
package com.daltelin.team.videos.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.emptyview.EmptyViewDataBinderMapper;
import com.daltelin.team.videos.view.databinding.TeamVideoHeaderBindingImpl;
import com.daltelin.team.videos.view.databinding.TeamVideoBindingImpl;
import com.daltelin.team.videos.view.databinding.TeamVideosFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamVideosDataBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so the > 0 checks below treat 0 as "not one
     * of these layouts".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.team_video_header_vh, 1);
        layoutIds.put(R.layout.team_video_vh, 2);
        layoutIds.put(R.layout.team_videos_fragment, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A layout known to this mapper must carry its tag. Without the tag the layout cannot
            // be confirmed, so the method throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. For example, a team_video_vh root tagged
                    // layout/team_video_vh_0 reaches case 2 and gets a TeamVideoBindingImpl, and
                    // any other tag throws.
                    if("layout/team_video_header_vh_0".equals(tag)) {
                        return new TeamVideoHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for team_video_header_vh is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/team_video_vh_0".equals(tag)) {
                        return new TeamVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for team_video_vh is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/team_videos_fragment_0".equals(tag)) {
                        return new TeamVideosFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for team_videos_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout id is not one of this mapper's three.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] could be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Once a tag is present, this method returns
            // null.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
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
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        // A tag that is not in the table gives 0 rather than a null unboxing error.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new EmptyViewDataBinderMapper());
        result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
        result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The tag table sits in a nested holder class, so Java builds it only when getLayoutId first
     * reads it.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

        static {
            layoutTags.put("layout/team_video_header_vh_0", R.layout.team_video_header_vh);
            layoutTags.put("layout/team_video_vh_0", R.layout.team_video_vh);
            layoutTags.put("layout/team_videos_fragment_0", R.layout.team_videos_fragment);
        }
    }
}
