/*
 * Turns a layout resource id and an inflated view into the binding for one of three team-matches
 * layouts, and turns a layout tag back into its resource id. idToLayoutMap converts the resource
 * id to a local id from 1 to 3, and 0 means the layout is not one of these. Each local id then
 * demands its own exact tag string before its binding class is built. LayoutIdLookup holds the
 * same three strings for the reverse lookup. Both tables are filled in static initializers and
 * only read afterwards.
 */
package com.daltelin.team.matches.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding4.AppDataBinderMapper;
import com.daltelin.emptyview.EmptyViewDataBinderMapper;
import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.quickscroll.databinding.QuickScrollDataBinderMapper;
import com.daltelin.team.matches.view.binding.TeamMatchesHeaderBindingImpl;
import com.daltelin.team.matches.view.binding.TeamMatchesListBindingImpl;
import com.daltelin.team.matches.view.binding.TeamMatchesMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps three layouts to bindings. The fragment layout binds to TeamMatchesListBindingImpl. Each
 * layout needs a local id, a lookup tag and a branch in getDataBinder().
 */
public class TeamMatchesDataBinderMapper extends androidx.databinding.DataBinderMapper {
   /**
    * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, which
    * getDataBinder() reads as not handled here.
    */
   private static final int LAYOUT_TEAMMATCHESFRAGMENT = 1;
   private static final int LAYOUT_TEAMMATCHESHEADERVH = 2;
   private static final int LAYOUT_TEAMMATCHESMATCHVH = 3;
   private static final SparseIntArray idToLayoutMap = new SparseIntArray(3);

   static {
      idToLayoutMap.put(TeamMatchesResources.TeamMatchesLayouts.team_matches_fragment, LAYOUT_TEAMMATCHESFRAGMENT);
      idToLayoutMap.put(TeamMatchesResources.TeamMatchesLayouts.team_matches_header_vh, LAYOUT_TEAMMATCHESHEADERVH);
      idToLayoutMap.put(TeamMatchesResources.TeamMatchesLayouts.team_matches_match_vh, LAYOUT_TEAMMATCHESMATCHVH);
   }

   @Override
   public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // Example: team_matches_header_vh maps to 2, the tag must be
      // "layout/team_matches_header_vh_0", and TeamMatchesHeaderBindingImpl is returned; any other
      // tag throws an IllegalArgumentException naming it.
      int localLayoutId = idToLayoutMap.get(layoutId);
      ViewDataBinding binding;
      // The layout is not one of these three, so getDataBinder() returns null rather than throwing.
      if(localLayoutId <= 0) {
         binding = null;
      } else {
         // An untagged root for a mapped layout throws rather than returning null.
         Object tag = view.getTag();
         if(tag == null) {
            StringBuilder missingTagMessage = new StringBuilder();
            missingTagMessage.append("view must have a tag");
            throw new RuntimeException(missingTagMessage.toString());
         }

         if(localLayoutId == 1) {
            // Each branch compares the whole tag, including the _0 suffix. A tag from another of
            // the three layouts still fails here, since it is checked only against this local id.
            if("layout/team_matches_fragment_0".equals(tag)) {
               binding = new TeamMatchesListBindingImpl(component, view);
               return binding;
            }

            StringBuilder fragmentTagMessage = new StringBuilder();
            fragmentTagMessage.append("The tag for team_matches_fragment is invalid. Received: ");
            fragmentTagMessage.append(tag);
            throw new IllegalArgumentException(fragmentTagMessage.toString());
         }

         if(localLayoutId == 2) {
            if("layout/team_matches_header_vh_0".equals(tag)) {
               binding = new TeamMatchesHeaderBindingImpl(component, view);
               return binding;
            }

            StringBuilder headerTagMessage = new StringBuilder();
            headerTagMessage.append("The tag for team_matches_header_vh is invalid. Received: ");
            headerTagMessage.append(tag);
            throw new IllegalArgumentException(headerTagMessage.toString());
         }

         if(localLayoutId == 3) {
            if("layout/team_matches_match_vh_0".equals(tag)) {
               binding = new TeamMatchesMatchBindingImpl(component, view);
               return binding;
            }

            StringBuilder matchTagMessage = new StringBuilder();
            matchTagMessage.append("The tag for team_matches_match_vh is invalid. Received: ");
            matchTagMessage.append(tag);
            throw new IllegalArgumentException(matchTagMessage.toString());
         }

         // Reached only for a positive local id with no branch; each of the three map entries has
         // one.
         binding = null;
      }

      return binding;
   }

   @Override
   public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      ViewDataBinding binding;
      // Returns a binding in no case. It throws only for a non-empty array whose first view is
      // untagged and whose layout is mapped; otherwise it returns null, also for a null or empty
      // array.
      if(views != null && views.length != 0 && idToLayoutMap.get(layoutId) > 0 && views[0].getTag() == null) {
         StringBuilder missingTagMessage = new StringBuilder();
         missingTagMessage.append("view must have a tag");
         throw new RuntimeException(missingTagMessage.toString());
      } else {
         binding = null;
         return binding;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      int layoutId;
      // Null and unknown tags give 0, and a known tag gives the resource id that idToLayoutMap is
      // keyed by.
      if(tag == null) {
         layoutId = 0;
      } else {
         Integer value = TeamMatchesDataBinderMapper.LayoutIdLookup.layoutIds.get(tag);
         if(value == null) {
            layoutId = 0;
         } else {
            layoutId = value.intValue();
         }
      }

      return layoutId;
   }

   @Override
   public List<androidx.databinding.DataBinderMapper> collectDependencies() {
      ArrayList dependencies = new ArrayList(8);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new EmptyViewDataBinderMapper());
      dependencies.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
      dependencies.add(new AppDataBinderMapper());
      dependencies.add(new ToolbarDataBinderMapper());
      dependencies.add(new QuickScrollDataBinderMapper());
      dependencies.add(new com.daltelin.utils.common.DataBinderMapperImpl());
      return dependencies;
   }

   private static class LayoutIdLookup {
      /**
       * Its map is built when getLayoutId() first touches this nested class, and every key must
       * equal a tag string checked in getDataBinder().
       */
      static final HashMap<String, Integer> layoutIds = new HashMap(3);

      static {
         layoutIds.put("layout/team_matches_fragment_0", TeamMatchesResources.TeamMatchesLayouts.team_matches_fragment);
         layoutIds.put("layout/team_matches_header_vh_0", TeamMatchesResources.TeamMatchesLayouts.team_matches_header_vh);
         layoutIds.put("layout/team_matches_match_vh_0", TeamMatchesResources.TeamMatchesLayouts.team_matches_match_vh);
      }
   }
}
