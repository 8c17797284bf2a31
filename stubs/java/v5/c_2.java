// Stand-in for Play Core's review flow result receiver: completes the flow's task.
package v5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class c_2 extends ResultReceiver {
    public final w4.g_2 source;

    public c_2(Handler handler, w4.g_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.setResult(null);
    }
}
