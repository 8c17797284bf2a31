/*
 * Builds a screen that lists the Level 2 study guides and keeps a banner ad in step with the
 * activity lifecycle. In onCreate, three parallel string arrays are zipped by index into GuideItem
 * objects, and the resulting list feeds a GuideAdapter shown in the bound ListView. A search
 * field, a post to the ad container and an item-click listener are wired with helper objects that
 * receive this activity. The resume, pause and destroy callbacks forward to bannerAd only when it
 * is non-null, because none of the code shown here assigns it.
 */
package com.brarenor.ncvguides;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.PostedStep;
import androidx.appcompat.widget.SearchWatcher;

import com.google.android.gms.ads.MobileAds;

import ads.BannerAd;

import java.util.ArrayList;

import databinding.Level2GuidesBinding;

import app.actions.AdActivity;
import app.actions.GuideItem;
import app.actions.ItemClickListener;
import app.actions.LevelInitializer;
import app.actions.GuideAdapter;

/**
 * Holds the views, the guide list and the ad that the helpers built in onCreate reach through this
 * activity, so these fields are public.
 */
public class Level2Guides extends AdActivity {

    // Member Variables
    public FrameLayout adContainer;
    /**
     * Stays null until something assigns it, so every lifecycle callback checks it for null first.
     */
    public BannerAd bannerAd;
    /**
     * Left as a raw type; onCreate fills it with one GuideItem per title, in array order.
     */
    public ArrayList guides;
    /**
     * Built over the same list object held in guides, after that list has been filled.
     */
    public GuideAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate before any view lookup, and gives direct access to listView.
     */
    public Level2GuidesBinding binding;


