package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J20: a logged-in user pastes a goods link on the super link screen and gets its rebate link. */
@RunWith(RobolectricTestRunner.class)
public class SuperChainActivityTest {

    @Test
    public void pastedGoodsLinkIsConverted() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550020";
        logIn(backend, mobile);

        SuperChainActivity screen = openRoute("/mine/SuperChainActivity", SuperChainActivity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText("【淘宝】https://item.taobao.com/item.htm?id=tb1001 点击链接直接打开");
        screen.findViewById(R.id.tvComplaints).performClick();

        TextView content = screen.findViewById(R.id.tvContent);
        waitUntil(() -> content.getText().length() > 0);
        String userId = backend.store().users.get(mobile).get("id").getAsString();
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=tb1001&pid=ts_" + userId, content.getText().toString());
        assertEquals("      纯棉短袖T恤 男款 白色", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("49.00", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void linkOfNoCatalogueGoodsIsRefused() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550021");

        SuperChainActivity screen = openRoute("/mine/SuperChainActivity", SuperChainActivity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText("https://item.jd.com/999999.html");
        screen.findViewById(R.id.tvComplaints).performClick();

        TextView hint = screen.findViewById(R.id.tvHint1);
        waitUntil(() -> "转换失败".contentEquals(hint.getText()));
        assertTrue(((TextView) screen.findViewById(R.id.tvContent)).getText().length() == 0);
    }
}
