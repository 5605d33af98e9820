/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a local code from 1 to 23 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that code checks the root view's tag before building
 * the matching binding; ids missing from the table give null. getLayoutId runs the reverse path,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * variable ids into names through InnerBrLookup. All three tables are static, are filled once in
 * static initializers, and must agree with each other and with the switch cases on the same 23
 * layouts. collectDependencies supplies two more mappers alongside this one.
 */
package com.yz.qnlymaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.qnlymaster.databinding.ActGameBoxBindingImpl;
import com.yz.qnlymaster.databinding.ActGameStartBindingImpl;
import com.yz.qnlymaster.databinding.ActLauncherBindingImpl;
import com.yz.qnlymaster.databinding.ActivityAdBindingImpl;
import com.yz.qnlymaster.databinding.ActivityBenefitBindingImpl;
import com.yz.qnlymaster.databinding.ActivityComicDetailBindingImpl;
import com.yz.qnlymaster.databinding.ActivityComicItemBindingImpl;
import com.yz.qnlymaster.databinding.ActivityComicListBindingImpl;
import com.yz.qnlymaster.databinding.ActivityLoginFalseBindingImpl;
import com.yz.qnlymaster.databinding.ActivityMainBindingImpl;
import com.yz.qnlymaster.databinding.ActivityPayBindingImpl;
import com.yz.qnlymaster.databinding.ActivityUninstallBindingImpl;
import com.yz.qnlymaster.databinding.FragmentAssortBindingImpl;
import com.yz.qnlymaster.databinding.FragmentBookshelfBindingImpl;
import com.yz.qnlymaster.databinding.FragmentHomeBindingImpl;
import com.yz.qnlymaster.databinding.FragmentHomeNewBindingImpl;
import com.yz.qnlymaster.databinding.ItemBoxBindingImpl;
import com.yz.qnlymaster.databinding.ItemComic2BindingImpl;
import com.yz.qnlymaster.databinding.ItemTemicAdBindingImpl;
import com.yz.qnlymaster.databinding.PopCopyBindingImpl;
import com.yz.qnlymaster.databinding.PopDownBindingImpl;
import com.yz.qnlymaster.databinding.PopLoginPromptBindingImpl;
import com.yz.qnlymaster.databinding.PopPromptBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 23 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means the layout id is not one of these.
   */
  private static final int LAYOUT_ACTGAMEBOX = 1;

  private static final int LAYOUT_ACTGAMESTART = 2;

  private static final int LAYOUT_ACTLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYAD = 4;

  private static final int LAYOUT_ACTIVITYBENEFIT = 5;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMICITEM = 7;

  private static final int LAYOUT_ACTIVITYCOMICLIST = 8;

  private static final int LAYOUT_ACTIVITYLOGINFALSE = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPAY = 11;

  private static final int LAYOUT_ACTIVITYUNINSTALL = 12;

  private static final int LAYOUT_FRAGMENTASSORT = 13;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTHOMENEW = 16;

  private static final int LAYOUT_ITEMBOX = 17;

  private static final int LAYOUT_ITEMCOMIC2 = 18;

  private static final int LAYOUT_ITEMTEMICAD = 19;

  private static final int LAYOUT_POPCOPY = 20;

  private static final int LAYOUT_POPDOWN = 21;

  private static final int LAYOUT_POPLOGINPROMPT = 22;

  private static final int LAYOUT_POPPROMPT = 23;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
   * 23 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each entry here needs a matching case in the switch of getDataBinder and a matching tag in
    // InnerLayoutIdLookup; adding a layout to only one of them leaves the others unable to find
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.act_game_box, LAYOUT_ACTGAMEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.act_game_start, LAYOUT_ACTGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.act_launcher, LAYOUT_ACTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_benefit, LAYOUT_ACTIVITYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_comic_item, LAYOUT_ACTIVITYCOMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_comic_list, LAYOUT_ACTIVITYCOMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_login_false, LAYOUT_ACTIVITYLOGINFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.activity_uninstall, LAYOUT_ACTIVITYUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.fragment_assort, LAYOUT_FRAGMENTASSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.item_box, LAYOUT_ITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.item_comic2, LAYOUT_ITEMCOMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.item_temic_ad, LAYOUT_ITEMTEMICAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.pop_copy, LAYOUT_POPCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.pop_down, LAYOUT_POPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.pop_login_prompt, LAYOUT_POPLOGINPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yz.qnlymaster.R.layout.pop_prompt, LAYOUT_POPPROMPT);
  }

  /**
   * Builds a binding for a single root view. For example, R.layout.pop_prompt looks up to code 23,
   * and the tag must then equal "layout/pop_prompt_0" to produce a PopPromptBindingImpl. An
   * unknown id looks up to 0, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never checked.
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its expected tag string with equals against the received tag. A tag of
      // another type or another variant suffix fails the comparison and throws
      // IllegalArgumentException, which includes the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTGAMEBOX: {
          if ("layout/act_game_box_0".equals(tag)) {
            // The component and view are passed straight to the binding's constructor; a new
            // binding object is created on each call.
            return new ActGameBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGAMESTART: {
          if ("layout/act_game_start_0".equals(tag)) {
            return new ActGameStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLAUNCHER: {
          if ("layout/act_launcher_0".equals(tag)) {
            return new ActLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFIT: {
          if ("layout/activity_benefit_0".equals(tag)) {
            return new ActivityBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICITEM: {
          if ("layout/activity_comic_item_0".equals(tag)) {
            return new ActivityComicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICLIST: {
          if ("layout/activity_comic_list_0".equals(tag)) {
            return new ActivityComicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFALSE: {
          if ("layout/activity_login_false_0".equals(tag)) {
            return new ActivityLoginFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALL: {
          if ("layout/activity_uninstall_0".equals(tag)) {
            return new ActivityUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSORT: {
          if ("layout/fragment_assort_0".equals(tag)) {
            return new FragmentAssortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSHELF: {
          if ("layout/fragment_bookshelf_0".equals(tag)) {
            return new FragmentBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOX: {
          if ("layout/item_box_0".equals(tag)) {
            return new ItemBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMIC2: {
          if ("layout/item_comic2_0".equals(tag)) {
            return new ItemComic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comic2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMICAD: {
          if ("layout/item_temic_ad_0".equals(tag)) {
            return new ItemTemicAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temic_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOPY: {
          if ("layout/pop_copy_0".equals(tag)) {
            return new PopCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOWN: {
          if ("layout/pop_down_0".equals(tag)) {
            return new PopDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLOGINPROMPT: {
          if ("layout/pop_login_prompt_0".equals(tag)) {
            return new PopLoginPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_login_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPROMPT: {
          if ("layout/pop_prompt_0".equals(tag)) {
            return new PopPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_prompt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts given as several root views. A null or empty array returns null, and the
   * tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known id with an untagged first view throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so even a known id with a tagged view falls through to the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id. For example, "layout/item_box_0" gives
   * R.layout.item_box, while null or any tag missing from InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps the lookup table from being touched, so
    // InnerLayoutIdLookup stays uninitialized until a real tag is asked for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; checking it before auto-unboxing prevents a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. SparseArray.get returns null for keys it does
   * not hold, so 0 gives "_all" and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with two fresh mapper instances; its capacity of 2 matches the
   * two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper is the class of the same name in the com.up.mine package.
    result.add(new com.up.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder class, so its table is built only when Java first initializes the
   * class, on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 paired with "_all" matches BR._all and is this table's only entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the reverse of the tag checks in
   * getDataBinder. Being a nested holder, it is filled on first use from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag has the form "layout/<name>_0", and each must match exactly the string tested for
      // that layout in the switch of getDataBinder.
      sKeys.put("layout/act_game_box_0", com.yz.qnlymaster.R.layout.act_game_box);
      sKeys.put("layout/act_game_start_0", com.yz.qnlymaster.R.layout.act_game_start);
      sKeys.put("layout/act_launcher_0", com.yz.qnlymaster.R.layout.act_launcher);
      sKeys.put("layout/activity_ad_0", com.yz.qnlymaster.R.layout.activity_ad);
      sKeys.put("layout/activity_benefit_0", com.yz.qnlymaster.R.layout.activity_benefit);
      sKeys.put("layout/activity_comic_detail_0", com.yz.qnlymaster.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_item_0", com.yz.qnlymaster.R.layout.activity_comic_item);
      sKeys.put("layout/activity_comic_list_0", com.yz.qnlymaster.R.layout.activity_comic_list);
      sKeys.put("layout/activity_login_false_0", com.yz.qnlymaster.R.layout.activity_login_false);
      sKeys.put("layout/activity_main_0", com.yz.qnlymaster.R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", com.yz.qnlymaster.R.layout.activity_pay);
      sKeys.put("layout/activity_uninstall_0", com.yz.qnlymaster.R.layout.activity_uninstall);
      sKeys.put("layout/fragment_assort_0", com.yz.qnlymaster.R.layout.fragment_assort);
      sKeys.put("layout/fragment_bookshelf_0", com.yz.qnlymaster.R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_home_0", com.yz.qnlymaster.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", com.yz.qnlymaster.R.layout.fragment_home_new);
      sKeys.put("layout/item_box_0", com.yz.qnlymaster.R.layout.item_box);
      sKeys.put("layout/item_comic2_0", com.yz.qnlymaster.R.layout.item_comic2);
      sKeys.put("layout/item_temic_ad_0", com.yz.qnlymaster.R.layout.item_temic_ad);
      sKeys.put("layout/pop_copy_0", com.yz.qnlymaster.R.layout.pop_copy);
      sKeys.put("layout/pop_down_0", com.yz.qnlymaster.R.layout.pop_down);
      sKeys.put("layout/pop_login_prompt_0", com.yz.qnlymaster.R.layout.pop_login_prompt);
      sKeys.put("layout/pop_prompt_0", com.yz.qnlymaster.R.layout.pop_prompt);
    }
  }
}
