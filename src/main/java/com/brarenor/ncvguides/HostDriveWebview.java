/*
 * Shows a web page from the intent's gdrive extra in a WebView, titled with the name extra.
 * onCreate shows the loading indicator, starts an interstitial load, asks for storage write
 * permission when it is missing, and sets up the WebView. It then wires the error buttons, the
 * page client, the download listener and the key listener, each of which receives this activity.
 * showAdThenRun puts an interstitial before every third action, and openServerChoice clears the
 * saved choices and returns to ServerChoiceActivity.
 */
package com.brarenor.ncvguides;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.InterstitialDoneCallback;
import com.google.android.gms.internal.ads.le;

import base.GuideActivity;

import ads.AdRequest;

import support.RequestBuilder;

import app.actions.Action;
import app.actions.GuideClickListener;
import app.actions.AdCallback;
import app.actions.WebviewCloseListener;
import app.actions.BackKeyListener;
import app.actions.WebPageClient;
import app.actions.DownloadStartListener;

import interstitial.InterstitialAdLoader;

import compat.PermissionHelper;

public class HostDriveWebview extends GuideActivity {
    public LinearLayout errorButtonLayout;
    public ImageButton errorButton;
    public Button restApisButton;
    public Button serverButton;
    public WebView webView;
    public TextView errorText;

    public InterstitialAdLoader interstitialAd;
    public boolean hasPendingAd = false;
    /**
     * Counts calls to showAdThenRun. It starts at 0, so the first ad slot is the third call.
     */
    public int adCounter = 0;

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

        // Pegando os dados da intent
        Intent intent = getIntent();
        String gdrive = intent.getStringExtra("gdrive");
        String name = intent.getStringExtra("name");
        setTitle(name);

        // Encontrando os componentes na sua interface
        webView = findViewById(R.id.web);

        // Configurando as preferências do WebView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode together with the wide viewport loads pages zoomed out so that their full
        // width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and uses the
        // network only for what is not cached, so a page can show stale content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Inicializando "Error Buttons"
        errorButton = findViewById(R.id.errorButton);
        errorButtonLayout = findViewById(R.id.errorButtons);
        serverButton = findViewById(R.id.errorButtonServer);
        restApisButton = findViewById(R.id.errorButtonRestApis);
        errorText = findViewById(R.id.errorText);

        // GuideClickListener also gets the progress bar. The two server buttons share
        // WebviewCloseListener and are told apart by modes 0 and 1.
        errorButton.setOnClickListener(new GuideClickListener(this, bar, 2));
        serverButton.setOnClickListener(new WebviewCloseListener(this, 0));
        restApisButton.setOnClickListener(new WebviewCloseListener(this, 1));

        // Configurando o WebViewClient, que recebe a ProgressBar
        webView.setWebViewClient(new WebPageClient(this, bar));
        // The client is set before loadUrl, so this load already reports to WebPageClient.
        webView.loadUrl(gdrive);
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.setOnKeyListener(new BackKeyListener(this));
    }

    public final void openServerChoice() {
        // Removing the three choice keys means ServerChoiceActivity opens with no saved choice.
        // apply updates the preferences in memory at once and writes them to disk asynchronously.
        SharedPreferences prefs = getSharedPreferences("UserChoice", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("gdriveSelected");
        editor.remove("serverSelected");
        editor.remove("ApiSelected");
        editor.apply();

        Intent intent = new Intent(this, ServerChoiceActivity.class);
        // CLEAR_TOP reuses an existing ServerChoiceActivity in the task and removes the screens
        // above it. finish also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void loadInterstitialAd() {
        // 1. Cria a solicitação
        AdRequest adRequest = new AdRequest(new RequestBuilder(16, 0));

        // 2. Carrega o anúncio
        InterstitialAdLoader.load(
                getApplicationContext(),
                getString(R.string.interstitialAd),
                adRequest,
                new AdCallback(this, 1)
        );
    }

    @Override
    public final void onBackPressed() {
        // Steps back through the WebView's own history first and hides the error text. Only when
        // no history is left does the default back run, and the error button is hidden after it.
        if (webView.canGoBack()) {
            webView.goBack();
            errorText.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            errorButton.setVisibility(View.GONE);
        }
    }

    public final void showAdThenRun(Action action) {
        // Trace: calls 1 and 2 run the action at once and start a fresh interstitial load. Call 3,
        // with interstitialAd set, passes the action to InterstitialDoneCallback and shows the ad
        // instead of running the action here. When interstitialAd is null, call 3 also runs the
        // action directly.
        adCounter++;
        // Mostra o Ad a cada 3 chamadas
        if (adCounter % 3 == 0 && interstitialAd != null) {
            interstitialAd.setContentCallback(new InterstitialDoneCallback(this, action, 2));
            interstitialAd.show(this);
        } else {
            action.start();
            loadInterstitialAd();
        }
    }
}
