/*
 * Builds a searchable list screen of level 4 study guides with a banner ad area. onCreate swaps in
 * the binding layout and initialises Mobile Ads. It posts an ad setup step onto the container and
 * hooks a search watcher to the text field. It then joins three index-aligned arrays into 23
 * GuideItem entries for a GuideAdapter on the list view. Lifecycle callbacks pause, resume and
 * destroy adManager only when it is non-null.
 */
package com.brarenor.ncvguides;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchWatcher;

import com.google.android.gms.ads.MobileAds;

import ads.BannerAd;

import java.util.ArrayList;

import databinding.Level2GuidesBinding;

import app.actions.AdActivity;
import app.actions.GuideAdapter;
import app.actions.LevelInitializer;
import app.actions.ItemClickListener;
import app.actions.GuideItem;

public class Level4Guides extends AdActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the GuideItem entries in names-array order; the adapter receives this same list
     * instance.
     */
    public ArrayList<GuideItem> guides;
    public GuideAdapter adapter;
    public Level2GuidesBinding binding;
    public FrameLayout adContainer;
    /**
     * No code in this class assigns it, hence the null checks in onPause, onResume and onDestroy.
     */
    public BannerAd adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        this.binding = Level2GuidesBinding.inflate(getLayoutInflater());
        // Replaces the layout set just above, so later findViewById calls resolve against the
        // binding root and fail with null if it lacks the ids used.
        setContentView(this.binding.root);
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new LevelInitializer(7));

        // Find the ad container in the layout
        adContainer =  findViewById(R.id.ad_view_container);
        // Deferred through View.post so the step runs after onCreate finishes and the container is
        // attached.
        adContainer.post(new androidx.activity.PostedStep(24, this));


        EditText editText = findViewById(R.id.editText);
        // Added before the list exists, but no text change can reach it until onCreate has set
        // guides and adapter.
        editText.addTextChangedListener(new SearchWatcher(this, 8));

        // Titles for the 23 subjects; position i must match position i in description and links.
        String[] names = {
                "Agri-Business - L4 - Study Guides",
                "Animal Production - L4 - Study Guides",
                "Art and Science Of Teaching - L4 - Study Guides",
                "Automotive Repair and Maintenance - L4 - Study Guides",
                "Business Practice - L4 - Study Guides",
                "Computer Programming - L4 - Study Guides",
                "Construction Supervision - L4 - Study Guides",
                "Economic Environment - L4 - Study Guides",
                "Electrical Principles and Practice - L4 - Study Guides",
                "Electronic Control and Digital Electronics - L4 - Study Guides",
                "Engineering Processes - L4 - Study Guides",
                "English - L4 - Study Guides",
                "Food Preparation - L4 - Study Guides",
                "Life Orientation - L4 - Study Guides",
                "Marketing - L4 - Study Guides",
                "Marketing Communication - L4 - Study Guides",
                "Materials - L4 - Study Guides",
                "Mathematics - L4 - Study Guides",
                "Mathematical Literacy - L4 - Study Guides",
                "Personal Assistance - L4 - Study Guides",
                "Project Management - L4 - Study Guides",
                "System Analysis and Design - L4 - Study Guides",
                "Transport Economics - L4 - Study Guides"
        };

        // Per-subject second constructor argument, aligned with names by index only.
        String[] description = {
                "https://files.example/TVET%20Guides%20App/Level%204/Agribusiness/",
                "https://files.example/TVET%20Guides%20App/Level%204/Animal%20Production/",
                "https://files.example/TVET%20Guides%20App/Level%204/Art%20and%20Science%20Of%20Teaching/",
                "https://files.example/TVET%20Guides%20App/Level%204/Automotive%20Repair%20and%20Maintenance/",
                "https://files.example/TVET%20Guides%20App/Level%204/Business%20Practice/",
                "https://files.example/TVET%20Guides%20App/Level%204/Computer%20Programming/",
                "https://files.example/TVET%20Guides%20App/Level%204/Construction%20Supervision/",
                "https://files.example/TVET%20Guides%20App/Level%204/Economic%20Environment/",
                "https://files.example/TVET%20Guides%20App/Level%204/Electrical%20Principles%20and%20Practice/",
                "https://files.example/TVET%20Guides%20App/Level%204/Electronic%20Control%20Digital%20Electronics/",
                "https://files.example/TVET%20Guides%20App/Level%204/Engineering%20Processes/",
                "https://files.example/TVET%20Guides%20App/Level%204/English/",
                "https://files.example/TVET%20Guides%20App/Level%204/Food%20Preparation/",
                "https://files.example/TVET%20Guides%20App/Level%204/Life%20Orientation/",
                "https://files.example/TVET%20Guides%20App/Level%204/Marketing/",
                "https://files.example/TVET%20Guides%20App/Level%204/Marketing%20Communication/",
                "https://files.example/TVET%20Guides%20App/Level%204/Materials/",
                "https://files.example/TVET%20Guides%20App/Level%204/Mathematics/",
                "https://files.example/TVET%20Guides%20App/Level%204/Mathematical_Literacy/",
                "https://files.example/TVET%20Guides%20App/Level%204/Personal-Assistance/",
                "https://files.example/TVET%20Guides%20App/Level%204/Project%20Management/",
                "https://files.example/TVET%20Guides%20App/Level%204/System-Analysis-Design/",
                "https://files.example/TVET%20Guides%20App/Level%204/Transport-Economics/"
        };

        // Per-subject third constructor argument, aligned by index; these entries do not all share
        // the same query string.
        String[] links = {
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_01?usp=sharing",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_02?usp=sharing",
               "https://drive.google.com/drive/folders/FOLDER_ID_L4_03?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_04?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_05?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_06?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_07?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_08?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_09?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_10?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_11?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_12?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_13?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_14?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_15?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_16?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_17?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_18?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_19?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_20?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_21?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_22?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L4_23?usp=drive_link"
        };

        guides = new ArrayList<>();
        // Iterates over names.length, so description and links must have at least as many entries
        // or indexing throws; surplus entries are never read.
        for (int i = 0; i < names.length; i++) {
            GuideItem guide = new GuideItem(names[i], description[i], links[i]);
            guides.add(guide);
        }
        // Built after the loop, so the adapter sees the full list from the start.
        adapter = new GuideAdapter(this, guides);
        binding.listView.setAdapter(adapter);
        binding.listView.setClickable(true);
        // Each row tap goes to a listener created with this activity.
        binding.listView.setOnItemClickListener(new ItemClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        if (adManager != null) {
            // Torn down before super.onDestroy, while the activity still exists.
            adManager.destroy();
        }
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adManager != null) {
            // The ad pauses before the activity does.
            adManager.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumed after super.onResume, mirroring the pause order.
        if (adManager != null) {
            adManager.resume();
        }
    }

}
