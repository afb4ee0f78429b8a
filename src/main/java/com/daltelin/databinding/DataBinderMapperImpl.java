/*
 * Maps this module's data-binding layouts to their generated binding classes, and maps root-view
 * tag strings back to layout ids. A layout resource id first goes through a static lookup table
 * that turns it into a compact index from 1 to 23. getDataBinder then switches on that index,
 * checks that the root view's tag equals the expected "layout/<name>_0" string, and builds the
 * matching binding with the given component and view. Layout ids that are not in the table give
 * null instead of an error. getLayoutId does the reverse lookup through a separate tag map.
 * collectDependencies returns the binding mappers of the libraries and other modules this one
 * relies on.
 */
package com.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local index used by the switch in getDataBinder(DataBindingComponent, View, int).
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder uses the test "> 0" to mean "known layout". So 0 must never be used as an
    // index. Adding a layout takes three changes that must match: a put here, a case with the same
    // number in the switch, and a tag entry in LayoutTags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_explore_cta_vh, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_fragment, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_matches_competition_vh, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_matches_match_vh, 4);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_matches_popular_vh, 5);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_matches_team_vh, 6);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_message_vh, 7);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_partner_message, 8);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_videos_competition_vh, 9);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_videos_popular_vh, 10);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_videos_team_vh, 11);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.home_feed_whats_new_vh, 12);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.match_state_view, 13);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_competition_view, 14);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_inner_match_vh, 15);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_inner_match_view, 16);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_match_view, 17);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_popular_view, 18);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.matches_team_view, 19);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.videos_competition_view, 20);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.videos_inner_video_vh, 21);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.videos_popular_view, 22);

    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.videos_team_view, 23);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id comes back as 0, skips the whole block and reaches return null. For
    // example, a layout that belongs to another module's mapper gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of
      // unrelated layouts are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails loudly here instead of giving null, so
        // this mapper never quietly passes it on.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The literal is on the left of equals, so a tag that is not a String, or not this exact
        // string, makes equals return false without an exception. Such a tag ends in the
        // IllegalArgumentException below, whose message includes the tag that was received.
        case  1: {
          if("layout/home_feed_explore_cta_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.ExploreCtaViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_explore_cta_vh is invalid. Received: " + tag);
        }
        // The layout name and the binding class name do not match here (home_feed_fragment builds
        // RecyclerWithStatesBindingImpl). The switch index is the only link between them, so
        // renaming either one gives no hint about the other.
        case  2: {
          if("layout/home_feed_fragment_0".equals(tag)) {
            return new com.daltelin.databinding2.RecyclerWithStatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/home_feed_matches_competition_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.CompetitionMatchesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_matches_competition_vh is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/home_feed_matches_match_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.MatchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_matches_match_vh is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/home_feed_matches_popular_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.PopularMatchesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_matches_popular_vh is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/home_feed_matches_team_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.TeamMatchesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_matches_team_vh is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/home_feed_message_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.MessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_message_vh is invalid. Received: " + tag);
        }
        // The partner message layout builds MessageCardBindingImpl, while case 7 above builds
        // MessageItemBindingImpl for home_feed_message_vh. These are two different classes, so
        // they must not be swapped.
        case  8: {
          if("layout/home_feed_partner_message_0".equals(tag)) {
            return new com.daltelin.databinding2.MessageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_partner_message is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/home_feed_videos_competition_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.CompetitionVideosItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_videos_competition_vh is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/home_feed_videos_popular_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.PopularVideosVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_videos_popular_vh is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/home_feed_videos_team_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.TeamVideosVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_videos_team_vh is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/home_feed_whats_new_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.WhatsNewVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_feed_whats_new_vh is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/match_state_view_0".equals(tag)) {
            // Every case builds a class from the databinding2 package. Moving them means
            // updating these references.
            return new com.daltelin.databinding2.MatchStateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for match_state_view is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/matches_competition_view_0".equals(tag)) {
            return new com.daltelin.databinding2.CompetitionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_competition_view is invalid. Received: " + tag);
        }
        // Cases 15 and 16 differ only in the suffix, _vh against _view. Each tag string must match
        // its own case exactly, or the view gets the other layout's binding class or an exception.
        case  15: {
          if("layout/matches_inner_match_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.InnerMatchVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_inner_match_vh is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/matches_inner_match_view_0".equals(tag)) {
            return new com.daltelin.databinding2.InnerMatchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_inner_match_view is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/matches_match_view_0".equals(tag)) {
            return new com.daltelin.databinding2.MatchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_match_view is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/matches_popular_view_0".equals(tag)) {
            return new com.daltelin.databinding2.MatchesPopularViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_popular_view is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/matches_team_view_0".equals(tag)) {
            return new com.daltelin.databinding2.MatchesTeamViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for matches_team_view is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/videos_competition_view_0".equals(tag)) {
            return new com.daltelin.databinding2.VideosCompetitionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videos_competition_view is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/videos_inner_video_vh_0".equals(tag)) {
            return new com.daltelin.databinding2.VideosInnerVideoVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videos_inner_video_vh is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/videos_popular_view_0".equals(tag)) {
            return new com.daltelin.databinding2.VideosPopularViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videos_popular_view is invalid. Received: " + tag);
        }
        // The highest index is 23, the same as the number of entries in the lookup table and in
        // LayoutTags. Every index from 1 to 23 has a case, so no known layout falls out of the
        // switch.
        case  23: {
          if("layout/videos_team_view_0".equals(tag)) {
            return new com.daltelin.databinding2.VideosTeamViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videos_team_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // id either returns a binding or throws inside the switch.
    return null;
  }

  // No multi-view bindings exist here; only the tag of the first view is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The result is null both for known and for unknown layouts. The only thing this method can
      // do for a known layout is throw when the first view has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout whose first view is tagged, the tag's value is never compared, so the
    // method still returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that no layout here uses. HashMap would accept
    // null as a key, so the map itself would not need this check.
    if(tag == null) {
      return 0;
    }
    // For example, "layout/match_state_view_0" gives AppResources.LayoutIds.match_state_view. Any
    // other string, including a tag that differs only in its suffix, is not found and gives 0
    // through the null check, so tmpVal is never unboxed while null.
    Integer tmpVal = LayoutTags.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity only presizes the list for the mappers added below. A new list is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The list holds seven mappers from the data-binding base adapters library and from other
    // modules. Each call to this method creates a new instance of all seven.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    result.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    result.add(new com.daltelin.databinding4.AppDataBinderMapper());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    result.add(new com.daltelin.databinding.whatsnew.WhatsNewDataBinderMapper());
    return result;
  }

  /**
   * As a nested holder, this map is filled on first access to tagIds, which only getLayoutId(String) does.
   * The one-view lookup never triggers it.
   */
  private static class LayoutTags {
    /**
     * The keys must be the same strings that the switch cases in getDataBinder compare against. If
     * a key and its case differ, getLayoutId and getDataBinder disagree about which tag belongs to
     * which layout.
     */
    static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(23);

    static {
      // Each entry goes from a tag to the full resource id, not to the 1 to 23 index, so
      // getLayoutId returns values that can be passed straight back into getDataBinder.
      tagIds.put("layout/home_feed_explore_cta_vh_0", AppResources.LayoutIds.home_feed_explore_cta_vh);
      tagIds.put("layout/home_feed_fragment_0", AppResources.LayoutIds.home_feed_fragment);
      tagIds.put("layout/home_feed_matches_competition_vh_0", AppResources.LayoutIds.home_feed_matches_competition_vh);
      tagIds.put("layout/home_feed_matches_match_vh_0", AppResources.LayoutIds.home_feed_matches_match_vh);
      tagIds.put("layout/home_feed_matches_popular_vh_0", AppResources.LayoutIds.home_feed_matches_popular_vh);
      tagIds.put("layout/home_feed_matches_team_vh_0", AppResources.LayoutIds.home_feed_matches_team_vh);
      tagIds.put("layout/home_feed_message_vh_0", AppResources.LayoutIds.home_feed_message_vh);
      tagIds.put("layout/home_feed_partner_message_0", AppResources.LayoutIds.home_feed_partner_message);
      tagIds.put("layout/home_feed_videos_competition_vh_0", AppResources.LayoutIds.home_feed_videos_competition_vh);
      tagIds.put("layout/home_feed_videos_popular_vh_0", AppResources.LayoutIds.home_feed_videos_popular_vh);
      tagIds.put("layout/home_feed_videos_team_vh_0", AppResources.LayoutIds.home_feed_videos_team_vh);
      tagIds.put("layout/home_feed_whats_new_vh_0", AppResources.LayoutIds.home_feed_whats_new_vh);
      tagIds.put("layout/match_state_view_0", AppResources.LayoutIds.match_state_view);
      tagIds.put("layout/matches_competition_view_0", AppResources.LayoutIds.matches_competition_view);
      tagIds.put("layout/matches_inner_match_vh_0", AppResources.LayoutIds.matches_inner_match_vh);
      tagIds.put("layout/matches_inner_match_view_0", AppResources.LayoutIds.matches_inner_match_view);
      tagIds.put("layout/matches_match_view_0", AppResources.LayoutIds.matches_match_view);
      tagIds.put("layout/matches_popular_view_0", AppResources.LayoutIds.matches_popular_view);
      tagIds.put("layout/matches_team_view_0", AppResources.LayoutIds.matches_team_view);
      tagIds.put("layout/videos_competition_view_0", AppResources.LayoutIds.videos_competition_view);
      tagIds.put("layout/videos_inner_video_vh_0", AppResources.LayoutIds.videos_inner_video_vh);
      tagIds.put("layout/videos_popular_view_0", AppResources.LayoutIds.videos_popular_view);
      tagIds.put("layout/videos_team_view_0", AppResources.LayoutIds.videos_team_view);
    }
  }
}
