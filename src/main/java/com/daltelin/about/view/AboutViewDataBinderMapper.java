/*
 * Maps a layout resource id and an inflated root view to the binding class for six layouts of the
 * about screens. getDataBinder first turns the resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the one accepted
 * "layout/<name>_0" string before building the binding. getLayoutId runs the other way, from tag
 * string to resource id. Layouts outside the table yield null or 0, and collectDependencies
 * supplies further mappers for them.
 */
package com.daltelin.about.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.databinding.AboutActivityBindingImpl;
import com.daltelin.about.view.databinding.AboutItemBindingImpl;
import com.daltelin.about.view.databinding.AboutRowBindingImpl;
import com.daltelin.about.view.databinding.LegalActivityBindingImpl;
import com.daltelin.about.view.databinding.OssLicenseVhBindingImpl;
import com.daltelin.about.view.databinding.OssLicensesActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AboutViewDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ABOUTROWVIEW = 2;

  private static final int LAYOUT_LEGALACTIVITY = 3;

  private static final int LAYOUT_OSSLICENSEVH = 4;

  private static final int LAYOUT_OSSLICENSESACTIVITY = 5;

  private static final int LAYOUT_SOCIALNETWORKROWVIEW = 6;

  /**
   * Keys are layout resource ids and values are the local numbers 1 to 6. SparseIntArray.get
   * returns 0 for a missing key, which is why no layout uses 0 as its local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.about_row_view, LAYOUT_ABOUTROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.legal_activity, LAYOUT_LEGALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.oss_license_vh, LAYOUT_OSSLICENSEVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.oss_licenses_activity, LAYOUT_OSSLICENSESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AboutResources.LayoutIds.social_network_row_view, LAYOUT_SOCIALNETWORKROWVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id maps to 0, so it skips the switch and ends at the null result.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws here instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string, and any other non-null tag throws
      // IllegalArgumentException naming the layout and the tag received. For example, the
      // about_activity id with tag "layout/about_activity_0" builds an AboutActivityBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTROWVIEW: {
          if ("layout/about_row_view_0".equals(tag)) {
            return new AboutRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_row_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALACTIVITY: {
          if ("layout/legal_activity_0".equals(tag)) {
            return new LegalActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OSSLICENSEVH: {
          if ("layout/oss_license_vh_0".equals(tag)) {
            return new OssLicenseVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oss_license_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_OSSLICENSESACTIVITY: {
          if ("layout/oss_licenses_activity_0".equals(tag)) {
            return new OssLicensesActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oss_licenses_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALNETWORKROWVIEW: {
          if ("layout/social_network_row_view_0".equals(tag)) {
            // The social_network_row_view layout is built as an AboutItemBindingImpl.
            return new AboutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_network_row_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a multi-view root, a null or empty array yields null. For a known layout, the first view
    // must carry a tag or this throws. Every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelin.core.ToolbarDataBinderMapper());
    result.add(new com.daltelin.utils.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout-id map in its own nested class, so the map is built only when
   * getLayoutId first touches it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutTagIds;
    static {
      layoutTagIds = new HashMap<>(6);
      layoutTagIds.put("layout/about_activity_0", AboutResources.LayoutIds.about_activity);
      layoutTagIds.put("layout/about_row_view_0", AboutResources.LayoutIds.about_row_view);
      layoutTagIds.put("layout/legal_activity_0", AboutResources.LayoutIds.legal_activity);
      layoutTagIds.put("layout/oss_license_vh_0", AboutResources.LayoutIds.oss_license_vh);
      layoutTagIds.put("layout/oss_licenses_activity_0", AboutResources.LayoutIds.oss_licenses_activity);
      layoutTagIds.put("layout/social_network_row_view_0", AboutResources.LayoutIds.social_network_row_view);
    }
  }
}
