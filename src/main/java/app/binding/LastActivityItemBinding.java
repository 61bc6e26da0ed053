/*
 * Gives typed access to the four text views of one home_lastactivities_recycler_item row, whose
 * root is a LinearLayout. inflate creates the row without attaching it, adds it to parent on
 * request and passes its root to bind. bind finds each text view by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LastActivityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView lastActivityDateText;

  @NonNull
  public final TextView offlineTimeText;

  @NonNull
  public final TextView onlineTimeText;

  @NonNull
  public final TextView timeText;

  public LastActivityItemBinding(@NonNull LinearLayout rootLayout, @NonNull
      TextView lastActivityDateText, @NonNull TextView offlineTimeText, @NonNull
      TextView onlineTimeText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.lastActivityDateText = lastActivityDateText;
    this.offlineTimeText = offlineTimeText;
    this.onlineTimeText = onlineTimeText;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run date, offline time, online time, then time. If both of the last two ids are
   * missing, the message names the online-time id, because it is checked first.
   */
  @NonNull
  public static LastActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.last_activity_date;
      TextView lastActivityDateText = rootView.findViewById(id);
      if (lastActivityDateText == null) {
        break missingId;
      }

      id = R.id.lastActivity_recycler_offlineTime_text;
      TextView offlineTimeText = rootView.findViewById(id);
      if (offlineTimeText == null) {
        break missingId;
      }

      id = R.id.lastActivity_recycler_onlineTime_text;
      TextView onlineTimeText = rootView.findViewById(id);
      if (onlineTimeText == null) {
        break missingId;
      }

      id = R.id.lastActivity_recycler_time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LastActivityItemBinding((LinearLayout) rootView, lastActivityDateText,
          offlineTimeText, onlineTimeText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LastActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind receives the row root. A true attachToParent then calls
    // addView on parent directly, so parent must be non-null.
    View root = inflater.inflate(R.layout.home_lastactivities_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
