/*
 * One Runnable type covers both halves of the notice fetch. Kind 0 downloads and parses the
 * notice, then posts a UI task back through runOnUiThread. Kinds 1 and 2 are those UI tasks, each
 * showing an error toast. On success, the text field of the JSON reply goes to f.NoticeDialogTask.
 * A network failure posts kind 1, and any other failure posts kind 2.
 */
package app.actions;

import android.widget.Toast;

import com.brarenor.ncvguides.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class NoticeFetchTask implements Runnable {

    public final int kind;

    public final MainActivity activity;

    public NoticeFetchTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;

                // Fetch the notice text from the server
                final String urlString = "https://content.example/notices/getText.php?appID=ncv";

                // Kind 0 blocks on the network, and Android throws NetworkOnMainThreadException
                // for that on the main thread, so this kind must run on a worker thread. Its
                // results return through runOnUiThread because toasts and dialogs need the UI
                // thread.
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    String response = MainActivity.readStream(inputStream);

                    // Parse response
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when text is missing, and the JSONObject
                    // constructor throws it for a non-JSON body. Both fall to the second catch,
                    // because JSONException is not an IOException.
                    String message = jsonObject.getString("text");

                    activity.runOnUiThread(new f.NoticeDialogTask(activity, 15, message));
                } catch (IOException e) {
                    // Handle network error
                    e.printStackTrace();
                    activity.runOnUiThread(new NoticeFetchTask(activity, 1));
                } catch (Exception e) {
                    // Handle exception
                    e.printStackTrace();
                    activity.runOnUiThread(new NoticeFetchTask(activity, 2));
                }
return;
            }
            case 1: {
                MainActivity activity = this.activity;

                // Show network error message
                Toast.makeText(activity, "Network error. Please check your internet connection.",
                        Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                MainActivity activity = this.activity;

                // Show a generic error message
                Toast.makeText(activity, "An error occurred. Please try again later.",
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

}
