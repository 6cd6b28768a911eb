/*
 * Starts the app from its launcher intent with a fresh router, so the first-start consent dialog
 * shows, then taps the second link in the dialog's text. The test checks that the started activity
 * is the agreement screen and builds that screen from the captured intent. It then waits for the
 * screen's WebView to receive data, which must equal the content of the type 2 agreement in the
 * backend store, and checks that the same agreement's title is shown in the bar.
 */
package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;
import backend.Store;

/** The privacy policy, opened from its link in the consent dialog on a first start. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void consentLinkShowsThePrivacyPolicyFromTheServer() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // setup() takes the splash screen through create, start and resume, and by then the
        // consent dialog is showing.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        TextView links = shownDialog().findViewById(R.id.tvAgree);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // Calls the span's onClick directly instead of touching the text; index 1 is the second
        // clickable span in the text.
        spans[1].onClick(links); // 《隐私政策》

        // Takes the intent that the click recorded; no activity runs until it is built below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((WebView) screen.findViewById(R.id.wvAgreement));
        // The page is filled in after the app fetches the agreement, so the test polls the
        // shadow's last loadDataWithBaseURL call.
        waitUntil(() -> page.getLastLoadDataWithBaseURL() != null);

        JsonObject policy = Store.find(backend.store().agreements, "type", "2");
        assertEquals(policy.get("content").getAsString(), page.getLastLoadDataWithBaseURL().data);
        assertEquals(policy.get("title").getAsString(), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
