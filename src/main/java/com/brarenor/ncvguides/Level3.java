/*
 * Builds a screen that lists Level 3 study subjects, and connects it to a search box, item clicks
 * and a banner ad. Each subject has a display name and two web addresses. onCreate does all the
 * setup in one pass: it inflates and attaches the layout, starts the Mobile Ads SDK, queues a step
 * on the ad container and attaches a watcher to the search field. It then combines three parallel
 * string arrays into GuideItem objects and gives the resulting list to a GuideAdapter shown in the
 * list view. The activity itself is passed to the posted step, the search watcher, the adapter and
 * the click listener, and it keeps the binding, list, adapter and ad container in public fields.
 * The three lifecycle overrides forward destroy, pause and resume to the banner object held in
 * adManager, and skip that forwarding whenever the field is null.
 */
package com.brarenor.ncvguides;

import android.content.SharedPreferences;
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

//NCV Level 3 subjects

public class Level3 extends AdActivity {

    /**
     * Holds the inflated layout; its root becomes the content view and its listView shows the
     * subjects. It is assigned in onCreate, so it stays null until that method has run.
     */
    public Level2GuidesBinding binding;
    /**
     * Constant zero; being public and static, it can be read without an instance of this activity.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Banner object that the destroy, pause and resume overrides forward to. onCreate never
     * assigns it, so each of those methods checks it for null and skips only the ad call while it
     * is unset.
     */
    public BannerAd adManager;
    /**
     * Subject entries built in onCreate, one per index of guideNames and in the same order. This
     * same list object is the one handed to the adapter.
     */
    public ArrayList<GuideItem> subjects;
    /**
     * Adapter created over subjects in onCreate and set on the list view, which draws its rows
     * from it.
     */
    public GuideAdapter adapter;
    /**
     * Layout slot for the banner, looked up by id only after the content view is set. The deferred
     * step is queued through this view.
     */
    public FrameLayout adContainer;

