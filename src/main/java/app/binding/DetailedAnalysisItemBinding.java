/*
 * Binds one detailed_analysis_recycler_item row to typed fields. inflate builds the row detached
 * and passes its root to bind. bind looks up the date, offline-time, online-time and period text
 * views by id, in that order, and wraps them with the root cast to LinearLayout. It throws a
 * NullPointerException naming the first id it cannot find, and the ids after that one are not
 * searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.wplus.R;

public final class DetailedAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateOfState;

  @NonNull
  public final TextView offlineTime;

  @NonNull
  public final TextView onlineTime;

  @NonNull
  public final TextView timePeriod;

  public DetailedAnalysisItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateOfState, @NonNull TextView offlineTime, @NonNull TextView onlineTime,
      @NonNull TextView timePeriod) {
    this.rootView = rootView;
    this.dateOfState = dateOfState;
    this.offlineTime = offlineTime;
    this.onlineTime = onlineTime;
    this.timePeriod = timePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching; when attachToParent is true, addView adds it to
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.detailed_analysis_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the id of the view that was not found. If offline_time and time_period
    // are both absent, only offline_time is reported, because the search stops there.
    missingId: {
      id = R.id.date_of_state;
      TextView dateOfState = rootView.findViewById(id);
      if (dateOfState == null) {
        break missingId;
      }

      id = R.id.offline_time;
      TextView offlineTime = rootView.findViewById(id);
      if (offlineTime == null) {
        break missingId;
      }

      id = R.id.online_time;
      TextView onlineTime = rootView.findViewById(id);
      if (onlineTime == null) {
        break missingId;
      }

      id = R.id.time_period;
      TextView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new DetailedAnalysisItemBinding((LinearLayout) rootView, dateOfState, offlineTime,
          onlineTime, timePeriod);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
