/*
 * Resolves layout resource ids and view tags to the generated binding classes for twelve layouts.
 * The single-view getDataBinder first turns a layout id into a small local index through the
 * static SparseIntArray. It then checks the root view's tag against that layout's
 * "layout/<name>_0" string before building the binding. getLayoutId goes from tag string to layout
 * id through a separate map. Layouts not listed here end in null or 0.
 */
package au.gov.sa.safecom.calmero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ForcedUpdateActivityBinding;
import databinding.IncidentDetailActivityBinding;
import databinding.IncidentListFragmentBinding;
import databinding.IncidentListItemBinding;
import databinding.IncidentMapFragmentBinding;
import databinding.IncidentNameValueItemBinding;
import databinding.MainActivityBinding;
import databinding.PlacePickerActivityBinding;
import databinding.RefreshFragmentBinding;
import databinding.WatchZoneActivityBinding;
import databinding.WatchZoneListActivityBinding;
import databinding.WatchZoneListItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id. The values 1 to 12 are the case labels of the single-view
   * getDataBinder switch, and 0 stays free because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray viewIdToLayoutId;

  static {
    // Capacity 12 matches the put calls below. A new layout needs an entry here, a new case and a
    // new tag in InnerLayoutIdLookup.
    viewIdToLayoutId = new SparseIntArray(12);
    viewIdToLayoutId.put(R.layout.forced_update_activity, 1);
    viewIdToLayoutId.put(R.layout.incident_detail_activity, 2);
    viewIdToLayoutId.put(R.layout.incident_list_fragment, 3);
    viewIdToLayoutId.put(R.layout.incident_list_item, 4);
    viewIdToLayoutId.put(R.layout.incident_map_fragment, 5);
    viewIdToLayoutId.put(R.layout.incident_name_value_item, 6);
    viewIdToLayoutId.put(R.layout.main_activity, 7);
    viewIdToLayoutId.put(R.layout.place_picker_activity, 8);
    viewIdToLayoutId.put(R.layout.refresh_fragment, 9);
    viewIdToLayoutId.put(R.layout.watch_zone_activity, 10);
    viewIdToLayoutId.put(R.layout.watch_zone_list_activity, 11);
    viewIdToLayoutId.put(R.layout.privinia_list_item, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unlisted layout id gives 0, fails the > 0 test and falls through to the null return.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag throws instead of returning null, because the tag is
      // the only check that the view matches the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received. Example:
      // R.layout.main_activity gives index 7, and a view tagged "layout/main_activity_0" yields a
      // MainActivityBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/forced_update_activity_0".equals(tag)) {
            return new ForcedUpdateActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forced_update_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/incident_detail_activity_0".equals(tag)) {
            return new IncidentDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incident_detail_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/incident_list_fragment_0".equals(tag)) {
            return new IncidentListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incident_list_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/incident_list_item_0".equals(tag)) {
            return new IncidentListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incident_list_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/incident_map_fragment_0".equals(tag)) {
            return new IncidentMapFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incident_map_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/incident_name_value_item_0".equals(tag)) {
            return new IncidentNameValueItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incident_name_value_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/place_picker_activity_0".equals(tag)) {
            return new PlacePickerActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for place_picker_activity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/refresh_fragment_0".equals(tag)) {
            return new RefreshFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for refresh_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/watch_zone_activity_0".equals(tag)) {
            return new WatchZoneActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for watch_zone_activity is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/watch_zone_list_activity_0".equals(tag)) {
            return new WatchZoneListActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for watch_zone_list_activity is invalid. Received: " + tag);
        }
        // Index 12 pairs the privinia_list_item tag with WatchZoneListItemBinding, and the same
        // tag string appears in InnerLayoutIdLookup.
        case  12: {
          if ("layout/privinia_list_item_0".equals(tag)) {
            return new WatchZoneListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for privinia_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from viewIdToLayoutId, since every listed index either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for listed layouts. A missing tag throws, and
    // every other path returns null.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same miss value the SparseIntArray uses.
    if (tag == null) {
      return 0;
    }
    // Being a nested class, InnerLayoutIdLookup builds its map on the first call that reaches this
    // line, not when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each of the twelve tags tested in the single-view getDataBinder to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/forced_update_activity_0", R.layout.forced_update_activity);
      sKeys.put("layout/incident_detail_activity_0", R.layout.incident_detail_activity);
      sKeys.put("layout/incident_list_fragment_0", R.layout.incident_list_fragment);
      sKeys.put("layout/incident_list_item_0", R.layout.incident_list_item);
      sKeys.put("layout/incident_map_fragment_0", R.layout.incident_map_fragment);
      sKeys.put("layout/incident_name_value_item_0", R.layout.incident_name_value_item);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/place_picker_activity_0", R.layout.place_picker_activity);
      sKeys.put("layout/refresh_fragment_0", R.layout.refresh_fragment);
      sKeys.put("layout/watch_zone_activity_0", R.layout.watch_zone_activity);
      sKeys.put("layout/watch_zone_list_activity_0", R.layout.watch_zone_list_activity);
      sKeys.put("layout/privinia_list_item_0", R.layout.privinia_list_item);
    }
  }
}
