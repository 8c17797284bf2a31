/*
 * Hosts a searchable list screen. onCreate wires back handling, ads, item clicks on the list and a
 * text watcher on the search field, then fetches the list from the serverURL extra through
 * fetchUrl. fetchUrl shows the loading indicator and hands a text request to a request queue, and
 * the FileListListener callbacks that receive this activity take the answer. The banner in
 * adLoader follows the activity lifecycle once it is assigned, and loadInterstitialAd reports its
 * result to AdCallback mode 0.
 */
package com.brarenor.ncvguides;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchWatcher;
import androidx.fragment.app.BackCallback;

import com.google.android.gms.ads.MobileAds;

import base.GuideActivity;

import network.RequestQueue;

import requests.QueueFactory;
import requests.TextRequest;

import ads.AdRequest;
import ads.BannerAd;

import java.util.Stack;

import support.RequestBuilder;

import app.actions.AdCallback;
import app.actions.ItemClickListener;
import app.actions.FileListListener;
import app.actions.LevelInitializer;
import app.actions.TreeNode;
import app.actions.TreeNodeAdapter;

import interstitial.InterstitialAdLoader;

public class HostApi extends GuideActivity {
    public static final int INITIAL_COUNT;
    public BannerAd adLoader;
    public FrameLayout adContainer;
    public ListView listView;
    public InterstitialAdLoader interstitialAd;
    public TreeNode cache;
    public TreeNodeAdapter adapter;
    public final Stack history = new Stack<>();

    public int counter = 0;

    static {
        INITIAL_COUNT = 0;
    }

    /**
     * Shows the loading indicator, then queues a text request; both FileListListener callbacks hide
     * it when the request ends.
     */
    public final void fetchUrl(String url) {
        ProgressBar loadingIndicator = findViewById(R.id.loading_indicator);
        loadingIndicator.setVisibility(View.VISIBLE);

        TextRequest stringRequest = new TextRequest(url,
                new FileListListener(this, loadingIndicator),
                new FileListListener(this, loadingIndicator)
        );

        RequestQueue requestQueue = QueueFactory.newQueue(this);
        // The request is tied to its queue, recorded in currentRequests under that set's lock, and
        // numbered before it goes on a dispatch queue, so whatever handles it later already sees
        // these values.
        stringRequest.queue = requestQueue;
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(stringRequest);
        }
        // The number comes from the queue's shared generator, so requests added to the same queue
        // get increasing numbers.
        stringRequest.sequence = requestQueue.sequenceGenerator.incrementAndGet();
        stringRequest.addMarker("add-to-queue");
        requestQueue.notifyAdded();
        // A non-cacheable request skips the cache queue and goes straight to the network queue; a
        // cacheable one enters the cache queue first.
        if (!stringRequest.cacheable) {
            requestQueue.networkQueue.add(stringRequest);
        } else {
            requestQueue.cacheQueue.add(stringRequest);
        }
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new RequestBuilder(16, 0));
        // AdCallback mode 0 is this screen's callback; the drive and server web screens pass modes
        // 1 and 2.
        InterstitialAdLoader.load(getApplicationContext(), getString(R.string.interstitialAd), adRequest, new AdCallback(this, 0));
    }

    // Lets helper classes run the default back behaviour of this activity.
    public static void superOnBackPressed(HostApi api) {
        api.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);

        BackCallback callback = new BackCallback(1, this, true);
        k().a(this, callback);

        MobileAds.initialize(this, new LevelInitializer(0));

        adContainer = findViewById(R.id.ad_view_container);
        // post queues the step on the UI thread, so it runs after onCreate returns.
        adContainer.post(new androidx.activity.PostedStep(14, this));

        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new ItemClickListener(this, 0));
        SearchWatcher searchWatcher = new SearchWatcher(this, 2);
        ((EditText)findViewById(R.id.editText)).addTextChangedListener(searchWatcher);

        String serverURL = getIntent().getStringExtra("serverURL");
        String baseUrl = getIntent().getStringExtra("baseUrl");
        // The baseUrl extra must be present, because replace is called on it directly. For
        // example, "a%2Fb#c" becomes "a/b%23c".
        String decodedUrl = baseUrl.replace("%2F", "/").replace("#", "%23");
        Log.d("URL", "baseUrl " + baseUrl);
        Log.d("URL", "decodedUrl " + decodedUrl);

        fetchUrl(serverURL);
    }

    @Override
    public final void onDestroy() {
        // adLoader can still be null here, so each lifecycle hook checks it first. The banner is
        // destroyed before super.onDestroy runs.
        BannerAd adView = adLoader;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BannerAd adView = adLoader;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The banner resumes only after super.onResume, the reverse of onPause, which pauses the
        // banner before calling super.onPause.
        super.onResume();
        BannerAd adView = adLoader;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * This method is private, so outside classes reach it only through the static
     * superOnBackPressed.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
