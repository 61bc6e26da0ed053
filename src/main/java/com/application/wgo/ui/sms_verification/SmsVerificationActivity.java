package com.application.wgo.ui.sms_verification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wplus.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.prefs.AppUtilsKt;
import app.binding.SmsVerificationBinding;
import g.c.a.n.verification.VerificationActions;
import g.c.a.n.verification.VerificationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Verification screen that pages from the phone number step to the code step
 */
public final class SmsVerificationActivity extends AppCompatActivity {
    
    
    public SmsVerificationBinding binding;
    
    public VerificationAdapter adapter;
    
    @NotNull
    public final VerificationAdapter getAdapter() {
        // Throws UninitializedPropertyAccessException if read before setupViewPager assigns the
        // adapter. That includes the button clicks.
        VerificationAdapter current = this.adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        
        return current;
    }
    
    public final void setAdapter(@NotNull VerificationAdapter value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.adapter = value;
    }
    
    @NotNull
    public final SmsVerificationBinding getBinding() {
        // Throws if read before onCreate sets the binding.
        SmsVerificationBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        
        return current;
    }
    
    public final void setBinding(@NotNull SmsVerificationBinding value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }
    
    /**
     * The next-button handler calls getAdapter, so setupViewPager must run first, as onCreate
     * does.
     */
    public final void setupButtons() {
        ImageView backButton = this.getBinding().backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.backButton");
        AppUtilsKt.setOnSafeClickListener(backButton, new Function1() {

            @Override
            public Object invoke(Object p1) {
                onBackClick((View)p1);
                return kotlin.Unit.INSTANCE;
            }

            public void onBackClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onBackPressed();
            }
        });
        AppCompatButton nextButton = this.getBinding().nextButton;
        Intrinsics.checkNotNullExpressionValue(nextButton, "binding.nextButton");
        AppUtilsKt.setOnSafeClickListener(nextButton, new Function1() {

                @Override
                public Object invoke(Object p1) {
                    onNextClick((View)p1);
                    return kotlin.Unit.INSTANCE;
                }

                public void onNextClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Page 1 is the code step, so this verifies the code. Any other page,
                    // including 0, sends a code instead. These indexes match the tab labels in
                    // setupTabText.
                    if (getBinding().viewPager.getCurrentItem() == 1) {
                        getAdapter().verifyCode();
                    } else {
                        getAdapter().sendCode();
                    }
                }
            });
    }
    
    public final void setupViewPager() {
        // Swiping is disabled, so pages change only through goToPage calls from the adapter.
        this.getBinding().viewPager.setUserInputEnabled(false);
        this.setAdapter(new VerificationAdapter(this, new VerificationActions() {

            @Override
            public void onVerificationEnd(boolean isSuccessful) {
                Log.w("TAG", "onVerificationEnd: isSuccessful:" + isSuccessful);
                final SmsVerificationActivity activity = SmsVerificationActivity.this;
                // On failure nothing happens here, and the user stays on the current page.
                if (isSuccessful) {
                    AppUtilsKt.getLocalStore(activity).setIsVerify(true);
                    AppUtilsKt.getLocalStore(activity).setIsLogin(true);
                    final Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    // Sets the slide animation for the switch to the main screen just started.
                    activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left );
                    
                }
            }

            @Override
            public void goToPage(int index) {
                Log.w("TAG", "goToPage: index:" + index);
                getBinding().viewPager.setCurrentItem(index, true);
            }

            @Override
            public void toggleProcessing(boolean isProcessing) {
                Log.i("ViewPagerAdapter", "toggleProcessing: isProcessing:" + isProcessing);
                
                // The next button stays disabled until toggleProcessing(false) arrives. Alpha 0.45
                // dims it while it is disabled.
                getBinding().nextButton.setEnabled(!isProcessing);
                getBinding().nextButton.setAlpha(isProcessing ? 0.45f : 1.0f);

            }
        }));
        this.getBinding().viewPager.setAdapter(this.getAdapter());
        new TabLayoutMediator(this.getBinding().tabBar, this.getBinding().viewPager, (tab, position) -> setupTabText(this, tab, position)).attach();
        
    }

    /**
     * Tabs are made non-clickable, and swiping is off too, so the user cannot jump ahead to the
     * code step.
     */
    public static final void setupTabText(SmsVerificationActivity activity, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 gets the number label, and every other position gets the code label.
        tab.setText(position == 0 ? activity.getString(R.string.numara) : activity.getString(R.string.do_rulama_kodu));
        tab.view.setClickable(false);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmsVerificationBinding inflated = SmsVerificationBinding.inflate(LayoutInflater.from(this));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(this))");
        this.setBinding(inflated);
        this.setupViewPager();
        this.setupButtons();
        // Content is set last. This works because setup only touches views already inside the
        // inflated binding.
        this.setContentView(this.getBinding().getRoot());
    }
}
