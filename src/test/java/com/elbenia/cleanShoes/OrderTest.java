/*
 * Exercises the shop's order screens under Robolectric against a test backend whose orders, grids,
 * device commands, SMS records and print list the tests both seed and inspect. Helpers reach a
 * tab's list through the ViewPager's fragment tag, scroll a given order's row into view, drag the
 * refresh layout to refresh or load more, and grab the latest dialog once a given view is in it.
 * Tests change the seeded maps before opening a screen, such as an order's count or a device
 * config flag. They then assert that screen actions changed those same maps, so the order of steps
 * within a test matters.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.home.OrderAct;
import com.elbenia.cleanShoes.act.home.OrderDetailAct;
import com.elbenia.cleanShoes.act.home.PickUpAct;
import com.elbenia.cleanShoes.act.home.SearchOrderAct;
import com.elbenia.cleanShoes.act.home.StoreAct;
import com.elbenia.cleanShoes.adapter.FunctionAda;
import com.elbenia.cleanShoes.adapter.OrderAda;
import com.elbenia.cleanShoes.info.OrderBean;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The order jobs: list, filter, search, detail, cancel, remark, take out, store, photo, print, remind. */
public class OrderTest extends AppTest {

    /** Signs in and opens OrderAct with the Intent HomeFrag builds (its tiles add a "type"). */
    private OrderAct orders() {
        signIn();
        return Robolectric.buildActivity(OrderAct.class, new Intent(app, OrderAct.class)).setup().get();
    }

    /** The newest seeded order of this status: the first of its tab. */
    private Map<String, Object> order(int status) {
        // Keeps overwriting found, so the last matching entry of ordersOf(1) wins. Returns null
        // when no seeded order has the status. The status is compared with equals against a boxed
        // int, so the seeded value must be an Integer.
        Map<String, Object> found = null;
        for (Map<String, Object> o : backend.orders.ordersOf(1)) if (o.get("orderStatus").equals(status)) found = o;
        return found;
    }

    private static String no(Map<String, Object> order) {
        return (String) order.get("orderNo");
    }

    private RecyclerView list(OrderAct act, int tab) {
        TabLayout.Tab t = ((TabLayout) act.findViewById(R.id.tab_layout)).getTabAt(tab);
        // Clicks only an unselected tab, which switches the ViewPager to that page.
        if (!t.isSelected()) t.view.performClick();
        // FragmentPagerAdapter tags each page "android:switcher:<pagerId>:<position>", so the
        // page's fragment is found by that tag and its view holds the list.
        View page = act.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
        return page.findViewById(R.id.recyclerView);
    }

    private static List<OrderBean> rows(RecyclerView rv) {
        // Reads the adapter's backing data instead of laid-out views, so rows that are off screen
        // are counted too.
        return ((OrderAda) rv.getAdapter()).getData();
    }

