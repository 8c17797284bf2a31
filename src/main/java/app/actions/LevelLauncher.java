/*
 * Opens the screen for one course level or guide set, chosen by kind, after asking MainActivity
 * for an in-app review. Every kind reads saved booleans in the same order. gdriveSelected or
 * serverSelected leads to a native level screen (or, for kind 1, straight to a webview). Otherwise
 * ApiSelected leads to HostApi with endpoint extras, and otherwise nothing is opened. Only kind 1
 * checks connectivity first.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;
import com.brarenor.ncvguides.MainActivity;
import com.brarenor.ncvguides.NoInternet;

public final class LevelLauncher implements Action {

    /**
     * Mapping, which is not in level order: 0 Level2, 1 the Pre-Vocational Learning Programme
     * webviews, 2 Level4Guides, 3 Level3Guides, 4 Level4, 5 Level2Guides, and any other value
     * Level3. Each API branch points at the matching endpoint.
     */
    public final int kind;

    /**
     * Supplies the preferences, the review hooks and the context for every intent built here.
     */
    public final MainActivity activity;

    public LevelLauncher(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }



    
    /**
     * Each case repeats the same review request and source choice; only the target class and the
     * HostApi extras differ, so a change to the selection rules must be made in all seven
     * branches.
     */
    @Override
    public final void start() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                {
                    // ReviewHandler later reads activity.reviewManager, so it is assigned here
                    // before the review request is made.
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    // The review is requested even when the branch below returns without opening
                    // anything.
                    activity.requestInAppReview();
                    Intent intent;
                    // getBoolean defaults to true, so with no keys saved this branch is taken; the
                    // API branch is reached only when both gdriveSelected and serverSelected were
                    // saved as false.
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level2.class);
                        // The level screen receives the source choice through the selection extra;
                        // kind 1 instead reads that extra from MainActivity's own intent.
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        // HostApi receives four string extras, and HostDialogClickListener later
                        // reuses serverURL on retry. Level screens (kinds 0, 4 and default) use a
                        // parenthesised suffix such as " - (L2)", while guide screens use a bare
                        // one such as " - L2".
                        intent.putExtra("serverURL", "https://content.example/API/Level2.php");
                        intent.putExtra("baseUrl", "https://storage.example/NCV Server/Level 2/");
                        intent.putExtra("append", " - (L2)");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    // Reached only when one of the first two branches built an intent.
                    activity.startActivity(intent);
                }
return;
            }
            // Kind 1 checks connectivity before choosing a source and never goes through a level
            // screen.
            case 1: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // getActiveNetworkInfo returns null when there is no default network, which
                    // counts as offline, as does a network that is neither connected nor
                    // connecting.
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isConnected = (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();

                    // When offline, the NoInternet screen opens and a toast is shown; no source
                    // preference is read and nothing else is launched.
                    if (!isConnected) {
                        // no internet
                        activity.startActivity(new Intent(activity, NoInternet.class));
                        Toast.makeText(activity.getApplicationContext(), "Switch ON Mobile data or WiFi", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent;
                        if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                                || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                            // Here the selection extra comes from MainActivity's launching intent,
                            // not from getSelectionKey; null or any value other than gdrive opens
                            // HostServerWebview.
                            String selection = activity.getIntent().getStringExtra("selection");

                            String driveLink = "https://drive.google.com/drive/folders/1VKJ_g7923h0asS-DaswqsLRUvl20iAJ9?usp=drive_link";
                            if (selection != null && selection.equals("gdrive")) {
                                intent = new Intent(activity.getApplicationContext(), HostDriveWebview.class);
                            } else {
                                intent = new Intent(activity.getApplicationContext(), HostServerWebview.class);
                            }
                            // All three extras are set whichever webview is chosen, so each
                            // webview receives both the folder link and the server path.
                            intent.putExtra("gdrive", driveLink);
                            intent.putExtra("name", "Pre-Vocational Learning Programme");
                            intent.putExtra("server", "https://storage.example/TVET%20Guides%20App/PLP/");
                        } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                            // Example: gdriveSelected and serverSelected saved as false, with
                            // ApiSelected unset (defaults to true), opens HostApi with the PLP
                            // endpoint and empty suffixes.
                            intent = new Intent(activity.getApplicationContext(), HostApi.class);
                            intent.putExtra("serverURL", "https://content.example/API/PLP.php");
                            intent.putExtra("baseUrl", "https://storage.example/TVET Guides App/PLP/");
                            intent.putExtra("append", "");
                            intent.putExtra("appendChild", "");
                        } else {
                            // No source selected
                            return;
                        }
                        activity.startActivity(intent);
                    }

                }
return;
            }
            case 2: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    Intent intent;
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level4Guides.class);
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        intent.putExtra("serverURL", "https://content.example/API/Level4-Guides.php");
                        intent.putExtra("baseUrl", "https://storage.example/TVET Guides App/Level 4/");
                        intent.putExtra("append", " - L4");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    activity.startActivity(intent);
                }
return;
            }
            case 3: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    Intent intent;
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level3Guides.class);
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        // Example: gdriveSelected false, serverSelected false and ApiSelected true
                        // opens HostApi with the Level3-Guides endpoint and append " - L3". With
                        // ApiSelected also false, start returns after the review request and
                        // nothing opens.
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        intent.putExtra("serverURL", "https://content.example/API/Level3-Guides.php");
                        intent.putExtra("baseUrl", "https://storage.example/TVET Guides App/Level 3/");
                        intent.putExtra("append", " - L3");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    activity.startActivity(intent);
                }
return;
            }
            // Kind 4, like kind 0 and the default, is a level screen whose API baseUrl sits in a
            // different folder from the guide kinds 2, 3 and 5.
            case 4: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    Intent intent;
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level4.class);
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        intent.putExtra("serverURL", "https://content.example/API/Level4.php");
                        intent.putExtra("baseUrl", "https://storage.example/NCV Server/Level 4/");
                        intent.putExtra("append", " - (L4)");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    activity.startActivity(intent);
                }
return;
            }
            case 5: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    Intent intent;
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level2Guides.class);
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        intent.putExtra("serverURL", "https://content.example/API/Level2-Guides.php");
                        intent.putExtra("baseUrl", "https://storage.example/TVET Guides App/Level 2/");
                        intent.putExtra("append", " - L2");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    activity.startActivity(intent);
                }
return;
            }
            // Any kind outside 0 to 5, including negative values, lands here and opens Level3.
            default: {
                {
                    activity.reviewManager = s5.f_2.g(activity.getApplicationContext());
                    activity.requestInAppReview();
                    Intent intent;
                    if (activity.userChoicePrefs.getBoolean("gdriveSelected", true)
                            || activity.userChoicePrefs.getBoolean("serverSelected", true)) {
                        intent = new Intent(activity, Level3.class);
                        intent.putExtra("selection", activity.getSelectionKey());
                    } else if (activity.userChoicePrefs.getBoolean("ApiSelected", true)) {
                        intent = new Intent(activity.getApplicationContext(), HostApi.class);
                        intent.putExtra("serverURL", "https://content.example/API/Level3.php");
                        intent.putExtra("baseUrl", "https://storage.example/NCV Server/Level 3/");
                        intent.putExtra("append", " - (L3)");
                        intent.putExtra("appendChild", "");
                    } else {
                        // No source selected
                        return;
                    }
                    activity.startActivity(intent);
                }
            }
        }
    }

}
