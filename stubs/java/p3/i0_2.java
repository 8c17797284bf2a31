// Stand-in for the ads SDK's app-open loader: loads end in no fill.
package p3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.va;

public final class i0_2 {
    public va listener;

    public void Z0(va listener) {
        this.listener = listener;
    }

    public void k1(Object request) throws RemoteException {
        interstitial.InterstitialAdLoader.noFill(listener.callback);
    }
}
