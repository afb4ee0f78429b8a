/*
 * Resolves data-binding objects for the three videos layouts and lists the other mappers that must
 * be consulted. getDataBinder turns a layout resource id into a local code, checks the root view's
 * tag and builds the matching binding; getLayoutId does the reverse lookup from tag to layout id.
 * Layouts this mapper does not know yield null or 0, which leaves them to the mappers returned by
 * collectDependencies.
 */
package com.daltelin.competition.videos.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.videos.view.databinding.VideoBindingImpl;
import com.daltelin.competition.videos.view.databinding.VideoHeaderBindingImpl;
import com.daltelin.competition.videos.view.databinding.VideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionVideosDataBinderMapper extends DataBinderMapper {

  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_COMPETITION_VIDEO_HEADER_VH = 1;

  private static final int LAYOUT_COMPETITION_VIDEO_VH = 2;

  private static final int LAYOUT_COMPETITIONVIDEOSFRAGMENT = 3;

  private static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

  static {
    layoutIdLookup.put(AppResources.ResourceLayouts.competition_video_header_vh, LAYOUT_COMPETITION_VIDEO_HEADER_VH);
    layoutIdLookup.put(AppResources.ResourceLayouts.competition_video_vh, LAYOUT_COMPETITION_VIDEO_VH);
    layoutIdLookup.put(AppResources.ResourceLayouts.competition_videos_fragment, LAYOUT_COMPETITIONVIDEOSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: competition_video_vh looks up to 2, so a view tagged layout/competition_video_vh_0
    // yields a VideoBindingImpl. An unknown layout id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPETITION_VIDEO_HEADER_VH: {
          // The tag must match exactly, including the _0 suffix. Any other tag throws rather than
          // building a binding for the wrong view.
          if("layout/competition_video_header_vh_0".equals(tag)) {
            return new VideoHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_video_header_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITION_VIDEO_VH: {
          if("layout/competition_video_vh_0".equals(tag)) {
            return new VideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_video_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONVIDEOSFRAGMENT: {
          if("layout/competition_videos_fragment_0".equals(tag)) {
            return new VideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_videos_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so every known layout still returns null from this overload once its
      // tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-handled value that getDataBinder
    // relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class, so the map is built the first time getLayoutId touches it rather than
   * when the mapper class loads.
   */
  private static class LayoutIdLookup {

    /**
     * The reverse of layoutIdLookup, keyed by the tag strings that getDataBinder checks. Both
     * tables must list the same three layouts.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/competition_video_header_vh_0", com.daltelin.competition.videos.view.AppResources.ResourceLayouts.competition_video_header_vh);
      layoutIds.put("layout/competition_video_vh_0", com.daltelin.competition.videos.view.AppResources.ResourceLayouts.competition_video_vh);
      layoutIds.put("layout/competition_videos_fragment_0", com.daltelin.competition.videos.view.AppResources.ResourceLayouts.competition_videos_fragment);
    }
  }
}