    /**
     * Runs each time a new instance of the activity is created, and rebuilds every field from
     * scratch. Declared final, so subclasses cannot replace this setup or the lifecycle overrides
     * below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; an Activity whose onCreate does not call super
        // fails with an exception raised by the framework.
        super.onCreate(savedInstanceState);

        //Views
        binding = Level2GuidesBinding.inflate(getLayoutInflater());
        // Setting the content view has to happen before the findViewById lookups below. Before
        // this call the activity has no view hierarchy, so those lookups would return null, and
        // the later post and addTextChangedListener calls would throw NullPointerException.
        setContentView(binding.root);

        //Gain access to SharedPreferences and other important items
        SharedPreferences prefs = getSharedPreferences(
                "UserChoice", MODE_PRIVATE);
        String selectionChoice = getIntent().getStringExtra("selection");

        //Initialize the mobile ad sdk
        MobileAds.initialize(this, new LevelInitializer(4));

        //Google AdMob -- Banner Ad
        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the step on the UI thread's message queue, so it runs only after
        // onCreate has returned and the container is attached to a window. It receives the value
        // 21 and this activity. The SDK's initialize call above is asynchronous and reports
        // completion through its listener, so initialization may still be running when this step
        // executes.
        adContainer.post(new PostedStep(21, this));


        //Search EditText Search Code
        EditText searchEditText =
                findViewById(R.id.editText);

        // The watcher is called on every change to the search field's text. It receives this
        // activity and the value 5.
        searchEditText.addTextChangedListener(new SearchWatcher(this, 5));

        //Data for one Guide
        String[] guideNames = {
                "Advertising and Promotions - L3",
                "Afrikaans - L3",
                "Agri-Business - L3",
                "Animal Production - L3",
                "Applied Accounting - L3",
                "Architectural Graphics and Technology - L3",
                "Art and Science of Teaching - L3",
                "Automotive Repair and Maintenance - L3",
                "Business Practice - L3",
                "Carpentry And Roofwork - L3",
                "Civil and Structural Steel Work Detailing - L3",
                "Client Services and Human Relations - L3",
                "Community Oriented Primary Care - L3",
                "Computer Hardware & Software - L3",
                "Concrete Structures - L3",
                "Construction Planning - L3",
                "Consumer Behaviour - L3",
                "Contact Centre Operations - L3",
                "Criminal Justice Structures and Mandates - L3",
                "Criminal Law - L3",
                "Criminology - L3",
                "Drawing Office Procedures and Techniques - L3",
                "Early Childhood Development - L3",
                "Economic Environment - L3",
                "Electrical Control and Digital Electronics - L3",
                "Electrical Principle And Practice - L3",
                "Electrical Systems And Construction - L3",
                "Electrical Workmanship - L3",
                "Electro-Technology - L3",
                "Engineering Fabrication - Boilermaking - L3",
                "Engineering Fabrication - Sheet MetalWork - L3",
                "Engineering Graphics and Design - L3",
                "Engineering Practice and Maintenance - L3",
                "English - L3",
                "Financial Management - L3",
                "Fitting And Turning - L3",
                "Fitting and Machining - L3",
                "Food Preparation - L3",
                "Freight Logistics - L3",
                "Governance - L3",
                "Graphic Design - L3",
                "Hospitality Generics - L3",
                "Hospitality Services - L3",
                "Human and Social Development - L3",
                "Instrumentation Technology - L3",
                "IsiXhosa - L3",
                "Learning Psychology - L3",
                "Life Orientation - L3",
                "Life Skills and Computer Literacy - L3",
                "Machine Manufacturing - L3",
                "Management Practice - L3",
                "Masonry - L3",
                "Marketing - L3",
                "Marketing Communication - L3",
                "Materials - L3",
                "Materials Technology - L3",
                "Maths - L3",
                "Maths Literacy - L3",
                "Mechanotronic Systems - L3",
                "Multimedia Content - L3",
                "New Venture Creation - L3",
                "Office Data Processing - L3",
                "Office Practice - L3",
                "Operations Management - L3",
                "Physical Science - L3",
                "Plant and Equipment - L3",
                "Plant Production - L3",
                "Plumbing - L3",
                "Principle of Computer Programming - L3",
                "Process Chemistry - L3",
                "Process Control - L3",
                "Process Technology - L3",
                "Project Management - L3",
                "Public Health - L3",
                "Pulp and Papermaking Technology - L3",
                "Refrigeration Practice - L3",
                "Renewable Energy and Technology - L3",
                "Roads - L3",
                "Science of Tourism - L3",
                "Soil Science - L3",
                "Stored Programme System - L3",
                "Sustainable Tourism - L3",
                "System Analysis and Design - L3",
                "The Human Body and Mind - L3",
                "The South African Health Care System - L3",
                "Theory of Policing Practice - L3",
                "Tourism Operations - L3",
                "Transport Economics - L3",
                "Transport Operations - L3",
                "Welding - L3",
                "Wholesale and Retail - L3",
        };

        // Second parallel array: entry i is the folder address for the subject at index i of
        // guideNames. The loop below pairs entries by position only, so this order must match
        // guideNames exactly. Adding or removing a subject means changing the same position in all
        // three arrays. Spaces and symbols in the paths are percent-encoded, for example %20 for a
        // space and %26 for an ampersand.
        String[] guideUrls = {
                "https://ncv-files.example/NCV%20Server/Level%203/Advertising%20_%20Promotions/",
                "https://ncv-files.example/NCV%20Server/Level%203/AFRIKAANS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/AGRIBUSINESS/",
                "https://ncv-files.example/NCV%20Server/Level%203/ANIMAL%20%20PRODUCTION/",
                "https://ncv-files.example/NCV%20Server/Level%203/APPLIED%20ACCOUNTING/",
                "https://ncv-files.example/NCV%20Server/Level%203/ARCHITECTURAL%20GRAPHICS%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/ART%20AND%20SCIENCE%20OF%20TEACHING%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/AUTOMOTIVE%20REPAIR%20AND%20MAINTENANCE/",
                "https://ncv-files.example/NCV%20Server/Level%203/Business%20Practice/",
                "https://ncv-files.example/NCV%20Server/Level%203/CARPENTRY%20AND%20ROOF%20WORK/",
                "https://ncv-files.example/NCV%20Server/Level%203/CIVIL%20AND%20STRUCTURAL%20STEEL%20WORK%20DETAILING%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/Client%20Services%20and%20Human%20Relations/",
                "https://ncv-files.example/NCV%20Server/Level%203/COMMUNITY%20ORIENTED%20PRIMARY%20CARE%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/COMPUTER%20HARDWARE%20%26%20SOFTWARE/",
                "https://ncv-files.example/NCV%20Server/Level%203/CONCRETE%20STRUCTURES%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/CONSTRUCTION%20PLANNING/",
                "https://ncv-files.example/NCV%20Server/Level%203/CONSUMER%20BEHAVIOUR/",
                "https://ncv-files.example/NCV%20Server/Level%203/CONTACT%20CENTRE%20OPERATIONS/",
                "https://ncv-files.example/NCV%20Server/Level%203/CRIMINAL%20JUSTICE%20STRUCTURES%20AND%20MANDATES%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/CRIMINAL%20LAW%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/CRIMINOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/DRAWING%20OFFICE%20PROCEDURES%20AND%20TECHNIQUES%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/EARLY%20CHILDHOOD%20DEVELOPMENT%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/ECONOMIC%20ENVIRONMENT/",
                "https://ncv-files.example/NCV%20Server/Level%203/Electrical%20Control%20_%20Digital%20Electronics/",
                "https://ncv-files.example/NCV%20Server/Level%203/Electrical%20Principles%20_%20Practice/",
                "https://ncv-files.example/NCV%20Server/Level%203/Electrical%20Systems%20_%20Construction/",
                "https://ncv-files.example/NCV%20Server/Level%203/Electrical%20Workmanship/",
                "https://ncv-files.example/NCV%20Server/Level%203/ELECTRO%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/ENGINEERING%20FABRICATION/",
                "https://ncv-files.example/NCV%20Server/Level%203/ENGINEERING%20FABRICATION%20-%20SHEET%20METAL%20WORK/",
                "https://ncv-files.example/NCV%20Server/Level%203/Engineering%20Graphics%20and%20Design/",
                "https://ncv-files.example/NCV%20Server/Level%203/Engineering%20Practice%20_%20Maintenance/",
                "https://ncv-files.example/NCV%20Server/Level%203/English/",
                "https://ncv-files.example/NCV%20Server/Level%203/FINANCIAL%20MANAGEMENT/",
                "https://ncv-files.example/NCV%20Server/Level%203/FITTING%20AND%20TURNING/",
                "https://ncv-files.example/NCV%20Server/Level%203/Fitting%20and%20Machining/",
                "https://ncv-files.example/NCV%20Server/Level%203/Food%20Preparation/",
                "https://ncv-files.example/NCV%20Server/Level%203/FREIGHT%20LOGISTICS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/GOVERNANCE%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/GRAPHIC%20DESIGN%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/Hospitality%20Generics/",
                "https://ncv-files.example/NCV%20Server/Level%203/Hospitality%20Services/",
                "https://ncv-files.example/NCV%20Server/Level%203/HUMAN%20AND%20SOCIAL%20DEVELOPMENT%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/INSTRUMENTATION%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/ISIXHOSA/",
                "https://ncv-files.example/NCV%20Server/Level%203/LEARNING%20PSYCHOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/Life%20Orientation/",
                "https://ncv-files.example/NCV%20Server/Level%203/Life%20Skills%20and%20Computer%20Literacy/",
                "https://ncv-files.example/NCV%20Server/Level%203/MACHINE%20MANUFACTURING%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/MANAGEMENT%20PRACTICE/",
                "https://ncv-files.example/NCV%20Server/Level%203/MANSORY/",
                "https://ncv-files.example/NCV%20Server/Level%203/Marketing/",
                "https://ncv-files.example/NCV%20Server/Level%203/Marketing%20Communication/",
                "https://ncv-files.example/NCV%20Server/Level%203/MATERIALS/",
                "https://ncv-files.example/NCV%20Server/Level%203/Materials%20Technology/",
                "https://ncv-files.example/NCV%20Server/Level%203/Mathematics/",
                "https://ncv-files.example/NCV%20Server/Level%203/Maths%20Literacy/",
                "https://ncv-files.example/NCV%20Server/Level%203/MECHANOTRONIC%20SYSTEMS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/MULTIMEDIA%20CONTENT%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/New%20Venture%20Creation/",
                "https://ncv-files.example/NCV%20Server/Level%203/Office%20Data%20Processing/",
                "https://ncv-files.example/NCV%20Server/Level%203/Office%20Practice/",
                "https://ncv-files.example/NCV%20Server/Level%203/OPERATIONS%20MANAGEMENT/",
                "https://ncv-files.example/NCV%20Server/Level%203/Physical%20Science/",
                "https://ncv-files.example/NCV%20Server/Level%203/PLANT%20AND%20EQUIPMENT/",
                "https://ncv-files.example/NCV%20Server/Level%203/PLANT%20PRODUCTION/",
                "https://ncv-files.example/NCV%20Server/Level%203/PLUMBING/",
                "https://ncv-files.example/NCV%20Server/Level%203/PRINCIPLES%20OF%20COMPUTER%20PROGRAMMING/",
                "https://ncv-files.example/NCV%20Server/Level%203/PROCESS%20CHEMISTRY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/PROCESS%20CONTROL%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/PROCESS%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/PROJECT%20MANAGEMENT/",
                "https://ncv-files.example/NCV%20Server/Level%203/PUBLIC%20HEALTH%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/PULP%20AND%20PAPERMAKING%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/REFRIGERATION%20PRACTICE/",
                "https://ncv-files.example/NCV%20Server/Level%203/RENEWABLE%20ENERGY%20AND%20TECHNOLOGY%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/ROADS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/SCIENCE%20OF%20TOURISM/",
                "https://ncv-files.example/NCV%20Server/Level%203/SOIL%20SCIENCE/",
                "https://ncv-files.example/NCV%20Server/Level%203/STORED%20PROGRAMME%20SYSTEM%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/SUSTAINABLE%20TOURISM/",
                "https://ncv-files.example/NCV%20Server/Level%203/SYSTEMS%20ANALYSIS%20AND%20DESIGN/",
                "https://ncv-files.example/NCV%20Server/Level%203/THE%20HUMAN%20BODY%20AND%20MIND%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/THE%20SOUTH%20AFRICAN%20HEALTH%20CARE%20SYSTEM%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/THEORY%20OF%20POLICING%20PRACTICES%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/TOURISM%20OPERATIONS/",
                "https://ncv-files.example/NCV%20Server/Level%203/TRANSPORT%20ECONOMICS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/TRANSPORT%20OPERATIONS%20L3/",
                "https://ncv-files.example/NCV%20Server/Level%203/Welding/",
                "https://ncv-files.example/NCV%20Server/Level%203/WHOLESALE%20AND%20RETAIL%20L3/",

        };
        // Third parallel array, aligned by index with the other two; each entry is a shared-folder
        // or open link for the same subject. The trailing comma after the last string is legal
        // Java and adds no element, so the array length is just the number of strings listed.
        String[] guideLinks = {
                "https://drive.google.com/open?id=1D8xnV67n9-gqekPn-zFwpFSyLyc7MHjL",
                "https://drive.google.com/drive/folders/1veAyb53zgEeW-XvPoc4Motn-DGDvuuFN?usp=sharing",
                "https://drive.google.com/open?id=1EzMzYrPPmc4kSngDuqdawH-FlR7ZWk4W",
                "https://drive.google.com/open?id=1gdm6BqdZu0ORuBxTPcVu08aDR-pYvuNV",
                "https://drive.google.com/open?id=1H9q7Oy0WkUjzKyZxJRcjn0D8AyHQrfZ2",
                "https://drive.google.com/drive/folders/12CXbWUWcIa-3r0RpHunZw7AdrRJsuSfj?usp=sharing",
                "https://drive.google.com/drive/folders/1CWp8i67ZyEHCUyEKUn6jYa7dILz3DMRV?usp=sharing",
                "https://drive.google.com/open?id=1xW-XkO70J1ftLOCmSpGd35mLEzDMGKuR",
                "https://drive.google.com/open?id=1Vmhhl0TS30N8BoVedwpiJn2H2M70funK",
                "https://drive.google.com/open?id=1Sgig6VJGvRQbluh3m5IO7yKeGtrVHjoI",
                "https://drive.google.com/drive/folders/1GgvmxOPBgpeG5RCo8mn3gPKWOQQZvuZo?usp=sharing",
                "https://drive.google.com/open?id=1W0MsM4erGm3KXOctvOS7XphonCWBAeeMv",
                "https://drive.google.com/drive/folders/1ZZ3h0kdj1x7Ks_IiZ35QOuX19OR0svtx?usp=sharing",
                "https://drive.google.com/open?id=1lFv4h3Fm-8WGPPujBbhhVdwWQSUhSlOj",
                "https://drive.google.com/drive/folders/1MditJHPrFKE4JFcUSkjdTk5rRT87Xjh4?usp=sharing",
                "https://drive.google.com/open?id=1ZeO5_MHN6X-6xGppBZul_5DK7hjNaA-D",
                "https://drive.google.com/open?id=1zyuFV2F0oSj2xIrUT4JNA2y0p8-0BGsL",
                "https://drive.google.com/open?id=1Ua60zRWJosjb4T4e99-OapyVScc6qlpx",
                "https://drive.google.com/drive/folders/1M8b2Eh8RGizWggy_djtB5gkofhCO2jqM?usp=sharing",
                "https://drive.google.com/drive/folders/1VW7Ja6aDehcnYGt8rZ_pM9AKp9ADq6Cc?usp=sharing",
                "https://drive.google.com/drive/folders/1BWefGomg2w1vZRbmhlSsD-qDvfEFWyKF?usp=sharing",
                "https://drive.google.com/drive/folders/1dovf0wpUEOKco5fJwdz68uUrcJ7aJu4b?usp=sharing",
                "https://drive.google.com/drive/folders/1ttlpQpXyc_tpAGm9kyE81xCtvbJPIwuc?usp=sharing",
                "https://drive.google.com/open?id=10sU0XnZvCGiwyKOyn4N-XyTQk_EJvgUB",
                "https://drive.google.com/open?id=1VTAZu0pdtyUUu5tLhWmT2wAzxOCXOkx1",
                "https://drive.google.com/open?id=1P0_DwZluClatBM4R14nMpvIVVqApnY46",
                "https://drive.google.com/open?id=1zv6uusncPIcnexOghSa4dNMaz_tcxfKV",
                "https://drive.google.com/open?id=182IKgX-UUpTyykZz6Uf0KKzuHrA1IJ4F",
                "https://drive.google.com/drive/folders/1Wv3BkLbxc7GO4oZEZxCQ_HQZSjrYRw_x?usp=sharing",
                "https://drive.google.com/drive/folders/1254PMn7EoRx5nx-HH2Y8QYfdHtyv2zAz?usp=drive_link",
                "https://drive.google.com/drive/folders/1HsAPtsv03ETabuN-qXVjhtnzlArCwzNF?usp=sharing",
                "https://drive.google.com/open?id=1-ltWSelMIBFvkaMEWSvlYw1z7hgZt1b6",
                "https://drive.google.com/open?id=1N8wicZiqYvqzYwOQ0dONUQqWc1jei8w5",
                "https://drive.google.com/open?id=1SVwnzbrL7GQFYHVBnKEgrsKPBGIRUZaM",
                "https://drive.google.com/open?id=1SJxQgga8y46N-ugYkrV8RD4-DtScwvb0",
                "https://drive.google.com/open?id=1yWm-WGr-yFIs1IP-pub7P4ZiknZyMR0M",
                "https://drive.google.com/drive/folders/1RFL8-uienvcYsad7z7XNuY1nj3iKzaT8?usp=sharing",
                "https://drive.google.com/open?id=1CTeGJKj0HkVCkwYX7jnWb5gvpYLnBi0u",
                "https://drive.google.com/drive/folders/154fCwN2AblVQvQJIoAKUpzEVtwd8Wa86?usp=sharing",
                "https://drive.google.com/drive/folders/1fJSQgFMQvnp81fo4i7W494XaBF5MFOeS?usp=sharing",
                "https://drive.google.com/drive/folders/1oVAsiFapZ_4RBiSPPap7LMihPUb7s-gO?usp=sharing",
                "https://drive.google.com/open?id=1ortTWdKlhjTF3JTbRAO49UG9BvsR7j1k",
                "https://drive.google.com/open?id=1Ej8tLZNhM_LsmsRPPVCtDvTBBCcRu0yu",
                "https://drive.google.com/drive/folders/160doabsJLuPOZOgQ4IBpFoLfQ8kOo5wv?usp=sharing",
                "https://drive.google.com/drive/folders/1pZL5Bazu58_AK9S9wXjTktME5wQE2YdF?usp=sharing",
                "https://drive.google.com/drive/folders/1URCXUMbT6Qk0NM2EMQL4hjzwth2Xdj3s?usp=sharing",
                "https://drive.google.com/drive/folders/1Z3UsU_rV2Ux0QtxVvuHPE6fZ27aSaz3E?usp=sharing",
                "https://drive.google.com/open?id=1hNM63kTQQHS8kBSllMKyAkZPhfZZGbqU",
                "https://drive.google.com/drive/folders/1UbB_qNnJNY_N9WLcosNjWfHOzmCNy0ge?usp=sharing",
                "https://drive.google.com/drive/folders/14BjjXUqETUtaRaGl1YantCx-9tG1Bp_p?usp=sharing",
                "https://drive.google.com/open?id=1web6s4xr67Fvkijdd_uR9_Ag6dkKV3AR",
                "https://drive.google.com/open?id=1YDB0kaf0S5XF0jSn_K2yWB71IxoyOK4h",
                "https://drive.google.com/open?id=1SS_qVdSU4N7bUCPkmVljgXAPxgKZoCmf",
                "https://drive.google.com/open?id=1VMh2b89EnvmREWYDBKglS1gAWsB4I_Fo",
                "https://drive.google.com/open?id=1l6Xeyya9OzTb9WR1ibO5U08NWRKUaDFV",
                "https://drive.google.com/open?id=1mQlJvRVUPw0fa6CrrjZc1NBCIhFVNirB",
                "https://drive.google.com/open?id=1ftXlpN2iO_UEo0xo6hNJtQ70OGu0-ogG",
                "https://drive.google.com/open?id=1Xt5YoysTqHh7BJWu6_U1W3XckxHv_IQv",
                "https://drive.google.com/drive/folders/1Qw3hNdpnBQR0I-LYrEuJcX59xSj-aP5D?usp=sharing",
                "https://drive.google.com/drive/folders/1M6PP32EqYSpZEOGnaxcZgD5tx4g1_7Vg?usp=sharing",
                "https://drive.google.com/open?id=1v5ZCrkXAFalMx3sIlj5MotCfVwoKpP5u",
                "https://drive.google.com/open?id=119AEoSkJ8eWZXA2P_2pLnN0Jo8yXwFDp",
                "https://drive.google.com/open?id=1kYtOQ7U2jDR5RuJCBeo3EJctg__eFzUk",
                "https://drive.google.com/open?id=1HGY0R_VtzoKZB8qcxgtMygfipE5anZEW",
                "https://drive.google.com/open?id=1eH49x4utkrhf8hVeSS4jfMTAl8VPggea",
                "https://drive.google.com/open?id=1jQWwBRWSPSPBTiYZiBy3lAYG5ZRILqy9",
                "https://drive.google.com/open?id=1fmBwtgFu4ubeJHh7DqgNRJ3FkkC6_W7A",
                "https://drive.google.com/open?id=12kd36HFP4HMdU4ycB5Emcma0fgwJGEMg",
                "https://drive.google.com/open?id=1dWhew_azFDrr3-gXQI_FQQ95ZspoM7OX",
                "https://drive.google.com/drive/folders/1bM3jX9LQW2E0dopFhTfuneYOsVWlpv3q?usp=sharing",
                "https://drive.google.com/drive/folders/1UPPJd1EVTNbDy5r1iv0sEiE48ux42iSK?usp=sharing",
                "https://drive.google.com/drive/folders/1vsHkwKR1pFa7OBfmmWFtpg7198-65mEs?usp=sharing",
                "https://drive.google.com/open?id=1bJJvH4yQvf3Vev8LolYMu9Q5sHcn4lsD",
                "https://drive.google.com/drive/folders/1uqkJbC8cmzoh0c2Gv_17R-1nfyo-R8QD?usp=sharing",
                "https://drive.google.com/drive/folders/1uEFi_ha1-UKlv9xPCEsWf3lL0aSUri51?usp=sharing",
                "https://drive.google.com/drive/folders/1nhm66oAjmY6pXpAtc9oU4fXObn_wk6i6?usp=sharing",
                "https://drive.google.com/drive/folders/1HgqYQc0rCMQFL7c1W4uVMmOGYUEVn7nt?usp=sharing",
                "https://drive.google.com/drive/folders/1Vi-zaUPcLsqQmiW699CdWgknI7d0CMFA?usp=sharing",
                "https://drive.google.com/open?id=1fc1TlF5jitDwollEUuJAI7a8JU9gKyb1",
                "https://drive.google.com/open?id=1IVjVSxUn7IMqz_mg6hCeHGp9HUhrfaLB",
                "https://drive.google.com/drive/folders/1mrLihJiLjemwebBEDbnPxcMz0GDJvhEW?usp=sharing",
                "https://drive.google.com/open?id=1SbvsMvtl8EVeoJXM4Ku5q-WOPH2NgBR-",
                "https://drive.google.com/open?id=1NmPhsVTX8XOfHPZ7Tch7yTdWv5Bjrxzi",
                "https://drive.google.com/drive/folders/1xiFgzjojfiDZV_GQf7sySLUMDwQedUhK?usp=sharing",
                "https://drive.google.com/drive/folders/1HaStprJF9KtDnUi7djRYMwvUYMN10DTT?usp=sharing",
                "https://drive.google.com/drive/folders/1JZXclrzAsYcYhv89zdysVaPbnYlVRrrG?usp=sharing",
                "https://drive.google.com/open?id=11QzRlFHePYp74xCduMOoAotFgjio68X-",
                "https://drive.google.com/drive/folders/1KpowdYEcNVvA2Al0PPFJSjdN_bPRniSo?usp=sharing",
                "https://drive.google.com/drive/folders/17ZE3r2bs4AXdgUM8k1xWKyuoq8el58C5?usp=sharing",
                "https://drive.google.com/open?id=1FhdmpYpH6W47cXs28-VI95rMXm8oEQIz",
                "https://drive.google.com/drive/folders/1Ske89KsAyf76z90DxSrgYoDq1DxYmOvz?usp=sharing",

        };



        //Create an ArrayList to hold Guide objects
        subjects = new ArrayList<>();

        //Populate the list with different Guide items
        for(int i = 0; i < guideNames.length; i++) {
            // The loop bound comes from guideNames alone, so guideUrls and guideLinks must each
            // have at least as many entries. If either is shorter, ArrayIndexOutOfBoundsException
            // is thrown during onCreate and the screen never appears. If either is longer, its
            // extra entries are silently ignored. Example: at i = 1 the item pairs "Afrikaans -
            // L3" with the second URL and the second link. If guideNames were empty, the loop
            // would not run and the list would be empty.
            GuideItem guideItem = new GuideItem(
                    guideNames[i],
                    guideUrls[i],
                    guideLinks[i]
            );

            // Items are appended in array order, so list position i matches array index i, and the
            // rows appear in the list view in that order. The adapter and click listener are
            // attached only after this loop completes, so the list view never receives a partly
            // filled list.
            subjects.add(guideItem);
        }

        //Initialize the GuideAdapter class
        adapter = new GuideAdapter(
                this,
                subjects);

        //Link the GuideAdapter to the ListView
        binding.listView.setAdapter(adapter);

        //Make the ListView clickable
        binding.listView.setClickable(true);

        //Implement setting OnClickListener for each ListView item
        binding.listView.setOnItemClickListener(
                new ItemClickListener(
                        this,
                        3));
    }

    //Lifecycle methods to manage banner ad's lifecycle
    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down. When adManager was
        // never set, only super.onDestroy runs.
        if(adManager != null) {
            // adManager keeps referring to the destroyed object afterwards. A later instance of
            // this activity starts with its own field, which is null.
            adManager.destroy();
        }
        // Called last, so the ad is released before the framework finishes destroying the
        // activity.
        super.onDestroy();
    }

    /**
     * Pauses the banner before the superclass pause, while the activity is still in its resumed
     * state. This is the reverse of onResume, which calls super first and resumes the banner
     * afterwards.
     */
    @Override
    public final void onPause() {
        // While adManager is null, this method does only the superclass pause work.
        if(adManager != null) {
            adManager.pause();
        }
        super.onPause();
    }

    /**
     * Calls super.onResume first, as the framework requires; leaving out the super call makes the
     * framework throw. The banner is resumed only after that, mirroring the order in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The null check lets the activity resume normally before any banner object has been
        // stored in adManager.
        if(adManager != null) {
            adManager.resume();
        }
    }
}
