/*
 * Builds a scrollable screen of 94 course guides, each title ending in "- L4". onCreate sets up
 * view binding, starts the mobile ads SDK and queues a step on the ad container. It then attaches
 * a text watcher to the search box and combines three index-aligned string arrays (title, folder
 * URL, second link) into GuideItem objects. An adapter backs the list view with those items, and
 * an item click listener is attached. The pause, resume and destroy callbacks pass each event on
 * to the banner held in adView when one is set. Helpers are handed this activity, and the state
 * they can reach is kept in public fields.
 */
package com.brarenor.ncvguides;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.activity.PostedStep;
import androidx.appcompat.widget.SearchWatcher;

import com.google.android.gms.ads.MobileAds;

import app.actions.AdActivity;
import app.actions.LevelInitializer;
import app.actions.GuideItem;
import app.actions.ItemClickListener;
import app.actions.GuideAdapter;

import ads.BannerAd;

import java.util.ArrayList;

import databinding.Level2GuidesBinding;

/**
 * Activity built on AdActivity that owns one list screen; its behaviour runs through the lifecycle
 * callbacks below, which are declared final so a subclass cannot replace them.
 */
public class Level4 extends AdActivity {

    /**
     * First array index copied into the course list; with 0 the loop covers every entry, and
     * raising it would drop that many leading courses while the upper bound stays at 94.
     */
    public static final int START_INDEX = 0;

    /**
     * Declared as a raw ArrayList, so element types are not checked at compile time; onCreate adds
     * only GuideItem objects, and this same list object is what GuideAdapter receives.
     */
    public ArrayList courses;
    /**
     * Set in onCreate and attached to binding.listView; null before onCreate runs.
     */
    public GuideAdapter courseAdapter;
    /**
     * The layout's ad_view_container, looked up after the content view is set; onCreate posts a
     * deferred step on it.
     */
    public FrameLayout adContainer;
    /**
     * Banner consulted by onPause, onResume and onDestroy; each of them checks for null first, so
     * those callbacks behave correctly whether or not a banner is present.
     */
    public BannerAd adView;
    /**
     * View binding generated for the level2_guides layout; its root becomes the content view and
     * its listView holds the course rows.
     */
    public Level2GuidesBinding binding;

