package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.frame.common.ui.fragment.SearchAllShopGoodsListFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J9: a word typed on the search screen, and the catalogue's goods with that word in the all-platforms tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SearchShopGoodsListActivityTest {

    @Test
    public void searchListsTheCatalogueGoodsWithTheWord() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/open/goods/selectCutPriceComparison";
        int asked = backend.requests(path).size();
        freshRouter();
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 0).navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchShopGoodsListActivity search = Robolectric.buildActivity(SearchShopGoodsListActivity.class, open)
                .setup().get();
        String word = "纯";
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText(word);
        search.findViewById(R.id.tvSearch).performClick();

        Fragment all = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchAllShopGoodsListFragment).findFirst().get();
        RecyclerView list = all.requireView().findViewById(R.id.rvList);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(word, backend.requests(path).get(asked).json().get("keyword").getAsString());
        List<String> expected = new ArrayList<>();
        for (JsonElement goods : backend.store().goods) {
            String title = goods.getAsJsonObject().get("title").getAsString();
            if (title.contains(word)) expected.add(title);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle); // goods rows, not the list's footer
            if (title != null) shown.add(title.getText().toString().trim());
        }
        assertEquals(expected, shown);
    }
}
