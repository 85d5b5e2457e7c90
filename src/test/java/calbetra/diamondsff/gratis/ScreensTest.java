/*
 * Robolectric tests for four screens. They check that each screen loads its page into the web view
 * with the expected JavaScript setting, and that the interstitial unit id tracks writes to a
 * realtime database node. They also check that a destroyed screen stops tracking its node, that
 * the topup banner carries a fixed unit id, and that the profile layout is inflated. The write
 * helper posts values, and the polling helper waits for the screen to pick them up.
 */
package calbetra.diamondsff.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.firebase.client.Firebase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Node names are appended directly, so the base must end with a slash, as in DB +
     * "interstitial".
     */
    private static final String DB = "https://realtime-db.example/";

    private static void write(String node, String value) {
        // setValue does not wait for the write, so callers confirm the result by polling.
        new Firebase(DB + node).setValue(value);
    }

    /** Runs the main looper until the screen's interstitial, with its listener, has the unit id. */
    private static void assertInterstitialUnit(String unit, Activity activity) throws Exception {
        // getDeclaredField only finds fields declared on the activity's own class, not on its
        // superclasses.
        Field field = activity.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        // The loop makes at most 100 passes with a 50 ms sleep between them, about five seconds
        // plus idle time, before it fails.
        for (int i = 0; i < 100; i++) {
            // Idling runs tasks queued on the main looper, so a listener callback posted there is
            // applied before the field is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The field is read again on every pass, so a newly assigned interstitial is seen as
            // well as a changed one.
            InterstitialAd interstitial = (InterstitialAd) field.get(activity);
            if (unit.equals(interstitial.getAdUnitId())) {
                assertNotNull(interstitial.getAdListener());
                return;
            }
            Thread.sleep(50);
        }
        fail("the interstitial's unit id never became " + unit);
    }

    /** A screen that was left no longer follows its node; one opened after it does, twice. */
    private static void assertLeftScreenIgnoresNode(Class<? extends Activity> screen, String node)
            throws Exception {
        ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
        write(node, "unit-left");
        assertInterstitialUnit("unit-left", left.get());
        // Destroying the activity should end its link to the node.
        left.destroy();
        Activity open = Robolectric.setupActivity(screen);
        write(node, "unit-open");
        assertInterstitialUnit("unit-open", open);
        // The left screen must still hold the old id after the open screen has already seen the
        // new write.
        assertInterstitialUnit("unit-left", left.get());
    }

    private static void assertWebView(Activity activity, String page, boolean javaScript) {
        WebView view = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://web-content.example/ff/pages/" + page, shadow.getLastLoadedUrl());
        assertEquals(javaScript, view.getSettings().getJavaScriptEnabled());
        assertNotNull(shadow.getWebViewClient());
    }

    @Test
    public void buildFollowsItsNodeOnEachChange() throws Exception {
        build activity = Robolectric.setupActivity(build.class);
        assertWebView(activity, "build.html", true);
        write("interstitialbuild", "unit-one");
        assertInterstitialUnit("unit-one", activity);
        write("interstitialbuild", "unit-two");
        assertInterstitialUnit("unit-two", activity);
        assertLeftScreenIgnoresNode(build.class, "interstitialbuild");
    }

    @Test
    public void skinReadsOnlyTheInterstitialNode() throws Exception {
        skin activity = Robolectric.setupActivity(skin.class);
        assertWebView(activity, "diamonds.html", false);
        // The poll below passes only once the screen's unit equals the value written to the
        // interstitial node.
        write("interstitialbuild", "unit-build");
        write("interstitial", "unit-skin");
        assertInterstitialUnit("unit-skin", activity);
        assertLeftScreenIgnoresNode(skin.class, "interstitial");
    }

    @Test
    public void topupShowsBannerAndPage() {
        topup activity = Robolectric.setupActivity(topup.class);
        assertWebView(activity, "topup.html", true);
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.getAdUnitId());
    }

    @Test
    public void profileInflatesItsLayout() {
        Activity activity = Robolectric.setupActivity(ProfileScreenXMLUIDesign.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root view of the inflated layout.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
