package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;

/**
 * Search box watcher of the list screens. The kind names the screen whose adapter is filtered with
 * the typed text: 2 HostApi, 3 Level2, 4 Level2Guides, 5 Level3, 6 Level3Guides, 7 Level4, any
 * other value Level4Guides.
 */
public final class SearchWatcher implements TextWatcher {
    /**
     * Held as Object and cast by kind in onTextChanged, so kind and screen must match.
     */
    public final Object activity;
    public final int kind;

    public SearchWatcher(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Only onTextChanged acts. The other two callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Filterable adapter;
        switch (kind) {
            case 2: adapter = ((HostApi) activity).adapter; break;
            case 3: adapter = ((Level2) activity).listAdapter; break;
            case 4: adapter = ((Level2Guides) activity).adapter; break;
            case 5: adapter = ((Level3) activity).adapter; break;
            case 6: adapter = ((Level3Guides) activity).adapter; break;
            case 7: adapter = ((Level4) activity).courseAdapter; break;
            // Kind 1 and any other unlisted value fall here too.
            default: adapter = ((Level4Guides) activity).adapter; break;
        }
        // The list may not be there yet (HostApi fills it when its request answers).
        if (adapter != null) {
            // Filter.filter works asynchronously. The list changes when the results are published,
            // not when this call returns.
            adapter.getFilter().filter(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
