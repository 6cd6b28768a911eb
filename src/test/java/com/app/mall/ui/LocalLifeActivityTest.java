/*
 * Robolectric tests that drive the local-life screens with the device placed at a fixed spot in
 * Beijing and a backend stub answering the app's requests. atTiananmen grants location permission,
 * sets a last known GPS fix and stores a matching address in the Here geocoder shadow, which the
 * class config installs, so the app resolves the fix to Beijing. Each test calls freshBus,
 * backend, logIn and atTiananmen in that order, then opens the activity by its route. The helpers
 * read shop names from the list fragment's adapter, wait for the latest popup to show, tap popup
 * rows and search fragments through child managers. A test that adds deals to the store removes
 * them in finally, so the store holds only its own deals again afterwards.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshBus;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.entity.LocalLifeNearbyEntity;
import com.app.mall.entity.LocalLifeSecEntity;
import com.app.mall.ui.adapter.ChooseCityAdapter;
import com.app.mall.ui.adapter.ChooseHotCityAdapter;
import com.app.mall.ui.adapter.LocalLifeDiscountAdapter;
import com.app.mall.entity.LocalLifeSecItemEntity;
import com.app.mall.ui.fragment.LocalLifeSearchShopListFragment;
import com.app.mall.ui.fragment.LocalLifeSecListFragment;
import com.app.mall.ui.fragment.LocalLifeShopListFragment;
import com.app.mall.ui.fragment.LocalLifeTakeAwayListFragment;
import com.frame.common.entity.ContactBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import backend.Store;

/** Local life at the device's place: the nearby shops nearest first, their filters, a shop and the way to it, takeaway, another city, the search and the flash kill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = LocalLifeActivityTest.Here.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalLifeActivityTest {

    /** The device is at Tiananmen, in Beijing, and may be located. */
    static void atTiananmen() {
        Context app = RuntimeEnvironment.getApplication();
        // Fine location is granted before the app asks for it, so the app can read the fix below
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        // Both the enabled provider and its last known location are set, so asking the shadowed
        // LocationManager for a GPS fix returns this one.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The address copies the fix's coordinates, so Here.getFromLocation finds it when the app
        // geocodes that fix.
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setSubLocality("东城区");
        address.setLatitude(here.getLatitude());
        address.setLongitude(here.getLongitude());
        // Stored in the shadow's static field, which getFromLocation reads; until this runs the
        // field is null and every lookup returns an empty list.
        Here.address = address;
    }

    /** The device's geocoder: the address of the place the device is at. */
    @Implements(Geocoder.class)
    public static class Here {
        /**
         * Set by atTiananmen; null means the geocoder knows no place.
         */
        static Address address;

        /**
         * Reporting a present geocoder makes the app try to turn the fix into an address at all.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Matches when both coordinates lie within 0.01 degrees of the stored address: a query at
         * 39.915, 116.3975 differs by 0.0063 in latitude and gets the Beijing address, one at
         * 39.93 does not. maxResults is not used; at most one address comes back.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            boolean there = address != null && Math.abs(address.getLatitude() - latitude) < 0.01 && Math.abs(address.getLongitude() - longitude) < 0.01;
            return there ? List.of(address) : List.of();
        }
    }

    /**
     * One long walk in which each step starts from the screen, filters and city the step before
     * left, so the steps can't be reordered or run alone: the nearby filter, for instance, narrows
     * the hot-pot list already sorted by rating.
     */
    @Test
    public void theNearbyShopsTheirFiltersAShopTakeawayAnotherCityTheSearchAndTheFlashKill() throws Exception {
        freshBus(); // an earlier test's local-life pages would answer this test's city too
        BackendServer backend = backend();
        logIn(backend, "13912340021");
        atTiananmen();
        LocalLifeActivity life = openRoute("/mall/LocalLifeActivity", LocalLifeActivity.class);
        LocalLifeShopListFragment food = fragment(life, LocalLifeShopListFragment.class);
        // Waits for all four Beijing shops before checking their order, which is nearest to the
        // device first.
        waitUntil(() -> shops(food).size() == 4);
        assertEquals(List.of("胡同烤鸭(前门店)", "四季涮肉(王府井店)", "川味小馆(西单店)", "鼎香火锅(中关村店)"), shops(food));
        assertEquals("1.1km", rows(food).get(0).getShopInfo().getDistanceToShow());
        assertEquals("北京市", ((TextView) life.findViewById(R.id.tvArea)).getText().toString());
        // The first deals request carries the fix's latitude, showing the list was asked for the
        // device's own place.
        assertEquals("39.9087", backend.requests("/user/app/open/mt/selectSearchDeals").get(0).json().get("lat").getAsString());
        picture(life, "local-life");

        // the category pop: hot pot only
        waitUntil(() -> !ReflectionHelpers.<List<?>>getField(food, "datas").isEmpty()
                && !ReflectionHelpers.<List<?>>getField(food, "nearbyDatas").isEmpty()); // the categories' and the distances' answers: their pops open on nothing before
        food.requireView().findViewById(R.id.llCate).performClick();
        RecyclerView cates = popup().getContentView().findViewById(R.id.list);
        waitUntil(() -> cates.getChildCount() > 1);
        // Read before any pick, while the first category is still the chosen one.
        assertNotEquals(nameColour(cates, 0), nameColour(cates, 1)); // only the chosen category is drawn as chosen
        // Row 1 of the category list is hot pot, which leaves two of the four shops.
        pick(popup(), R.id.list, 1);
        waitUntil(() -> shops(food).equals(List.of("四季涮肉(王府井店)", "鼎香火锅(中关村店)")));
        // the sort pop: best rated first
        food.requireView().findViewById(R.id.llCate3).performClick();
        // The sort acts on the hot-pot list, so the same two shops come back with their order
        // swapped.
        popup().getContentView().findViewById(R.id.tv_quan).performClick();
        waitUntil(() -> shops(food).equals(List.of("鼎香火锅(中关村店)", "四季涮肉(王府井店)")));
        // the nearby pop: within 2000 metres
        food.requireView().findViewById(R.id.llCate2).performClick();
        // Row 3 of the distance list is 2000 metres; on top of hot pot and the sort it leaves a
        // single shop, and the filter bar shows the choice.
        pick(popup(), R.id.listCate, 3);
        waitUntil(() -> shops(food).equals(List.of("四季涮肉(王府井店)")));
        assertEquals("2000米", ((TextView) food.requireView().findViewById(R.id.tvNearBy)).getText().toString());

        // the shop, its deals and the way there (no map app on this phone)
        RecyclerView rows = food.requireView().findViewById(R.id.rvList);
        waitUntil(() -> rows.getChildCount() >= 1);
        // After the three filters the first row is 四季涮肉, the shop whose detail is checked below.
        rows.getChildAt(0).performClick();
        LocalLifeDetailActivity shop = openStarted(LocalLifeDetailActivity.class);
        waitUntil(() -> texts(shop).contains("四季涮肉(王府井店)") && texts(shop).contains("双人涮肉套餐") && texts(shop).contains("100元代金券"));
        assertEquals("北京市东城区王府井大街88号", ((TextView) shop.findViewById(R.id.tv_address)).getText().toString());
        picture(shop, "local-life-shop");
        // The way button opens a dialog of map apps; choosing 高德 with no such app installed ends
        // in a toast instead of leaving the app.
        shop.findViewById(R.id.ivGo).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvGaoDe) != null);
        shownDialog().findViewById(R.id.tvGaoDe).performClick();
        waitUntil(() -> "请安装高德地图".equals(ShadowToast.getTextOfLatestToast()));

        // the takeaway tab: its shops nearest first
        ((TabLayout) life.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The takeaway fragment is created by the pager after the tab is selected, so this waits
        // until it exists with a view.
        LocalLifeTakeAwayListFragment takeaway = fragment(life, LocalLifeTakeAwayListFragment.class);
        // The adapter is null until the fragment sets up its list, hence the null check before
        // reading its data.
        waitUntil(() -> takeaway.getmAdapter() != null && takeaway.getmAdapter().getData().size() == 4);
        assertEquals("黄焖鸡米饭(王府井店)", ((LocalLifeSecItemEntity) takeaway.getmAdapter().getData().get(0)).getUsable_shop_name());
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        picture(life, "local-life-takeaway");
        ((TabLayout) life.findViewById(R.id.tabLayout)).getTabAt(0).select();

        // another city: its shops
        life.findViewById(R.id.tvArea).performClick();
        ChooseCityActivity cities = openStarted(ChooseCityActivity.class);
        RecyclerView cityRows = cities.findViewById(R.id.rvList);
        ChooseCityAdapter cityList = (ChooseCityAdapter) cityRows.getAdapter();
        // The city list loads asynchronously; Shanghai must be in it before its row is searched
        // for below.
        waitUntil(() -> cityList.getData().stream().anyMatch(c -> "上海市".equals(c.getName())));
        // the A-Z list holds every hot city the chooser offers, 西安市 among them
        waitUntil(() -> cities.findViewById(R.id.rvHot) != null && ((ChooseHotCityAdapter) ((RecyclerView) cities.findViewById(R.id.rvHot)).getAdapter()).getData().contains("西安市"));
        List<String> hot = ((ChooseHotCityAdapter) ((RecyclerView) cities.findViewById(R.id.rvHot)).getAdapter()).getData();
        // Only item type 0 rows are compared with the hot cities, so rows of any other type don't
        // count.
        List<String> listed = cityList.getData().stream().filter(c -> c.getItemType() == 0).map(ContactBean::getName).toList();
        assertTrue(listed.containsAll(hot));
        // The containsAll check above proves 西安市 is in the list, so this search stops on it rather
        // than running past the end.
        int xian = 0;
        while (!"西安市".equals(cityList.getData().get(xian).getName())) xian++;
        // Copied into an effectively final local so the wait's lambda can use it.
        int xianRow = xian;
        // The holder exists only after the next layout pass, hence the wait after scrolling.
        cityRows.scrollToPosition(xianRow);
        waitUntil(() -> cityRows.findViewHolderForAdapterPosition(xianRow) != null);
        picture(cities, "local-life-choose-city-x");
        // Shanghai is known to be in the list from the wait above, so this search ends too.
        int shanghai = 0;
        while (!"上海市".equals(cityList.getData().get(shanghai).getName())) shanghai++;
        int row = shanghai;
        cityRows.scrollToPosition(row);
        waitUntil(() -> cityRows.findViewHolderForAdapterPosition(row) != null);
        // Picking a city closes the chooser at once, as the next line checks.
        cityRows.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(cities.isFinishing());
        // The list is asked again for Shanghai and ordered by distance from the device, which is
        // still in Beijing.
        waitUntil(() -> shops(food).equals(List.of("外滩老火锅", "小杨生煎(南京东路店)"))); // nearest to the device first
        assertEquals("上海市", ((TextView) life.findViewById(R.id.tvArea)).getText().toString());
        // its takeaway shops only, for the city sent
        ((TabLayout) life.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> takeaway.getmAdapter().getData().stream().map(t -> ((LocalLifeSecItemEntity) t).getUsable_shop_name()).toList()
                .equals(List.of("老盛昌汤包(南京东路店)", "避风塘点心(外滩店)")));
        // The latest takeaway request names the chosen city, so the list was asked for Shanghai
        // and not the located Beijing.
        List<BackendServer.Request> asked = backend.requests("/user/app/open/goods/selectTBKMaterialOptional");
        assertEquals("上海市", asked.get(asked.size() - 1).json().get("cityName").getAsString());
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        picture(life, "local-life-takeaway-shanghai");
        ((TabLayout) life.findViewById(R.id.tabLayout)).getTabAt(0).select();

        // the search: an empty word is refused, a word finds the city's shops that sell it
        life.findViewById(R.id.tv_search).performClick();
        LocalLifeSearchActivity search = openStarted(LocalLifeSearchActivity.class);
        // With the box still empty the search is refused with a toast and no list is asked for.
        search.findViewById(R.id.tvSearch).performClick();
        waitUntil(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("生煎");
        search.findViewById(R.id.tvSearch).performClick();
        // The results fragment appears only after a search with a word, so it is looked up after
        // the second tap.
        LocalLifeSearchShopListFragment found = fragment(search, LocalLifeSearchShopListFragment.class);
        waitUntil(() -> found.getmAdapter() != null && found.getmAdapter().getData().size() == 1);
        assertEquals("小杨生煎(南京东路店)", ((LocalLifeSecEntity) found.getmAdapter().getData().get(0)).getShopInfo().getShopName());
        picture(search, "local-life-search");

        // the flash kill of the city at any hour: its sessions not yet over (today's or tomorrow's), the first one's deals
        life.findViewById(R.id.tvSec).performClick();
        LocalLifeSecActivity flash = openStarted(LocalLifeSecActivity.class);
        LocalLifeSecListFragment session = fragment(flash, LocalLifeSecListFragment.class);
        // Shanghai has one shop in the first session, and that row's first deal is the one checked
        // next.
        waitUntil(() -> session.getmAdapter() != null && session.getmAdapter().getData().size() == 1);
        assertEquals("生煎4两", ((LocalLifeSecEntity) session.getmAdapter().getData().get(0)).getSeckillShopDealInfoVO().getDealList().get(0).getTitle());
        assertTrue(texts(flash).contains("10:00"));
        // Either label may show, since the session can be before or during its hours when the test
        // runs.
        assertTrue(texts(flash).contains("距开始") || texts(flash).contains("距结束")); // counting down to its start or end
        picture(flash, "local-life-flash-kill");
        // An entity with an empty deal list, added straight to the adapter, still draws a row with
        // its shop name.
        LocalLifeSecEntity soldOut = new LocalLifeSecEntity(); // a shop whose deals are all gone still shows its row
        soldOut.setSeckillShopDealInfoVO(new LocalLifeSecItemEntity());
        soldOut.getSeckillShopDealInfoVO().setShopName("售罄小店");
        soldOut.getSeckillShopDealInfoVO().setDealList(new ArrayList<>());
        session.getmAdapter().addData(soldOut);
        waitUntil(() -> texts(flash).contains("售罄小店"));

        // the chooser's current city is the located one, and a tap goes back to it
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        // A second tap on the area opens a new chooser, which is why the test slept first.
        life.findViewById(R.id.tvArea).performClick();
        ChooseCityActivity again = openStarted(ChooseCityActivity.class);
        // The current city is filled in after the chooser starts, so this waits for non-empty
        // text.
        waitUntil(() -> again.findViewById(R.id.tvCurrent) != null && ((TextView) again.findViewById(R.id.tvCurrent)).length() > 0);
        TextView located = again.findViewById(R.id.tvCurrent);
        assertEquals("北京市", located.getText().toString());
        picture(again, "local-life-choose-city");
        // Tapping the located city sets Beijing again and brings back its four shops.
        located.performClick();
        waitUntil(() -> "北京市".equals(((TextView) life.findViewById(R.id.tvArea)).getText().toString()) && shops(food).size() == 4); // its shops again
    }

    @Test
    public void aRowDrawnForAShopWithoutCouponShowsTheNextShopsCouponAndItsThreeCheapestDeals() throws Exception {
        // Same setup and order as the long test, so the list starts from the Beijing fix.
        freshBus();
        BackendServer backend = backend();
        logIn(backend, "13912340021");
        atTiananmen();
        // Prices are in hundredths of a yuan; the two added deals give 四季涮肉 four: 15800, 8800,
        // 6800 and 900.
        JsonArray deals = Store.find(backend.store().localDeals, "shopId", "s1001").getAsJsonArray("deals"); // 四季涮肉's 158 and 88 yuan deals, and these two
        JsonElement nine = JsonParser.parseString("{\"dealId\": 100103, \"dealType\": 2, \"dealTitle\": \"10元代金券\", \"finalPrice\": \"900\", \"marketPrice\": \"1000\"}");
        JsonElement sixtyEight = JsonParser.parseString("{\"dealId\": 100104, \"dealType\": 1, \"dealTitle\": \"单人涮肉套餐\", \"finalPrice\": \"6800\", \"marketPrice\": \"9800\"}");
        deals.add(nine);
        deals.add(sixtyEight);
        try {
            LocalLifeActivity life = openRoute("/mall/LocalLifeActivity", LocalLifeActivity.class);
            LocalLifeShopListFragment food = fragment(life, LocalLifeShopListFragment.class);
            waitUntil(() -> shops(food).size() == 4 && !ReflectionHelpers.<List<?>>getField(food, "datas").isEmpty());
            // hot pot only: the first row, drawn for 胡同烤鸭 (no coupon), is drawn again for 四季涮肉 (a 5 yuan coupon)
            food.requireView().findViewById(R.id.llCate).performClick();
            pick(popup(), R.id.list, 1);
            RecyclerView rows = food.requireView().findViewById(R.id.rvList);
            // The row that showed 胡同烤鸭 is recycled for 四季涮肉, so the check is that the new shop
            // shows and the old one is gone.
            waitUntil(() -> rowWithText(rows, "胡同烤鸭(前门店)") == null && rowWithText(rows, "四季涮肉(王府井店)") != null);
            View shop = rowWithText(rows, "四季涮肉(王府井店)");
            // The coupon badge shows, so the reused row took 四季涮肉's coupon instead of keeping the
            // hidden badge of the shop it was drawn for before.
            assertEquals(View.VISIBLE, shop.findViewById(R.id.qtv_quan).getVisibility());
            List<LocalLifeNearbyEntity> shown = ((LocalLifeDiscountAdapter) ((RecyclerView) shop.findViewById(R.id.rvDiscount)).getAdapter()).getData();
            // The three cheapest of the four deals, cheapest first: 900, 6800 and 8800, with 15800
            // left out.
            assertEquals(List.of("900", "6800", "8800"), shown.stream().map(LocalLifeNearbyEntity::getFinalPrice).toList());
        } finally {
            deals.remove(nine);
            deals.remove(sixtyEight);
        }
    }

    /**
     * Shop names in the adapter's order, the order the rows are drawn in.
     */
    private static List<String> shops(LocalLifeShopListFragment list) {
        List<String> names = new ArrayList<>();
        for (LocalLifeSecEntity shop : rows(list)) names.add(shop.getShopInfo().getShopName());
        return names;
    }

    @SuppressWarnings("unchecked")
    private static List<LocalLifeSecEntity> rows(LocalLifeShopListFragment list) {
        // An empty list before the adapter exists lets the waits poll the list from the start.
        return list.getmAdapter() == null ? List.of() : (List<LocalLifeSecEntity>) list.getmAdapter().getData();
    }

    /**
     * The text colour of a popup row's name, which tells the chosen category from the others.
     */
    private static int nameColour(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tvName)).getCurrentTextColor();
    }

    /**
     * Polls until the latest popup window exists and is showing, then returns it.
     */
    private static PopupWindow popup() throws InterruptedException {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of the popup's list. */
    private static void pick(PopupWindow popup, int list, int row) throws InterruptedException {
        // Waits until the list has a child at that row, since the popup's rows are laid out after
        // it shows.
        RecyclerView rows = popup.getContentView().findViewById(list);
        waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
    }

    /** The first fragment of that type in the activity, its pages' included. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // Collected into a list because the lambda can't assign a local variable.
        List<T> found = new ArrayList<>();
        waitUntil(() -> {
            T f = find(activity.getSupportFragmentManager(), type);
            // A fragment counts as found only once its view exists, so callers can use requireView
            // on it.
            if (f != null && f.getView() != null) found.add(f);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Depth first: each fragment is checked, then its children, before the next sibling; the first
     * match in that order wins, and null means none.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
