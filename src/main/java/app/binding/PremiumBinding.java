/*
 * Collects typed references to the views of the activity_premium layout, whose root is a
 * LinearLayout. Among them are three groups named weekly, monthly and threeMonth, each with a
 * LinearLayout background and two TextViews, plus a SwitchMaterial with its label, a TabLayout
 * with a ViewPager2, and buttons and texts. Both inflate overloads pass the inflated root to bind,
 * which searches for twenty-six ids in a fixed order and builds the binding only when all are
 * present. The first missing id stops the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.wplus.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

public final class PremiumBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading11;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading22;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final TextView heading33;

  /**
   * Each of the weekly, monthly and threeMonth groups has a LinearLayout background plus old-price
   * and price TextViews; bind finds and checks the three groups independently.
   */
  @NonNull
  public final LinearLayout monthlyBackground;

  @NonNull
  public final TextView monthlyOldPrice;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restore;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout threeMonthBackground;

  @NonNull
  public final TextView threeMonthOldPrice;

  @NonNull
  public final TextView threeMonthPrice;

  @NonNull
  public final TextView title;

  /**
   * This class stores the switch but attaches no listener and never reads its checked state.
   */
  @NonNull
  public final SwitchMaterial twoNumberSwitch;

  @NonNull
  public final TextView twoNumberText;

  /**
   * A ViewPager2, unlike the older ViewPager in MainBinding; nothing here sets its adapter or
   * links it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout weeklyBackground;

  @NonNull
  public final TextView weeklyOldPrice;

  @NonNull
  public final TextView weeklyPrice;

  /**
   * Takes the root plus twenty-six views in bind's lookup order; keep this order in step with the
   * call in bind, since many neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  public PremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView closeButton, @NonNull TextView heading1,
      @NonNull TextView heading11, @NonNull TextView heading2, @NonNull TextView heading22,
      @NonNull TextView heading3, @NonNull TextView heading33,
      @NonNull LinearLayout monthlyBackground,
      @NonNull TextView monthlyOldPrice, @NonNull TextView monthlyPrice,
      @NonNull TextView privacyPolicy, @NonNull TextView restore,
      @NonNull AppCompatButton startButton, @NonNull TextView subText, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout threeMonthBackground, @NonNull TextView threeMonthOldPrice,
      @NonNull TextView threeMonthPrice, @NonNull TextView title,
      @NonNull SwitchMaterial twoNumberSwitch, @NonNull TextView twoNumberText,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout weeklyBackground,
      @NonNull TextView weeklyOldPrice, @NonNull TextView weeklyPrice) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.heading1 = heading1;
    this.heading11 = heading11;
    this.heading2 = heading2;
    this.heading22 = heading22;
    this.heading3 = heading3;
    this.heading33 = heading33;
    this.monthlyBackground = monthlyBackground;
    this.monthlyOldPrice = monthlyOldPrice;
    this.monthlyPrice = monthlyPrice;
    this.privacyPolicy = privacyPolicy;
    this.restore = restore;
    this.startButton = startButton;
    this.subText = subText;
    this.tabLayout = tabLayout;
    this.threeMonthBackground = threeMonthBackground;
    this.threeMonthOldPrice = threeMonthOldPrice;
    this.threeMonthPrice = threeMonthPrice;
    this.title = title;
    this.twoNumberSwitch = twoNumberSwitch;
    this.twoNumberText = twoNumberText;
    this.viewPager = viewPager;
    this.weeklyBackground = weeklyBackground;
    this.weeklyOldPrice = weeklyOldPrice;
    this.weeklyPrice = weeklyPrice;
  }

  /**
   * Returns LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while bind still receives the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation path, but it must be a LinearLayout containing every id
   * below; the cast at the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if both h22 and
    // weeklyPrice are absent, the break happens at h22 and only that id is named, because id still
    // holds its value.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView heading1 = rootView.findViewById(id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.h11;
      TextView heading11 = rootView.findViewById(id);
      if (heading11 == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView heading2 = rootView.findViewById(id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.h22;
      TextView heading22 = rootView.findViewById(id);
      if (heading22 == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView heading3 = rootView.findViewById(id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.h33;
      TextView heading33 = rootView.findViewById(id);
      if (heading33 == null) {
        break missingId;
      }

      id = R.id.monthlyBackground;
      LinearLayout monthlyBackground = rootView.findViewById(id);
      if (monthlyBackground == null) {
        break missingId;
      }

      id = R.id.monthlyOldPrice;
      TextView monthlyOldPrice = rootView.findViewById(id);
      if (monthlyOldPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = rootView.findViewById(id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      // The layout id is start_button while the local and field are startButton; renaming the id
      // in the layout means changing this line, not the field.
      id = R.id.start_button;
      AppCompatButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.threeMonthBackground;
      LinearLayout threeMonthBackground = rootView.findViewById(id);
      if (threeMonthBackground == null) {
        break missingId;
      }

      id = R.id.threeMonthOldPrice;
      TextView threeMonthOldPrice = rootView.findViewById(id);
      if (threeMonthOldPrice == null) {
        break missingId;
      }

      id = R.id.threeMonthPrice;
      TextView threeMonthPrice = rootView.findViewById(id);
      if (threeMonthPrice == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoNumberSwitch;
      SwitchMaterial twoNumberSwitch = rootView.findViewById(id);
      if (twoNumberSwitch == null) {
        break missingId;
      }

      id = R.id.twoNumberText;
      TextView twoNumberText = rootView.findViewById(id);
      if (twoNumberText == null) {
        break missingId;
      }

      // findViewById's result is cast to ViewPager2 on assignment, so a plain ViewPager under this
      // id throws ClassCastException here rather than reaching the null check.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weeklyBackground;
      LinearLayout weeklyBackground = rootView.findViewById(id);
      if (weeklyBackground == null) {
        break missingId;
      }

      id = R.id.weeklyOldPrice;
      TextView weeklyOldPrice = rootView.findViewById(id);
      if (weeklyOldPrice == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      TextView weeklyPrice = rootView.findViewById(id);
      if (weeklyPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new PremiumBinding((LinearLayout) rootView, appLogo, closeButton, heading1,
          heading11, heading2, heading22, heading3, heading33, monthlyBackground, monthlyOldPrice,
          monthlyPrice, privacyPolicy, restore, startButton, subText, tabLayout,
          threeMonthBackground, threeMonthOldPrice, threeMonthPrice, title, twoNumberSwitch,
          twoNumberText, viewPager, weeklyBackground, weeklyOldPrice, weeklyPrice);
    }
    // Runs only after a break out of the block, never after the return above, so id always refers
    // to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the absent layout id up front, instead of leaving a null in a field
    // annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
