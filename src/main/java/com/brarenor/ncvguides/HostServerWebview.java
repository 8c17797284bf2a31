/*
 * Shows a web page from the intent's server extra in a WebView titled with the name extra, and
 * starts an interstitial load at once. onCreate requests storage write permission when it is
 * missing, registers BackCallback, initializes MobileAds, and defers a step on the ad container
 * through post. It then configures the WebView and its error button before loading the page. The
 * banner in adLoader is paused, resumed and destroyed along with the activity once it is assigned.
 */
package com.brarenor.ncvguides;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.le;
import com.google.android.material.datepicker.ButtonClickListener;

import base.GuideActivity;

import ads.AdRequest;
import ads.BannerAd;

import support.RequestBuilder;

import app.actions.LevelInitializer;
import app.actions.AdCallback;
import app.actions.WebPageClient;

import interstitial.InterstitialAdLoader;

import compat.PermissionHelper;

public class HostServerWebview extends GuideActivity {
    public static final int INITIAL_STATE;

    public WebView webView;
    public ImageButton errorButton;
    public TextView errorText;
    public InterstitialAdLoader interstitialAd;
    public int counter = 0;
    public FrameLayout adContainer;
    public BannerAd adLoader;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = le.a(getLayoutInflater()).a;
        setContentView(layout);
        ProgressBar bar = findViewById(R.id.loading_indicator);
        bar.setVisibility(View.VISIBLE);
        // Carrega o interstitial
        loadInterstitialAd();
        // Any result other than PERMISSION_GRANTED requests the permission again, with request
        // code 1, on every onCreate.
        if (PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Explica por que precisa da permissão
            if (PermissionHelper.shouldShowRationale(this)) {
                Toast.makeText(this, "This app needs access to your storage to download files.", Toast.LENGTH_LONG).show();
            }

            // Pede a permissão
            PermissionHelper.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1 // código qualquer
            );
        }
        // Mode 2 of BackCallback selects this screen's back handling, which is enabled from the start.
        BackCallback callback = new BackCallback(2, this, true);
        k().a(this, callback);
        // LevelInitializer mode 1 receives the completion of MobileAds initialization for this
        // screen; the list screen uses mode 0.
        MobileAds.initialize(this, new LevelInitializer(1));

        adContainer = findViewById(R.id.ad_view_container);
        // post queues the step on the UI thread, so it runs after onCreate returns.
        adContainer.post(new androidx.activity.PostedStep(17, this));
        // Pegando os dados da intent
        Intent intent = getIntent();
        String server = intent.getStringExtra("server");
        String name = intent.getStringExtra("name");
        setTitle(name);

        // Encontrando os componentes na sua interface
        webView = findViewById(R.id.web);

        // Configurando as preferências do WebView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and uses the
        // network only for what is not cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Inicializando "Error Button"
        errorButton = findViewById(R.id.errorButton);
        errorText = findViewById(R.id.errorText);

        // Definindo o OnClickListener para o ImageButton
        errorButton.setOnClickListener(new ButtonClickListener(5, this));

        // Configurando o WebViewClient, que recebe a ProgressBar
        webView.setWebViewClient(new WebPageClient(this, bar));
        // The client is set first, so this load reports to WebPageClient. Unlike the gdrive
        // screen, this screen attaches no download listener or key listener.
        webView.loadUrl(server);
    }

    public final void loadInterstitialAd() {
        // 1. Cria a solicitação
        AdRequest adRequest = new AdRequest(new RequestBuilder(16, 0));

        // 2. Carrega o anúncio
        InterstitialAdLoader.load(
                getApplicationContext(),
                getString(R.string.interstitialAd),
                adRequest,
                new AdCallback(this, 2)
        );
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
        // The banner resumes only after super.onResume, the reverse of onPause, which pauses it
        // before super.onPause.
        super.onResume();
        BannerAd adView = adLoader;
        if (adView != null) {
            adView.resume();
        }
    }
}
