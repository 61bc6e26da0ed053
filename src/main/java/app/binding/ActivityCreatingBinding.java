/*
 * Typed holder for the layout inflated from R.layout.activity_creating_activity, which holds a
 * toolbar with back and close icons, a Lottie animation, two text views and a save button. inflate
 * always builds the tree detached, attaches it only if asked, and then calls bind. bind checks
 * eight child ids in a fixed order and either constructs the holder or throws, naming the first
 * missing id. The root is cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.wplus.R;

public final class ActivityCreatingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView lottieCreating;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * creatingLayout and tabBar are accepted but not stored. They exist only so that bind fails when
   * either one is missing from the layout.
   */
  public ActivityCreatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull RelativeLayout creatingLayout,
      @NonNull LottieAnimationView lottieCreating, @NonNull AppCompatButton saveButton,
      @NonNull TextView subtitle, @NonNull RelativeLayout tabBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.lottieCreating = lottieCreating;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so renaming or replacing
    // activity_creating_activity means changing this line.
    View root = inflater.inflate(R.layout.activity_creating_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both closeButton and title1 are absent, only closeButton is named.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.creatingLayout;
      RelativeLayout creatingLayout = rootView.findViewById(id);
      if (creatingLayout == null) {
        break missingId;
      }

      id = R.id.lottieCreating;
      LottieAnimationView lottieCreating = rootView.findViewById(id);
      if (lottieCreating == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The subtitle field is filled from R.id.subtitle1, and the title field below from
      // R.id.title1, so the layout ids carry a 1 suffix that the fields do not.
      id = R.id.subtitle1;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabBar;
      RelativeLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor: the two unstored layouts sit between
      // closeButton and lottieCreating, and between subtitle and title.
      return new ActivityCreatingBinding((RelativeLayout) rootView, backButton, closeButton,
          creatingLayout, lottieCreating, saveButton, subtitle, tabBar, title);
    }
    // Reached only through a break, which means id names a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
