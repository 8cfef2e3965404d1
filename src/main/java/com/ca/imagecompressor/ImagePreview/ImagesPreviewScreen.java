/*
 * Builds My photos from a tab strip and a ViewPager2. FOLDERS drives both the tabs and the
 * adapter, so tab i and page i always name the same folder. Each page is a separate images list,
 * told its folder through its arguments, and the two listeners registered last carry a selection
 * from one widget to the other.
 */
package com.ca.imagecompressor.ImagePreview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;

import analytics.EventType;
import analytics.AnalyticsScreen;
import app.databinding.ActivityImagesPreviewBinding;
import app.handlers.ImagesFragment;
import app.handlers.PageChangeSyncListener;
import app.handlers.ScreenClickListener;
import app.handlers.TabSelectionListener;
import tracking.EventTracker;

/**
 * My photos: one tab and one ImagesFragment page per output folder under Image Compressor, kept in
 * step by TabSelectionListener and PageChangeSyncListener.
 */
public class ImagesPreviewScreen extends AppCompatActivity {
    /** The folders the tools save into, in the order of the main screen's cards. */
    public static final String[] FOLDERS = {"Compressed", "Formatted", "Cropped", "Resized", "Rotated"};

    public ActivityImagesPreviewBinding binding;
    public final AnalyticsScreen screen = AnalyticsScreen.MyPhotosScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagesPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EventTracker.getInstance().logEvent(screen.getID(), EventType.SCREEN, screen.toString());

        binding.backIcon.setOnClickListener(new ScreenClickListener(this, 0));
        // Tabs are added in FOLDERS order, the same index the adapter uses; for example, tab 2 and
        // page 2 both show Cropped.
        for (String folder : FOLDERS) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(folder);
            binding.tabLayout.addTab(tab);
        }
        binding.viewPager.setAdapter(new FolderPagerAdapter(this));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(binding.viewPager));
        binding.viewPager.registerOnPageChangeCallback(new PageChangeSyncListener(binding.tabLayout));
    }

    /** One ImagesFragment per folder, told its folder through the "NAME" argument. */
    public static final class FolderPagerAdapter extends FragmentStateAdapter {
        public FolderPagerAdapter(AppCompatActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter creates pages on demand and may recreate them after state loss.
            // The folder therefore goes in the arguments bundle, which survives recreation, rather
            // than in a field.
            ImagesFragment fragment = new ImagesFragment();
            Bundle args = new Bundle();
            // position stays within 0..4 because getItemCount is FOLDERS.length.
            args.putString("NAME", FOLDERS[position]);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count equals the tab count, so no page is left without a tab.
            return FOLDERS.length;
        }
    }
}
