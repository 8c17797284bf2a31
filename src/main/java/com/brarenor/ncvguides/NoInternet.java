/*
 * Shows the no-internet layout and offers TryAgain, which opens MainActivity.
 */
package com.brarenor.ncvguides;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import f.m_2;

public class NoInternet extends m_2 {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);


    }
    /**
     * Takes a View so it can serve as a click handler; this screen is not finished, so it stays
     * under MainActivity on the back stack.
     */
    public void TryAgain(View view) {
        startActivity(new Intent(this, MainActivity.class));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
