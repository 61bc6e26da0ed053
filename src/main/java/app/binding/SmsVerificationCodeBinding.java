/*
 * Gives typed access to the sms_verification_code layout: an error text, six EditText inputs and a
 * time-left text under a LinearLayout root. inflate creates the tree unattached, optionally adds
 * it to a parent and passes the root to bind. bind resolves each view by id in a fixed order and
 * throws a NullPointerException with the resource name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;

public final class SmsVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView errorText;

  /**
   * The six inputs are kept as separate fields, input1 to input6, each bound from the id of the
   * same name.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final TextView timeLeftText;

  public SmsVerificationCodeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView errorText,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull EditText input3, @NonNull
      EditText input4, @NonNull EditText input5, @NonNull EditText input6, @NonNull TextView
      timeLeftText) {
    this.rootLayout = rootLayout;
    this.errorText = errorText;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.timeLeftText = timeLeftText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Checks run errorText, input1 through input6, then timeLeftText. If input3 and timeLeftText are
   * both absent, only input3 is named in the error.
   */
  @NonNull
  public static SmsVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit. Success returns from inside it,
    // so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input1;
      EditText input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      EditText input3 = rootView.findViewById(id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      EditText input4 = rootView.findViewById(id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      EditText input5 = rootView.findViewById(id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      EditText input6 = rootView.findViewById(id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.timeLeftText;
      TextView timeLeftText = rootView.findViewById(id);
      if (timeLeftText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another class then throws ClassCastException.
      return new SmsVerificationCodeBinding((LinearLayout) rootView, errorText, input1, input2,
          input3, input4, input5, input6, timeLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SmsVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_verification_code, parent, false);
    // A true attachToParent calls addView on parent directly, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
