/*
 * Routes clicks on the server choice screen to the activity. The type picks which one of the three
 * selectServer flags is true, and then applyServerChoice runs.
 */
package app.actions;

import android.view.View;

import com.brarenor.ncvguides.ServerChoiceActivity;

/**
 * ServerChoiceClickListener replaces unique anonymous ClickListeners.
 * 
 * @property activity The ServerChoiceActivity instance to delegate actions to.
 * @property type An integer identifying which `onClick` block to execute.
 */
public final class ServerChoiceClickListener implements View.OnClickListener {
    /**
     * The type is fixed at construction, so a given listener always selects the same server.
     */
    public final int type;
    public final ServerChoiceActivity activity;

    public ServerChoiceClickListener(ServerChoiceActivity activity, int type) {
        this.type     = type;
        this.activity = activity;
    }
@Override
public final void onClick(View it) {
    // Types 0 and 3 both select the first server, and 1 and 4 the second. Type 2 and any other
    // value select the third, and each case sets exactly one flag.
    switch (this.type) {
        case 0: {
            this.activity.selectServer(true, false, false);
            this.activity.applyServerChoice();

            break;
        }

        case 1: {
            this.activity.selectServer(false, true, false);
            this.activity.applyServerChoice();

            break;
        }

        case 2: {
            this.activity.selectServer(false, false, true);
            this.activity.applyServerChoice();

            break;
        }

        case 3: {
            this.activity.selectServer(true, false, false);
            this.activity.applyServerChoice();

            break;
        }

        case 4: {
            this.activity.selectServer(false, true, false);
            this.activity.applyServerChoice();

            break;
        }

        // Any type outside 0 to 4, including negative values, lands here and selects the third
        // server.
        default: 
        {
            this.activity.selectServer(false, false, true);
            this.activity.applyServerChoice();

            break;
        }

    }
}
}
