/*
 * Shows the Level 2 course guides as a list with a search field above it and a banner ad area.
 * onCreate inflates the view binding, starts the Mobile Ads SDK, posts a deferred step onto the ad
 * container and attaches a text watcher to the search field. It then builds one GuideItem per
 * course from three parallel arrays and gives that list to a GuideAdapter on the binding's list
 * view. The adController field is shared with the pause, resume and destroy callbacks, which pass
 * each lifecycle event to the banner only while the field is non-null. Order inside onCreate
 * matters, because every view lookup needs the content view to be set first.
 */
package com.brarenor.ncvguides;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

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
 * Activity for one course level; its ad-related behaviour comes from AdActivity, and it adds its
 * own list and banner wiring on top of that.
 */
public class Level2 extends AdActivity {
    /**
     * Adapter currently attached to the list view; it is kept in a field so other code holding
     * this activity can reach it after onCreate.
     */
    public GuideAdapter listAdapter;
    /**
     * Raw list of GuideItem objects, one per course, filled in the same index order as the three
     * source arrays in onCreate.
     */
    public ArrayList courseItems;
    public static final int DEFAULT_POSITION = 0;
    /**
     * View binding inflated in onCreate; every access to binding.listView depends on this being
     * set before those lines run.
     */
    public Level2GuidesBinding binding;
    /**
     * Banner controller used by the lifecycle callbacks below; none of the shown code assigns it,
     * so each callback checks it for null before use.
     */
    public BannerAd adController;
    /**
     * Container view found in onCreate that the deferred step posted in onCreate receives through
     * its queue.
     */
    public FrameLayout adContainer;

