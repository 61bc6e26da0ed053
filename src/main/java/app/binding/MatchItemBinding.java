/*
 * Data binding for a match item row. The static table gives ten child view ids the slots 1 to 10,
 * and mapBindings fills an 11-slot array from the view tree with the root LinearLayout in slot 0.
 * The second constructor then passes those slots to the base class. executeBindings does nothing
 * but clear dirtyFlags, while invalidateAll marks the binding dirty and asks ViewDataBinding to
 * schedule a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.wplus.R;

public class MatchItemBinding extends MatchItemBindingBase {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the array mapBindings returns. They start at 1 because slot 0 holds the
   * root, which is why 11 slots are requested.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.match_time_text, 1);
    sViewsWithIds.put(R.id.match_ico1, 2);
    sViewsWithIds.put(R.id.match_name1_text, 3);
    sViewsWithIds.put(R.id.match_name2_text, 4);
    sViewsWithIds.put(R.id.match_ico2, 5);
    sViewsWithIds.put(R.id.match_onlineTime_person1, 6);
    sViewsWithIds.put(R.id.match_onlineTime_person2, 7);
    sViewsWithIds.put(R.id.match_offlineTime_person1, 8);
    sViewsWithIds.put(R.id.match_offlineTime_person2, 9);
    sViewsWithIds.put(R.id.match_date, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 1. It stays
   * non-zero, so hasPendingBindings returns true, until executeBindings sets it to 0.
   */
  public long dirtyFlags = -1;

  public MatchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Slots go to the base in its parameter order, not slot order: slot 10, match_date, comes first
   * and slot 1, match_time_text, comes last. Both lists must stay paired with sViewsWithIds.
   */
  public MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
