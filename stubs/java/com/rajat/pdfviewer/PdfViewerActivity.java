// Stand-in for the PDF viewer library's screen, a renderer: a plain screen here that keeps the link it was given.
package com.rajat.pdfviewer;

import android.app.Activity;

public class PdfViewerActivity extends Activity {
}
