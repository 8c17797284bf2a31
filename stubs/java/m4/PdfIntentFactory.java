// Stand-in for the PDF viewer library's intent builder.
package m4;

import android.content.Context;
import android.content.Intent;

import com.rajat.pdfviewer.PdfViewerActivity;

import java.util.HashMap;

public final class PdfIntentFactory {
    public static Intent fromUrl(Context context, String url, String title, HashMap headers) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("pdf_file_url", url);
        intent.putExtra("pdf_file_title", title);
        intent.putExtra("headers", headers);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
