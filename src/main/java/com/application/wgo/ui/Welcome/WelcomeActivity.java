package com.application.wgo.ui.Welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.sms_verification.SmsVerificationActivity;
import com.application.wplus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.prefs.AppUtilsKt;
import app.binding.WelcomeBinding;
import g.c.a.n.onboarding.OnboardingAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class WelcomeActivity extends AppCompatActivity {
    
    public WelcomeBinding binding;
    
    public final void setupViewPager() {
        
        // Three entries give three pages. onPageSelected only handles positions 0 to 2, so adding
        // a page without a new case leaves the previous texts showing.
        ArrayList<String> images = CollectionsKt.arrayListOf("1", "2", "3");
        binding.viewPager.setAdapter(new OnboardingAdapter(images));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                switch(position){
                    case 0:
                        binding.title.setText(getString(R.string.kisileri_ekle));
                        binding.subText.setText(getString(R.string.istatisliklerini_gormek_istedigin));
                        break;
                    case 1:
                        binding.title.setText(getString(R.string.karsilastir));
                        binding.subText.setText(getString(R.string.ekledigin_iki_kisinin_aktiflik));
                        break;
                    case 2:
                        binding.title.setText(getString(R.string.bildirimler_al));
                        binding.subText.setText(getString(R.string.aktiflik_durumlarinda_bildirimler_al));
                        break;
                }
            }
        });
        // Builds one indicator tab per page and keeps it in sync with swipes. attach throws if the
        // pager has no adapter yet, so it must come after setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, WelcomeActivity::configureTab)
            .attach();
    }
    
    // Tabs only serve as page indicators, so they need no text or icon.
    public static final void configureTab(@NotNull TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
    
    public final void setupStartButton() {
        MaterialButton btn = binding.startButton;
        Intrinsics.checkNotNullExpressionValue(btn, "binding.startButton");
        AppUtilsKt.setOnSafeClickListener(btn, new Function1() {

            @Override
            public Object invoke(Object p1) {
                onStartClick((View)p1);
                return Unit.INSTANCE;
            }

            public void onStartClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // getLogIsClosed is a nullable Boolean, and checkNotNull throws
                // NullPointerException when it is null. The store must hold a value before the
                // start button is tapped.
                Boolean logIsClosed = AppUtilsKt.getLocalStore(WelcomeActivity.this).getLogIsClosed();
                Intrinsics.checkNotNull(logIsClosed);

                // Both branches call finish, so Back from the next screen never returns here. Only
                // the main-screen path sets the login flag.
                if(logIsClosed) {
                    AppUtilsKt.getLocalStore(WelcomeActivity.this).setIsLogin(true);
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    final Intent intent = new Intent(WelcomeActivity.this, SmsVerificationActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflate and attach the layout before setup, because both setup methods read views from
        // binding.
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setupViewPager();
        setupStartButton();
    }
}
