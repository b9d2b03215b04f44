/*
 * Robolectric tests of the ad SDK's request classes, their listener callbacks, NativeAdvertInfo's
 * wrappers and the draw video page hosted in a FragmentActivity. Answers arrive later on the main
 * looper, so each test idles the looper before checking what arrived. Listener output gathers in
 * shared fields: the static asked counter for the page's draw listener, and told and drawAds for
 * the Told listener. The page tests configure the FnPageDrawAd singleton, which setUp resets
 * before each test, and they must set it before open() builds the activity.
 */
package com.fn.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.sdk.api.banner.*;
import com.fn.sdk.api.contentalliance.*;
import com.fn.sdk.api.cpu.*;
import com.fn.sdk.api.draw.*;
import com.fn.sdk.api.flow.*;
import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.api.reward.*;
import com.fn.sdk.config.FnConfig;
import com.fn.sdk.widget.CircleProgress;
import com.fn.sdk.widget.DrawVideoFragment;
import com.torvalia.adsdk.lib.interf.NativeAdvertData;
import com.torvalia.adsdk.lib.model.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

/**
 * The ad SDK: its requests, reward ads and native ad data, and the draw video page as the README's
 * example hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FnSdkTest {

    /**
     * Static because the listener inside the static nested DrawVideoActivity increments it; it
     * outlives each test instance, so setUp zeroes it.
     */
    private static int asked;
    /**
     * The tests rely on getInstance giving the same object the activity fetches, so settings made
     * here before open() reach the page.
     */
    private final FnPageDrawAd page = FnPageDrawAd.getInstance();
    /**
     * Set by open(); tests use it to reach or destroy the activity opened last.
     */
    private ActivityController<DrawVideoActivity> controller;

    /**
     * Sets the app id and the page listener before adding DrawVideoFragment, so both are in place
     * when the fragment attaches.
     */
    public static class DrawVideoActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FnConfig.config().setAppId("your-app-id");
            FnPageDrawAd page = FnPageDrawAd.getInstance();
            page.setFnDrawAdListener(new FnDrawAdListener() {
                @Override
                public void onAdData(List<FnDrawData> list) {
                    asked++;
                }

                @Override
                public void onError(int code, String message) {
                }
            });
            FrameLayout root = new FrameLayout(this);
            // The transaction below needs a container id, and a FrameLayout built in code has none
            // until it is given one.
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow attaches the fragment before onCreate returns, so its views exist once
            // setup() finishes.
            getSupportFragmentManager().beginTransaction().add(root.getId(), new DrawVideoFragment()).commitNow();
        }
    }

    @Before
    public void setUp() {
        asked = 0;
        page.setCodeId("draw-code-id");
        page.setFlowId("flow-code-id");
        // Keeps the reward countdown off for every test except closesAfterCountdown, which turns
        // it on.
        page.setShowReward(false);
        page.setAdCount(3);
    }

    private DrawVideoActivity open() {
        // setup() drives the activity through create, start and resume; idling 100 ms of looper
        // time then lets the posted ad answer run.
        controller = Robolectric.buildActivity(DrawVideoActivity.class).setup();
        idle(100);
        return controller.get();
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs each task that falls due;
        // idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private static TextView page(RecyclerView pages, int position) {
        // Each page is expected to be a FrameLayout holding the ad's TextView first; a position
        // not laid out gives null and then a NullPointerException.
        return (TextView) ((FrameLayout) pages.getLayoutManager().findViewByPosition(position)).getChildAt(0);
    }

    @Test
    public void loadsOnePagePerAdAndPlaysTheSelectedOne() {
        RecyclerView pages = open().findViewById(R.id.recycler_view);
        assertEquals(3, pages.getAdapter().getItemCount());
        // Three pages from one delivery: asked counts loads, not ads.
        assertEquals(1, asked);
        TextView first = page(pages, 0);
        assertTrue(first.getText().toString().endsWith("playing"));

        // Moving to the last page is expected to pause the first, play the last and request more
        // ads, making asked 2.
        pages.scrollToPosition(2);
        idle(100);
        TextView last = page(pages, 2);
        assertTrue(last.getText().toString().endsWith("playing") && first.getText().toString().endsWith("paused"));
        assertEquals(2, asked);
        controller.destroy();
        assertTrue(last.getText().toString().endsWith("released"));
    }

    /** Waits out the reward countdown, on its real timer, and taps the dialog at its end. */
    private boolean closesAfterCountdown(int tapped) throws InterruptedException {
        page.setShowReward(true);
        DrawVideoActivity activity = open();
        View dialog = activity.findViewById(R.id.dialogReward);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reward_progress).getVisibility());
        // Allows at most 100 rounds of 100 ms, about ten seconds of wall time; idle(0) after each
        // sleep runs what the timer posted to the looper.
        for (int i = 0; i < 100 && dialog.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals(100, ((CircleProgress) activity.findViewById(R.id.reward_progress)).getProgress());
        activity.findViewById(tapped).performClick();
        // True when the tap finished the activity.
        return activity.isFinishing();
    }

    @Test
    public void rewardCountdownShowsTheFlowAdAndThenMayClose() throws InterruptedException {
        assertTrue(closesAfterCountdown(R.id.layout_red));
        FrameLayout ad = controller.get().findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, ad.getChildAt(0).getVisibility());

        // Each closesAfterCountdown call opens a new activity on the same singleton, so this empty
        // flow id changes only the second run, where a tap on the dialog must not finish the
        // activity.
        page.setFlowId("");
        assertFalse(closesAfterCountdown(R.id.dialogReward));
    }

    @Test
    public void loadErrorShowsItsMessageAndTapLoadsAgain() {
        page.setCodeId("");
        DrawVideoActivity activity = open();
        TextView message = activity.findViewById(R.id.txtLoadError);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadError).getVisibility());
        // The message expected is the one AdLoader passes to onError for an empty code id.
        assertEquals("no code id", message.getText().toString());

        page.setCodeId("draw-code-id");
        message.performClick();
        // The error view hides at the tap itself, before the new answer arrives.
        assertEquals(View.GONE, activity.findViewById(R.id.loadError).getVisibility());
        idle(100);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Zero ads is an answer with an empty list, which the page is expected to report with a
        // toast.
        page.setAdCount(0);
        message.performClick();
        idle(0);
        assertEquals("广告数据为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * JUnit builds a new test instance per test, so each test gets its own Activity and an empty
     * told list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> told = new ArrayList<>();
    private List<FnDrawData> drawAds;

    /** Writes down what each listener is told. */
    private class Told implements FnBannerAdListener, FnCpuAdListener, AllianceListener, FnRewardAdListener,
            FnDrawAdListener {
        @Override
        public void onAdLoaded() {
            told.add("loaded");
        }

        @Override
        public void onAdData(List<FnDrawData> list) {
            drawAds = list;
        }

        @Override
        public void onError(int code, String message) {
            told.add("error");
        }
    }

    @Test
    public void eachRequestGetsPlaceholderAdsOrTheErrorForNoCodeId() {
        FnConfig.config().setAppId("app1");
        FrameLayout banner = new FrameLayout(activity), cpu = new FrameLayout(activity);
        new FnBannerAd().loadAd(activity, banner, "b1", new Told());
        FnCpuAd cpuAd = new FnCpuAd();
        cpuAd.setDarkMode(true);
        cpuAd.loadAd(activity, cpu, "c1", new Told());
        new FnContentAllianceAd().loadAd(activity, "", new Told());
        FnDrawAd draw = new FnDrawAd();
        draw.setAdCount(2);
        draw.setUserId("u7");
        draw.loadAd(activity, "d1", new Told());
        FnFLowAd flow = new FnFLowAd();
        flow.setAdCount(3);
        FrameLayout flowContainer = new FrameLayout(activity);
        List<FnFlowData> flowAds = new ArrayList<>();
        flow.loadAd(activity, flowContainer, "f1", new FnFlowAdListener() {
            @Override
            public void onAdData(List<FnFlowData> list) {
                flowAds.addAll(list);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Nothing is told before the looper runs, since every answer is posted.
        assertTrue(told.isEmpty());
        idle(0);

        // Only banner, cpu and content alliance report through onAdLoaded or onError, in request
        // order because the looper runs posted tasks first in, first out; draw and flow report
        // through onAdData.
        assertEquals(Arrays.asList("loaded", "loaded", "error"), told);
        assertEquals(1, banner.getChildCount());
        // Labels follow AdLoader's format "AD appId/codeId #index settings".
        assertTrue(((TextView) banner.getChildAt(0)).getText().toString().startsWith("AD app1/b1"));
        assertTrue(((TextView) cpu.getChildAt(0)).getText().toString().contains("true, 1022"));
        assertEquals(2, drawAds.size());
        assertTrue(((TextView) drawAds.get(1).getItem()).getText().toString().contains("[u7, null]"));
        assertEquals(3, flowAds.size());
        // Flow ads are handed over as data only, so the container passed in stays empty.
        assertEquals(0, flowContainer.getChildCount());
    }

    @Test
    public void rewardAdShowsOnceWhetherLoadedOnlyOrAtOnce() {
        // With no app id the load is expected to end in onError.
        FnConfig.config().setAppId(null);
        FnRewardAd reward = new FnRewardAd();
        reward.loadOnly(activity, "r1", new Told());
        idle(0);
        assertEquals(Arrays.asList("error"), told);

        FnConfig.config().setAppId("app1");
        reward.loadOnly(activity, "r1", new Told());
        idle(0);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // loadOnly loads without showing, so the content view is still empty.
        assertEquals(0, content.getChildCount());
        assertTrue(reward.showOnly());
        assertEquals(1, content.getChildCount());
        // RewardAdLoader.showAd refuses an ad that already has a parent, so a second showOnly
        // returns false.
        assertFalse(reward.showOnly());

        // loadAd shows the ad as soon as it loads, adding a second child.
        new FnRewardAd().loadAd(activity, "r2", new Told());
        idle(0);
        assertEquals(2, content.getChildCount());
        assertFalse(new FnRewardAd().showOnly());
        assertEquals(Arrays.asList("error", "loaded", "loaded"), told);
    }

    @Test
    public void nativeAdDataWrapsAdsByReferenceInOrder() {
        Ad ad = new Ad();
        // The wrapper reads the Ad it was built from, so a title set afterwards shows through it.
        NativeAdvertData data = NativeAdvertInfo.buildAdData(ad);
        ad.setTitle("t");
        assertEquals("t", data.getTitle());
        assertNull(data.getAdId());

        List<NativeAdvertData> list = NativeAdvertInfo.buildAdData(Arrays.asList(ad, null));
        assertEquals("t", list.get(0).getTitle());
        // The wrapper around null throws only when a getter reaches into it.
        assertThrows(NullPointerException.class, () -> list.get(1).getTitle());
        // The returned list is fixed in size; adding throws.
        assertThrows(UnsupportedOperationException.class, () -> list.add(data));
    }
}
