/*
 * Builds a searchable list screen of level 3 study guides with a banner ad area. onCreate inflates
 * the binding view and starts the Mobile Ads SDK. It then hands ad setup to a step posted on the
 * ad container and attaches a search watcher to the text field. Last, it zips three parallel
 * string arrays into GuideItem objects that GuideAdapter shows in the list view. The guide list,
 * adapter and binding are public fields that later code can reach through this activity. The
 * pause, resume and destroy callbacks forward to adManager only when it is non-null.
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

public class Level3Guides extends AdActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled in onCreate with one GuideItem per subject, in the order of the names array; this
     * same list instance is passed to the adapter.
     */
    public ArrayList<GuideItem> guides;
    public GuideAdapter adapter;
    /**
     * Generated view binding; its root becomes the content view and it supplies listView.
     */
    public Level2GuidesBinding binding;

    /**
     * Looked up only after the binding root is set as the content view, so it comes from that
     * layout.
     */
    public FrameLayout adContainer;
    /**
     * Never assigned in this class, so every lifecycle method checks it for null before calling
     * it.
     */
    public BannerAd adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any content view is set or the ads SDK is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        this.binding = Level2GuidesBinding.inflate(getLayoutInflater());
        // This replaces the view set on the line above, so the findViewById calls below search the
        // binding's root; that layout must contain ad_view_container and editText or the lookups
        // return null and the next calls throw.
        setContentView(this.binding.root);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new LevelInitializer(5));

        // Find the ad container in the layout
        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the step on the container's message queue, so it runs after onCreate
        // returns and the container is attached, not during this call.
        adContainer.post(new androidx.activity.PostedStep(22, this));

        EditText editText = findViewById(R.id.editText);
        // The watcher is registered before guides and adapter exist; nothing changes the text
        // between here and the end of onCreate, so its first call comes after both fields are set.
        editText.addTextChangedListener(new SearchWatcher(this, 6));

        // Display titles; entry i here pairs with entry i of description and links, so all three
        // arrays must keep the same length (32 each) and the same subject order.
        String[] names = {
                "Advanced Plant Production - L3 - Study Guides",
                "Agri-Business - L3 - Study Guides",
                "Animal Production - L3 - Study Guides",
                "Art and Science of Teaching - L3 - Study Guides",
                "Business Practice - L3 - Study Guides",
                "Client Services Human Relations - L3 - Study Guides",
                "Computer Hardware and Software - L3 - Study Guides",
                "Early Child Development - L3 - Study Guides",
                "Electronic Control and Digital Electronics - L3 - Study Guides",
                "Electrical Principles and Construction - L3 - Study Guides",
                "Electrical Principles and Practice - L3 - Study Guides",
                "Engineering Graphics and Design - L3 - Study Guides",
                "English - L3 - Study Guides",
                "Freight Logistics - L3 - Study Guides",
                "Hospitality Services - L3 - Study Guides",
                "Human Social Development - L3 - Study Guides",
                "Life Orientation - L3 - Study Guides",
                "Marketing Communication - L3 - Study Guides",
                "Masonry - L3 - Study Guides",
                "Materials - L3 - Study Guides",
                "Mathematical Literacy - L3 - Study Guides",
                "Mathematics - L3 - Study Guides",
                "New Venture Creations - L3 - Study Guides",
                "Office Data Processing - L3 - Study Guides",
                "Office Practice - L3 - Study Guides",
                "Physics - L3 - Study Guides",
                "Plant Production - L3 - Study Guides",
                "Principles of Computer Programming - L3 - Study Guides",
                "Soil Science - L3 - Study Guides",
                "System Analysis and Design - L3 - Study Guides",
                "Transport Economics - L3 - Study Guides",
                "Welding - L3 - Study Guides"
        };
        // Second GuideItem constructor argument for each subject, matched to names purely by
        // index.
        String[] description = {
                "https://files.example/TVET%20Guides%20App/Level%203/Advanced%20Plant%20Production/",
                "https://files.example/TVET%20Guides%20App/Level%203/Agri-Business/",
                "https://files.example/TVET%20Guides%20App/Level%203/Animal%20Production/",
                "https://files.example/TVET%20Guides%20App/Level%203/Art%20and%20Science%20Of%20Teaching/",
                "https://files.example/TVET%20Guides%20App/Level%203/Business%20Practice/",
                "https://files.example/TVET%20Guides%20App/Level%203/Client%20Services%20Human%20Relations/",
                "https://files.example/TVET%20Guides%20App/Level%203/Computer%20Hardware%20and%20Software/",
                "https://files.example/TVET%20Guides%20App/Level%203/Early%20Child%20Development/",
                "https://files.example/TVET%20Guides%20App/Level%203/ECDE/",
                "https://files.example/TVET%20Guides%20App/Level%203/Electrical%20Principles%20and%20Construction/",
                "https://files.example/TVET%20Guides%20App/Level%203/Electrical%20Principles%20and%20Practice/",
                "https://files.example/TVET%20Guides%20App/Level%203/Engineering%20Graphics%20and%20Design/",
                "https://files.example/TVET%20Guides%20App/Level%203/English/",
                "https://files.example/TVET%20Guides%20App/Level%203/Freight%20Logistics/",
                "https://files.example/TVET%20Guides%20App/Level%203/Hospitality%20Services/",
                "https://files.example/TVET%20Guides%20App/Level%203/Human%20Social%20Development/",
                "https://files.example/TVET%20Guides%20App/Level%203/Life%20Orientation/",
                "https://files.example/TVET%20Guides%20App/Level%203/Marketing%20Communication/",
                "https://files.example/TVET%20Guides%20App/Level%203/Masonry/",
                "https://files.example/TVET%20Guides%20App/Level%203/Materials/",
                "https://files.example/TVET%20Guides%20App/Level%203/Mathematical%20Literacy/",
                "https://files.example/TVET%20Guides%20App/Level%203/Mathematics/",
                "https://files.example/TVET%20Guides%20App/Level%203/New%20Venture%20Creation/",
                "https://files.example/TVET%20Guides%20App/Level%203/Office%20Data%20Processing/",
                "https://files.example/TVET%20Guides%20App/Level%203/Office%20Practice/",
                "https://files.example/TVET%20Guides%20App/Level%203/Physics/",
                "https://files.example/TVET%20Guides%20App/Level%203/Plant%20Production/",
                "https://files.example/TVET%20Guides%20App/Level%203/Principles%20of%20Computer%20Programming/",
                "https://files.example/TVET%20Guides%20App/Level%203/Soil%20Science/",
                "https://files.example/TVET%20Guides%20App/Level%203/System%20Analysis%20and%20Design/",
                "https://files.example/TVET%20Guides%20App/Level%203/Transport%20Economics/",
                "https://files.example/TVET%20Guides%20App/Level%203/Welding/"
        };

        // Third GuideItem constructor argument, also matched by index; reordering one array
        // without the others attaches values to the wrong title.
        String[] links = {
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_01?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_02?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_03?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_04?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_05?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_06?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_07?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_08?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_09?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_10?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_11?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_12?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_13?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_14?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_15?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_16?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_17?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_18?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_19?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_20?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_21?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_22?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_23?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_24?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_25?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_26?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_27?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_28?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_29?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_30?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_31?usp=drive_link",
                "https://drive.google.com/drive/folders/FOLDER_ID_L3_32?usp=drive_link"
        };

        guides = new ArrayList<>();
        // The bound comes from names alone: a shorter description or links array throws
        // ArrayIndexOutOfBoundsException at the first missing index, and extra entries in them are
        // silently skipped.
        for (int i = 0; i < names.length; i++) {
            GuideItem guide = new GuideItem(names[i], description[i], links[i]);
            guides.add(guide);
        }
        // Created only after the loop, so the adapter starts with all 32 items.
        adapter = new GuideAdapter(this, guides);
        binding.listView.setAdapter(adapter);
        binding.listView.setClickable(true);
        // Row taps are routed to a listener constructed with this activity.
        binding.listView.setOnItemClickListener(new ItemClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Destroyed before super.onDestroy, while the activity is still alive.
        if (adManager != null) {
            adManager.destroy();
        }
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adManager != null) {
            // Paused before the activity itself pauses, so the ad stops first.
            adManager.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumed after super.onResume, the reverse of the pause order, so the ad restarts on an
        // already resumed activity.
        if (adManager != null) {
            adManager.resume();
        }
    }

}
