/*
 * Binds the views of the add_number_layout resource to typed fields. inflate builds the view tree
 * detached and hands its root to bind. bind finds the country code picker, the text field and the
 * title by id and wraps them with the root, which it casts to LinearLayout. If any of the three is
 * absent, bind throws a NullPointerException that names the first one it could not find.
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
import com.hbb20.CountryCodePicker;

public final class AddNumberLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView title;

  public AddNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText editText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.editText = editText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead, so
    // passing attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.add_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding the id just tried, so the message
    // below names that view; for example, a missing editText is reported by its
    // package:id/editText resource name.
    missingId: {
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // This id comes from androidx.media.R rather than the app's R, so the layout's TextView must
      // carry that id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AddNumberLayoutBinding((LinearLayout) rootView, countryCodePicker, editText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
