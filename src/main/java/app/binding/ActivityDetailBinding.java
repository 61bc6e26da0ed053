/*
 * Base data-binding class for the detail screen, exposing the views that callers use as final
 * fields. Concrete construction is left to a subclass, which receives every view already resolved
 * and passes them up through the constructor. The static inflate methods go through the
 * data-binding runtime, which inflates R.layout.activity_detail, picks the matching binding
 * implementation and returns it. Three views reach the constructor without being kept: the user
 * card, the not-added card and the toolbar layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.wplus.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton cleanReportButton;

  @NonNull
  public final ImageButton genderIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatButton onlineStatusButton;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioGroupDailyRadio;

  @NonNull
  public final RadioButton radioGroupMonthlyRadio;

  @NonNull
  public final RadioButton radioGroupWeeklyRadio;

  @NonNull
  public final TextView recyclerDescription;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView specialReportButton;

  @NonNull
  public final TextView specialReportDate1Textview;

  @NonNull
  public final TextView specialReportDate2Textview;

  @NonNull
  public final LinearLayout specialReportLayout;

  @NonNull
  public final RecyclerView statePeriodRecyclerview;

  @NonNull
  public final ImageView switchPersonBtn;

  @NonNull
  public final TextView timeText;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. _localFieldCount
   * is the number of observable fields the subclass tracks, and the implementation passes 0.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageButton genderIcon, TextView nameText,
      AppCompatButton onlineStatusButton, TextView phoneNumberText, TextView timeText,
      AppCompatButton cleanReportButton, NestedScrollView scrollView,
      MaterialCardView detailUserCardview, MaterialCardView notAddedCardview,
      RadioGroup radioGroup, RadioButton radioGroupDailyRadio, RadioButton radioGroupMonthlyRadio,
      RadioButton radioGroupWeeklyRadio, TextView recyclerDescription,
      ImageView specialReportButton, TextView specialReportDate1Textview,
      TextView specialReportDate2Textview, LinearLayout specialReportLayout,
      RecyclerView statePeriodRecyclerview, ImageView switchPersonBtn,
      RelativeLayout topToolbarLayout) {
    // The view arguments arrive in a fixed positional order that the subclass must follow exactly.
    // In particular, the radio buttons come as daily, monthly and then weekly.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.genderIcon = genderIcon;
    this.nameText = nameText;
    this.onlineStatusButton = onlineStatusButton;
    this.phoneNumberText = phoneNumberText;
    this.timeText = timeText;
    // scrollView is assigned like the other views. In the implementation it is the layout's root
    // view, not a child.
    this.cleanReportButton = cleanReportButton;
    this.scrollView = scrollView;
    this.radioGroup = radioGroup;
    this.radioGroupDailyRadio = radioGroupDailyRadio;
    this.radioGroupMonthlyRadio = radioGroupMonthlyRadio;
    this.radioGroupWeeklyRadio = radioGroupWeeklyRadio;
    this.recyclerDescription = recyclerDescription;
    this.specialReportButton = specialReportButton;
    this.specialReportDate1Textview = specialReportDate1Textview;
    this.specialReportDate2Textview = specialReportDate2Textview;
    this.specialReportLayout = specialReportLayout;
    this.statePeriodRecyclerview = statePeriodRecyclerview;
    this.switchPersonBtn = switchPersonBtn;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is called with a null parent and no attaching, so the returned binding's
    // root is detached. The runtime chooses the implementation class from the layout id.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }
}
