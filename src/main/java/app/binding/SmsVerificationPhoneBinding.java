/*
 * Gives typed access to the sms_verification_phone_number layout: a CountryCodePicker and a phone
 * number EditText beneath a LinearLayout root. inflate creates the tree unattached, attaches it on
 * request and calls bind. bind requires both views and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;
import com.hbb20.CountryCodePicker;

public final class SmsVerificationPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText phoneNumberEditText;

  public SmsVerificationPhoneBinding(@NonNull LinearLayout rootLayout, @NonNull
      CountryCodePicker countryCodePicker, @NonNull EditText phoneNumberEditText) {
    this.rootLayout = rootLayout;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The picker is looked up before the text field, so if both are missing the message names
   * country_code_picker.
   */
  @NonNull
  public static SmsVerificationPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only once both children have been found.
      return new SmsVerificationPhoneBinding((LinearLayout) rootView, countryCodePicker,
          phoneNumberEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SmsVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root for bind. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sms_verification_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
