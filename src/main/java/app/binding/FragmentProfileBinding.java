/*
 * Binds the fragment_profile layout to typed fields. These cover the first and second person rows,
 * their delete buttons, a dark-mode switch, a clear-cache row and several menu buttons. inflate
 * creates the tree detached, optionally adds it to a parent and calls bind. bind looks up every id
 * in a fixed order, including icons and a dark-mode row that the constructor discards, and throws
 * a NullPointerException naming the first id not found. Only when all are present does it build
 * the binding, casting the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.addFirstpersonLayout; the layout ids below often differ in case or spelling
   * from the field names.
   */
  @NonNull
  public final RelativeLayout addFirstPersonLayout;

  @NonNull
  public final RelativeLayout addSecondPersonLayout;

  @NonNull
  public final RelativeLayout clearCache;

  /**
   * Bound from R.id.darkMode_switch and declared as SwitchCompat, so the layout view must be that
   * class or a subclass.
   */
  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final ImageButton deleteFirstBtn;

  /**
   * Bound from R.id.deleteSecondtBtn, spelled exactly so in the layout.
   */
  @NonNull
  public final ImageButton deleteSecondBtn;

  @NonNull
  public final RelativeLayout eulaBtn;

  @NonNull
  public final TextView firstPersonNameText;

  @NonNull
  public final TextView firstPersonNumberText;

  /**
   * Bound from R.id.firstpersonLayout, which differs from addFirstpersonLayout only by the prefix.
   */
  @NonNull
  public final LinearLayout firstPersonLayout;

  @NonNull
  public final RelativeLayout notificationBtn;

  @NonNull
  public final RelativeLayout premiumBtn;

  /**
   * Bound from R.id.privacytn.
   */
  @NonNull
  public final RelativeLayout privacyBtn;

  @NonNull
  public final RelativeLayout rateusBtn;

  @NonNull
  public final TextView secondPersonNameText;

  @NonNull
  public final TextView secondPersonNumberText;

  /**
   * Bound from R.id.secondpersonLayout.
   */
  @NonNull
  public final LinearLayout secondPersonLayout;

  @NonNull
  public final RelativeLayout supportBtn;

  // the icons and darkModeBtn are looked up but not kept
  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView darkModeIcon, @NonNull RelativeLayout addFirstPersonLayout,
      @NonNull RelativeLayout addSecondPersonLayout, @NonNull RelativeLayout clearCache,
      @NonNull ImageView clearCacheIcon, @NonNull RelativeLayout darkModeBtn,
      @NonNull SwitchCompat darkModeSwitch, @NonNull ImageButton deleteFirstBtn,
      @NonNull ImageButton deleteSecondBtn, @NonNull RelativeLayout eulaBtn,
      @NonNull ImageView eulaIcon, @NonNull TextView firstPersonNameText,
      @NonNull TextView firstPersonNumberText, @NonNull LinearLayout firstPersonLayout,
      @NonNull RelativeLayout notificationBtn, @NonNull ImageView notificationIcon,
      @NonNull RelativeLayout premiumBtn, @NonNull ImageView premiumIcon,
      @NonNull ImageView privacyIcon, @NonNull RelativeLayout privacyBtn,
      @NonNull RelativeLayout rateusBtn, @NonNull ImageView rateusIcon,
      @NonNull TextView secondPersonNameText, @NonNull TextView secondPersonNumberText,
      @NonNull LinearLayout secondPersonLayout, @NonNull RelativeLayout supportBtn,
      @NonNull ImageView supportIcon) {
    // Parameter order does not follow field order: darkModeIcon comes right after rootView, and
    // privacyIcon precedes privacyBtn. Callers must pass views in exactly this order, because
    // adjacent parameters of the same type are not told apart by the compiler.
    this.rootView = rootView;
    this.addFirstPersonLayout = addFirstPersonLayout;
    this.addSecondPersonLayout = addSecondPersonLayout;
    this.clearCache = clearCache;
    this.darkModeSwitch = darkModeSwitch;
    this.deleteFirstBtn = deleteFirstBtn;
    this.deleteSecondBtn = deleteSecondBtn;
    this.eulaBtn = eulaBtn;
    this.firstPersonNameText = firstPersonNameText;
    this.firstPersonNumberText = firstPersonNumberText;
    this.firstPersonLayout = firstPersonLayout;
    this.notificationBtn = notificationBtn;
    this.premiumBtn = premiumBtn;
    this.privacyBtn = privacyBtn;
    this.rateusBtn = rateusBtn;
    this.secondPersonNameText = secondPersonNameText;
    this.secondPersonNumberText = secondPersonNumberText;
    this.secondPersonLayout = secondPersonLayout;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does it, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's declared type must match the layout's view class or a superclass, otherwise
    // assignment throws ClassCastException; a null result breaks out with id naming that view.
    missingId: {
      // The first id checked is R.id.ımg_darkmode, written exactly so, so a missing dark-mode icon
      // is reported before any other absent view.
      id = R.id.ımg_darkmode;
      ImageView darkModeIcon = rootView.findViewById(id);
      if (darkModeIcon == null) {
        break missingId;
      }

      id = R.id.addFirstpersonLayout;
      RelativeLayout addFirstpersonLayout = rootView.findViewById(id);
      if (addFirstpersonLayout == null) {
        break missingId;
      }

      id = R.id.addSecondpersonLayout;
      RelativeLayout addSecondpersonLayout = rootView.findViewById(id);
      if (addSecondpersonLayout == null) {
        break missingId;
      }

      id = R.id.clearCache;
      RelativeLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      // clearCacheIcon, like the other icons and darkModeBtn, is required here even though no
      // field keeps it; if it is missing from the layout, bind throws.
      id = R.id.clearCacheIcon;
      ImageView clearCacheIcon = rootView.findViewById(id);
      if (clearCacheIcon == null) {
        break missingId;
      }

      id = R.id.darkModeBtn;
      RelativeLayout darkModeBtn = rootView.findViewById(id);
      if (darkModeBtn == null) {
        break missingId;
      }

      id = R.id.darkMode_switch;
      SwitchCompat darkModeSwitch = rootView.findViewById(id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.deleteFirstBtn;
      ImageButton deleteFirstBtn = rootView.findViewById(id);
      if (deleteFirstBtn == null) {
        break missingId;
      }

      id = R.id.deleteSecondtBtn;
      ImageButton deleteSecondtBtn = rootView.findViewById(id);
      if (deleteSecondtBtn == null) {
        break missingId;
      }

      id = R.id.eulaBtn;
      RelativeLayout eulaBtn = rootView.findViewById(id);
      if (eulaBtn == null) {
        break missingId;
      }

      id = R.id.eulaic;
      ImageView eulaIcon = rootView.findViewById(id);
      if (eulaIcon == null) {
        break missingId;
      }

      id = R.id.firstPersonNameTxt;
      TextView firstPersonNameTxt = rootView.findViewById(id);
      if (firstPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.firstPersonNumberTxt;
      TextView firstPersonNumberTxt = rootView.findViewById(id);
      if (firstPersonNumberTxt == null) {
        break missingId;
      }

      id = R.id.firstpersonLayout;
      LinearLayout firstpersonLayout = rootView.findViewById(id);
      if (firstpersonLayout == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      RelativeLayout notificationBtn = rootView.findViewById(id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notificationic;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      RelativeLayout premiumBtn = rootView.findViewById(id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.premiumic;
      ImageView premiumIcon = rootView.findViewById(id);
      if (premiumIcon == null) {
        break missingId;
      }

      // privacyIcon is looked up before R.id.privacytn, matching the constructor's order, where
      // the icon parameter comes first.
      id = R.id.privacyic;
      ImageView privacyIcon = rootView.findViewById(id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacytn;
      RelativeLayout privacytn = rootView.findViewById(id);
      if (privacytn == null) {
        break missingId;
      }

      id = R.id.rateusBtn;
      RelativeLayout rateusBtn = rootView.findViewById(id);
      if (rateusBtn == null) {
        break missingId;
      }

      id = R.id.rateusic;
      ImageView rateusIcon = rootView.findViewById(id);
      if (rateusIcon == null) {
        break missingId;
      }

      id = R.id.secondPersonNameTxt;
      TextView secondPersonNameTxt = rootView.findViewById(id);
      if (secondPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.secondPersonNumberTxt;
      TextView secondPersonNumberTxt = rootView.findViewById(id);
      if (secondPersonNumberTxt == null) {
        break missingId;
      }

      id = R.id.secondpersonLayout;
      LinearLayout secondpersonLayout = rootView.findViewById(id);
      if (secondpersonLayout == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      RelativeLayout supportBtn = rootView.findViewById(id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.supportic;
      ImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      // Arguments are positional and many are RelativeLayout or ImageView in a row, so swapping
      // two of them compiles silently but assigns the wrong view to a field.
      return new FragmentProfileBinding((LinearLayout) rootView, darkModeIcon,
          addFirstpersonLayout, addSecondpersonLayout, clearCache, clearCacheIcon, darkModeBtn,
          darkModeSwitch, deleteFirstBtn, deleteSecondtBtn, eulaBtn, eulaIcon, firstPersonNameTxt,
          firstPersonNumberTxt, firstpersonLayout, notificationBtn, notificationIcon, premiumBtn,
          premiumIcon, privacyIcon, privacytn, rateusBtn, rateusIcon, secondPersonNameTxt,
          secondPersonNumberTxt, secondpersonLayout, supportBtn, supportIcon);
    }
    // Only reached through a break; for example, if eulaBtn is the first view absent, the message
    // ends with its package:id/eulaBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
