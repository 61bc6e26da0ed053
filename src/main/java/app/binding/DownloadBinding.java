/*
 * Holds typed references to the views of the activity_download layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up every required
 * id under the root in a fixed order and fails fast, naming the first absent id. Only when every
 * lookup succeeds is the constructor called, so an instance built by bind holds no null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;

public final class DownloadBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This class only stores the checkbox reference and never reads or changes its checked state;
   * the same holds for every CheckBox field below.
   */
  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final CheckBox alltimeCheckBox;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final CheckBox dailyCheckBox;

  @NonNull
  public final CheckBox matchCheckBox;

  @NonNull
  public final CheckBox monthlyCheckBox;

  @NonNull
  public final TextView name1;

  @NonNull
  public final CheckBox name1CheckBox;

  @NonNull
  public final TextView name2;

  @NonNull
  public final CheckBox name2CheckBox;

  @NonNull
  public final CheckBox weeklyCheckBox;

  /**
   * Stores the given references without checking them, so bind is the path that guarantees each
   * field is non-null.
   */
  public DownloadBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox allCheckBox,
      @NonNull CheckBox alltimeCheckBox, @NonNull ImageView backButton,
      @NonNull AppCompatButton createButton, @NonNull CheckBox dailyCheckBox,
      @NonNull CheckBox matchCheckBox, @NonNull CheckBox monthlyCheckBox, @NonNull TextView name1,
      @NonNull CheckBox name1CheckBox, @NonNull TextView name2, @NonNull CheckBox name2CheckBox,
      @NonNull RelativeLayout selectLayout, @NonNull LinearLayout selectReportTypeLayout,
      @NonNull RelativeLayout tabBar, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull CheckBox weeklyCheckBox) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.alltimeCheckBox = alltimeCheckBox;
    this.backButton = backButton;
    this.createButton = createButton;
    this.dailyCheckBox = dailyCheckBox;
    this.matchCheckBox = matchCheckBox;
    this.monthlyCheckBox = monthlyCheckBox;
    this.name1 = name1;
    this.name1CheckBox = name1CheckBox;
    this.name2 = name2;
    this.name2CheckBox = name2CheckBox;
    this.weeklyCheckBox = weeklyCheckBox;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the parent's
    // type; attaching separately below keeps the inflated root, not the parent, as what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id looked up below, otherwise this
   * throws NullPointerException for a missing id or ClassCastException at the final cast.
   */
  @NonNull
  public static DownloadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id not found, and
    // no later id is searched.
    missingId: {
      id = R.id.allCb;
      // findViewById searches rootView and its descendants; the found view is cast to the declared
      // type on assignment, so a different view type under this id throws ClassCastException
      // instead of breaking out.
      CheckBox allCheckBox = rootView.findViewById(id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.alltimeCb;
      CheckBox alltimeCheckBox = rootView.findViewById(id);
      if (alltimeCheckBox == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      AppCompatButton createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.dailyCb;
      CheckBox dailyCheckBox = rootView.findViewById(id);
      if (dailyCheckBox == null) {
        break missingId;
      }

      id = R.id.matchCb;
      CheckBox matchCheckBox = rootView.findViewById(id);
      if (matchCheckBox == null) {
        break missingId;
      }

      id = R.id.monthlyCb;
      CheckBox monthlyCheckBox = rootView.findViewById(id);
      if (monthlyCheckBox == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name1Cb;
      CheckBox name1CheckBox = rootView.findViewById(id);
      if (name1CheckBox == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name2Cb;
      CheckBox name2CheckBox = rootView.findViewById(id);
      if (name2CheckBox == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectReportTypeLayout;
      LinearLayout selectReportTypeLayout = rootView.findViewById(id);
      if (selectReportTypeLayout == null) {
        break missingId;
      }

      id = R.id.tabBar;
      RelativeLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.weeklyCb;
      CheckBox weeklyCheckBox = rootView.findViewById(id);
      if (weeklyCheckBox == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so every argument passed here is
      // non-null.
      return new DownloadBinding((RelativeLayout) rootView, allCheckBox, alltimeCheckBox,
          backButton, createButton, dailyCheckBox, matchCheckBox, monthlyCheckBox, name1,
          name1CheckBox, name2, name2CheckBox, selectLayout, selectReportTypeLayout, tabBar, title1,
          title2, weeklyCheckBox);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only the weeklyCb id passes the seventeen earlier lookups,
    // breaks at the last one and fails here with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
