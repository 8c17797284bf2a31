/*
 * Unit-tests side sheet classes and two ads SDK classes the app builds in. The side sheet tests
 * share one SideSheetBehavior and the SideSheetDragCallback wrapped around it, and set the
 * behavior's fields directly to lay out a sheet before each call. They cover capture and clamping,
 * release settling, state commands and the saved state. The ads tests wrap small hand-made parts
 * and check that calls and provided objects pass through unchanged.
 */
package com.brarenor.ncvguides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Set;

import app.sidesheet.GuideActionHandler;
import app.sidesheet.SheetEdge;
import app.sidesheet.SideSheetDragCallback;
import app.sidesheet.SideSheetSavedState;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library parts the app carries: the side sheet, its saved state and two ads SDK classes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * JUnit creates a fresh test instance per test, so each test starts from a new behavior, and
     * the callback acts on it.
     */
    private final SideSheetBehavior behavior = new SideSheetBehavior();
    private final SideSheetDragCallback drag = new SideSheetDragCallback(behavior);

    /** A right sheet 300 wide in a parent 1080 wide, no margin: expanded at 780, hidden at 1080. */
    private View sheet(int left) {
        behavior.l = 300;
        behavior.m = 1080;
        View child = new View(RuntimeEnvironment.getApplication());
        // Only the left edge varies: left 900 is 120 past 780 and 180 short of 1080.
        child.layout(left, 0, left + 300, 100);
        behavior.p = new WeakReference<>(child);
        return child;
    }

    private int release(int left, float xVelocity, float yVelocity) {
        drag.onViewReleased(sheet(left), xVelocity, yVelocity);
        // Gives h after the release; the tests compare it with 3 and 5.
        return behavior.h;
    }

    @Test
    public void dragIsCapturedClampedAndMirroredIntoTheMargins() {
        View child = sheet(900);
        // Only the sheet's own child is captured; another view is refused, and so is the child
        // while h is 1.
        assertTrue(drag.tryCaptureView(child, 0));
        assertFalse(drag.tryCaptureView(new View(RuntimeEnvironment.getApplication()), 0));
        behavior.h = 1;
        assertFalse(drag.tryCaptureView(child, 0));
        // With g false a drag start leaves h at 3; with g true the same drag start sets h to 1.
        behavior.g = false;
        behavior.h = 3;
        drag.onViewDragStateChanged(1);
        assertEquals(3, behavior.h);
        behavior.g = true;
        drag.onViewDragStateChanged(1);
        assertEquals(1, behavior.h);

        // Horizontal moves clamp to 780..1080, so 700 becomes 780 and 1200 becomes 1080, the range
        // being 300; a vertical move to 40 stays at 0.
        assertEquals(780, drag.clampViewPositionHorizontal(child, 700));
        assertEquals(1080, drag.clampViewPositionHorizontal(child, 1200));
        assertEquals(0, drag.clampViewPositionVertical(child, 40));
        assertEquals(300, drag.getViewHorizontalDragRange(child));
        // With SheetEdge 0 the lower bound is -300, so a move to -450 clamps there.
        behavior.a = new SheetEdge(behavior, 0);
        assertEquals(-300, drag.clampViewPositionHorizontal(child, -450));

        // Back on edge 1, with a parent holding margin params: moving the child to 780 sets the
        // parent's right margin to 300 and reports a slide offset of 1 to the registered callback.
        behavior.a = new SheetEdge(behavior, 1);
        View parent = new View(RuntimeEnvironment.getApplication());
        parent.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        behavior.q = new WeakReference<>(parent);
        child.layout(780, 0, 1080, 100);
        float[] told = {-1f};
        behavior.u.add(new SideSheetCallback() {
            public void onSlide(View sheet, float slideOffset) { told[0] = slideOffset; }
        });
        drag.onViewPositionChanged(child, 780, 0);
        assertEquals(300, ((ViewGroup.MarginLayoutParams) parent.getLayoutParams()).rightMargin);
        assertEquals(1f, told[0], 0f);
    }

    @Test
    public void aReleasedSheetSettlesExpandedOrHidden() {
        assertEquals(3, release(1000, -800, 0));  // an expanding fling
        assertEquals(5, release(1000, 800, 0));   // toward hide, fast
        assertEquals(3, release(1000, 100, 0));   // toward hide, slow, not at the edge
        // At 900 the child is 120 from 780 and 180 from 1080, so nearer expanded; at 930 it is 150
        // from both.
        assertEquals(3, release(900, 0, 0));      // nearer the expanded offset
        assertEquals(5, release(930, 0, 0));      // a tie hides
        assertEquals(5, release(800, 800, 100));  // any other fling hides
        // The last release leaves the child's left at 1080, the far end of the clamp range.
        assertEquals(1080, ((View) behavior.p.get()).getLeft());
    }

    @Test
    public void aStateCommandIsCheckedAndSetOrDeferredUntilLayout() {
        // State 2 throws with this message and state 1 also throws; state 3 sets h directly and
        // returns true.
        IllegalArgumentException settling = assertThrows(IllegalArgumentException.class,
                () -> new GuideActionHandler(behavior, 2, 0).perform(null));
        assertEquals("STATE_SETTLING should not be set externally.", settling.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new GuideActionHandler(behavior, 1, 0).perform(null));

        assertTrue(new GuideActionHandler(behavior, 3, 0).perform(null));
        assertEquals(3, behavior.h);

        // A real activity hosts the child so that a layout can be pending. After requestLayout,
        // state 5 waits: h stays 3 until the main looper runs the layout, then becomes 5.
        NoInternet screen = Screens.start(NoInternet.class);
        FrameLayout parent = new FrameLayout(screen);
        View child = new View(screen);
        parent.addView(child);
        screen.setContentView(parent);
        Screens.idle();
        behavior.p = new WeakReference<>(child);
        child.requestLayout();
        new GuideActionHandler(behavior, 5, 0).perform(null);
        assertEquals(3, behavior.h);
        Screens.idle();
        assertEquals(5, behavior.h);
    }

    @Test
    public void theSavedStateSurvivesAParcel() {
        behavior.h = 3;
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or createFromParcel would start at its
        // end. The class-loader form of CREATOR is used.
        parcel.setDataPosition(0);
        SideSheetSavedState restored = ((android.os.Parcelable.ClassLoaderCreator<SideSheetSavedState>) SideSheetSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(3, restored.sheetState);
        assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
    }

    @Test
    public void ll1ForwardsEveryCallToTheWrappedTimeline() {
        // Each override returns a value built from its arguments, so forwarding can be traced:
        // j(2, 3, true) gives 2 + 3 + 1 = 6, and k(9) gives 90.
        g10 inner = new g10() {
            public int a(Object key) { return key.hashCode(); }
            public int b() { return 2; }
            public int c() { return 3; }
            public Object f(int index) { return "f" + index; }
            public int g(boolean flag) { return flag ? 4 : 5; }
            public int h(boolean flag) { return flag ? 6 : 7; }
            public int j(int index, int value, boolean flag) { return index + value + (flag ? 1 : 0); }
            public int k(int index) { return index * 10; }
        };
        // An empty subclass, so each result checked below matches what inner returns, for example
        // g(false) gives 5 and f(8) gives "f8".
        ll1 outer = new ll1(inner) { };
        assertEquals("key".hashCode(), outer.a("key"));
        assertEquals(2, outer.b());
        assertEquals(3, outer.c());
        assertEquals("f8", outer.f(8));
        assertEquals(5, outer.g(false));
        assertEquals(6, outer.h(true));
        assertEquals(6, outer.j(2, 3, true));
        assertEquals(90, outer.k(9));
    }

    @Test
    public void o00BuildsItsResultFromItsProviders() {
        f00.Source source = new f00.Source();
        source.s = new hp0();
        j40.Source media = new j40.Source();
        media.o = new go0();
        cp0 cp = new cp0();
        b20 b = new b20();
        k20 k = new k20();
        i10 i = new i10();
        o30 o = new o30();
        Set<Object> listeners = Set.of("listener");
        // Eight providers, each holding one known object; b() must place them in parts in
        // constructor order, with the listener set reached through the last provider.
        o00 factory = new o00(new f00(source), new c00(cp), () -> b, () -> k, new j40(media), new j10(i), () -> o, new n20(new re1(listeners)));
        Object[] parts = factory.b().parts;
        assertSame(source.s, parts[0]);
        assertSame(cp, parts[1]);
        assertSame(b, parts[2]);
        assertSame(k, parts[3]);
        assertSame(media.o, parts[4]);
        assertSame(i, parts[5]);
        assertSame(o, parts[6]);
        assertSame(listeners, ((m20) parts[7]).a);

        // Clearing the first provider's object makes b throw NullPointerException, so that object
        // must be set before b is called.
        source.s = null;
        assertThrows(NullPointerException.class, factory::b);
    }
}
