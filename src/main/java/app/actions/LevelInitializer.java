/*
 * Runs as an Initializer whose onComplete reads one static field of a screen class picked by
 * index, 0 to 6, with every other index going to Level4Guides. The value read is kept nowhere. In
 * Java, reading a static field that is not a compile-time constant initializes its class.
 */
package app.actions;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;

import startup.Initializer;

public final class LevelInitializer implements Initializer {
    public final int index;

    public LevelInitializer(int index) {
        this.index = index;
	}

    // Each branch only reads a static field of the matching screen class
    @Override
    public final void onComplete() {
	switch (index) {
	case 0:
	    int i1 = HostApi.INITIAL_COUNT;
	    break;
	case 1:
	    int n1 = HostServerWebview.INITIAL_STATE;
	    break;
	case 2:
	    int a = Level2.DEFAULT_POSITION;
	    break;
	case 3:
	    int i = Level2Guides.DEFAULT_INDEX;
	    break;
	case 4:
	    int n = Level3.DEFAULT_INDEX;
	    break;
	case 5:
	    int e = Level3Guides.DEFAULT_POSITION;
	    break;
	case 6:
	    int u = Level4.START_INDEX;
	    break;
	default:
	    int x = Level4Guides.DEFAULT_POSITION;
	    break;
	}
}
}