    /**
     * Runs once per activity instance, and the order of its steps matters: the layout has to be
     * set before any findViewById, and the list has to be filled before the adapter is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState){

        // Called first, as the superclass lifecycle requires, before this activity touches any
        // views.
        super.onCreate(savedInstanceState);

        binding =  Level2GuidesBinding.inflate(getLayoutInflater());
        // Without this line, the later findViewById calls would return null and adContainer.post
        // would throw.
        setContentView(binding.root);


        // Starts the Mobile Ads SDK with a LevelInitializer as its completion listener.
        MobileAds.initialize(this, new LevelInitializer(3));
        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the step on the UI thread, so it runs once the container is attached
        // rather than during onCreate.
        adContainer.post(new PostedStep(20, this));

        EditText myFilter = findViewById(R.id.editText);
        // Filtering is driven by text changes in this field, so each edit passes through the
        // SearchWatcher, which is given this activity.
        myFilter.addTextChangedListener(new SearchWatcher(this, 4));

        guides = new ArrayList<GuideItem>();

        // Display titles; position i here must match position i in links and links2.
        String[] strings = {"Agri-Business - L2 - Study Guides","Animal Production - L2 - Study Guides",
                "Applied Accounting - L2 - Study Guides",
                "Art and Science of Teaching - L2 - Study Guides","Automotive Repair and Maintenance - L2 - Study Guides",
                "Business Practice - L2 - Study Guides","Carpentry and Roofwork - L2 - Study Guides",
                "Early Child Development - L2 - Study Guides","Economic Environment - L2 - Study Guides",
                "Electrical Principles and Practice - L2 - Study Guides","Electronic Control Digital Electronics - L2 - Study Guides",
                "Engineering Fundamentals - L2 - Study Guides","Engineering Systems - L2 - Study Guides",
                "Engineering Technology - L2 - Study Guides","English - L2 - Study Guides",
                "Entrepreneurship - L2 - Study Guides","Financial Management - L2 - Study Guides",
                "Food Preparation - L2 - Study Guides","Freight Logistics - L2 - Study Guides",
                "Hospitality Services - L2 - Study Guides","Human Social Development - L2 - Study Guides",
                "Introduction To Information Systems - L2 - Study Guides","Introduction To Systems Development - L2 - Study Guides",
                "Life Orientation - L2 - Study Guides","Marketing - L2 - Study Guides",
                "Masonry - L2 - Study Guides","Materials - L2 - Study Guides",
                "Mathematical Literacy - L2 - Study Guides","Mathematics - L2 - Study Guides",
                "New Venture Creations - L2 - Study Guides","Office Practice - L2 - Study Guides",
                "Physics - L2 - Study Guides","Plant Production - L2 - Study Guides",
                "Soil Science - L2 - Study Guides","Transport Economics - L2 - Study Guides",
                "Welding - L2 - Study Guides"
        };

        // The first link for each title, in the same order as strings.
        String[] links = {
                "https://guides.example/TVET%20Guides%20App/Level%202/Agri-Business/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Animal%20Production/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Applied%20Accounting/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Art%20Science/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Automotive%20Repair%20and%20Maintenance/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Business%20Practice/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Carpentry%20and%20Roofwork/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Early%20Child%20Developmet/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Economic%20Environment/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Electrical%20Principles%20and%20Practice/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Electronic%20Control%20and%20Digital%20Electronics/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Engineering%20Fundamentals/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Engineering%20Systems/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Engineering%20Technology/",
                "https://guides.example/TVET%20Guides%20App/Level%202/English/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Entrenpreneurship/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Financial%20Management/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Food%20Preparation/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Freight%20Logistics/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Hospitality%20Services/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Human%20Social%20Development/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Introduction%20To%20Information%20Systems/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Introduction%20To%20Systems%20Development/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Life%20Orientation/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Marketing/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Masonry/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Materials/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Mathematical%20Literacy/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Mathematics/",
                "https://guides.example/TVET%20Guides%20App/Level%202/New%20Venture%20Creations/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Office%20Practice/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Physics/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Plant%20Production/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Soil%20Science/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Transport%20Economics/",
                "https://guides.example/TVET%20Guides%20App/Level%202/Welding/"
        };

        // The second link for each title, again in the same order as strings.
        String[] links2 = {
                "https://drive.google.com/drive/folders/1OguR8uvHnwNOSw_8rl5GoCXbOI3M_Kf_?usp=drive_link",
                "https://drive.google.com/drive/folders/1OduMuiP39y6N85ABaqtGLR_tERsAbpXB?usp=drive_link",
                "https://drive.google.com/drive/folders/1a_X_mOURc1J06_zOSck5xSgDLlJCD2nJ?usp=drive_link",
                "https://drive.google.com/drive/folders/1RwLgHNFKL3aoCcYhlrh6fCPJi7gNWpcn?usp=drive_link",
                "https://drive.google.com/drive/folders/1a1fZacqKU-Dw3TaW-IeSx1-rUDzTwQJ4?usp=drive_link",
                "https://drive.google.com/drive/folders/1ObOK0lIP1b6-h4C3fMjluYMufvUQ2B-R?usp=drive_link",
                "https://drive.google.com/drive/folders/1ekWWrDatgauP7zevUkfIPXJ99UzBDriC?usp=drive_link",
                "https://drive.google.com/drive/folders/1caPEGJUrOEWObk3Ge5iU8zqfXfb1r66v?usp=drive_link",
                "https://drive.google.com/drive/folders/1aquGLEUDQ52FPzE05E7LgIC1YY5k_HCi?usp=drive_link",
                "https://drive.google.com/drive/folders/1_aMBkE_nBhh-GlHJlp_jE74AfG6bFf06?usp=drive_link",
                "https://drive.google.com/drive/folders/1_hZXa6UeFATK_e7CVPK1qS29EDXZTVoh?usp=drive_link",
                "https://drive.google.com/drive/folders/1OaevONItNldbO2P7CR8Pu9B3eslH0nZy?usp=drive_link",
                "https://drive.google.com/drive/folders/1OZNZzLRe6oo9aOeV8nA2bfgE0MfeOD65?usp=drive_link",
                "https://drive.google.com/drive/folders/1OXiLf1Cuw_wl8RUZ-h3JBo7QYQidcuct?usp=drive_link",
                "https://drive.google.com/drive/folders/1OWZqeoBkI6hWMO6ztcriw0H0hZHXgzUz?usp=drive_link",
                "https://drive.google.com/drive/folders/1OV15O3qvHUg_Ff5ulPOz5L-ZK7hLb_hc?usp=drive_link",
                "https://drive.google.com/drive/folders/1avn76ZMDY9UV55MwE0a0u63vhRsMZXWz?usp=drive_link",
                "https://drive.google.com/drive/folders/1O9vCUbwptyRxbTH31pnTt5N8kYyb2fme?usp=drive_link",
                "https://drive.google.com/drive/folders/1dN2G6RihEDSlWR9L-SAkMtqHXTF5JfcT?usp=drive_link",
                "https://drive.google.com/drive/folders/1bhECr9mQD2RTiG2qInknw2y8TZug6-RG?usp=drive_link",
                "https://drive.google.com/drive/folders/1dNUqQPzXJ1OHVwAJO65D6bUsnJA1y505?usp=drive_link",
                "https://drive.google.com/drive/folders/1cMEKqWS6WHuEyj7npbd0MdJI1catu9fl?usp=drive_link",
                "https://drive.google.com/drive/folders/1ckW6Pz2rLPN-IO8YorigBMA7E0NRtk3p?usp=drive_link",
                "https://drive.google.com/drive/folders/1OT005Z4HtLxxI5VATxEd_DZ54h2W90Vu?usp=drive_link",
                "https://drive.google.com/drive/folders/1dnR_OpevjfvS3RT1MipdntJ32ZRBDm3g?usp=drive_link",
                "https://drive.google.com/drive/folders/1e_dIM-0rfBc8LogUtlYpz7-3ii0Q_NPQ?usp=drive_link",
                "https://drive.google.com/drive/folders/1Z72t3i1ovxMAU609DwV5BEzIkpo4V9FP?usp=drive_link",
                "https://drive.google.com/drive/folders/1ORIAn5DdQmpyCrlMyLzYKER2IclxPb8t?usp=drive_link",
                "https://drive.google.com/drive/folders/1ONlMAF3p_l3MhqkzN8My6S8cdKTU-un-?usp=drive_link",
                "https://drive.google.com/drive/folders/1OLbwslYQZoIYxR8CJZb9ZRNKGEkw2rHl?usp=drive_link",
                "https://drive.google.com/drive/folders/1fAJj1Qq_2dFIGLDpT4ronrKWgXnPjKe1?usp=drive_link",
                "https://drive.google.com/drive/folders/1OIEgzOGSvnUyVSu6qs9PNC1h2rs1A0Ws?usp=drive_link",
                "https://drive.google.com/drive/folders/1OHY4YuyTABHZX3LbFJgoUbs-1sZpYFDY?usp=drive_link",
                "https://drive.google.com/drive/folders/1OCLMW377p-k0iCJGtLPL5ZLWka3-AbvL?usp=drive_link",
                "https://drive.google.com/drive/folders/1OBCrmSl1M7IJAR8aTLXkYUzTe1QDz5eX?usp=drive_link",
                "https://drive.google.com/drive/folders/1ga-U7j1mQPfJ13TOkBtL83xlVDAUnQM8?usp=drive_link"
        };



        // Bounded by strings.length only, so links and links2 need at least as many entries or the
        // loop throws ArrayIndexOutOfBoundsException, and any extra entries are ignored. All three
        // arrays hold 36 entries, so each of the 36 titles gets a partner.
        for(int i = 0; i < strings.length;i++){
            String item = strings[i];
            String link = links[i];
            String link2 = links2[i];
            // Pairs by index, so i = 0 combines the first title with the first entry of links and
            // the first entry of links2. Reordering one array without the others would attach a
            // title to another subject's links.
            GuideItem guide = new GuideItem(item,link,link2);
            guides.add(guide);
        }


        // Receives this activity and the filled list, so the rows appear in the same order as
        // strings.
        adapter =  new GuideAdapter(this, guides);

        binding.listView.setAdapter( adapter );

        // Marks the list as clickable before the click listener is attached.
        binding.listView.setClickable(true);

        // Row taps go to an ItemClickListener that is given this activity.
        binding.listView.setOnItemClickListener(new ItemClickListener(this, 2));

    }

    /**
     * Calls super first, then resumes the ad, so the ad restarts only after the activity is back
     * in the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The null check keeps a resume that arrives before any ad exists from throwing.
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Pauses the ad before handing off to the superclass, so the ad stops before the activity
     * leaves the foreground.
     */
    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        // Called last so that the ad is already paused when the superclass pause runs.
        super.onPause();
    }

    /**
     * Releases the ad while the activity is still intact, and only then lets the superclass tear
     * the activity down.
     */
    @Override
    public final void onDestroy() {
        // If no ad was ever assigned, there is nothing to release, and the callback simply passes
        // through to super.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


}
