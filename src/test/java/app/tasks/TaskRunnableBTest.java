/*
 * Robolectric tests for further TaskRunnable kinds: font loading, view transitions, player period
 * queues, DRM, load and format events, peer track links, stream writes and null-argument checks.
 * The class implements the listener interfaces itself and flattens each callback's arguments into
 * got, so one assertion can check an exact event sequence. The npe helpers assert that a kind
 * rejects a null argument and, in one form, that the message names the matching field.
 */
package app.tasks;

import static android.os.ParcelFileDescriptor.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import drm.*;
import fontconfig.FontProviders;
import fontload.FontLoader;
import immutable.FixedListBuilder;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import legacyanalytics.*;
import legacyplayer.*;
import legacysource.LegacyPeriodId;
import link.*;
import link.Writer;
import loader.LoadCallback;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import sink.*;
import source.*;
import transition.*;
import util.Holder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableBTest implements AnalyticsSink, LegacyAnalyticsSink, DrmEventListener, SourceEventListener, LoadCallback {
    /**
     * Thread-safe list, because the font callback arrives on a pool thread.
     */
    final List<Object> got = new CopyOnWriteArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();
    final PeriodId p1 = new PeriodId(), p2 = new PeriodId();
    final LegacyPeriodId l1 = new LegacyPeriodId(), l2 = new LegacyPeriodId();
    final Exception e = new Exception();

    /**
     * Appends arguments in call order, so several events can be compared in one flat list.
     */
    void rec(Object... a) { got.addAll(asList(a)); }
    public void onEvent(EventStamp t, int id, Object ev) { rec(t, id, ev); }
    public void onDrmSessionError(int w, PeriodId p, Exception x) { rec(w, p, x); }
    public void onDrmSessionError(int w, LegacyPeriodId p, Exception x) { rec(w, p, x); }
    public void onSessionManagerError(int w, PeriodId p, Exception x) { rec(w, p, x); }
    public void onLoadEvent(int w, PeriodId p, LoadData d) { rec(w, p, d); }
    /**
     * Records the delivering thread as well, so the test can show the callback ran off the test
     * thread.
     */
    public void onLoaded(Typeface f) { rec(f, Thread.currentThread()); }
    public void onFailed(Throwable t) { rec(t); }

    void run(Object a, Object b, Object c, int kind) { new TaskRunnable(a, b, c, kind).run(); }
    NullPointerException npe(Object a, Object b, Object c, int kind) {
        return assertThrows(NullPointerException.class, () -> run(a, b, c, kind));
    }
    /**
     * String.valueOf copes with a null message. The check passes only if the message mentions the
     * given name.
     */
    void npe(String name, Object a, Object b, Object c, int kind) {
        assertTrue(String.valueOf(npe(a, b, c, kind).getMessage()).contains(name));
    }

    /**
     * Minimal provider for authority fonts. Only openFile does work, returning a read-write
     * descriptor to a cache file named f, created if absent.
     */
    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
            return open(new File(getContext().getCacheDir(), "f"), MODE_CREATE | MODE_READ_WRITE);
        }
    }

    /**
     * awaitTermination returns true only after shutdown, so the assertion needs kind 14 to finish
     * and shut the single-thread pool down within 5 seconds.
     */
    void loadFont() throws Exception {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new FontLoader(ctx), this, pool, 14);
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void fontLoad() throws Exception {
        loadFont();
        // With no provider registered, loading fails with the provider-not-available error.
        assertTrue(((Throwable) got.remove(0)).getMessage().contains("font provider not available"));
        ComponentName name = new ComponentName(ctx, Fonts.class);
        // Registers the test provider under authority fonts with the intent filter FontProviders
        // looks for, then loads again.
        shadowOf(ctx.getPackageManager()).addProviderIfNotPresent(name).authority = "fonts";
        shadowOf(ctx.getPackageManager()).addIntentFilterForProvider(name, new IntentFilter(FontProviders.ACTION));
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        loadFont();
        assertTrue(got.get(0) instanceof Typeface);
        // The typeface is delivered on a pool thread, not the test thread.
        assertNotSame(Thread.currentThread(), got.get(1));
    }

    @Test
    public void transitions() {
        FrameLayout box = new FrameLayout(ctx);
        View v = new View(ctx);
        box.addView(v);
        // startViewTransition keeps v as a disappearing child after removeView, so only ending the
        // transition detaches it.
        box.startViewTransition(v);
        box.removeView(v);
        TransitionOperation op = new TransitionOperation();
        AnimationEffect fx = new AnimationEffect(op);
        op.runningEffects.add(fx);
        // Kind 15 ends the transition, detaches v and marks the operation completed.
        run(box, v, fx, 15);
        assertNull(v.getParent());
        assertTrue(op.completed);
        // Each null argument must raise a NullPointerException whose message names the matching
        // field.
        npe("$container", null, v, fx, 15);
        npe("this$0", box, v, null, 15);
        // Kind 16 with a plain TransitionEffect; only its null check is asserted.
        run(op, op, new TransitionEffect(), 16);
        npe("this$0", op, op, null, 16);
        View w = new View(ctx) {
            public void getLocationOnScreen(int[] at) { at[0] = 10; at[1] = 20; }
        };
        w.layout(0, 0, 30, 40);
        Rect r = new Rect();
        // Kind 17 fills r with w's screen bounds. The origin 10,20 plus the size 30x40 gives right
        // 40 and bottom 60.
        run(new PlatformTransitions(), w, r, 17);
        assertEquals(new Rect(10, 20, 40, 60), r);
        npe("$impl", null, w, r, 17);
        npe("$lastInEpicenterRect", new PlatformTransitions(), w, null, 17);
    }

    @Test
    public void periodQueue() {
        PlayerCore player = new PlayerCore();
        player.playingPeriod = p2;
        player.timeline = "T";
        EventCollector c = new EventCollector(player);
        PeriodQueueTracker t = c.queueTracker;
        // Kind 18 copies the period list into the tracker. With p1,p2 and p2 this gives head p1,
        // selected p2, current p2 (the player's playing period) and the player's timeline.
        run(new QueueListener(c), new FixedListBuilder<>().add(p1).add(p2), p2, 18);
        // The stored list rejects changes.
        assertThrows(UnsupportedOperationException.class, () -> t.periods.add(p1));
        assertEquals(asList(asList(p1, p2), p1, p2, p2, "T"), asList(t.periods, t.headPeriod, t.selectedPeriod, t.currentPeriod, t.timeline));
        // An empty list empties the periods, head takes the passed p1, and selected and current
        // stay p2.
        run(new QueueListener(c), new FixedListBuilder<>(), p1, 18);
        assertEquals(asList(asList(), p1, p2, p2), asList(t.periods, t.headPeriod, t.selectedPeriod, t.currentPeriod));
        LegacyPlayerCore lp = new LegacyPlayerCore();
        lp.playingPeriod = l2;
        LegacyEventCollector lc = new LegacyEventCollector(lp);
        // Kind 28 applies the same update to the legacy tracker.
        run(new LegacyQueueListener(lc), new FixedListBuilder<>().add(l1).add(l2), l2, 28);
        LegacyPeriodQueueTracker lt = lc.queueTracker;
        assertEquals(asList(asList(l1, l2), l1, l2, l2), asList(lt.periods, lt.headPeriod, lt.selectedPeriod, lt.currentPeriod));
    }

    @Test
    public void drmErrors() {
        EventCollector c = new EventCollector(new PlayerCore());
        c.listeners.add(this);
        // Kind 19 reports a session error to the collector's listeners, using the pair's int and
        // period with e.
        run(new Holder(null, new DrmEventRelay(c)), Pair.create(3, p1), e, 19);
        LegacyEventCollector lc = new LegacyEventCollector(new LegacyPlayerCore());
        lc.listeners.add(this);
        // Kind 25 is the legacy form and reports 3, l1 and e.
        run(new SinkEventDispatcher(new LegacyDrmEventRelay(lc)), Pair.create(3, l1), e, 25);
        DrmEventDispatcher d = new DrmEventDispatcher(2, p1);
        // Kind 21 delivers the dispatcher's own 2 and p1 with e to this. onManagerError then sends
        // the same values to the registered listener.
        run(d, this, e, 21);
        d.listeners.put(this, Runnable::run);
        d.onManagerError(e);
        assertEquals(asList(3, p1, e, 3, l1, e, 2, p1, e, 2, p1, e), got);
    }

    @Test
    public void formatEvents() {
        PlayerCore player = new PlayerCore();
        EventCollector c = new EventCollector(player);
        player.analyticsCollector = c;
        c.listeners.add(this);
        c.queueTracker.currentPeriod = p1;
        TrackFormat f = new TrackFormat("video/avc", null);
        DecoderReuseInfo r = new DecoderReuseInfo();
        // Kinds 20 and 27 each set the player's current format and emit one event stamped with the
        // current period.
        run(new Holder(null, new ComponentListener(player)), f, r, 20);
        run(new SinkEventDispatcher(new ComponentListener(player)), f, r, 27);
        assertSame(f, player.currentFormat);
        // Each event takes three got slots (stamp, id, event), so i steps by 3 over two events:
        // ids 1009 and 1017, flags 1 and 0.
        for (int i = 0; i < 6; i += 3) {
            EventStamp s = (EventStamp) got.get(i);
            FormatEvent ev = (FormatEvent) got.get(i + 2);
            assertEquals(asList(SystemClock.elapsedRealtime(), p1, i == 0 ? 1009 : 1017, s, f, r, i == 0 ? 1 : 0),
                asList(s.realtimeMs, s.period, got.get(i + 1), ev.time, ev.format, ev.reuse, ev.flag));
        }
    }

    @Test
    public void peerTracks() {
        LinkState st = new LinkState();
        Controller ctl = st.controller = new Controller();
        ctl.state = st;
        Connection conn = new Connection();
        conn.parent = new Connection();
        conn.parent.state = st;
        Track tr = new Track();
        ctl.registry.table.entries.put(4, new Track());
        // Kind 22 stores peer-A and puts the endpoint's track under id 4, replacing the earlier
        // one. It then applies both to the controller and leaves it not dirty.
        run(conn, "peer-A", new Endpoint(4, tr), 22);
        assertEquals(asList("peer-A", Map.of(4, tr), "peer-A", Map.of(4, tr), false),
            asList(st.peerId, ctl.registry.table.entries, ctl.appliedPeerId, ctl.appliedTracks, ctl.dirty));
        // A null track for id 5 adds no entry, but peer-B is still applied.
        run(conn, "peer-B", new Endpoint(5, null), 22);
        assertEquals(asList(Map.of(4, tr), "peer-B"), asList(ctl.registry.table.entries, ctl.appliedPeerId));
    }

    @Test
    public void writeLoadAndNullChecks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Connection link = new Connection();
        // Kind 23 writes the bytes to the stream.
        run(new Writer(out, link), new byte[] {1, 2, 3}, null, 23);
        assertArrayEquals(new byte[] {1, 2, 3}, out.toByteArray());
        Writer bad = new Writer(new OutputStream() {
            public void write(int b) throws IOException { throw new IOException(); }
        }, link);
        // A failing write with no listener on the link ends in NullPointerException.
        npe(bad, new byte[] {1}, null, 23);
        link.listener = got::add;
        // With a listener the IOException is reported. Once the link is closed it is not reported
        // again, so got holds exactly one.
        run(bad, new byte[] {1}, null, 23);
        link.closed = true;
        run(bad, new byte[] {1}, null, 23);
        assertTrue(got.remove(0) instanceof IOException);
        LoadData d = new LoadData();
        // Kind 24 sends a load event for 5 and p1 with the load data.
        run(new SourceEventDispatcher(5, p1), this, d, 24);
        assertEquals(asList(5, p1, d), got);
        // Kind 26 accepts a host and a sink but rejects a null for either.
        run(new RenderHost() {}, new FrameSink() {}, null, 26);
        npe(null, new FrameSink() {}, null, 26);
        npe(new RenderHost() {}, null, null, 26);
    }
}
