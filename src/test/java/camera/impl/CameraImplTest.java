/*
 * Robolectric unit tests for camera helper classes: a session wrapper that forwards dispatches and
 * reads to a wrapped capture session, an immutable zoom value type's equality, hash and string
 * form, a surface provider that creates a surface and releases it later on the main looper, a
 * view-focus check, and a list of use-case ids built from an ordered set. Each test builds its own
 * inputs directly and checks fields or return values, so the tests share no state.
 */
package camera.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import base.CaptureSession;
import base.SessionSnapshot;
import base.UseCase;
import base.UseCaseConfig;
import core.Session;
import core.SurfaceRequest;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import request.Request;
import state.ZoomSnapshot;

@RunWith(RobolectricTestRunner.class)
public class CameraImplTest {
    @Test
    public void sessionForwards() {
        SessionSnapshot snap = new SessionSnapshot();
        CaptureSession wrapped = new CaptureSession(snap, 123L);
        // The assertion after the timestamp change shows that ForwardingSession keeps the wrapped
        // session itself, so later changes to it are seen through the wrapper.
        Session session = new ForwardingSession(wrapped);
        Request r = new Request();
        session.dispatch(r);
        assertSame(snap, session.getSnapshot());
        assertEquals(123L, session.getTimestampNanos());
        assertEquals(Arrays.asList(r), wrapped.dispatched);
        // Changing the wrapped field after construction checks that getTimestampNanos reads
        // through on each call instead of returning the value it had at construction.
        wrapped.timestampNanos = 456L;
        assertEquals(456L, session.getTimestampNanos());
    }

    @Test
    public void zoomStateValue() {
        ImmutableZoomState z = ImmutableZoomState.from(new ZoomSnapshot(2f, 8f, 1f, 0.25f));
        assertEquals(2f, z.getZoomRatio(), 0f);
        assertEquals(8f, z.getMaxZoomRatio(), 0f);
        assertEquals(1f, z.getMinZoomRatio(), 0f);
        assertEquals(0.25f, z.linearZoom, 0f);
        assertEquals(new ImmutableZoomState(2f, 8f, 1f, 0.25f), z);
        assertEquals(-839822511, z.hashCode());
        assertNotEquals(new ImmutableZoomState(2f, 8f, 1f, 0.5f), z);
        // The expected results match comparing floats by bit pattern, as Float.equals does, and
        // not with ==, under which NaN would differ from itself and 0f would equal -0f.
        assertEquals(new ImmutableZoomState(Float.NaN, 8f, 1f, 0f), new ImmutableZoomState(Float.NaN, 8f, 1f, 0f));
        assertNotEquals(new ImmutableZoomState(0f, 8f, 1f, 0f), new ImmutableZoomState(-0f, 8f, 1f, 0f));
        assertEquals("ImmutableZoomState{zoomRatio=2.0, maxZoomRatio=8.0, minZoomRatio=1.0, linearZoom=0.25}", z.toString());
    }

    @Test
    public void providesAndReleasesSurface() {
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        new SurfaceProviderAdapter().provideSurface(request);
        assertTrue(request.surface.isValid());
        // markSurfaceDone does not release the surface at once: it stays valid until the main
        // looper runs its queued work, so the release is posted rather than done inline.
        request.markSurfaceDone();
        assertTrue(request.surface.isValid());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(request.surface.isValid());
    }

    @Test
    public void checksViewFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        view.setFocusable(true);
        parent.addView(view);
        activity.setContentView(parent);
        // The view must be focusable and attached through the activity's content view for
        // requestFocus to take effect, so hasViewFocus is checked both before and after it.
        SurfaceProviderAdapter adapter = new SurfaceProviderAdapter(0);
        assertFalse(adapter.hasViewFocus(view));
        view.requestFocus();
        assertTrue(adapter.hasViewFocus(view));
    }

    @Test
    public void useCaseIdsKeepOrder() {
        UseCaseIdList list = new UseCaseIdList(set("a", "b"));
        assertEquals(Arrays.asList("a", "b"), list.useCaseIds);
        assertEquals(new UseCaseIdList(set("a", "b")), list);
        // The expected hash is 53 times the hash of the id list, for example 53 *
        // Arrays.asList("a", "b").hashCode(), so the ids are hashed as an ordered list.
        assertEquals(53 * Arrays.asList("a", "b").hashCode(), list.hashCode());
        // Swapping the insertion order breaks equality, so the ids keep the LinkedHashSet order
        // and are neither sorted nor compared as a set.
        assertNotEquals(new UseCaseIdList(set("b", "a")), list);
    }

    /**
     * Builds one use case per id in argument order; LinkedHashSet keeps that order, which
     * useCaseIdsKeepOrder depends on.
     */
    private static LinkedHashSet<UseCase> set(String... ids) {
        LinkedHashSet<UseCase> set = new LinkedHashSet<>();
        for (String id : ids) {
            set.add(new UseCase(new UseCaseConfig(id)));
        }
        return set;
    }
}
