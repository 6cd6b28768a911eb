/*
 * Launches SplashActivity with a launcher intent under Robolectric and follows a first start
 * (consent dialog, four startup requests to BackendServer, the guide, then the main page) and a
 * later start with the ad's countdown. What carries over between starts is the FIRST_KEY_DIALOG
 * flag in SPUtils: accepting the consent writes false, declining leaves the default true, and
 * laterStartSkipsTheConsent writes false itself to begin past the dialog. Request order is checked
 * by slicing backend.requests() from a mark taken before the launch.
 */
package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.throughTheGuide;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bribevex.tomato.application.AppBaseApplication;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/** The launch, the consent and the guide on a first start, the ad's countdown to the main page on a later one. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity launch() {
        freshRouter();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // setup() runs the activity through create, start and resume on each call, so one test can
        // launch twice and see a second start.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartKeepsTheGuideUntilTappedALaterOneCountsDown() throws Exception {
        BackendServer backend = backend();
        // Requests from earlier tests on the same backend come before mark and are skipped, so
        // only this launch's paths are compared.
        int mark = backend.requests().size();
        SplashActivity splash = launch();
        Dialog consent = shownDialog();
        assertNotNull(consent);
        consent.findViewById(R.id.tvSure).performClick();
        // Confirming with the box unticked must leave the dialog up; only after ivCheck is tapped
        // does tvSure close it.
        assertNotNull("confirm needs the ticked box", shownDialog());
        consent.findViewById(R.id.ivCheck).performClick();
        consent.findViewById(R.id.tvSure).performClick();
        idleFor(Duration.ofSeconds(1)); // the dialog closes at the end of its animation
        assertNull(shownDialog());

        // Accepting writes the flag false, which is what lets the second launch below skip the
        // dialog.
        assertEquals(false, SPUtils.get("FIRST_KEY_DIALOG", true));
        assertTrue(AppBaseApplication.get().isUminited());
        waitUntil(() -> splash.findViewById(R.id.llJoin).isShown()); // the guide, once the four answers are in
        // The exact paths and their order, with nothing else in between.
        assertEquals(List.of("/user/open/parameter/selectParams", "/user/app/open/userLvl/selectOpenUserLvlList",
                "/user/app/open/alliance/selectAllianceSettingList", "/user/app/open/appSetting/selectAppSetting"),
                backend.requests().stream().skip(mark).map(BackendServer.Request::path).collect(Collectors.toList()));
        assertEquals("暂无数据", BaseInfo.getInstance().getAppSettingInfo().getEmptyContent()); // the empty views' text
        // Four seconds outlasts the later start's three-second countdown, so a still-open splash
        // here shows the guide runs no timer.
        idleFor(Duration.ofSeconds(4));
        assertFalse("the guide waits for its button", splash.isFinishing());
        assertFalse(splash.findViewById(R.id.tvJump).isShown());
        throughTheGuide(splash);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // With the flag false and the guide passed, this launch takes the countdown path.
        SplashActivity later = launch(); // the next start: the ad and its countdown, no guide
        TextView countdown = later.findViewById(R.id.tvJump);
        // jump_over formatted with 3 is the countdown's first text, and the wait expects exactly
        // that string.
        String first = later.getString(R.string.jump_over, 3);
        waitUntil(() -> first.equals(countdown.getText().toString()));
        assertFalse(later.findViewById(R.id.llJoin).isShown());
        idleFor(Duration.ofSeconds(3)); // the countdown ends on the main page's route
        assertTrue(later.isFinishing());
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningTheConsentQuits() {
        SplashActivity splash = launch();
        shownDialog().findViewById(R.id.tvCanCel).performClick();
        idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // Declining leaves the flag at its default true, so the next launch would show the consent
        // again.
        assertEquals(true, SPUtils.get("FIRST_KEY_DIALOG", true));
    }

    @Test
    public void laterStartSkipsTheConsent() throws Exception {
        // Written before the launch so the consent dialog is never shown.
        SPUtils.put("FIRST_KEY_DIALOG", false);
        BackendServer backend = backend();
        int mark = backend.requests().size();
        SplashActivity splash = launch();
        assertNull(shownDialog());
        waitUntil(() -> splash.findViewById(R.id.llJoin).isShown()); // the guide, once the start's answers are in
        // Only the first request after the mark is checked: with no consent pending, the start's
        // first call is the parameters request.
        assertEquals("/user/open/parameter/selectParams", backend.requests().get(mark).path());
    }
}