    /**
     * Builds the whole screen in one pass; the order matters because id lookups need the content
     * view in place, and the item loop needs all three arrays fully built before the adapter is
     * created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; if it is skipped, the platform
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);


        // Inflates the layout with this activity's inflater, so binding.root and binding.listView
        // exist before setContentView attaches them to the window.
        binding = Level2GuidesBinding.inflate(getLayoutInflater());
        // Must come before the findViewById calls below; until a content view is set they return
        // null, and the following post and addTextChangedListener calls would throw
        // NullPointerException.
        setContentView(binding.root);
        getSharedPreferences("UserChoice", 0);
        getIntent().getStringExtra("selection");

        // Starts the Mobile Ads SDK with this activity as context; the LevelInitializer instance
        // is the completion listener, which the SDK calls later, once initialisation finishes,
        // rather than inline here.
        MobileAds.initialize(this, new LevelInitializer(6));
        // Stored in the public field so that any helper holding this activity can reach the
        // container.
        adContainer = findViewById(R.id.ad_view_container);
        // View.post puts the step on the main thread's message queue, so it runs after onCreate
        // has returned; if the container is not yet attached, it runs once the container is
        // attached. The step therefore sees the container inside a live window.
        adContainer.post(new PostedStep(23, this));

        final EditText editsearch = findViewById(R.id.editText);
        // SearchWatcher is registered as a TextWatcher, so its callbacks fire on every edit of the
        // search field; it also receives this activity, which gives it access to the public
        // fields.
        editsearch.addTextChangedListener(new SearchWatcher(this, 7));

                // Course titles, index-aligned with urls and driveLinks: entry i in each array
                // belongs to the same course. For example, index 0 is "Advanced Plant Production -
                // L4" and index 93 is "Wholesale and Retail - L4". Adding, removing or reordering
                // a course means changing all three arrays at the same position.
                String[] titles = new String[]{"Advanced Plant Production - L4", "Advertising and Promotions - L4",
                       "Afrikaans - L4", "Agri-Business - L4", "Animal Production - L4", "Applied Policing - L4",
                       "Applied Accounting - L4", "Applied Engineering Technology - L4",
                       "Architectural Graphics and Technology - L4", "Art and Science of Teaching - L4",
                       "Automotive Repair and Maintenance - L4", "Business Practice - L4", "Carpentry And Roofwork - L4",
                       "Civil and Structural Steel Work Detailing - L4", "Client Services and Human Relations - L4",
                       "Community Oriented Primary Care - L4", "Computer Hardware and Software - L4",
                       "Computer Integrated Manufacturing - L4", "Computer Programming - L4",
                       "Concrete Structures - L4", "Construction Planning - L4", "Construction Supervision - L4",
                       "Consumer Behaviour - L4", "Contact Centre Operations - L4", "Criminal Justice Process - L4",
                       "Criminology - L4", "Data Communication and Networking - L4",
                       "Drawing Office Procedures and Techniques - L4", "Early Childhood Development - L4",
                       "Economic Environment - L4", "Electrical Control and Digital Electronics - L4",
                       "Electro-Technology - L4", "Electrical Principle And Practice - L4",
                       "Electrical Systems And Construction - L4", "Electrical Workmanship - L4",
                       "Engineering Fabrication - Boilermaking - L4", "Engineering Fabrication - Sheet Metal Work - L4",
                       "Engineering Processes - L4", "English - L4", "Farm Planning and Mechanisation - L4",
                       "Financial Management - L4", "Fitting And Turning - L4", "Fitting And Machining - L4",
                       "Food Preparation - L4", "Freight Logistics - L4", "Governance - L4", "Graphic Design - L4",
                       "Hospitality Generics - L4", "Hospitality Services - L4", "Human and Social Development - L4",
                       "Instrumentation Technology - L4", "IsiXhosa - L4", "Law Procedures and Evidence - L4",
                       "Learning Psychology - L4", "Life Orientation - L4", "Life Skills and Computer Literacy - L4",
                       "Management Practice - L4", "Masonry - L4", "Marketing - L4", "Marketing Communication - L4",
                       "Materials - L4", "Maths Literacy - L4", "Maths - L4", "Mechanical Draughting and Technology - L4",
                       "Mechatronic Systems - L4", "Multimedia Services - L4", "New Venture Creation - L4",
                       "Office Data Processing - L4", "Office Practice - L4", "Operations Management - L4",
                       "Personal Assistance - L4", "Physical Sciences - L4", "Plumbing - L4", "Process Chemistry - L4",
                       "Process Control - L4", "Process Technology - L4", "Professional Engineering Practice - L4",
                       "Project Management - L4", "Public Health - L4", "Pulp and Papermaking Technology - L4",
                       "Refrigeration and Air Conditioning Processes - L4", "Renewable Energy and Technology - L4",
                       "Roads - L4", "Science of Tourism - L4", "Stored Programme System - L4", "Sustainable Tourism - L4",
                       "System Analysis and Design - L4", "The Human Body and Mind - L4",
                       "The South African Health Care System - L4", "Tourism Operations - L4",
                       "Transport Economics - L4", "Transport Operations - L4", "Welding - L4",
                       "Wholesale and Retail - L4"};




                // Folder URL for each course, at the same index as its title; path segments are
                // percent-encoded, so a space appears as %20 and an ampersand as %26, and every
                // entry ends with a slash.
                String[] urls = new String[]{"https://files.example/NCV%20Server/Level%204/ADVANCE%20PLANT%20PRODUCTION/",
                "https://files.example/NCV%20Server/Level%204/Advertising%20and%20Promotions/",
                "https://files.example/NCV%20Server/Level%204/AFRIKAANS%20L4/",
                "https://files.example/NCV%20Server/Level%204/AGRIBUSINESS/",
                "https://files.example/NCV%20Server/Level%204/ANIMAL%20%20PRODUCTION/",
                "https://files.example/NCV%20Server/Level%204/APPLIED%20POLICING%20L4/",
                "https://files.example/NCV%20Server/Level%204/APPLIED%20ACCOUNTING/",
                "https://files.example/NCV%20Server/Level%204/Applied%20Engineering%20Technology/",
                "https://files.example/NCV%20Server/Level%204/ARCHITECTURAL%20GRAPHICS%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/ART%20AND%20SCIENCE%20OF%20TEACHING/",
                "https://files.example/NCV%20Server/Level%204/AUTOMOTIVE%20REPAIR%20AND%20MAINTENANCE/",
                "https://files.example/NCV%20Server/Level%204/Business%20Practice/",
                "https://files.example/NCV%20Server/Level%204/CARPENTRY%20AND%20ROOF%20WORK/",
                "https://files.example/NCV%20Server/Level%204/CIVIL%20AND%20STRUCTURAL%20STEEL%20WORK%20DETAILING%20L4/",
                "https://files.example/NCV%20Server/Level%204/Client%20Services/",
                "https://files.example/NCV%20Server/Level%204/COMMUNITY%20ORIENTED%20PRIMARY%20CARE%20L4/",
                "https://files.example/NCV%20Server/Level%204/Computer%20Hardware%20and%20Software/",
                "https://files.example/NCV%20Server/Level%204/COMPUTER%20INTEGRATED%20MANUFACTURING%20L4/",
                "https://files.example/NCV%20Server/Level%204/COMPUTER%20PROGRAMMING/",
                "https://files.example/NCV%20Server/Level%204/CONCRETE%20STRUCTURES%20L4/",
                "https://files.example/NCV%20Server/Level%204/CONSTRUCTION%20PLANNING%20L4/",
                "https://files.example/NCV%20Server/Level%204/CONSTRUCTION%20SUPERVISION%20L4/",
                "https://files.example/NCV%20Server/Level%204/CONSUMER%20BEHAVIOUR/",
                "https://files.example/NCV%20Server/Level%204/CONTACT%20CENTRE%20OPERATIONS/",
                "https://files.example/NCV%20Server/Level%204/CRIMINAL%20JUSTICE%20PROCESS%20L4/",
                "https://files.example/NCV%20Server/Level%204/CRIMINOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/DATA%20COMMUNICATION%20%26%20NETWORKING/",
                "https://files.example/NCV%20Server/Level%204/DRAWING%20OFFICE%20PROCEDURES%20AND%20TECHNIQUES%20L4/",
                "https://files.example/NCV%20Server/Level%204/EARLY%20CHILDHOOD%20DEVELOPMENT%20L4/",
                "https://files.example/NCV%20Server/Level%204/ECONOMIC%20ENVIRONMENT/",
                "https://files.example/NCV%20Server/Level%204/Electrical%20Control%20and%20Digital%20Electronics/",
                "https://files.example/NCV%20Server/Level%204/ELECTRO%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/Electrical%20Principles%20_%20Practice/",
                "https://files.example/NCV%20Server/Level%204/Electrical%20Systems%20_%20Construction/",
                "https://files.example/NCV%20Server/Level%204/Electrical%20Workmanship/",
                "https://files.example/NCV%20Server/Level%204/ENGINEERING%20FABRICATION/",
                "https://files.example/NCV%20Server/Level%204/ENGINEERING%20FABRICATION%20-%20SHEETMETAL/",
                "https://files.example/NCV%20Server/Level%204/Engineering%20Processes/",
                "https://files.example/NCV%20Server/Level%204/English/",
                "https://files.example/NCV%20Server/Level%204/FARM%20PLANNING%20AND%20MECHANISATION/",
                "https://files.example/NCV%20Server/Level%204/FINANCIAL%20MANAGEMENT/",
                "https://files.example/NCV%20Server/Level%204/FITTING%20AND%20TURNING/",
                "https://files.example/NCV%20Server/Level%204/Fitting%20and%20Machining/",
                "https://files.example/NCV%20Server/Level%204/Food%20Preparations/",
                "https://files.example/NCV%20Server/Level%204/FREIGHT%20LOGISTICS%20L4/",
                "https://files.example/NCV%20Server/Level%204/GOVERNANCE%20L4/",
                "https://files.example/NCV%20Server/Level%204/GRAPHIC%20DESIGN%20L4/",
                "https://files.example/NCV%20Server/Level%204/Hospitality%20Generics/",
                "https://files.example/NCV%20Server/Level%204/Hospitality%20Services/",
                "https://files.example/NCV%20Server/Level%204/HUMAN%20AND%20SOCIAL%20DEVELOPMENT%20L4/",
                "https://files.example/NCV%20Server/Level%204/INSTRUMENTATION%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/ISIXHOSA/",
                "https://files.example/NCV%20Server/Level%204/LAW%20PROCEDURES%20AND%20EVIDENCE%20L4/",
                "https://files.example/NCV%20Server/Level%204/LEARNING%20PSYCHOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/Life%20Orientation/",
                "https://files.example/NCV%20Server/Level%204/Life%20Skills%20and%20Computer%20Literacy/",
                "https://files.example/NCV%20Server/Level%204/MANAGEMENT%20PRACTICE/",
                "https://files.example/NCV%20Server/Level%204/MANSORY/",
                "https://files.example/NCV%20Server/Level%204/Marketing/",
                "https://files.example/NCV%20Server/Level%204/Marketing%20Communication/",
                "https://files.example/NCV%20Server/Level%204/MATERIALS/",
                "https://files.example/NCV%20Server/Level%204/Mathematical%20Literacy/",
                "https://files.example/NCV%20Server/Level%204/Mathematics/",
                "https://files.example/NCV%20Server/Level%204/MECHANICAL%20DRAUGHTING%20AND%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/MECHANOTRONIC%20SYSTEMS%20L4/",
                "https://files.example/NCV%20Server/Level%204/MULTIMEDIA%20SERVICES/",
                "https://files.example/NCV%20Server/Level%204/New%20Venture%20Creations/",
                "https://files.example/NCV%20Server/Level%204/Office%20Data%20Processing/",
                "https://files.example/NCV%20Server/Level%204/Office%20Practice/",
                "https://files.example/NCV%20Server/Level%204/OPERATIONS%20MANAGEMENT/",
                "https://files.example/NCV%20Server/Level%204/PERSONAL%20ASSISTANCE/",
                "https://files.example/NCV%20Server/Level%204/Physical%20Sciences/",
                "https://files.example/NCV%20Server/Level%204/PLUMBING/",
                "https://files.example/NCV%20Server/Level%204/PROCESS%20CHEMISTRY%20L4/",
                "https://files.example/NCV%20Server/Level%204/PROCESS%20CONTROL%20L4/",
                "https://files.example/NCV%20Server/Level%204/PROCESS%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/Professional%20Engineering%20Practice/",
                "https://files.example/NCV%20Server/Level%204/PROJECT%20MANAGEMENT/",
                "https://files.example/NCV%20Server/Level%204/PUBLIC%20HEALTH%20L4/",
                "https://files.example/NCV%20Server/Level%204/PULP%20AND%20PAPERMAKING%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/REFRIGERATION%20AND%20AIR%20CONDITIONING%20PROCESSES/",
                "https://files.example/NCV%20Server/Level%204/RENEWABLE%20ENERGY%20AND%20TECHNOLOGY%20L4/",
                "https://files.example/NCV%20Server/Level%204/ROADS%20L4/",
                "https://files.example/NCV%20Server/Level%204/SCIENCE%20OF%20TOURISM/",
                "https://files.example/NCV%20Server/Level%204/STORED%20PROGRAMME%20SYSTEM%20L4/",
                "https://files.example/NCV%20Server/Level%204/SUSTAINABLE%20TOURISM/",
                "https://files.example/NCV%20Server/Level%204/SYSTEMS%20ANALYSIS%20AND%20DESIGN/",
                "https://files.example/NCV%20Server/Level%204/THE%20HUMAN%20BODY%20AND%20MIND%20L4/",
                "https://files.example/NCV%20Server/Level%204/THE%20SOUTH%20AFRICAN%20HEALTH%20CARE%20SYSTEM%20L4/",
                "https://files.example/NCV%20Server/Level%204/TOURISM%20OPERATIONS/",
                "https://files.example/NCV%20Server/Level%204/TRANSPORT%20ECONOMICS%20L4/",
                "https://files.example/NCV%20Server/Level%204/TRANSPORT%20OPERATIONS%20L4/",
                "https://files.example/NCV%20Server/Level%204/Welding/",
                "https://files.example/NCV%20Server/Level%204/WHOLESALE%20AND%20RETAIL%20L4/"   };

        // Third string for each course, again aligned by index with titles and urls. Entries come
        // in two URL shapes, one with an id query parameter and one with a folder path plus a
        // sharing parameter. GuideItem receives whichever form is stored at that index.
        String[] driveLinks = new String[] {"https://drive.google.com/open?id=1kJF_gkxUgcyN8vJ0AS3-uqQ1-T049SYQ",
                "https://drive.google.com/open?id=1qx7y8vjPlsKC07xa4_gX55MlS7rUbmKH",
                "https://drive.google.com/drive/folders/1veAyb53zgEeW-XvPoc4Motn-DGDvuuFN?usp=sharing",
                "https://drive.google.com/open?id=19liMMTzCsg9RKCwq6241I4WV7ptoOi9z",
                "https://drive.google.com/open?id=1ZUO1-TsfyY-YMSlfzlgS_U7SS59g3FUY",
                "https://drive.google.com/drive/folders/19L0iYcqSWOQmjv3gkR_VY1O9Kj-T0168?usp=sharing",
                "https://drive.google.com/open?id=1nxqDk53OBs3B9G1HFRun0Ji_UhfqMGt6",
                "https://drive.google.com/open?id=115Pwf_NchjfAWxxNIx4ZRRHoWJr6ItFg",
                "https://drive.google.com/drive/folders/1_QiE1umK_kDrJ9nofLodw1BJh79KHIwp?usp=sharing",
                "https://drive.google.com/drive/folders/10RWPIiPg_0DCtcz8XquwHggQ0hbqDZxX?usp=sharing",
                "https://drive.google.com/open?id=1pG-QLpaneMgILzllg-EfS4rMmbnK7S96",
                "https://drive.google.com/open?id=1L6YzKlgMP9_48BFftJxOWL-pd5bNTfV9",
                "https://drive.google.com/open?id=1wNKLWWSlz8Oz2ps_nCnNSLD4nf-_SWtt",
                "https://drive.google.com/drive/folders/1LukkLqmSfLTt8pI0jJOvGR-8xSS361oK?usp=sharing",
                "https://drive.google.com/open?id=1wBmXyWarHN2czVb9Te0-hb36WBGv7RX4",
                "https://drive.google.com/drive/folders/1FiCTcRjJriuwt7XirV_MEqoxCexbacAp?usp=sharing",
                "https://drive.google.com/drive/folders/1PSzE4KJhYNGv_Hpo3sBIu6e9zNncEJvo?usp=sharing",
                "https://drive.google.com/drive/folders/1Q9kpZMkeL5HvwvUvwKIm4TbplsGUb_59?usp=sharing",
                "https://drive.google.com/open?id=1qWsy1RrIA8_CNZIidmnNEczQAWdatplD",
                "https://drive.google.com/drive/folders/1x5XzmGAeyUbMeR9jvZlbX2alvhqPJJVc?usp=sharing",
                "https://drive.google.com/drive/folders/1YPWSFEbAWt6VSyUO06LZJhcQKkKW-blk?usp=sharing",
                "https://drive.google.com/drive/folders/1z4VZiIBuuR0wsj5TPV0wynO6o5J8RJ4H?usp=sharing",
                "https://drive.google.com/open?id=1XS5bFQlZhiy0bm7l7Wcg8DroYF69NIWH",
                "https://drive.google.com/open?id=1ukAYEEEj9Iy_dcLw2PW5nuuWSyD8s74u",
                "https://drive.google.com/drive/folders/19f7OrxTAu-WEOcQAZPdHmNp5jxnYAZCW?usp=sharing",
                "https://drive.google.com/drive/folders/1tk5iETD-B2UfHofR3y7LxMuwD0ZLCrrz?usp=sharing",
                "https://drive.google.com/open?id=1s8LZCG_5NkI2QCsQt5HLuSOwvM7t9avL",
                "https://drive.google.com/drive/folders/1vAi-MdOFPXBKodJIrebS6pFxVp8r6MEH?usp=sharing",
                "https://drive.google.com/drive/folders/1UDCtnuXNrDKOmiAcp78rSmD7jzAanh11?usp=sharing",
                "https://drive.google.com/open?id=1OZWOJg_w73SHj8E38Nby2qbcaA3tjbD0",
                "https://drive.google.com/open?id=1HqWfaq1BrcPtZps-ZDKvMAAQ1hagcD3e",
                "https://drive.google.com/drive/folders/1BRR42Lr3G_2oaWZHI_EMpdtaaKwh2bZ_?usp=sharing",
                "https://drive.google.com/open?id=1qU70ZC9kGycbe8dPtHSDcrusH95H5cvT",
                "https://drive.google.com/open?id=1AYrgOu_ICzytp-JVueiMTQJbVVF98FdY",
                "https://drive.google.com/open?id=1UX_FJue6iaEMrm-bkeyQW2rx2QwUgM6U",
                "https://drive.google.com/open?id=1EzxLOj5DJEbd0T-fcIxtcVGe-4CtRnC0",
                "https://drive.google.com/drive/folders/17OfrU085pcfIqMVwTwN6SWOiYDhNFyCQ?usp=sharing",
                "https://drive.google.com/open?id=1xKiyp8fQAOsHQ4UahaULIOjURzCDFnoS",
                "https://drive.google.com/open?id=11Mo5SpwhQAPZm8TaVc59jxgfWsvm91AR",
                "https://drive.google.com/open?id=1JRY279Cf1rWj4CToGAYuNjXy6YDBJHMk",
                "https://drive.google.com/open?id=1sGHfwHTADrqH52rLHLw6SBU4gf8z1mi2",
                "https://drive.google.com/open?id=1MCqd6cogj9d8l4l0xmQD0HUc-wco6xPZ",
                "https://drive.google.com/drive/folders/1RWBiNXJ0uS0ZwIyXtIRgOCwbFmsL8nv8?usp=sharing",
                "https://drive.google.com/open?id=1PEeIyDhdBvEkUfUiA8-qnvKzboIbw_9D",
                "https://drive.google.com/drive/folders/1_qW2mzPUIhIay1gQzzouCeWHa8HmXB1H?usp=sharing",
                "https://drive.google.com/drive/folders/1ydY_UFMJ-uObzrRZLLQyhW0xkFhukoQS?usp=sharing",
                "https://drive.google.com/drive/folders/1El0B-Rl2dISyYtYRbMrs4729HtKuUtXl?usp=sharing",
                "https://drive.google.com/open?id=1ai0bKrX2mbcbb4UDykVpEiKHG4vkB-9w",
                "https://drive.google.com/open?id=1kKamScqTDLjp2wap15EoAnZTKA3UyCWB",
                "https://drive.google.com/drive/folders/1TtB0gra0YQ-I9QNL0TWMYxPXWe8g9gDL?usp=sharing",
                "https://drive.google.com/drive/folders/1_56Ux4T9-UAm9K1l7ezaU84kjAiAepzr?usp=sharing",
                "https://drive.google.com/drive/folders/1BxaMVleW-cs1lPCeQHX2VongNuwHRrLt?usp=sharing",
                "https://drive.google.com/drive/folders/1V_sdKuNaElWtJ8iEsWUt5H5CTNCmVqgQ?usp=sharing",
                "https://drive.google.com/drive/folders/1L8VB-QuDFNEQnRDou-F6-c7bv4EGjC0p?usp=sharing",
                "https://drive.google.com/open?id=185RcqihpD0bKDIIjIcSpJQqDSuzZ90q7",
                "https://drive.google.com/drive/folders/1CV9BI3eL30MjWAsJf41-ioN36lhkogHl?usp=sharing",
                "https://drive.google.com/open?id=1mstjrsDlxaAdaiyNET8AS2OerzrEpLUo",
                "https://drive.google.com/open?id=125LYo2bqu1eqB2jLHrVB_4p4R3RniMDi",
                "https://drive.google.com/open?id=1azbJrhHpeKZvQjgowPOWQa3iWvHLYeRK",
                "https://drive.google.com/open?id=1iAEyKZwDQI5-GthqvzcgxOkCPncm4BHL",
                "https://drive.google.com/open?id=1d_hnrn-OZ8P5OZ9AHnXzw0T_GVQNil4R",
                "https://drive.google.com/open?id=1dFr86lNfwqO8g6mv5aPpTBRfL-6eVxqf",
                "https://drive.google.com/open?id=1W8bvC26JB08pNnc9dxzEe26Yrvsk5zEb",
                "https://drive.google.com/drive/folders/1bJRcMvqxgi__Ucx-E-fOlhdGwpzcMd2_?usp=sharing",
                "https://drive.google.com/drive/folders/1ZxlJse3ahxCMr6aNqXlZQwyRvMD5Uu-V?usp=sharing",
                "https://drive.google.com/drive/folders/1GjqQOUQnosTX1GJsyF82Nn-qYqetC4pw?usp=sharing",
                "https://drive.google.com/open?id=1frBLqHWLrDXFW-X3DejB7OMil0iN2KAZ",
                "https://drive.google.com/open?id=1E-do-L7Qvnawu73usS7VVRI_NvEh0S0h",
                "https://drive.google.com/open?id=1sSZh8euG76H8aiCT2PhARU017QEkp7nc",
                "https://drive.google.com/open?id=1ZVoc0W9pNG2K7XD2EtiVqF3Kbr9Q5-Cv",
                "https://drive.google.com/drive/folders/1JJFXxXig7JeO0reTn9UzOvQWXu2Ub92d?usp=sharing",
                "https://drive.google.com/open?id=1XV7w0AcYAdnQoGKO5y8T_Dd-16J9zq4N",
                "https://drive.google.com/open?id=1Esb8LsoVE-3JAMJYSFZz8IAnDLhrbXG0",
                "https://drive.google.com/drive/folders/1H2I9KDNdK53llkgI2-D9l4nDJlQFliHi?usp=sharing",
                "https://drive.google.com/drive/folders/1wjgR9FxyM0HECvT4oOchRloJyp0PsQXG?usp=sharing",
                "https://drive.google.com/drive/folders/109wnNfunMME5VaZCyeYG__xdJBui4OOa?usp=sharing",
                "https://drive.google.com/open?id=1-18N1AiLT8ROKhN0iRj11Qkjo-lc8bRo",
                "https://drive.google.com/open?id=1KhRnR6WkD2S-6hdnIfj4oSBY0EU_lp2l",
                "https://drive.google.com/drive/folders/1P4ZrjmU7gOTfSkfKh7wgvEK8AThgdpC-?usp=sharing",
                "https://drive.google.com/drive/folders/1AXmUp6N3EeJyY3UcXKpmnBCTtdtbTa2o?usp=sharing",
                "https://drive.google.com/drive/folders/1LNa71Qqb4uFCVb8nwVGBCFf6G0-w2GOM?usp=sharing",
                "https://drive.google.com/drive/folders/1HaZNs_LWbc35Uyz4fNP6QGY7Nzw5mCGn?usp=sharing",
                "https://drive.google.com/drive/folders/1_2EtAtVJPrYDXEoOZ640LcdoquPXVZuv?usp=sharing",
                "https://drive.google.com/open?id=13wd6pyoYrOmiqXvhHAvjtKpkbprR1XKq",
                "https://drive.google.com/drive/folders/1qwB4MCvQXzfb06mU6GiL3PatmUtSp2dl?usp=sharing",
                "https://drive.google.com/open?id=1eCQxxB9f2Z0ES_3XB-upjOF6vN_YWPFy",
                "https://drive.google.com/open?id=1Nh0PbmuwNIRG9eVVk3CdSuJAXWUN3hE8",
                "https://drive.google.com/drive/folders/188SZ9uaf0lkN59Jp3XY1sF-8fjhZ54Xm?usp=sharing",
                "https://drive.google.com/drive/folders/1lPsjc78ys2S5X6bhd7pemXyJQoSWKT_9?usp=sharing",
                "https://drive.google.com/open?id=105Jo1iidvZZ99q9wFrpHj4J-aOPJJKbV",
                "https://drive.google.com/drive/folders/1rQ1BE7lB430moBSMdpoTaG2LCE2cGwB9?usp=sharing",
                "https://drive.google.com/drive/folders/1pMpGv1NFtNtyBIgt55i2KcWv3cVOnVBu?usp=sharing",
                "https://drive.google.com/open?id=1tyUGjwVuF5A_QAsTcnLeCYoG-viTdZL6",
                "https://drive.google.com/drive/folders/1LgrMNtCY33_F-dFocGv5EEm9s6kHBO-e?usp=sharing"};

        // A new list is assigned on every onCreate, so a recreated activity, for example after a
        // rotation, starts from an empty list instead of appending to the previous one.
        courses = new ArrayList<>();
        // The bound 94 is the length of each of the three arrays and is written as a literal, not
        // as titles.length. A course added to the arrays stays out of the list until this number
        // is raised. A start below 0 or a bound past the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = START_INDEX; i < 94; i++) {
            // Combines the three values at index i into one item; for example, i = 1 pairs
            // "Advertising and Promotions - L4" with the Advertising and Promotions folder URL and
            // the second entry of driveLinks.
            GuideItem courseInfo = new GuideItem(titles[i], urls[i], driveLinks[i]);
            // Items are appended in array order, so list position p holds the course at array
            // index p + START_INDEX; with START_INDEX at 0, position and index are the same.
            courses.add(courseInfo);
        }

        // Created only after the loop, so the adapter starts with all 94 items; it receives this
        // activity as context along with the filled list.
        courseAdapter = new GuideAdapter(this, courses);
        // Attaching the adapter makes the list view request its rows from it.
        binding.listView.setAdapter(courseAdapter);
        // Marks the list view as clickable, so taps on it are handled and reach the item click
        // listener registered next.
        binding.listView.setClickable(true);
        // ItemClickListener is registered as the AdapterView.OnItemClickListener and is called
        // with the tapped row's position and id; it also receives this activity.
        binding.listView.setOnItemClickListener(new ItemClickListener(this,5));
    }



    /**
     * Releases the banner before the superclass tears the activity down, so the cleanup runs while
     * the activity is still alive.
     */
    @Override
    public final void onDestroy() {
        // Guards against adView never having been set; without this check, destroy would throw
        // NullPointerException.
        if (adView != null) {
            adView.destroy();
        }
        // Called last so the banner is already destroyed when the activity finishes its own
        // teardown.
        super.onDestroy();
    }

    /**
     * Pauses the banner first and then lets the activity pause, the reverse order of onResume,
     * which resumes the activity before the banner.
     */
    @Override
    public final void onPause() {
        // Same null check as in onDestroy, so pausing works when no banner is set.
        if (adView != null) {
            adView.pause();
        }
        // The superclass call is required here as well; leaving it out makes the platform throw
        // SuperNotCalledException.
        super.onPause();
    }

    /**
     * Resumes the activity before the banner, so the banner resumes only once the activity is in
     * the foreground again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Without this null check, resuming would throw NullPointerException whenever no banner
        // has been set.
        if (adView != null) {
            adView.resume();
        }
    }

}
