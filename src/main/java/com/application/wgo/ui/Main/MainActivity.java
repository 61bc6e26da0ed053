package com.application.wgo.ui.Main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.application.wplus.R;

import app.binding.MainBinding;
import app.core.base.ui.status.StatusFragment;
import app.ui.main.MainViewModel;
import app.people.adapter.PeopleFragment;
import app.ui.settings.SettingsFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts three tabs in a ViewPager. The order of addFragment calls below fixes each tab's index,
 * and the icon setup depends on those indexes.
 */
public final class MainActivity extends AppCompatActivity {
    
    public MainBinding binding;
    
    public MainViewModel viewModel;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
            .create(MainViewModel.class);
            
        // Set up the ViewPager with the sections adapter
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Titles are empty, so the tabs show only the icons set below. The call order makes 0
        // status, 1 people and 2 settings.
        adapter.addFragment(new StatusFragment(), "");
        adapter.addFragment(new PeopleFragment(), "");
        adapter.addFragment(new SettingsFragment(), "");
        
        this.binding.viewPager.setAdapter(adapter);
        this.binding.viewPager.setOffscreenPageLimit(0);
        // Creates one tab per adapter page. It must follow setAdapter, or getTabAt would find no
        // tabs.
        this.binding.tabs.setupWithViewPager(binding.viewPager);

        // setup icons for tabs
        this.binding.tabs.getTabAt(0).setIcon(R.drawable.ic_wplus_home);
        this.binding.tabs.getTabAt(1).setIcon(R.drawable.ic_wplus_graph);
        this.binding.tabs.getTabAt(2).setIcon(R.drawable.ic_wplus_user);
        
        viewModel.listenForContacts();
        
    }
    
    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i in
     * one list matches index i in the other.
     */
    public static final class FragmentTabAdapter extends FragmentPagerAdapter
    {
        
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        
        public FragmentTabAdapter(@NotNull FragmentManager manager)
        {
            super(manager);
        }
        
        @NotNull
        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }
        
        @Override
        public int getCount()
        {
            return fragments.size();
        }
        
        @Nullable
        @Override
        public CharSequence getPageTitle(int position)
        {
            // Uses the same index as getItem. An index past the list size throws.
            return titles.get(position);
        }
        
        public final void addFragment(@NotNull Fragment fragment, @NotNull String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
