// Stand-in for the ads SDK's AdLoader builder.
package p3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ai;

public final class e0_2 {
    public final String adUnitId;
    public ai listener;

    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void C0(ai listener) throws RemoteException {
        this.listener = listener;
    }

    public Object c() throws RemoteException {
        return this;
    }
}
