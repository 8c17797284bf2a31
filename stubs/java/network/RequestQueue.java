// Stand-in for Volley's RequestQueue: worker threads fetch each request's URL and hand the answer to the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import requests.TextRequest;

public final class RequestQueue {
    public final Set<TextRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** There is no cache here: both queues are fetched from the network. */
    public final PriorityBlockingQueue<TextRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<TextRequest> networkQueue = new PriorityBlockingQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    public int added;

    public void notifyAdded() {
        added++;
    }

    /**
     * One thread per queue; Volley stops running dispatchers before starting new ones, but a
     * second call here adds more.
     */
    public void start() {
        for (PriorityBlockingQueue<TextRequest> queue : new PriorityBlockingQueue[] {cacheQueue, networkQueue}) {
            Thread worker = new Thread(() -> {
                while (true) {
                    try {
                        fetch(queue.take());
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void fetch(TextRequest request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            int status = connection.getResponseCode();
            // Volley also fails on 1xx and most 3xx codes; here only 400 and up fail.
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                // Always UTF-8; Volley's StringRequest uses the response charset.
                String text = body.toString(StandardCharsets.UTF_8.name());
                main.post(() -> request.listener.onResponse(text));
            }
        } catch (IOException e) {
            main.post(() -> request.errorListener.onErrorResponse(e));
        } finally {
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
        }
    }
}
