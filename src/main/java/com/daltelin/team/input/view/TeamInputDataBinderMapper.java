/*
 * Resolves the team_input_fragment layout to TeamInputFragmentBindingImpl and maps its tag back to
 * the resource id. getDataBinder() first translates the resource id to a local id through
 * idToLayoutMap. It then requires the root view's tag to be the exact string for that layout
 * before it builds the binding. Both lookup tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.daltelin.team.input.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.core.ToolbarDataBinderMapper;
import com.daltelin.team.input.view.databinding.TeamInputFragmentBindingImpl;
import com.daltelin.team.search.view.SearchDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps team_input_fragment to its binding. The layout id, its lookup tag and the branch in getDataBinder()
 * must be kept in step.
 */
public class TeamInputDataBinderMapper extends androidx.databinding.DataBinderMapper {
   /**
    * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped layout id, and getDataBinder()
    * treats 0 as not ours.
    */
   private static final int LAYOUT_TEAMINPUTFRAGMENT = 1;
   private static final SparseIntArray idToLayoutMap = new SparseIntArray(1);

   static {
      idToLayoutMap.put(TeamInputResources.TeamInputLayouts.team_input_fragment, LAYOUT_TEAMINPUTFRAGMENT);
   }

   @Override
   public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // Example: the team_input_fragment resource id yields 1 and takes the branch below.
      int localLayoutId = idToLayoutMap.get(layoutId);
      ViewDataBinding binding;
      // Zero means the layout is not handled here, so getDataBinder() returns null rather than throwing.
      if(localLayoutId <= 0) {
         binding = null;
      } else {
         // A mapped layout with an untagged root is an error, not a miss, so this throws instead
         // of returning null.
         Object tag = view.getTag();
         if(tag == null) {
            StringBuilder missingTagMessage = new StringBuilder();
            missingTagMessage.append("view must have a tag");
            throw new RuntimeException(missingTagMessage.toString());
         }

         if(localLayoutId == 1) {
            // The tag must match exactly, including the _0 suffix that LayoutIdLookup also uses.
            // Any other value reaches the IllegalArgumentException, which echoes the received tag.
            if("layout/team_input_fragment_0".equals(tag)) {
               binding = new TeamInputFragmentBindingImpl(component, view);
               return binding;
            }

            StringBuilder invalidTagMessage = new StringBuilder();
            invalidTagMessage.append("The tag for team_input_fragment is invalid. Received: ");
            invalidTagMessage.append(tag);
            throw new IllegalArgumentException(invalidTagMessage.toString());
         }

         // Reached only for a positive local id that has no branch of its own; with the single
         // entry above, every mapped id has one.
         binding = null;
      }

      return binding;
   }

   @Override
   public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      ViewDataBinding binding;
      // Never returns a binding. It throws only when the array is non-empty, the layout is mapped
      // and the first view has no tag; otherwise it returns null, including for a null or empty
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
      // Null and unknown tags both give 0. For example, "layout/team_input_fragment_0" gives the
      // team_input_fragment resource id, the same key idToLayoutMap uses.
      if(tag == null) {
         layoutId = 0;
      } else {
         Integer value = TeamInputDataBinderMapper.LayoutIdLookup.layoutIds.get(tag);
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
      ArrayList dependencies = new ArrayList(5);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.daltelin.bindingadapters.DataBinderMapperImpl());
      dependencies.add(new ToolbarDataBinderMapper());
      dependencies.add(new SearchDataBinderMapper());
      dependencies.add(new com.daltelin.utils.common.DataBinderMapperImpl());
      return dependencies;
   }

   private static class LayoutIdLookup {
      static final HashMap<String, Integer> layoutIds = new HashMap(1);

      static {
         layoutIds.put("layout/team_input_fragment_0", TeamInputResources.TeamInputLayouts.team_input_fragment);
      }
   }
}
