// Stand-in for Volley's newRequestQueue.
package requests;

import android.content.Context;

import network.RequestQueue;

public final class QueueFactory {
    public static RequestQueue newQueue(Context context) {
        RequestQueue queue = new RequestQueue();
        queue.start();
        return queue;
    }
}
