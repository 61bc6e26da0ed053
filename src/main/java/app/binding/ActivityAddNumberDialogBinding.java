/*
 * Typed holder for the add-number dialog layout, which has a back button and two choice buttons.
 * The pattern is the same as the other bindings: inflate builds the tree detached, attaches it
 * only on request, and passes it to bind. bind requires all three children and throws on the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddNumberDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton enterNumberButton;

  @NonNull
  public final MaterialButton getFromPhoneDirectory;

  public ActivityAddNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialButton enterNumberButton,
      @NonNull MaterialButton getFromPhoneDirectory) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.enterNumberButton = enterNumberButton;
    this.getFromPhoneDirectory = getFromPhoneDirectory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below. If it is true and parent is null, that
    // call throws.
    View root = inflater.inflate(R.layout.activity_add_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNumberDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The back button is looked up under R.id.back_button, while the field is called backButton,
    // so the layout id has to keep its underscore form.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enterNumberButton;
      MaterialButton enterNumberButton = rootView.findViewById(id);
      if (enterNumberButton == null) {
        break missingId;
      }

      id = R.id.getFromPhoneDirectory;
      MaterialButton getFromPhoneDirectory = rootView.findViewById(id);
      if (getFromPhoneDirectory == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, because the cast here fails for any other root type.
      return new ActivityAddNumberDialogBinding((RelativeLayout) rootView, backButton,
          enterNumberButton, getFromPhoneDirectory);
    }
    // id still holds whichever of the three lookups failed, and it is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