    /**
     * Runs once per activity instance on the main thread and builds the whole screen, so the list
     * and the search listener exist only after it returns.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass call comes first so the activity base is initialised before any view or
        // ad work in this method.
        super.onCreate(bundle);
        // Inflates the layout through its generated binding, which gives typed access to the list
        // view without a findViewById call.
        Level2GuidesBinding viewBinding = Level2GuidesBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        // Sets the binding's root as the screen; the findViewById calls below return null if they
        // run before this line.
        setContentView(viewBinding.root);
        getSharedPreferences("UserChoice", 0);
        getIntent().getStringExtra("selection");
        // Starts the Mobile Ads SDK with a LevelInitializer built for this level as the completion
        // listener; the SDK calls that listener once setup finishes, so the rest of onCreate does
        // not wait for it.
        MobileAds.initialize(this, new LevelInitializer(2));
        // Looked up by id from the layout set above; a missing id here would leave the field null
        // and fail on the next line.
        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the step on the main thread's message queue, so it runs after onCreate
        // returns rather than right away; the step receives this activity as its argument.
        adContainer.post(new androidx.activity.PostedStep(19, this));
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(new SearchWatcher(this, 3));
        // Course titles in display order; entry i must describe the same course as serverUrls[i]
        // and driveUrls[i], because the loop below pairs them by index alone.
        String[] courseNames = {"Advertising and Promotions", "Afrikaans", "Agri-Business", "Animal Production", "Applied Accounting", "Architectural Graphics Technology", "Art and Science of Teaching", "Automotive Repair and Maintenance", "Basic Principles Of Computer Programming And Computer Literacy", "Business Practice", "Carpentry And Roofwork", "Civil and Structural Steel Work Detailing", "Client Services and Human Relations", "Community Oriented Primary Care", "Computer Hardware and Software", "Concrete Structures", "Construction Planning", "Consumer Behaviour", "Contact Centre Operations", "Crimainal Law", "Criminology", "Drawing Office Procedures and Technique", "Early Childhood Development", "Economic Environment", "Electrical Control and Digital Electronics", "Electrical Principle And Practice", "Electrical Systems And Construction", "Electro-Technology", "Electronics", "Electronics And Digital Concepts For Robotics", "Engineering Fabrication", "Engineering Fundamentals", "Engineering Graphics and Technology", "Engineering Systems", "Engineering Technology", "English", "Entrepreneurship", "Financial Management", "Fitting And Turning", "Food Preparation", "Freight Logistics", "Graphic Design", "Hospitality Generics", "Hospitality Services", "Human and Social Development", "Instrumentation Technology", "Intro To Systems Development", "Intro To Governance", "Intro To Information Systems", "Introduction to Computers", "Introduction to Law", "Introduction to Policing Practices", "IsiXhosa", "Learning Psychology", "Life Orientation", "Life Skills and Computer Literacy", "Management Practice", "Masonry", "Manual Manufacturing", "Marketing", "Marketing Communication", "Materials", "Maths", "Maths Literacy", "Mechatronic Systems", "Multimedia Basics", "New Venture Creation", "Office Data Processing", "Office Practice", "Operations Management", "Physical Science", "Plant and Equipment", "Plant Production", "Plumbing", "Principles of Criminal Justice", "Process Chemistry", "Process Technology", "Public Health", "Pulp and Papermaking Technology", "Refrigeration Principles", "Renewable Energy and Technology", "Roads", "Robotics Fundamentals", "Science of Tourism", "Soil Science", "Sustainable Tourism", "System Analysis and Design", "The Human Body and Mind", "The South African Health Care System", "Tourism Operations", "Transport Economics", "Transport Operations", "Welding", "Wholesale and Retail", "Workshop Practice"};
        // Server folder for each course, in the same order as courseNames; spaces in the folder
        // names are already percent-encoded as %20, so each string needs no further escaping
        // before use as a URL.
        String[] serverUrls = {"https://ncv-files.example/NCV%20Server/Level%202/Advertising%20and%20Promotions/", "https://ncv-files.example/NCV%20Server/Level%202/AFRIKAANS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/AGRIBUSINESS/", "https://ncv-files.example/NCV%20Server/Level%202/ANIMAL%20%20PRODUCTION/", "https://ncv-files.example/NCV%20Server/Level%202/APPLIED%20ACCOUNTING/", "https://ncv-files.example/NCV%20Server/Level%202/ARCHITECTURAL%20GRAPHICS%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ART%20AND%20SCIENCE%20OF%20TEACHING%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/AUTOMOTIVE%20REPAIR%20AND%20MAINTENANCE/", "https://ncv-files.example/NCV%20Server/Level%202/BASIC%20PRINCIPLES%20OF%20COMPUTER%20PROGRAMMING%20AND%20COMPUTER%20LITERACY/", "https://ncv-files.example/NCV%20Server/Level%202/Business%20Practice/", "https://ncv-files.example/NCV%20Server/Level%202/CARPENTRY%20AND%20ROOF%20WORK/", "https://ncv-files.example/NCV%20Server/Level%202/CIVIL%20AND%20STRUCTURAL%20STEEL%20WORK%20DETAILING%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Client%20Services%20and%20Human%20Relations/", "https://ncv-files.example/NCV%20Server/Level%202/COMMUNITY%20ORIENTED%20PRIMARY%20CARE%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Computer%20Hardware%20and%20Software/", "https://ncv-files.example/NCV%20Server/Level%202/CONCRETE%20STRUCTURES%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/CONSTRUCTION%20PLANNING/", "https://ncv-files.example/NCV%20Server/Level%202/CONSUMER%20BEHAVIOUR/", "https://ncv-files.example/NCV%20Server/Level%202/CONTACT%20CENTRE%20OPERATIONS/", "https://ncv-files.example/NCV%20Server/Level%202/Criminal%20Law/", "https://ncv-files.example/NCV%20Server/Level%202/CRIMINOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/DRAWING%20OFFICE%20PROCEDURES%20AND%20TECHNIQUES%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/EARLY%20CHILDHOOD%20DEVELOPMENT%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ECONOMIC%20ENVIRONMENT/", "https://ncv-files.example/NCV%20Server/Level%202/Electrical%20Control%20_%20Digital%20Electronics/", "https://ncv-files.example/NCV%20Server/Level%202/Electrical%20Principles%20_%20Practice/", "https://ncv-files.example/NCV%20Server/Level%202/ELECTRICAL%20SYSTEMS%20AND%20CONSTRUCTION/", "https://ncv-files.example/NCV%20Server/Level%202/ELECTRO%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ELECTRONICS/", "https://ncv-files.example/NCV%20Server/Level%202/ELECTRONICS%20AND%20DIGITAL%20CONCEPTS%20FOR%20ROBOTICS/", "https://ncv-files.example/NCV%20Server/Level%202/ENGINEERING%20FABRICATION/", "https://ncv-files.example/NCV%20Server/Level%202/Engineering%20Fundamentals/", "https://ncv-files.example/NCV%20Server/Level%202/ENGINEERING%20GRAPHICS%20AND%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Engineering%20Systems/", "https://ncv-files.example/NCV%20Server/Level%202/Engineering%20Technology/", "https://ncv-files.example/NCV%20Server/Level%202/English/", "https://ncv-files.example/NCV%20Server/Level%202/ENTREPRENEURSHIP/", "https://ncv-files.example/NCV%20Server/Level%202/FINANCIAL%20MANAGEMENT/", "https://ncv-files.example/NCV%20Server/Level%202/FITTING%20AND%20TURNING/", "https://ncv-files.example/NCV%20Server/Level%202/Food%20Preparation/", "https://ncv-files.example/NCV%20Server/Level%202/FREIGHT%20LOGISTICS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/GRAPHIC%20DESIGN%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Hospitality%20Generics/", "https://ncv-files.example/NCV%20Server/Level%202/Hospitality%20services/", "https://ncv-files.example/NCV%20Server/Level%202/HUMAN%20AND%20SOCIAL%20DEVELOPMENT%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/INSTRUMENTATION%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/INTRO%20SYSTEMS%20DEVELOPMENT/", "https://ncv-files.example/NCV%20Server/Level%202/INTRO%20TO%20GOVERNANCE%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/INTRO%20TO%20INFORMATION%20SYSTEMS/", "https://ncv-files.example/NCV%20Server/Level%202/INTRODUCTION%20TO%20COMPUTERS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/INTRODUCTION%20TO%20LAW%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/INTRODUCTION%20TO%20POLICING%20PRACTICES%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ISIXHOSA/", "https://ncv-files.example/NCV%20Server/Level%202/LEARNING%20PSYCHOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Life%20Orientation/", "https://ncv-files.example/NCV%20Server/Level%202/Life%20Skills%20and%20Computer%20Literacy/", "https://ncv-files.example/NCV%20Server/Level%202/MANAGEMENT%20PRACTICE/", "https://ncv-files.example/NCV%20Server/Level%202/MANSORY/", "https://ncv-files.example/NCV%20Server/Level%202/MANUAL%20MANUFACTURING%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Marketing/", "https://ncv-files.example/NCV%20Server/Level%202/Marketing%20Communication/", "https://ncv-files.example/NCV%20Server/Level%202/MATERIALS/", "https://ncv-files.example/NCV%20Server/Level%202/Maths/", "https://ncv-files.example/NCV%20Server/Level%202/Maths%20Literacy/", "https://ncv-files.example/NCV%20Server/Level%202/MECHANOTRONIC%20SYSTEMS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/MULTIMEDIA%20BASICS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/New%20Venture%20Creation/", "https://ncv-files.example/NCV%20Server/Level%202/Office%20Data%20Processing/", "https://ncv-files.example/NCV%20Server/Level%202/Office%20Practice/", "https://ncv-files.example/NCV%20Server/Level%202/OPERATIONS%20MANAGEMENT/", "https://ncv-files.example/NCV%20Server/Level%202/PHYSICAL%20SCIENCE%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/PLANT%20AND%20EQUIPMENT/", "https://ncv-files.example/NCV%20Server/Level%202/PLANT%20PRODUCTION/", "https://ncv-files.example/NCV%20Server/Level%202/PLUMBING/", "https://ncv-files.example/NCV%20Server/Level%202/PRINCIPLES%20OF%20CRIMINAL%20JUSTICE%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/PROCESS%20CHEMISTRY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/PROCESS%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/PUBLIC%20HEALTH%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/PULP%20AND%20PAPERMAKING%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/REFRIGERATION%20PRINCIPLES%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/RENEWABLE%20ENERGY%20AND%20TECHNOLOGY%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ROADS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/ROBOTICS%20FUNDAMENTALS/", "https://ncv-files.example/NCV%20Server/Level%202/SCIENCE%20OF%20TOURISM/", "https://ncv-files.example/NCV%20Server/Level%202/SOIL%20SCIENCE/", "https://ncv-files.example/NCV%20Server/Level%202/SUSTAINABLE%20TOURISM/", "https://ncv-files.example/NCV%20Server/Level%202/SYSTEMS%20ANALYSIS%20AND%20DESIGN/", "https://ncv-files.example/NCV%20Server/Level%202/THE%20HUMAN%20BODY%20AND%20MIND%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/THE%20SOUTH%20AFRICAN%20HEALTH%20CARE%20SYSTEM%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/TOURISM%20OPERATIONS/", "https://ncv-files.example/NCV%20Server/Level%202/TRANSPORT%20ECONOMICS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/TRANSPORT%20OPERATIONS%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Welding/", "https://ncv-files.example/NCV%20Server/Level%202/WHOLESALE%20AND%20RETAIL%20L2/", "https://ncv-files.example/NCV%20Server/Level%202/Workshop%20Practice/"};
        // Drive folder link for each course, again aligned by index with courseNames; some entries
        // use an open?id form and some a folders path, and both are stored as given.
        String[] driveUrls = {"https://drive.google.com/open?id=1ENUPfNb8fKme9KHEVe1Oz1ogEdjHtwWh", "https://drive.google.com/drive/folders/1xZ6gRovd0r2R1qDFn5hr-LrsyBiRcM52?usp=sharing", "https://drive.google.com/open?id=1HiXaL63xDJIoPJVHYMfyIgCArr6Im6jK", "https://drive.google.com/open?id=1uL98iw-z2vsjIEt4h3WvquOvufc9Xmnp", "https://drive.google.com/open?id=15Y_4dh7AgVczOoi-Uh4Nyjsjjgpc-lH-", "https://drive.google.com/drive/folders/1zPZGuzmdM4lrNKznLeQlWjy58KF0XBfS?usp=sharing", "https://drive.google.com/drive/folders/13c8ndDLtfWAr99um43WoA6Mhzrrkasue?usp=sharing", "https://drive.google.com/open?id=15P3GxbYETUFnW6FyZAIagJ_n_mBB4Fvt", "https://drive.google.com/drive/folders/1fI5z0--vS9zzla-wxiuYESPXYabT82Ks?usp=drive_link", "https://drive.google.com/open?id=1OxiL76yBscIvW_qkvKPb9iE3rtnbX8iG", "https://drive.google.com/open?id=19urVbTcEQADuGGYJniMcdlkSHC8XDrk9", "https://drive.google.com/drive/folders/1-5hPh0-g05O3JJlI70MtA9ieoJiPr96e?usp=sharing", "https://drive.google.com/open?id=1yRVi4kX_v4--MpX72AY3_J_mAiXXoZJr", "https://drive.google.com/drive/folders/1mK8BnqxY-WqLjM4UmsAiAv8H60KCBZ5L?usp=sharing", "https://drive.google.com/drive/folders/1OmNo2FLZPKElSmhp5DfN27jiClzdGauN?usp=sharing", "https://drive.google.com/drive/folders/1FSj--fHH9Y0mTShri5aFtKSowGNwcI58?usp=sharing", "https://drive.google.com/open?id=1a9oyEunGPLuupcGO1D_kUfaEZCRATBci", "https://drive.google.com/open?id=1SHRA607jzESdnm2XraRlkNFCgvH8VK21", "https://drive.google.com/open?id=1WtfmfsyUEMQuCFNjN3TTqxjlGFXSAyAC", "https://drive.google.com/drive/folders/1ZkwRp572X76gDmg3AEeYAmZBs1Sx2WVt?usp=sharing", "https://drive.google.com/drive/folders/1AGvzsYVFqWS4RlESGfCmL-k_jYRqtcmB?usp=sharing", "https://drive.google.com/drive/folders/1IfyV4nbRPglb87fOEOD5RER73VDAdC_d?usp=sharing", "https://drive.google.com/drive/folders/1b9XLv8959ShYABbCl2qk68lnu1bCktew?usp=sharing", "https://drive.google.com/open?id=16ttJs7mJhnuFq01cJ9BfxHmnP2jBstds", "https://drive.google.com/open?id=1MrEjs1Q1MohGudVLVyqXgcwqkb7O6gqF", "https://drive.google.com/open?id=139fEWUYkOHEc5JS-reM-uR9RnFIpgClx", "https://drive.google.com/open?id=1uSxPIfJaN_h8GpEX7SntcIcKcjzmh5sd", "https://drive.google.com/drive/folders/1QIT_56oYcWN73uHhVcebJ924g3Hy4b7S?usp=sharing", "https://drive.google.com/open?id=1x0lpmi_y6gjJsEdkPcMWm-xZA8jgusNH", "https://drive.google.com/drive/folders/1fYx6R0LdgaeU4YXTNkSO3GO2ustH4ooc?usp=drive_link", "https://drive.google.com/open?id=1o3OQclM-k8nhASX2VvtPvaAYNRPJ62O2", "https://drive.google.com/open?id=1ISjJD1c1XBuLbs81V7Jpvw6gwor9ZjqS", "https://drive.google.com/drive/folders/1EuCb_-g-MA6x-oHr0yW-1dSi6yo1IwNd?usp=sharing", "https://drive.google.com/open?id=1KelZJu_Pk1smrfbMmTwKl-6lqS-nCg8n", "https://drive.google.com/open?id=1JwsnuEfFo5vzRT-7GDvCU0tx2_SkJPTf", "https://drive.google.com/open?id=1pSUe7K7eQdt61Tppdh1j0hX8a4y-5sWm", "https://drive.google.com/open?id=1Ap6OXChAW1LwshB3OZPI-CWONWhPgaVv", "https://drive.google.com/open?id=1xKOLHrXTu-wjOaoIy-RL78-p8Mdej30z", "https://drive.google.com/open?id=1mhGYWAiDH6WlbekFLFUrQ5Vb-h3QmnYK", "https://drive.google.com/open?id=1egUr6jfwAoOHRqWsu6s-kJxrLqoF-3Wl", "https://drive.google.com/drive/folders/1JPJg4c0tIxIbbCq1UZTpVaOSQ1Tj6Ucu?usp=sharing", "https://drive.google.com/drive/folders/1BEDdNUIn0WYrB9TwshnDnSolWlM4B56I?usp=sharing", "https://drive.google.com/open?id=1ZLWYKm5dRALW-bZRlvVTGKyK_kQD91d5", "https://drive.google.com/open?id=1TPjy5QulpLD-z0gk4w1n7s77mrOig2zo", "https://drive.google.com/drive/folders/1l8n6fgYEFIAdQ5lVqC0jjS4sM1elXinB?usp=sharing", "https://drive.google.com/drive/folders/1n9OuTjqxh-v8FGX_33NvHEjklfoZgh1-?usp=sharing", "https://drive.google.com/open?id=1FqamiIjDW97GWu2ETjZDq8zDhqOzclET", "https://drive.google.com/drive/folders/1kTJjTnRjk2LMS43RuJhNXXWEcv7Fy5JE?usp=sharing", "https://drive.google.com/open?id=1QNkU6p4qd8EZgxYepu8HnLk7WOVYQxCP", "https://drive.google.com/drive/folders/1-imCK4vbyIcuYHek4LQtdTFSx-giPfUn?usp=sharing", "https://drive.google.com/drive/folders/1zTWfkU6vYV3KrDiWE6m_HkodDRjRRjdI?usp=sharing", "https://drive.google.com/drive/folders/19ZNdF3UtMOPCL9kGJDypRXi1_B3WTBom?usp=sharing", "https://drive.google.com/drive/folders/1Zvy7pDhnxY8qhPy4Unj-fVzabZxlddu-?usp=sharing", "https://drive.google.com/drive/folders/1iqs87hI9-N_C0QzOiaV53w6qTVV8C-iE?usp=sharing", "https://drive.google.com/open?id=19rwV5-npyHdgrcJMe-ZFuBuXDpFjp0mX", "https://drive.google.com/drive/folders/1a-ConXdDSIxWB7zjFTY3AJdkUZR0Waq6?usp=sharing", "https://drive.google.com/open?id=182hTG0sKgPCcTACkD3laPHAm_bq3U8Yp", "https://drive.google.com/open?id=1OQ1yb-pYUovp6pDMnFlz2wX_EKIUw4aM", "https://drive.google.com/drive/folders/1OyPMKIyZwu29hNiZhvYVYSritkTKj7S_?usp=sharing", "https://drive.google.com/open?id=12lVSd6NhDFbjszcC_op87t6hdeFkBofX", "https://drive.google.com/open?id=1SUlcRWACKqanX0uMNyNZJtcGHWiFdTXB", "https://drive.google.com/open?id=1RXfFC02z5FkFM0IT143aD4FIArl9PSDF", "https://drive.google.com/open?id=1O4pnW_TOXJfP4YS9GOgKhOupwIs1EeZ9", "https://drive.google.com/open?id=1MUcvm3kMAQlrWs_2RNx2RMde8P9WQ34G", "https://drive.google.com/drive/folders/118JlV0fxV74AoIccBwhLqR518CcIjoP2?usp=sharing", "https://drive.google.com/drive/folders/1i4U3BFZqyv19jwkk18shALiIUQl5GUbQ?usp=sharing", "https://drive.google.com/open?id=1LYzrtwcIDWXyOJRl9mOEjMAmaLVv98hR", "https://drive.google.com/open?id=1uaO3AZfwQ7V9IPR3DQ8dwdHhJIOeabG_", "https://drive.google.com/open?id=1uG9bS17QD_a7S6RHxfgpFA1q-SlzuQPP", "https://drive.google.com/open?id=1MXapRyK2aIb2rlzgwF8a9Ho5HDRSxVsL", "https://drive.google.com/drive/folders/1JNpJ_CJTdtDDjBeui8YW2LDW2HQags--?usp=sharing", "https://drive.google.com/open?id=1hfqDESrhqWzyNgXg9Kzl7wQQQ1TkeWVR", "https://drive.google.com/open?id=1HRpx2rfUL-TBbW_x5uyhD3mpFihDqJKO", "https://drive.google.com/open?id=1nMYkiTs7jU3rDlZGp-IQbfJVXG9w8q2I", "https://drive.google.com/drive/folders/1WaH6Y6jwMXjYq-2DWgvDFPz6WwyXdjoT?usp=sharing", "https://drive.google.com/drive/folders/1oCXk5VrOmaoLEjKxVXTuZxU-ufEqcG3u?usp=sharing", "https://drive.google.com/drive/folders/17w85NKTUO92t-2agJUvTVg9Q6rxAF_GY?usp=sharing", "https://drive.google.com/drive/folders/1iEBg4vo5zSxkK03pArhfRS8rWAMEbQFm?usp=sharing", "https://drive.google.com/drive/folders/1jgiD1l4v1St_CrCCHJnA4avYlWAk8fKt?usp=sharing", "https://drive.google.com/drive/folders/1yQJn-iV_iRDUjOFyxzahs-iZ9PPyRHE1?usp=sharing", "https://drive.google.com/drive/folders/14wR1JzFZQucGynpdgmeYDs-ZOqNoV_B_?usp=sharing", "https://drive.google.com/drive/folders/1iSvO2eaFYpW3YyAE2VlmGrUJ9R8ZCfJK?usp=sharing", "https://drive.google.com/drive/folders/1f6uBOKA5bY5HaXAAQc8jZZcApgd0u3Un?usp=drive_link", "https://drive.google.com/open?id=1i4aRkaEphNafaO6evBMBviQfI9ykI5dd", "https://drive.google.com/open?id=1ZzIR-foLAmvNgk9i9Oi7pzt5eVy_Ivok", "https://drive.google.com/open?id=1Xua6dvz3m354Bmn7zjjyX1qgCXj_td6i", "https://drive.google.com/open?id=1OI1xBgwQd5oW-BsDPx6-HKIYXPW3oeOq", "https://drive.google.com/drive/folders/1DkjvlymgcNZQcDg6z3y5oQVZbH59aLcx?usp=sharing", "https://drive.google.com/drive/folders/1dzbGep9Cz8yKvOIHx5lZb1C6FRrlVteL?usp=sharing", "https://drive.google.com/open?id=1IR_m06Dg_J3qKUO_icU335SJg-cRRhcV", "https://drive.google.com/drive/folders/1QHA-foCYfJBv5Y0uvtHedZER9EsgJL7A?usp=sharing", "https://drive.google.com/drive/folders/1JpwU8E4av5R-gWJRQ1LCY_PzepbgxIdc?usp=sharing", "https://drive.google.com/open?id=1zr7Wd1cgRgaGS8yEyjbI7EkUWczgW88S", "https://drive.google.com/drive/folders/1hwQlLhhEw7SarrtvT1oWZY4gAlEjsSDe?usp=sharing", "https://drive.google.com/open?id=1W9eImcBCwCrjq9PGBBG-kopzT9rGGXGT"};
        // A fresh list per onCreate call, so recreating the activity builds the items again
        // instead of adding to an old list.
        this.courseItems = new ArrayList();
        // pairs each course name with its server folder and Drive folder
        for (int i = 0; i < 95; i++) {
            // Index 0 gives a GuideItem with the first name, first server folder and first Drive
            // link, and so on up to index 94. Each array must hold at least 95 entries, or this
            // line throws ArrayIndexOutOfBoundsException. If one array gains or loses an entry in
            // the middle, every later course pairs with the wrong folders without any error.
            this.courseItems.add(new GuideItem(courseNames[i], serverUrls[i], driveUrls[i]));
        }
        // The adapter is built after the loop, so it receives the complete list of courses.
        GuideAdapter courseAdapter = new GuideAdapter(this, this.courseItems);
        this.listAdapter = courseAdapter;
        // Attaching the adapter here is what makes the rows appear; before this call the list view
        // has nothing to display.
        this.binding.listView.setAdapter(courseAdapter);
        // Marks the list as clickable so taps reach the item click listener set on the next line.
        this.binding.listView.setClickable(true);
        // Each row tap goes to an ItemClickListener built with this activity, so the listener can
        // use the activity's state when it handles the tapped position.
        this.binding.listView.setOnItemClickListener(new ItemClickListener(this, 1));
    }

    /**
     * Releases the banner before the superclass tears the activity down, so the ad view is
     * finished while its host is still alive.
     */
    @Override
    public final void onDestroy() {
        // Copies the field into a local so the null check and the call below use the same
        // reference.
        BannerAd bannerView = this.adController;
        if (bannerView != null) {
            // Once destroyed, the banner is not resumed again, because this activity instance ends
            // after this callback.
            bannerView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner before the superclass pause, so ad work stops while the activity is
     * leaving the foreground.
     */
    @Override
    public final void onPause() {
        // Same local copy pattern as onDestroy; if the field is still null, the superclass is
        // paused with no ad call.
        BannerAd bannerView = this.adController;
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    /**
     * Mirrors onPause in reverse order: the superclass resumes first, then the banner, so the ad
     * restarts only in an active activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Null while no banner has been assigned, in which case this callback only resumes the
        // activity itself.
        BannerAd bannerView = this.adController;
        if (bannerView != null) {
            // Each resume pairs with the pause made in onPause, so the banner goes through pause
            // and resume in step with the activity.
            bannerView.resume();
        }
    }
}
