// Stand-in for the consent SDK's update failure listener.
package r4;

import com.google.android.gms.internal.ads.lm0;

public interface g_2 {
    void b(lm0 error);
}
