/*
 * Binds the fragment_home layout to typed fields. These cover the add-person controls, the name
 * and number texts, the online-time texts, a seek bar, a selection bar, the activity RecyclerView
 * and a SwipeRefreshLayout. inflate creates the tree detached, optionally adds it to a parent and
 * calls bind. bind resolves each required id in a fixed order, passes every found view
 * positionally to the constructor, and throws a NullPointerException naming the first absent id.
 * The constructor stores every view it receives except graphIcon and selectionBarContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.wplus.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.addPerson; here, as for several fields below, the field name differs from the
   * layout id, so search the layout by the id used in bind.
   */
  @NonNull
  public final ImageView addPersonIcon;

  @NonNull
  public final FrameLayout addPersonBtn;

  @NonNull
  public final LinearLayout addedUserLayout;

  @NonNull
  public final RelativeLayout detailAnalysisBtn;

  @NonNull
  public final NestedScrollView homeBounceScrollView;

  @NonNull
  public final RecyclerView lastActivityRecyclerView;

  /**
   * Bound from R.id.lottieProgresbar, the id as it is spelled in the layout.
   */
  @NonNull
  public final LottieAnimationView lottieProgressBar;

  /**
   * Bound from R.id.nameTxt.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout noActivityDescriptionLayout;

  @NonNull
  public final LinearLayout noUserLayout;

  /**
   * Bound from R.id.numberTxt.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView onlineHourCountText;

  @NonNull
  public final AppCompatButton onlineStatusButton;

  @NonNull
  public final TextView onlineTime1;

  @NonNull
  public final TextView onlineTime12;

  @NonNull
  public final TextView onlineTime24;

  @NonNull
  public final TextView onlineTime6;

  @NonNull
  public final TextView onlineTimeStatusText;

  /**
   * Bound from R.id.person.
   */
  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final FrameLayout refreshButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Bound from R.id.selectPerson.
   */
  @NonNull
  public final ImageView selectPersonIcon;

  /**
   * Typed as plain View, so whatever view class carries R.id.selectionBar satisfies the lookup.
   */
  @NonNull
  public final View selectionBar;

  /**
   * Declared as TextView though the id reads as a button; the view under R.id.state_type_button
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView stateTypeButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  // graphIcon and selectionBarContainer are looked up but not kept
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPersonIcon,
      @NonNull FrameLayout addPersonBtn, @NonNull LinearLayout addedUserLayout,
      @NonNull RelativeLayout detailAnalysisBtn, @NonNull ImageView graphIcon,
      @NonNull NestedScrollView homeBounceScrollView,
      @NonNull RecyclerView lastActivityRecyclerView,
      @NonNull LottieAnimationView lottieProgressBar, @NonNull TextView nameText,
      @NonNull LinearLayout noActivityDescriptionLayout, @NonNull LinearLayout noUserLayout,
      @NonNull TextView numberText, @NonNull TextView onlineHourCountText,
      @NonNull AppCompatButton onlineStatusButton, @NonNull TextView onlineTime1,
      @NonNull TextView onlineTime12, @NonNull TextView onlineTime24, @NonNull TextView onlineTime6,
      @NonNull TextView onlineTimeStatusText, @NonNull ImageView personIcon,
      @NonNull FrameLayout refreshButton, @NonNull SeekBar seekBar,
      @NonNull ImageView selectPersonIcon, @NonNull View selectionBar,
      @NonNull LinearLayout selectionBarContainer, @NonNull TextView stateTypeButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // The constructor only assigns; it checks nothing, so a caller other than bind must guarantee
    // that each view is non-null and belongs to the same tree.
    this.rootView = rootView;
    this.addPersonIcon = addPersonIcon;
    this.addPersonBtn = addPersonBtn;
    this.addedUserLayout = addedUserLayout;
    this.detailAnalysisBtn = detailAnalysisBtn;
    this.homeBounceScrollView = homeBounceScrollView;
    this.lastActivityRecyclerView = lastActivityRecyclerView;
    this.lottieProgressBar = lottieProgressBar;
    this.nameText = nameText;
    this.noActivityDescriptionLayout = noActivityDescriptionLayout;
    this.noUserLayout = noUserLayout;
    this.numberText = numberText;
    this.onlineHourCountText = onlineHourCountText;
    this.onlineStatusButton = onlineStatusButton;
    this.onlineTime1 = onlineTime1;
    this.onlineTime12 = onlineTime12;
    this.onlineTime24 = onlineTime24;
    this.onlineTime6 = onlineTime6;
    this.onlineTimeStatusText = onlineTimeStatusText;
    this.personIcon = personIcon;
    this.refreshButton = refreshButton;
    this.seekBar = seekBar;
    this.selectPersonIcon = selectPersonIcon;
    this.selectionBar = selectionBar;
    this.stateTypeButton = stateTypeButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView attaches instead, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns to a declared type, so a view in the layout whose class does not match
    // that type throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.addPerson;
      ImageView addPersonIcon = rootView.findViewById(id);
      if (addPersonIcon == null) {
        break missingId;
      }

      id = R.id.addPersonBtn;
      FrameLayout addPersonBtn = rootView.findViewById(id);
      if (addPersonBtn == null) {
        break missingId;
      }

      id = R.id.addedUserLayout;
      LinearLayout addedUserLayout = rootView.findViewById(id);
      if (addedUserLayout == null) {
        break missingId;
      }

      id = R.id.detailAnalysisBtn;
      RelativeLayout detailAnalysisBtn = rootView.findViewById(id);
      if (detailAnalysisBtn == null) {
        break missingId;
      }

      // graphIcon is found under R.id.grafikic; the constructor does not keep it, yet if it is
      // absent the whole bind still fails.
      id = R.id.grafikic;
      ImageView graphIcon = rootView.findViewById(id);
      if (graphIcon == null) {
        break missingId;
      }

      id = R.id.home_bounceScrollView;
      NestedScrollView homeBounceScrollView = rootView.findViewById(id);
      if (homeBounceScrollView == null) {
        break missingId;
      }

      id = R.id.lastActivity_recyclerview;
      RecyclerView lastActivityRecyclerView = rootView.findViewById(id);
      if (lastActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.lottieProgresbar;
      LottieAnimationView lottieProgresbar = rootView.findViewById(id);
      if (lottieProgresbar == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.noActivityDescriptionLayout;
      LinearLayout noActivityDescriptionLayout = rootView.findViewById(id);
      if (noActivityDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.noUserLayout;
      LinearLayout noUserLayout = rootView.findViewById(id);
      if (noUserLayout == null) {
        break missingId;
      }

      id = R.id.numberTxt;
      TextView numberTxt = rootView.findViewById(id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.onlineHourCountText;
      TextView onlineHourCountText = rootView.findViewById(id);
      if (onlineHourCountText == null) {
        break missingId;
      }

      id = R.id.onlineStatus_button;
      AppCompatButton onlineStatusButton = rootView.findViewById(id);
      if (onlineStatusButton == null) {
        break missingId;
      }

      // The online-time ids are checked in the order 1, 12, 24, 6, so if both onlineTime12 and
      // onlineTime6 are missing, the message names onlineTime12.
      id = R.id.onlineTime1;
      TextView onlineTime1 = rootView.findViewById(id);
      if (onlineTime1 == null) {
        break missingId;
      }

      id = R.id.onlineTime12;
      TextView onlineTime12 = rootView.findViewById(id);
      if (onlineTime12 == null) {
        break missingId;
      }

      id = R.id.onlineTime24;
      TextView onlineTime24 = rootView.findViewById(id);
      if (onlineTime24 == null) {
        break missingId;
      }

      id = R.id.onlineTime6;
      TextView onlineTime6 = rootView.findViewById(id);
      if (onlineTime6 == null) {
        break missingId;
      }

      id = R.id.onlineTimeStatusText;
      TextView onlineTimeStatusText = rootView.findViewById(id);
      if (onlineTimeStatusText == null) {
        break missingId;
      }

      id = R.id.person;
      ImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      FrameLayout refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectPerson;
      ImageView selectPersonIcon = rootView.findViewById(id);
      if (selectPersonIcon == null) {
        break missingId;
      }

      id = R.id.selectionBar;
      View selectionBar = rootView.findViewById(id);
      if (selectionBar == null) {
        break missingId;
      }

      // Like graphIcon, this container is required here although the constructor discards it;
      // removing it from the layout breaks binding.
      id = R.id.selectionBarContainer;
      LinearLayout selectionBarContainer = rootView.findViewById(id);
      if (selectionBarContainer == null) {
        break missingId;
      }

      id = R.id.state_type_button;
      TextView stateTypeButton = rootView.findViewById(id);
      if (stateTypeButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type (onlineTime1 through onlineTime6
      // are all TextView), so reordering them still compiles but binds views to the wrong fields.
      return new FragmentHomeBinding((LinearLayout) rootView, addPersonIcon, addPersonBtn,
          addedUserLayout, detailAnalysisBtn, graphIcon, homeBounceScrollView,
          lastActivityRecyclerView, lottieProgresbar, nameTxt, noActivityDescriptionLayout,
          noUserLayout, numberTxt, onlineHourCountText, onlineStatusButton, onlineTime1,
          onlineTime12, onlineTime24, onlineTime6, onlineTimeStatusText, personIcon, refreshButton,
          seekBar, selectPersonIcon, selectionBar, selectionBarContainer, stateTypeButton,
          swipeRefreshLayout);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