    /** The laid-out row showing this order, scrolled into view. */
    private View row(RecyclerView rv, String orderNo) {
        // Waits until the order is loaded at all. The linear scan below then finds its adapter
        // position, relying on that wait to guarantee a match.
        waitFor(() -> rows(rv).stream().anyMatch(o -> o.getOrderNo().equals(orderNo)));
        int pos = 0;
        while (!rows(rv).get(pos).getOrderNo().equals(orderNo)) pos++;
        rv.scrollToPosition(pos);
        // pos changes inside the loop, so an effectively final copy is needed for the lambda.
        int p = pos;
        // A holder exists only after the layout pass that follows scrollToPosition, so the test
        // waits for a holder at that position and no pending layout.
        waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null && !rv.isLayoutRequested());
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** Each of these texts is laid out whole on one line of the row (the start's screen is 360dp wide). */
    private static void whole(View row, int... ids) {
        for (int id : ids) {
            TextView tv = row.findViewById(id);
            // A line count of 1 means the text did not wrap. The message names the text that did.
            assertEquals(tv.getText() + " is cut", 1, tv.getLineCount());
        }
    }

    /** Drags a finger over the list's refresh layout, down (dy > 0) at its top or up at its end. */
    private void pull(RecyclerView rv, float dy) {
        // Scrolls to the top for dy > 0 or to the last item for dy < 0. The wait then ensures the
        // list cannot scroll further that way, so the drag goes to the refresh layout instead of
        // scrolling.
        rv.scrollToPosition(dy > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        waitFor(() -> !rv.canScrollVertically(dy > 0 ? -1 : 1));
        // The list's grandparent is the view the touch events are sent to.
        View v = (View) rv.getParent().getParent();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sends ten evenly spaced moves; for example, dy = -600 goes -60, -120 and so on down to
        // -600, so the drag is gradual, not one jump.
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The window of the latest dialog, once it shows a view of this id. */
    private View dia(int id) {
        // dialog() is read again on every poll, so a dialog that replaces an earlier one is picked
        // up. The id check waits until the dialog's content is in place.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
        return dialog().getWindow().getDecorView();
    }

    private OrderDetailAct detail(OrderAct act, int tab, String orderNo) {
        row(list(act, tab), orderNo).performClick();
        OrderDetailAct detail = next(OrderDetailAct.class);
        // Waits for the shown order number, so later assertions read a loaded detail.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.order_num_tv).equals(orderNo));
        return detail;
    }

    @Test
    public void listsEachStatusOnItsTabWithPullToRefreshAndLoadMore() {
        MainActivity main = signIn();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Waits until the grid's adapter is a FunctionAda and its last tile is laid out, so the
        // tile found below has a holder to click.
        waitFor(() -> grid.getAdapter() instanceof FunctionAda && grid.findViewHolderForAdapterPosition(
                ((FunctionAda) grid.getAdapter()).getData().size() - 1) != null);
        // Scans tile labels for "order"; the loop throws an index error if no tile has it.
        int shortcut = 0;
        while (!"order".equals(((FunctionAda) grid.getAdapter()).getData().get(shortcut).getLabel())) shortcut++;
        grid.findViewHolderForAdapterPosition(shortcut).itemView.performClick();
        OrderAct act = next(OrderAct.class);

        RecyclerView all = list(act, 0);
        // The first page holds 10 of the 17 orders seeded for business 1.
        waitFor(() -> rows(all).size() == 10);
        // A load-more made while the backend is unreachable must show the network-error toast. The
        // retry below still ends at 17, so the failed attempt added nothing.
        unreachable(() -> {
            pull(all, -600);
            toastIs("网络异常，稍后重试");
        });
        // The second page brings the remaining 7 (10 + 7 = 17), which equals every seeded order of
        // business 1.
        pull(all, -600);
        waitFor(() -> rows(all).size() == 17);
        assertEquals(backend.orders.ordersOf(1).size(), rows(all).size());

        // Tab 3 lists only status-3 orders: 11 of them, paged as 10 and then 1.
        RecyclerView cleaning = list(act, 3);
        waitFor(() -> rows(cleaning).size() == 10);
        pull(cleaning, -600);
        waitFor(() -> rows(cleaning).size() == 11);
        for (OrderBean o : rows(cleaning)) assertEquals(3, o.getOrderStatus());
        pull(cleaning, -600); // a short page ended the list
        // Gives any stray request 300 ms to add rows before the count is checked.
        settle(300);
        assertEquals(11, rows(cleaning).size());
        // A pull-down refresh replaces the list with the first page again, back to 10.
        pull(cleaning, 600);
        waitFor(() -> rows(cleaning).size() == 10);
        View newest = row(cleaning, rows(cleaning).get(0).getOrderNo());
        assertEquals("存件", text(newest, R.id.store_tv));
        whole(newest, R.id.cabinet_name_tv, R.id.goods_name_tv, R.id.goods_price_tv,
                R.id.order_num_tv, R.id.total_price_tv, R.id.cleaning_cancel_order_tv, R.id.remark_tv, R.id.store_tv);

        RecyclerView done = list(act, 5);
        // Tab 5 holds the single status-5 order.
        waitFor(() -> rows(done).size() == 1);
        assertEquals(5, rows(done).get(0).getOrderStatus());
    }

    @Test
    public void filtersByDateRangeGoodsAndCabinetAndRefusesAnEndBeforeTheStart() {
        // Gives the order at index 5 an earlier creation time so the range picked below, around
        // today, leaves it out.
        backend.orders.ordersOf(1).get(5).put("createTime", "2026-01-05 09:30:00");
        OrderAct act = orders();
        RecyclerView all = list(act, 0);
        waitFor(() -> rows(all).size() == 10);
        click(act, R.id.screen_ll);
        View filter = dia(R.id.start_time_tv);
        LocalDate today = LocalDate.now();
        pickDate(filter, R.id.start_time_tv, today);
        // An end one day before the start must be refused on confirm.
        pickDate(filter, R.id.end_time_tv, today.minusDays(1));
        click(filter, R.id.sure_tv);
        assertEquals("开始时间不能大于结束时间", toast());
        // Sets the end to tomorrow, making the range today to tomorrow.
        pickDate(filter, R.id.end_time_tv, today.plusDays(1));

        RecyclerView goods = filter.findViewById(R.id.recyclerView);
        waitFor(() -> goods.findViewHolderForAdapterPosition(1) != null); // the seeded goods, newest first
        goods.findViewHolderForAdapterPosition(0).itemView.performClick(); // 皮鞋
        click(filter, R.id.select_device_rl);
        // The device choice opens in a PopupWindow instead of a dialog, so its list is found
        // through the shadow's latest popup.
        RecyclerView devices = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.device_recyclerView);
        waitFor(() -> devices.findViewHolderForAdapterPosition(1) != null);
        devices.findViewHolderForAdapterPosition(1).itemView.performClick(); // 二号柜
        assertEquals("二号柜（地铁口）", text(filter, R.id.device_name_tv));
        click(filter, R.id.sure_tv);

        // of the seeded orders, those in CS0002 with 皮鞋 are 1, 5, 7, 11 and 13; 5 is from January
        waitFor(() -> rows(all).size() == 4);
        // Every remaining row must match both the device and the goods filter.
        for (OrderBean o : rows(all)) {
            assertEquals("CS0002", o.getDeviceNo());
            assertEquals("皮鞋", o.getOrderGoodsList().get(0).getGoodsName());
        }
        // The filter label shows as selected while a filter is applied.
        assertTrue(act.findViewById(R.id.screen_tv).isSelected());

        // reopened, the range is checked against the end it shows
        click(act, R.id.screen_ll);
        View again = dia(R.id.start_time_tv);
        // The start becomes tomorrow, equal to the end still shown, so it is accepted. The filter
        // dialog closes and, with no orders in that range, the empty view shows.
        pickDate(again, R.id.start_time_tv, today.plusDays(1));
        click(again, R.id.sure_tv);
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("screenOrder") == null);
        waitFor(() -> ((View) all.getParent()).findViewById(R.id.layout_empty).isShown());

        // reset clears every filter, the picked goods too
        click(act, R.id.screen_ll);
        View reset = dia(R.id.start_time_tv);
        RecyclerView picked = reset.findViewById(R.id.recyclerView);
        // The goods picked earlier must still be selected when the dialog reopens, so the reset
        // has something to clear.
        waitFor(() -> picked.findViewHolderForAdapterPosition(0) != null && picked.findViewHolderForAdapterPosition(0).itemView.isSelected());
        click(reset, R.id.reset_tv);
        click(reset, R.id.sure_tv);
        // Reset brings back the unfiltered first page of 10 and an unselected label.
        waitFor(() -> rows(all).size() == 10);
        assertFalse(act.findViewById(R.id.screen_tv).isSelected());
    }

    /**
     * Opens the date picker for the field, sets the date, confirms, and waits for the field's
     * text.
     */
    private void pickDate(View filter, int id, LocalDate date) {
        click(filter, id);
        waitFor(() -> dialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected text has no zero padding; for example, month 3, day 7 shows as 3-7, not
        // 03-07.
        waitFor(() -> text(filter, id).equals(date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth()));
    }

    @Test
    public void searchRefusesABlankQueryAndActsOnTheOrdersItFinds() {
        OrderAct act = orders();
        click(act, R.id.search_ll);
        SearchOrderAct search = next(SearchOrderAct.class);
        RecyclerView rv = search.findViewById(R.id.recyclerView);
        // Search pages its results the same way as the list: 10, then all 17.
        waitFor(() -> rows(rv).size() == 10);
        pull(rv, -600);
        waitFor(() -> rows(rv).size() == 17);
        // A query of two spaces counts as blank and is refused.
        type(search, R.id.search_et, "  ");
        click(search, R.id.search_tv);
        assertEquals("请输入搜索内容", toast());

        Map<String, Object> cleaning = order(3);
        // Searching by the status-3 order's customer phone must find only that order.
        type(search, R.id.search_et, (String) cleaning.get("userPhone"));
        click(search, R.id.search_tv);
        waitFor(() -> rows(rv).size() == 1);
        click(row(rv, no(cleaning)), R.id.store_tv);
        StoreAct store = next(StoreAct.class);
        // The store screen's message starts with the order's grid numbers in brackets, and storing
        // moves the order map to status 4.
        assertTrue(text(store, R.id.box_num_tv).startsWith("【" + cleaning.get("gridNos") + "】 号箱门已打开"));
        assertEquals(4, cleaning.get("orderStatus"));

        Map<String, Object> waiting = order(2);
        type(search, R.id.search_et, no(waiting));
        click(search, R.id.search_tv);
        // Waits until the single row is this order, not the previous search's result still on
        // screen.
        waitFor(() -> rows(rv).size() == 1 && rows(rv).get(0).getOrderNo().equals(no(waiting)));
        click(row(rv, no(waiting)), R.id.wait_clean_cancel_order_tv);
        click(dia(R.id.content_tv), R.id.sure_tv);
        toastIs("订单取消成功");
        // Cancelling a status-2 order from search sets it to status 4 with refundStatus 1.
        assertEquals(4, waiting.get("orderStatus"));
        assertEquals(1, waiting.get("refundStatus"));
    }

    @Test
    public void showsAnOrdersDetailAndItsFlowRecord() {
        Map<String, Object> o = order(4);
        OrderAct act = orders();
        OrderDetailAct detail = detail(act, 4, no(o));
        // The detail shows the customer, grid numbers and pickup code exactly as they are in the
        // backend map.
        assertEquals(o.get("userName"), text(detail, R.id.user_name_tv));
        assertEquals("待取件", text(detail, R.id.order_state_tv));
        assertEquals(o.get("gridNos"), text(detail, R.id.box_num_tv));
        assertEquals(o.get("pickCode"), text(detail, R.id.take_num_tv));
        assertEquals("所在箱格", text(detail, R.id.box_name_tv));
        whole(detail.getWindow().getDecorView(), R.id.classify_name_tv);

        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // Tab 1 of the detail's pager holds the flow record, found by the same fragment-tag scheme
        // as the order tabs.
        View records = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("系统 用户下单", text(first, R.id.info_tv));
        whole(first, R.id.info_tv);
        // createTime has the form "yyyy-MM-dd HH:mm:ss", so substring(11, 16) is HH:mm; for
        // example, a time of 09:30:00 gives "09:30".
        assertEquals(((String) o.get("createTime")).substring(11, 16), text(first, R.id.time_tv));
        // A record with no picture hides its view-picture link.
        assertEquals(View.GONE, first.findViewById(R.id.look_pic_tv).getVisibility());
    }

    @Test
    public void cancelsFromTheListAndFromTheDetail() {
        Map<String, Object> reserved = order(1);
        // Looks up the map of the reserved order's first grid, to check afterwards what the cancel
        // did to it.
        Map<String, Object> grid = backend.devices.grids.get(((List<?>) reserved.get("grids")).get(0));
        OrderAct act = orders();
        RecyclerView rv = list(act, 1);
        click(row(rv, no(reserved)), R.id.appointment_cancel_order_tv);
        View confirm = dia(R.id.content_tv);
        assertEquals("确认要取消订单并退款吗？", text(confirm, R.id.content_tv));
        click(confirm, R.id.sure_tv);
        toastIs("订单取消成功");
        // Cancelling leaves tab 1 with no rows, so its empty layout must show.
        View empty = ((View) rv.getParent()).findViewById(R.id.layout_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", text(empty, R.id.empty_text));
        // A cancelled reservation ends at order status 6, and its grid goes back to status 1.
        assertEquals(6, reserved.get("orderStatus"));
        assertEquals(1, grid.get("gridStatus"));

        Map<String, Object> cleaning = order(3);
        OrderDetailAct detail = detail(act, 3, no(cleaning));
        click(detail, R.id.cleaning_cancel_order_tv);
        click(dia(R.id.content_tv), R.id.sure_tv);
        toastIs("订单取消成功");
        // A status-3 order cancelled from its detail moves to the pickup state but keeps its
        // pickup code.
        waitFor(() -> text(detail, R.id.order_state_tv).equals("待取件-取消订单"));
        assertEquals(cleaning.get("pickCode"), text(detail, R.id.take_num_tv));
        Map<String, Object> box = backend.devices.grids.get(((List<?>) cleaning.get("grids")).get(0));
        assertEquals(2, box.get("gridStatus"));
        // The grid becomes status 2, and the last device command must name that grid.
        assertEquals(box.get("gridNo"), backend.devices.commands.get(backend.devices.commands.size() - 1).get("gridNo"));
    }

    @Test
    public void remarksAnOrderInTheListAndInTheDetail() {
        Map<String, Object> o = order(2);
        OrderAct act = orders();
        RecyclerView rv = list(act, 2);
        click(row(rv, no(o)), R.id.remark_tv);
        View edit = dia(R.id.content_et);
        click(edit, R.id.sure_tv);
        assertEquals("请输入备注内容", toast());
        // Surrounding spaces must be trimmed before the remark reaches the backend map.
        type(edit, R.id.content_et, " 加急 ");
        click(edit, R.id.sure_tv);
        waitFor(() -> "加急".equals(o.get("shopRemark")));
        // row() is called afresh on each poll because the list re-binds after the remark and an
        // old view could be stale.
        waitFor(() -> text(row(rv, no(o)), R.id.business_remark_tv).equals("加急"));
        assertEquals(View.VISIBLE, row(rv, no(o)).findViewById(R.id.business_remark_ll).getVisibility());

        OrderDetailAct detail = detail(act, 2, no(o));
        assertEquals("加急", text(detail, R.id.business_remark_tv));
        click(detail, R.id.wait_clean_remark_tv);
        View edit2 = dia(R.id.content_et);
        type(edit2, R.id.content_et, "鞋带另放");
        click(edit2, R.id.sure_tv);
        toastIs("备注成功");
        waitFor(() -> text(detail, R.id.business_remark_tv).equals("鞋带另放"));
        assertEquals("鞋带另放", o.get("shopRemark"));
    }

    /** Takes the order out from its tab's take button and returns the PickUpAct it opens. */
    private PickUpAct takeOut(OrderAct act, Map<String, Object> o) {
        // Always uses tab 2, so o must be a status-2 order.
        click(row(list(act, 2), no(o)), R.id.take_tv);
        return next(PickUpAct.class);
    }

    @Test
    public void takesAnOrderOutReopensItsBoxPrintsItsTagAndLeavesTheTab() {
        Map<String, Object> o = order(2);
        // With pickupPhotoFlag 0 in the device config, the upload button checked below stays
        // hidden.
        config(o).put("pickupPhotoFlag", 0);
        Map<String, Object> grid = backend.devices.grids.get(((List<?>) o.get("grids")).get(0));
        OrderAct act = orders();
        PickUpAct pickUp = takeOut(act, o);
        // Taking out opens the grid: the order moves to status 3, the grid to 1, and exactly one
        // device command is sent.
        assertEquals("【" + grid.get("gridNo") + "】 号箱门已打开，请取出物品后关闭箱门", text(pickUp, R.id.box_num_tv));
        assertEquals(3, o.get("orderStatus"));
        assertEquals(1, grid.get("gridStatus"));
        assertEquals(1, backend.devices.commands.size());

        // Reopening sends a second command to the same grid.
        click(pickUp, R.id.again_open_tv);
        toastIs("开箱成功");
        assertEquals(2, backend.devices.commands.size());
        assertEquals(grid.get("gridNo"), backend.devices.commands.get(1).get("gridNo"));

        waitFor(() -> pickUp.findViewById(R.id.print_tag_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pickUp.findViewById(R.id.upload_pic_tv).getVisibility());
        click(pickUp, R.id.print_tag_tv);
        toastIs("已打印");
        // Printing records only this order's number.
        assertEquals(Collections.singletonList(no(o)), backend.orders.printed);

        pickUp.finish();
        // Hands OrderAct the result for the PickUpAct it started, with RESULT_CANCELED. The list
        // must still reload and drop the order from tab 2.
        shadowOf(act).receiveResult(pickUp.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor(() -> rows(list(act, 2)).stream().noneMatch(b -> b.getOrderNo().equals(no(o))));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> config(Map<String, Object> o) {
        // Tests put flags into this device config map before opening a screen and expect the
        // screens to see them.
        return (Map<String, Object>) backend.devices.device((Integer) o.get("deviceId")).get("config");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void uploadsABoxPhotoThatTheFlowRecordShows() throws Exception {
        Map<String, Object> o = order(2);
        OrderAct act = orders();
        PickUpAct pickUp = takeOut(act, o);
        // pickupPhotoFlag is left as seeded here, and the upload button must appear.
        waitFor(() -> pickUp.findViewById(R.id.upload_pic_tv).getVisibility() == View.VISIBLE);
        click(pickUp, R.id.upload_pic_tv);
        click(dia(R.id.photo_select), R.id.photo_select);
        // The picker activity is never run. Its Intent is taken and answered directly with a
        // result built by PictureSelector.putIntentResult.
        Intent picker = shadowOf(app).getNextStartedActivity();
        File photo = File.createTempFile("box", ".jpg");
        // Writes a three-byte temp file whose path goes into the picked LocalMedia.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        shadowOf(pickUp).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        toastIs("上传成功");
        // The cast goes through List<?> to reach a list of maps. The last log entry must carry the
        // uploaded file's URL under the backend's /files/ path.
        List<Map<String, Object>> log = (List<Map<String, Object>>) (List<?>) o.get("orderOperLogList");
        String url = (String) log.get(log.size() - 1).get("files");
        assertTrue(url.startsWith(backend.url() + "/files/"));

        // Builds a fresh detail from the orderNo extra so its record list includes the new entry.
        OrderDetailAct detail = Robolectric.buildActivity(OrderDetailAct.class,
                new Intent(app, OrderDetailAct.class).putExtra("orderNo", no(o))).setup().get();
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        RecyclerView rv = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1")
                .getView().findViewById(R.id.recyclerView);
        // The new record sits at the log's last index in the record list.
        int last = log.size() - 1;
        waitFor(() -> rv.findViewHolderForAdapterPosition(last) != null);
        View record = rv.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("张店长 上传图片", text(record, R.id.info_tv));
        whole(record, R.id.info_tv, R.id.look_pic_tv);
        click(record, R.id.look_pic_tv);
        // The image viewer's dialog content holds a ViewPager as its first child, with one page
        // for the one uploaded image.
        ViewPager viewer = (ViewPager) ((android.view.ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, viewer.getAdapter().getCount());
    }

    @Test
    public void storesACleanedOrderInTheChosenNumberOfBoxes() {
        Map<String, Object> o = order(3);
        // A count of 3 makes the box dialog start at 3, and adding beyond it is refused.
        o.put("count", 3);
        OrderAct act = orders();
        click(row(list(act, 3), no(o)), R.id.store_tv);
        View boxes = dia(R.id.num_tv);
        assertEquals("3", text(boxes, R.id.num_tv));
        click(boxes, R.id.add_icon);
        assertEquals("超过最大存储箱格", toast());
        click(boxes, R.id.reduce_tv);
        assertEquals("2", text(boxes, R.id.num_tv));
        click(boxes, R.id.save_tv);
        StoreAct store = next(StoreAct.class);
        // Storing in 2 boxes gives two comma-separated grid numbers, and the message lists both in
        // brackets.
        String[] nos = ((String) o.get("gridNos")).split(",");
        assertEquals(2, nos.length);
        assertEquals("【" + nos[0] + "】 【" + nos[1] + "】 号箱门已打开，请将物品放入指定箱格并关闭箱门", text(store, R.id.box_num_tv));
        assertEquals(4, o.get("orderStatus"));
        // Four SMS records exist afterwards, and the one at index 0 carries the pickup code.
        assertEquals(4, backend.account.smsRecords.size());
        assertEquals(o.get("pickCode"), backend.account.smsRecords.get(0).get("smsCode"));

        click(store, R.id.again_open_tv);
        toastIs("开箱成功");
        // After the reopen the device command count must be 4.
        assertEquals(4, backend.devices.commands.size());
    }

    @Test
    public void storingOffersNoMoreBoxesThanAreFreeAndIsRefusedWhenNoneAre() {
        Map<String, Object> o = order(3);
        o.put("count", 3);
        List<Map<String, Object>> free = new ArrayList<>();
        // Collects the device's free grids (status 1) and then sets every one but the first two to
        // 0, leaving exactly two free.
        for (Map<String, Object> g : backend.devices.gridsOf((Integer) o.get("deviceId"))) {
            if (g.get("gridStatus").equals(1)) free.add(g);
        }
        for (Map<String, Object> g : free.subList(2, free.size())) g.put("gridStatus", 0);
        OrderAct act = orders();
        RecyclerView rv = list(act, 3);
        click(row(rv, no(o)), R.id.store_tv);
        // The dialog starts at the 2 free boxes even though the order asks for 3.
        assertEquals("2", text(dia(R.id.num_tv), R.id.num_tv));
        click(dialog().getWindow().getDecorView(), R.id.cancel_tv);

        // With both remaining free grids set to 2, none is free even for one box. The order stays
        // at 3 and no device command is sent.
        free.get(0).put("gridStatus", 2);
        free.get(1).put("gridStatus", 2);
        o.put("count", 1);
        click(row(rv, no(o)), R.id.store_tv);
        toastIs("空闲箱格不足");
        assertEquals(3, o.get("orderStatus"));
        assertTrue(backend.devices.commands.isEmpty());
    }

    @Test
    public void showsTheOrderBarcodeAndPrintsIt() throws Exception {
        Map<String, Object> o = order(5);
        OrderAct act = orders();
        OrderDetailAct detail = detail(act, 5, no(o));
        click(detail, R.id.complete_look_barcode_tv);
        View code = dia(R.id.bar_code_iv);
        // Keeps the first dialog so the second opening can be told apart from it.
        android.app.Dialog first = dialog();
        assertEquals(no(o), text(code, R.id.bar_code_tv));
        Bitmap bm = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.bar_code_iv)).getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // Decodes the shown bitmap with ZXing. The barcode holds "no=" followed by the order
        // number, while the label shows the number alone.
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText();
        assertEquals("no=" + no(o), read);
        // The print button is visible here; with printTag set to 0 below, the next dialog's button
        // must end up GONE.
        waitFor(() -> code.findViewById(R.id.sure_tv).getVisibility() == View.VISIBLE);
        click(code, R.id.sure_tv);
        toastIs("已打印");
        assertEquals(Collections.singletonList(no(o)), backend.orders.printed);

        config(o).put("printTag", 0);
        click(detail, R.id.complete_look_barcode_tv);
        waitFor(() -> dialog() != first && dialog().findViewById(R.id.bar_code_iv) != null);
        View again = dialog().getWindow().getDecorView();
        waitFor(() -> again.findViewById(R.id.sure_tv).getVisibility() == View.GONE);
    }

    @Test
    public void remindsTheCustomerAndIsRefusedWithoutSmsLeft() {
        Map<String, Object> o = order(4);
        // dept is the entry read by depts.get(1); its smsCount must read 99 after one reminder.
        Map<String, Object> dept = backend.auth.depts.get(1);
        OrderAct act = orders();
        RecyclerView rv = list(act, 4);
        click(row(rv, no(o)), R.id.remand_take_tv);
        View confirm = dia(R.id.content_tv);
        assertEquals("确认要再次发送取件短信吗？", text(confirm, R.id.content_tv));
        click(confirm, R.id.sure_tv);
        toastIs("提醒成功");
        assertEquals(4, backend.account.smsRecords.size());
        // The SMS record at index 0 is addressed to the order's customer phone.
        assertEquals(o.get("userPhone"), backend.account.smsRecords.get(0).get("phone"));
        assertEquals(99, dept.get("smsCount"));

        // With smsCount at 0 the reminder is refused and no SMS record is added.
        dept.put("smsCount", 0);
        click(row(rv, no(o)), R.id.remand_take_tv);
        click(dia(R.id.content_tv), R.id.sure_tv);
        toastIs("短信条数不足");
        assertEquals(4, backend.account.smsRecords.size());
    }
}
