/*
 * Holds direct references to the views of the add-number screen's layout, so callers use typed
 * fields instead of looking views up by id. inflate always builds the view tree detached, adds it
 * to the parent only on request, and then hands it to bind. bind looks up every required child by
 * id and either builds the holder or throws an exception naming the first id it could not find.
 * bind casts the root to RelativeLayout, so any layout used here must have a RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.wplus.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * appBar is passed in so that bind can require it, but no field keeps it; only the seven views
   * below are reachable from the holder.
   */
  public ActivityAddNumberBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton addButton,
      @NonNull RelativeLayout appBar, @NonNull ImageView backButton, @NonNull ProgressBar progressbar,
      @NonNull TabLayout tableLayout, @NonNull TextView timer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.progressbar = progressbar;
    this.tableLayout = tableLayout;
    this.timer = timer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is not attached to anything, and the root's own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and bind can search from that root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNumberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in id. For
    // example, if the timer view is absent, the seven lookups stop at R.id.timer and the later
    // viewPager lookup never runs.
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      RelativeLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityAddNumberBinding((RelativeLayout) rootView, addButton, appBar, backButton,
          progressbar, tableLayout, timer, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
