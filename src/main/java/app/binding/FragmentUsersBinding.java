/*
 * Holds typed references to the views of the fragment_users layout so callers reach them without
 * repeated lookups. inflate builds the tree from that layout without attaching it, adds it to
 * parent when asked, and passes the root to bind. bind finds each required view by id in a fixed
 * order. If an id is not found, it throws a NullPointerException carrying the resource name of the
 * first one missing; otherwise it hands all views to the constructor. The root must be a
 * NestedScrollView, and rootScrollView, mainScrollView and getRoot all refer to that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.wplus.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final TextView cardDescriptionText;

  @NonNull
  public final LinearLayout cardview1Layout;

  @NonNull
  public final CardView cardview1AddNumber;

  @NonNull
  public final TextView cardview1NameText;

  @NonNull
  public final TextView cardview1NumberText;

  @NonNull
  public final LinearLayout cardview2Layout;

  @NonNull
  public final CardView cardview2AddNumber;

  @NonNull
  public final TextView cardview2NameText;

  @NonNull
  public final TextView cardview2NumberText;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final CardView filterCardView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LottieAnimationView lottieProgressBar;

  @NonNull
  public final LinearLayout noActivityDescription;

  @NonNull
  public final RelativeLayout openExpandableButton;

  @NonNull
  public final RadioButton peopleRadioDaily;

  @NonNull
  public final RadioButton peopleRadioMonthly;

  @NonNull
  public final RadioButton peopleRadioWeekly;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reportButton;

  public FragmentUsersBinding(@NonNull NestedScrollView rootScrollView, @NonNull
      ImageButton arrowButton, @NonNull TextView cardDescriptionText, @NonNull
      LinearLayout cardview1Layout, @NonNull CardView cardview1AddNumber, @NonNull
      TextView cardview1NameText, @NonNull TextView cardview1NumberText, @NonNull
      ImageButton cardview1ShapeButton, @NonNull LinearLayout cardview2Layout, @NonNull
      CardView cardview2AddNumber, @NonNull TextView cardview2NameText, @NonNull
      TextView cardview2NumberText, @NonNull ImageButton cardview2ShapeButton, @NonNull
      LinearLayout expandableLayout, @NonNull CardView filterCardView, @NonNull
      LineChart lineChart, @NonNull LottieAnimationView lottieProgressBar, @NonNull
      LinearLayout noActivityDescription, @NonNull RelativeLayout openExpandableButton, @NonNull
      RelativeLayout peopleFragMainLayout, @NonNull RadioButton peopleRadioDaily, @NonNull
      RadioButton peopleRadioMonthly, @NonNull RadioButton peopleRadioWeekly, @NonNull
      NestedScrollView mainScrollView, @NonNull LinearLayout personCardLayout, @NonNull
      RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull
      RadioButton radio4, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupPeriod,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reportButton) {
    this.rootScrollView = rootScrollView;
    this.arrowButton = arrowButton;
    this.cardDescriptionText = cardDescriptionText;
    this.cardview1Layout = cardview1Layout;
    this.cardview1AddNumber = cardview1AddNumber;
    this.cardview1NameText = cardview1NameText;
    this.cardview1NumberText = cardview1NumberText;
    this.cardview2Layout = cardview2Layout;
    this.cardview2AddNumber = cardview2AddNumber;
    this.cardview2NameText = cardview2NameText;
    this.cardview2NumberText = cardview2NumberText;
    this.expandableLayout = expandableLayout;
    this.filterCardView = filterCardView;
    this.lineChart = lineChart;
    this.lottieProgressBar = lottieProgressBar;
    this.noActivityDescription = noActivityDescription;
    this.openExpandableButton = openExpandableButton;
    this.peopleRadioDaily = peopleRadioDaily;
    this.peopleRadioMonthly = peopleRadioMonthly;
    this.peopleRadioWeekly = peopleRadioWeekly;
    this.mainScrollView = mainScrollView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupPeriod = radioGroupPeriod;
    this.recyclerView = recyclerView;
    this.reportButton = reportButton;
  }

  /**
   * Meets the ViewBinding contract by returning the layout's outermost view, which is the same
   * object as mainScrollView.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * rootView must contain every id listed below, either as itself or as a descendant, since
   * findViewById searches both. The lookups run in a fixed order and the first null stops them, so
   * only one missing id is ever reported. If lineChart and reportBtn were both absent, the message
   * would name lineChart, which is checked earlier.
   */
  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside this labeled block, so the statements after it run only after a
    // break. That makes them a single failure path shared by all the lookups instead of a throw
    // after each one.
    missingId: {
      // id is assigned before each lookup rather than after, so when a check breaks out the
      // variable already holds the id of the view that was not found.
      id = R.id.arrow_button;
      // findViewById is generic, so this assignment casts to ImageButton. A view that has this id
      // but a different class throws ClassCastException here rather than taking the missing-view
      // path, and the same holds for every lookup below.
      ImageButton arrowButton = rootView.findViewById(id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView cardDescriptionText = rootView.findViewById(id);
      if (cardDescriptionText == null) {
        break missingId;
      }

      id = R.id.cardview1;
      LinearLayout cardview1Layout = rootView.findViewById(id);
      if (cardview1Layout == null) {
        break missingId;
      }

      id = R.id.cardview1_addNumber;
      CardView cardview1AddNumber = rootView.findViewById(id);
      if (cardview1AddNumber == null) {
        break missingId;
      }

      id = R.id.cardview1_name;
      TextView cardview1NameText = rootView.findViewById(id);
      if (cardview1NameText == null) {
        break missingId;
      }

      id = R.id.cardview1_number;
      TextView cardview1NumberText = rootView.findViewById(id);
      if (cardview1NumberText == null) {
        break missingId;
      }

      id = R.id.cardview1_shape;
      ImageButton cardview1ShapeButton = rootView.findViewById(id);
      if (cardview1ShapeButton == null) {
        break missingId;
      }

      id = R.id.cardview2;
      LinearLayout cardview2Layout = rootView.findViewById(id);
      if (cardview2Layout == null) {
        break missingId;
      }

      id = R.id.cardview2_addNumber;
      CardView cardview2AddNumber = rootView.findViewById(id);
      if (cardview2AddNumber == null) {
        break missingId;
      }

      id = R.id.cardview2_name;
      TextView cardview2NameText = rootView.findViewById(id);
      if (cardview2NameText == null) {
        break missingId;
      }

      id = R.id.cardview2_number;
      TextView cardview2NumberText = rootView.findViewById(id);
      if (cardview2NumberText == null) {
        break missingId;
      }

      id = R.id.cardview2_shape;
      ImageButton cardview2ShapeButton = rootView.findViewById(id);
      if (cardview2ShapeButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.filter_cardview;
      CardView filterCardView = rootView.findViewById(id);
      if (filterCardView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lottieProgresbar;
      LottieAnimationView lottieProgressBar = rootView.findViewById(id);
      if (lottieProgressBar == null) {
        break missingId;
      }

      id = R.id.noActivity_description;
      LinearLayout noActivityDescription = rootView.findViewById(id);
      if (noActivityDescription == null) {
        break missingId;
      }

      id = R.id.open_expandable_button;
      RelativeLayout openExpandableButton = rootView.findViewById(id);
      if (openExpandableButton == null) {
        break missingId;
      }

      id = R.id.peopleFrag_main_layout;
      RelativeLayout peopleFragMainLayout = rootView.findViewById(id);
      if (peopleFragMainLayout == null) {
        break missingId;
      }

      id = R.id.people_radioGroup_daily;
      RadioButton peopleRadioDaily = rootView.findViewById(id);
      if (peopleRadioDaily == null) {
        break missingId;
      }

      id = R.id.people_radioGroup_monthly;
      RadioButton peopleRadioMonthly = rootView.findViewById(id);
      if (peopleRadioMonthly == null) {
        break missingId;
      }

      id = R.id.people_radioGroup_weekly;
      RadioButton peopleRadioWeekly = rootView.findViewById(id);
      if (peopleRadioWeekly == null) {
        break missingId;
      }

      // The root itself serves as mainScrollView, so it has no id to look up. This cast runs
      // before the remaining lookups, so a root that is not a NestedScrollView throws
      // ClassCastException here even if a later view, such as person_card_layout, is also missing.
      NestedScrollView mainScrollView = (NestedScrollView) rootView;

      id = R.id.person_card_layout;
      LinearLayout personCardLayout = rootView.findViewById(id);
      if (personCardLayout == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup_period;
      RadioGroup radioGroupPeriod = rootView.findViewById(id);
      if (radioGroupPeriod == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      ImageView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, seven of them RadioButton, so a swapped pair would still compile and silently store
      // the wrong view in a field.
      return new FragmentUsersBinding((NestedScrollView) rootView, arrowButton,
          cardDescriptionText, cardview1Layout, cardview1AddNumber, cardview1NameText,
          cardview1NumberText, cardview1ShapeButton, cardview2Layout, cardview2AddNumber,
          cardview2NameText, cardview2NumberText, cardview2ShapeButton, expandableLayout,
          filterCardView, lineChart, lottieProgressBar, noActivityDescription, openExpandableButton,
          peopleFragMainLayout, peopleRadioDaily, peopleRadioMonthly, peopleRadioWeekly,
          mainScrollView, personCardLayout, radio1, radio2, radio3, radio4, radioGroup,
          radioGroupPeriod, recyclerView, reportButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // chart gives a message ending in id/lineChart instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, inflate would return
    // parent and bind would search the wrong view. A non-null parent still supplies the layout
    // params the root is given.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind checks every required id, a layout edit that removes one fails here, at
    // inflation, rather than later when the field is used.
    return bind(root);
  }
}
