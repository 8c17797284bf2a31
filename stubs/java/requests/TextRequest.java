// Stand-in for Volley's StringRequest.
package requests;

import java.util.ArrayList;
import java.util.List;

import network.RequestQueue;

public final class TextRequest implements Comparable<TextRequest> {
    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;
    public RequestQueue queue;
    public int sequence;
    public boolean cacheable;
    public final List<String> markers = new ArrayList<>();

    public TextRequest(String url, Listener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public int compareTo(TextRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
