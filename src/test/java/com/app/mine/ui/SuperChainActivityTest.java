/*
 * Robolectric tests that drive the super link screen against the test backend, each logging in a
 * fresh mobile first. In the first test a link put on the clipboard before the app starts makes
 * the home page show a goods dialog. That dialog's tvSuper opens SuperChainActivity with the link
 * already typed, where tvComplaints converts it and the share sheet copies the result. The other
 * tests convert typed links: they reset with tvConversion2, show the failure hint for goods the
 * backend does not know, and toast when the share target cannot be started. Progress is checked
 * through the backend's recorded requests, its store and the views' texts.
 */
package com.app.mine.ui;

import static com.app.mall.ui.ClipboardSearchTest.copy;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.mall.ui.dialog.SuperShopDialogFragment;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.core.utils.CopyClipbordHelper;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * A goods link copied before the start comes to the home page's super link dialog, whose
 * 超级转链 opens the super link screen with it; there the pasted link gets its rebate link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuperChainActivityTest {
    /**
     * Tests take the size of this path's request list before acting, so get(asked) reads the first
     * request sent after that point, whatever the server recorded earlier.
     */
    private static final String CONVERT = "/user/app/home/user/superTurnTheChain";
    /**
     * The whole string, words around the URL included, is expected back unchanged in the request's
     * content and in the edit text; its id tb1001 reappears in the converted link.
     */
    private static final String LINK = "【淘宝】https://item.taobao.com/item.htm?id=tb1001 点击链接直接打开";

    /** The shown dialog of the home page's answer to the copied text (a dialog of the home fragment). */
    public static Dialog homeDialog(MainActivity main, Class<? extends DialogFragment> type) {
        // The goods dialog is a child fragment of a page fragment, so each top-level fragment's
        // child manager is searched, not only the activity's.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                // getDialog() is null before the dialog is created or after it is gone, and other
                // fragment types give null too, so only a live dialog of the asked type passes.
                Dialog dialog = type.isInstance(shown) ? ((DialogFragment) shown).getDialog() : null;
                if (dialog != null && dialog.isShowing()) return dialog;
            }
        }
        // Null while nothing matching is showing, which lets waitUntil poll this method until the
        // dialog appears.
        return null;
    }

    @Test
    public void copiedGoodsLinkComesToTheHomePageAndIsConverted() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550020";
        int asked = backend.requests(CONVERT).size();
        logIn(backend, mobile);
        // The clipboard is filled before startToMain, so the app finds the link when it starts
        // rather than on a later check.
        copy(LINK);
        MainActivity main = startToMain();
        waitUntil(() -> homeDialog(main, SuperShopDialogFragment.class) != null);
        Dialog found = homeDialog(main, SuperShopDialogFragment.class);
        assertEquals("纯棉短袖T恤 男款 白色", ((TextView) found.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("49.00", ((TextView) found.findViewById(R.id.tvPrice)).getText().toString());
        // The dialog's goods come from a conversion request whose content is the copied text
        // verbatim.
        assertEquals(LINK, backend.requests(CONVERT).get(asked).json().get("content").getAsString());
        // SPUtils defaults to true when the key is unset, so reading false shows the app stored it
        // after handling the clipboard.
        assertFalse((Boolean) SPUtils.get("selectPasteBoard", true)); // once a start
        assertFalse(CopyClipbordHelper.Companion.getInstanceCall().checkNeedShowDialog()); // no clipboard search for it too
        idleFor(Duration.ofMillis(100)); // a frame to lay the dialog out
        picture(main, "home-super-dialog", found);

        found.findViewById(R.id.tvSuper).performClick();
        SuperChainActivity screen = openStarted(SuperChainActivity.class);
        assertEquals(LINK, ((EditText) screen.findViewById(R.id.editText)).getText().toString());
        // Converts the text in editText; the answer replaces the input area, as the checks below
        // show.
        screen.findViewById(R.id.tvComplaints).performClick();

        TextView content = screen.findViewById(R.id.tvContent);
        waitUntil(() -> content.getText().length() > 0);
        String userId = backend.store().users.get(mobile).get("id").getAsString();
        // Worked case: for user id 42 the expected text is the goods link with itemId=tb1001 and
        // pid=ts_42, so the user's store id is looked up after logIn.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=tb1001&pid=ts_" + userId, content.getText().toString());
        // The title is compared with its leading spaces, exactly as the view holds it.
        assertEquals("      纯棉短袖T恤 男款 白色", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(screen.findViewById(R.id.llShopInfo).isShown() && content.isShown());
        assertFalse(screen.findViewById(R.id.tvComplaints).isShown()); // the input gives way to the answer
        picture(screen, "super-chain-result");

        screen.findViewById(R.id.tvShare).performClick(); // the share sheet of the converted link
        idleFor(Duration.ofMillis(100));
        Dialog share = shownDialog();
        // The converted link's sheet shows the first entry but not the sixth.
        assertTrue(share.findViewById(R.id.tvNum1).isShown() && !share.findViewById(R.id.tvNum6).isShown());
        picture(screen, "super-chain-share", share);
        share.findViewById(R.id.tvNum4).performClick(); // 复制链接
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy entry puts exactly the converted link shown in tvContent on the clipboard and
        // closes the sheet.
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());
    }

    @Test
    public void anotherConversionDropsTheGoodsAndALinkOfNoCatalogueGoodsIsRefused() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550021");

        SuperChainActivity screen = openRoute("/mine/SuperChainActivity", SuperChainActivity.class);
        // Before any conversion neither the goods card nor the reconvert button is visible.
        assertFalse(screen.findViewById(R.id.llShopInfo).isShown() || screen.findViewById(R.id.tvConversion2).isShown());
        ((EditText) screen.findViewById(R.id.editText)).setText("https://item.jd.com/jd2001.html"); // JD's answer carries no coupon
        screen.findViewById(R.id.tvComplaints).performClick();
        waitUntil(() -> screen.findViewById(R.id.llShopInfo).isShown());
        // An answer without a coupon leaves tvCoupon hidden while the goods card shows.
        assertFalse(screen.findViewById(R.id.tvCoupon).isShown());
        screen.findViewById(R.id.tvConversion2).performClick(); // 重新转换
        ((EditText) screen.findViewById(R.id.editText)).setText(LINK);
        screen.findViewById(R.id.tvComplaints).performClick();
        TextView coupon = screen.findViewById(R.id.tvCoupon);
        // Both the card and the coupon are awaited, because the card alone could still be left
        // over from before the reset.
        waitUntil(() -> screen.findViewById(R.id.llShopInfo).isShown() && coupon.isShown());
        assertEquals("券¥10.00", coupon.getText().toString()); // tb1001's coupon
        picture(screen, "super-chain-coupon");
        screen.findViewById(R.id.tvConversion2).performClick();
        // Reconverting hides the goods card and the converted link together, bringing back the
        // input state.
        assertFalse(screen.findViewById(R.id.llShopInfo).isShown() || screen.findViewById(R.id.tvContent).isShown());

        ((EditText) screen.findViewById(R.id.editText)).setText("https://item.jd.com/999999.html");
        screen.findViewById(R.id.tvComplaints).performClick();
        TextView hint = screen.findViewById(R.id.tvHint1);
        // An id the backend's catalogue lacks leads to the failure hint, with no link and no goods
        // card.
        waitUntil(() -> "转换失败".contentEquals(hint.getText()));
        assertTrue(((TextView) screen.findViewById(R.id.tvContent)).getText().length() == 0);
        // The screen's texts serve as the assertion message, so a failure shows what the screen
        // read instead.
        assertFalse(texts(screen).toString(), screen.findViewById(R.id.llShopInfo).isShown());
        picture(screen, "super-chain-refused");
    }

    @Test
    public void sharingTheLinkToQqWithoutQqAsksToInstallIt() throws Exception {
        logIn(backend(), "13955550022");
        SuperChainActivity screen = openRoute("/mine/SuperChainActivity", SuperChainActivity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText(LINK);
        screen.findViewById(R.id.tvComplaints).performClick();
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tvContent)).getText().length() > 0);
        screen.findViewById(R.id.tvShare).performClick();
        idleFor(Duration.ofMillis(100));
        // With checkActivities on, Robolectric makes startActivity throw for an intent that no
        // installed activity resolves, so the share entry's error path runs.
        shadowOf(screen.getApplication()).checkActivities(true); // a phone without QQ: its share screen is not there
        shownDialog().findViewById(R.id.tvNum3).performClick(); // QQ
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
