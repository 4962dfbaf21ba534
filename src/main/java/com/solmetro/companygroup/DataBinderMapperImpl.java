/*
 * Connects the app's layout resources to their binding classes, and turns tag strings and BR ids
 * back into layout ids and names. getDataBinder first turns a layout resource id into a small
 * internal code using INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the
 * same layout, and only then builds the binding class for it. getLayoutId works the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All lookup tables are filled once during static initialization and are
 * only read after that, so every method can be called in any order.
 */
package com.solmetro.companygroup;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.solmetro.companygroup.databinding.AboutUsBindingImpl;
import com.solmetro.companygroup.databinding.ActivityBindPhoneBindingImpl;
import com.solmetro.companygroup.databinding.ActivityCardInfoBindingImpl;
import com.solmetro.companygroup.databinding.ActivityCardsBindingImpl;
import com.solmetro.companygroup.databinding.ActivityDatabaseBindingImpl;
import com.solmetro.companygroup.databinding.ActivityFlightChooseBindingImpl;
import com.solmetro.companygroup.databinding.ActivityInfoBindingImpl;
import com.solmetro.companygroup.databinding.ActivityLoginBindingImpl;
import com.solmetro.companygroup.databinding.ActivityMainBindingImpl;
import com.solmetro.companygroup.databinding.ActivityRegisterBindingImpl;
import com.solmetro.companygroup.databinding.ActivitySecurityCenterBindingImpl;
import com.solmetro.companygroup.databinding.BelongGroupListBindingImpl;
import com.solmetro.companygroup.databinding.ClassFragmentBindingImpl;
import com.solmetro.companygroup.databinding.ClassQiyeBindingImpl;
import com.solmetro.companygroup.databinding.ClassWorkBindingImpl;
import com.solmetro.companygroup.databinding.CollectionListBindingImpl;
import com.solmetro.companygroup.databinding.CommonListBindingImpl;
import com.solmetro.companygroup.databinding.CompanyInfoBindingImpl;
import com.solmetro.companygroup.databinding.CompanyResultBindingImpl;
import com.solmetro.companygroup.databinding.CompanyWebInfoBindingImpl;
import com.solmetro.companygroup.databinding.ComplainBindingImpl;
import com.solmetro.companygroup.databinding.EditCardBindingImpl;
import com.solmetro.companygroup.databinding.HomeFragmentBindingImpl;
import com.solmetro.companygroup.databinding.KnowledgeInfoBindingImpl;
import com.solmetro.companygroup.databinding.KnowledgeResultBindingImpl;
import com.solmetro.companygroup.databinding.LcmeListBindingImpl;
import com.solmetro.companygroup.databinding.MessageListBindingImpl;
import com.solmetro.companygroup.databinding.MyFragmentBindingImpl;
import com.solmetro.companygroup.databinding.PdfwebViewBindingImpl;
import com.solmetro.companygroup.databinding.ServiceFragmentBindingImpl;
import com.solmetro.companygroup.databinding.SettingBindingImpl;
import com.solmetro.companygroup.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 32 layouts handled here shows up in five places that must agree: an import, a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view
 * getDataBinder, and a put into InnerLayoutIdLookup. If a layout is added to or removed from one
 * place but not the others, the layout is either not bound (null returned) or rejected with an
 * exception at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout codes run from 1 to 32 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a layout
   * this mapper knows". Each value must be unique, or two switch cases would clash.
   */
  private static final int LAYOUT_ABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;
  private static final int LAYOUT_ACTIVITYCARDINFO = 3;
  private static final int LAYOUT_ACTIVITYCARDS = 4;
  private static final int LAYOUT_ACTIVITYDATABASE = 5;
  private static final int LAYOUT_ACTIVITYFLIGHTCHOOSE = 6;
  private static final int LAYOUT_ACTIVITYINFO = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYREGISTER = 10;
  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 11;
  private static final int LAYOUT_BELONGGROUPLIST = 12;
  private static final int LAYOUT_CLASSFRAGMENT = 13;
  private static final int LAYOUT_CLASSQIYE = 14;
  private static final int LAYOUT_CLASSWORK = 15;
  private static final int LAYOUT_COLLECTIONLIST = 16;
  private static final int LAYOUT_COMMONLIST = 17;
  private static final int LAYOUT_COMPANYINFO = 18;
  private static final int LAYOUT_COMPANYRESULT = 19;
  private static final int LAYOUT_COMPANYWEBINFO = 20;
  private static final int LAYOUT_COMPLAIN = 21;
  private static final int LAYOUT_EDITCARD = 22;
  private static final int LAYOUT_HOMEFRAGMENT = 23;
  private static final int LAYOUT_KNOWLEDGEINFO = 24;
  private static final int LAYOUT_KNOWLEDGERESULT = 25;
  private static final int LAYOUT_LCMELIST = 26;
  private static final int LAYOUT_MESSAGELIST = 27;
  private static final int LAYOUT_MYFRAGMENT = 28;
  private static final int LAYOUT_PDFWEBVIEW = 29;
  private static final int LAYOUT_SERVICEFRAGMENT = 30;
  private static final int LAYOUT_SETTING = 31;
  private static final int LAYOUT_WEBVIEW = 32;
  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. The starting capacity
   * of 32 matches the number of entries put in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(32);
  static {
    // Each put links one R.layout id to its internal code. For example, R.layout.setting maps to
    // LAYOUT_SETTING, which is 31, and getDataBinder then switches on 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.about_us, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_card_info, LAYOUT_ACTIVITYCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_cards, LAYOUT_ACTIVITYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_database, LAYOUT_ACTIVITYDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_flight_choose, LAYOUT_ACTIVITYFLIGHTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.belong_group_list, LAYOUT_BELONGGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.class_fragment, LAYOUT_CLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.class_qiye, LAYOUT_CLASSQIYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.class_work, LAYOUT_CLASSWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.collection_list, LAYOUT_COLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.common_list, LAYOUT_COMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.company_info, LAYOUT_COMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.company_result, LAYOUT_COMPANYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.company_web_info, LAYOUT_COMPANYWEBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.complain, LAYOUT_COMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.edit_card, LAYOUT_EDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.knowledge_info, LAYOUT_KNOWLEDGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.knowledge_result, LAYOUT_KNOWLEDGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.lcme_list, LAYOUT_LCMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.message_list, LAYOUT_MESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.pdfweb_view, LAYOUT_PDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.service_fragment, LAYOUT_SERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.setting, LAYOUT_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmetro.companygroup.R.layout.web_view, LAYOUT_WEBVIEW);
  }
  /**
   * Builds the binding for a layout inflated as one root view, or returns null if the layout id is
   * not in the table. For example, getDataBinder(component, view, R.layout.setting) with the view
   * tagged "layout/setting_0" returns a new SettingBindingImpl. The same call with the tag
   * "layout/web_view_0" throws IllegalArgumentException. An id with no entry returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get with no default returns 0 for unknown keys, which the check below treats
    // as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every valid code is 1 or more, so this test is passed only by the 32 layout ids in the
    // table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be in the table, so views from other
      // layouts are never required to carry a tag. A view with no tag at all fails with a plain
      // RuntimeException. That is a different exception type from the IllegalArgumentException
      // thrown when a tag is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one exact string expected for that layout, of the form
      // "layout/<name>_0". A match builds the binding class and any other tag throws. The tag
      // strings here must stay identical to the keys in InnerLayoutIdLookup, or getLayoutId and
      // getDataBinder would disagree about the same layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUS: {
          // String.equals is called on the literal, so a tag that is not a String (or a String
          // that differs in any character) is treated as a mismatch rather than causing a
          // ClassCastException.
          if ("layout/about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received, so a mismatch shows which layout the
          // view was actually inflated from.
          throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDINFO: {
          if ("layout/activity_card_info_0".equals(tag)) {
            return new ActivityCardInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDS: {
          if ("layout/activity_cards_0".equals(tag)) {
            return new ActivityCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASE: {
          if ("layout/activity_database_0".equals(tag)) {
            return new ActivityDatabaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_database is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTCHOOSE: {
          if ("layout/activity_flight_choose_0".equals(tag)) {
            return new ActivityFlightChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: match the tag, then return the layout's BindingImpl
        // built with the same bindingComponent and view that were passed in.
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BELONGGROUPLIST: {
          if ("layout/belong_group_list_0".equals(tag)) {
            return new BelongGroupListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for belong_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFRAGMENT: {
          if ("layout/class_fragment_0".equals(tag)) {
            return new ClassFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for class_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSQIYE: {
          if ("layout/class_qiye_0".equals(tag)) {
            return new ClassQiyeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for class_qiye is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSWORK: {
          if ("layout/class_work_0".equals(tag)) {
            return new ClassWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for class_work is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONLIST: {
          if ("layout/collection_list_0".equals(tag)) {
            return new CollectionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIST: {
          if ("layout/common_list_0".equals(tag)) {
            return new CommonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYINFO: {
          if ("layout/company_info_0".equals(tag)) {
            return new CompanyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYRESULT: {
          if ("layout/company_result_0".equals(tag)) {
            return new CompanyResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for company_result is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYWEBINFO: {
          if ("layout/company_web_info_0".equals(tag)) {
            return new CompanyWebInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for company_web_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAIN: {
          if ("layout/complain_0".equals(tag)) {
            return new ComplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for complain is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCARD: {
          if ("layout/edit_card_0".equals(tag)) {
            return new EditCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEINFO: {
          if ("layout/knowledge_info_0".equals(tag)) {
            return new KnowledgeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGERESULT: {
          if ("layout/knowledge_result_0".equals(tag)) {
            return new KnowledgeResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_result is invalid. Received: " + tag);
        }
        // The name lcme_list is used here exactly as the resource and binding class spell it, in
        // the tag, the constant and the class name.
        case  LAYOUT_LCMELIST: {
          if ("layout/lcme_list_0".equals(tag)) {
            return new LcmeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lcme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELIST: {
          if ("layout/message_list_0".equals(tag)) {
            return new MessageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENT: {
          if ("layout/my_fragment_0".equals(tag)) {
            return new MyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFWEBVIEW: {
          if ("layout/pdfweb_view_0".equals(tag)) {
            return new PdfwebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdfweb_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENT: {
          if ("layout/service_fragment_0".equals(tag)) {
            return new ServiceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTING: {
          if ("layout/setting_0".equals(tag)) {
            return new SettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting is invalid. Received: " + tag);
        }
        // The last case, LAYOUT_WEBVIEW (32), closes the range of codes. Any code not covered by a
        // case falls out of the switch and reaches the null return below.
        case  LAYOUT_WEBVIEW: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns or throws. Returning null tells the caller that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views, where the tag is read from the first
   * view. Every path returns null, except that a listed layout whose first view has no tag still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which stops a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the 0 check work just as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in views are not examined, and may
      // be null, as far as this method is concerned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any listed layout with a tag leaves the switch and returns
      // null. To bind a multi-root layout here, a case would need to be added with its own tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/setting_0" into its resource id, here R.layout.setting,
   * using InnerLayoutIdLookup. It returns 0 for a null tag or for a tag that is not in the table.
   * No valid resource id is 0, so callers can rely on that result to mean "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Without this check, a null tag would be passed to the HashMap. HashMap does accept null
    // keys, so it would simply find nothing, but the early return skips loading the lookup class
    // for this case.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the 32-entry table
    // is built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value comes back boxed, so it is checked for null before unboxing. Unboxing null would
    // throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, or null for any id not in InnerBrLookup. Only id 0 is
   * stored, so convertBrIdToString(0) returns "_all" and every other id returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get with no default returns null for a missing key, and that null is passed to
    // the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so that layouts from the data binding library's
   * own base adapters package can also be resolved. A new list is built on every call, holding one
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base adapters DataBinderMapperImpl is made on each call. It
    // has the same simple class name as this class but lives in a different package, so the fully
    // qualified name is needed.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built only when convertBrIdToString first touches it. This
   * follows Java's rule that a class is initialized on first active use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are their names. The table is created with room for 2 entries but
     * filled with 1.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);
    static {
      // Id 0 is stored under the name "_all". Anything that asks for that name by id depends on
      // this one entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder whose static table is built on the first getLayoutId call. It is the exact
   * inverse of INTERNAL_LAYOUT_ID_LOOKUP together with the tag checks in getDataBinder: tag string
   * to R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the 32 tag strings and values are the boxed R.layout ids. Since each key appears
     * once, no later put overwrites an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);
    static {
      // Each key must match, character for character, the tag string tested in the matching
      // getDataBinder case. For example, "layout/about_us_0" maps here to R.layout.about_us, and
      // that same string is what the LAYOUT_ABOUTUS case accepts.
      sKeys.put("layout/about_us_0", com.solmetro.companygroup.R.layout.about_us);
      sKeys.put("layout/activity_bind_phone_0", com.solmetro.companygroup.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_card_info_0", com.solmetro.companygroup.R.layout.activity_card_info);
      sKeys.put("layout/activity_cards_0", com.solmetro.companygroup.R.layout.activity_cards);
      sKeys.put("layout/activity_database_0", com.solmetro.companygroup.R.layout.activity_database);
      sKeys.put("layout/activity_flight_choose_0", com.solmetro.companygroup.R.layout.activity_flight_choose);
      sKeys.put("layout/activity_info_0", com.solmetro.companygroup.R.layout.activity_info);
      sKeys.put("layout/activity_login_0", com.solmetro.companygroup.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.solmetro.companygroup.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.solmetro.companygroup.R.layout.activity_register);
      sKeys.put("layout/activity_security_center_0", com.solmetro.companygroup.R.layout.activity_security_center);
      sKeys.put("layout/belong_group_list_0", com.solmetro.companygroup.R.layout.belong_group_list);
      sKeys.put("layout/class_fragment_0", com.solmetro.companygroup.R.layout.class_fragment);
      sKeys.put("layout/class_qiye_0", com.solmetro.companygroup.R.layout.class_qiye);
      sKeys.put("layout/class_work_0", com.solmetro.companygroup.R.layout.class_work);
      sKeys.put("layout/collection_list_0", com.solmetro.companygroup.R.layout.collection_list);
      sKeys.put("layout/common_list_0", com.solmetro.companygroup.R.layout.common_list);
      sKeys.put("layout/company_info_0", com.solmetro.companygroup.R.layout.company_info);
      sKeys.put("layout/company_result_0", com.solmetro.companygroup.R.layout.company_result);
      sKeys.put("layout/company_web_info_0", com.solmetro.companygroup.R.layout.company_web_info);
      sKeys.put("layout/complain_0", com.solmetro.companygroup.R.layout.complain);
      sKeys.put("layout/edit_card_0", com.solmetro.companygroup.R.layout.edit_card);
      sKeys.put("layout/home_fragment_0", com.solmetro.companygroup.R.layout.home_fragment);
      sKeys.put("layout/knowledge_info_0", com.solmetro.companygroup.R.layout.knowledge_info);
      sKeys.put("layout/knowledge_result_0", com.solmetro.companygroup.R.layout.knowledge_result);
      sKeys.put("layout/lcme_list_0", com.solmetro.companygroup.R.layout.lcme_list);
      sKeys.put("layout/message_list_0", com.solmetro.companygroup.R.layout.message_list);
      sKeys.put("layout/my_fragment_0", com.solmetro.companygroup.R.layout.my_fragment);
      sKeys.put("layout/pdfweb_view_0", com.solmetro.companygroup.R.layout.pdfweb_view);
      sKeys.put("layout/service_fragment_0", com.solmetro.companygroup.R.layout.service_fragment);
      sKeys.put("layout/setting_0", com.solmetro.companygroup.R.layout.setting);
      // The last entry, for web_view, brings the count to 32, one for each LAYOUT_ constant. A
      // layout missing here would make getLayoutId return 0 for it even though getDataBinder still
      // binds it.
      sKeys.put("layout/web_view_0", com.solmetro.companygroup.R.layout.web_view);
    }
  }
}
