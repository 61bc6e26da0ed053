/*
 * Concrete data binding for the detail layout. It maps resource ids to slots in a 22-entry view
 * array, casts each slot to its view type and passes them up to the base class. The layout
 * declares no variables or expressions. For that reason the dirty-flag cycle only marks work as
 * pending on invalidateAll and clears it in executeBindings, and nothing is written to any view.
 * Access to mDirtyFlags is synchronized on the binding, because the rebind request and the later
 * execution can happen at different times.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.wplus.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot index in the bindings array. Slot 0 is kept for the root, which
        // is why the numbers start at 1. For example, R.id.cardview_time lands in bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_toolbar_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.special_report_button, 3);
        sViewsWithIds.put(R.id.detail_user_cardview, 4);
        sViewsWithIds.put(R.id.cardview_gender_ico, 5);
        sViewsWithIds.put(R.id.cardview_name_text, 6);
        sViewsWithIds.put(R.id.switchPersonBtn, 7);
        sViewsWithIds.put(R.id.cardview_phoneNumber_text, 8);
        sViewsWithIds.put(R.id.cardview_onlineStatus_button, 9);
        sViewsWithIds.put(R.id.cardview_time, 10);
        sViewsWithIds.put(R.id.notAdded_cardview, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.radioGroup_daily_radio, 13);
        sViewsWithIds.put(R.id.radioGroup_weekly_radio, 14);
        sViewsWithIds.put(R.id.radioGroup_monthly_radio, 15);
        sViewsWithIds.put(R.id.specialReport_layout, 16);
        sViewsWithIds.put(R.id.specialReport_date1_textview, 17);
        sViewsWithIds.put(R.id.specialReport_date2_textview, 18);
        sViewsWithIds.put(R.id.clean_report_button, 19);
        sViewsWithIds.put(R.id.recycler_description, 20);
        sViewsWithIds.put(R.id.state_period_recyclerview, 21);
    }

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 22-slot array using sViewsWithIds:
        // the 21 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow sViewsWithIds. The radio buttons are passed as 13, 15, 14
        // because the base constructor wants daily, monthly, weekly, while the map assigns weekly
        // to 14 and monthly to 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag that the data-binding tooling places on the root view, so that setRootTag
        // can then store this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks a full rebind as pending. This replaces the all-ones
                // starting value, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as handled and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local observable fields there is nothing to watch, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing bindings only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
