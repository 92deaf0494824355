/*
 * Drives the cabinet screens under Robolectric and checks both what they show and what ends up in
 * the backend object's maps, which the tests also edit directly to set up each case. Each test
 * signs in, opens a screen either by launching it with extras or by tapping through from
 * MainActivity, acts on views by id, then reads toasts, view texts and backend state such as
 * device maps, grid lists, the command log and fault reports. The private helpers cover the
 * recurring steps: finding a dialog fragment by tag, tapping a wheel row, laying out a list row,
 * and looking up a cabinet's box by device number and 1-based box number. Checks done on the
 * screen itself are asserted right after the click, while answers from the backend are awaited.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.home.BindDeviceAct;
import com.elbenia.cleanShoes.act.home.ConfigBoxAct;
import com.elbenia.cleanShoes.act.home.DeviceDetailAct;
import com.elbenia.cleanShoes.act.home.DevicesAct;
import com.elbenia.cleanShoes.act.home.PickUpAct;
import com.elbenia.cleanShoes.act.mine.FaultReportAct;
import com.elbenia.cleanShoes.base.BaseUploadPicAct;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.net.oss.ResourceInfo;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Cabinets: binding, the list, the box map and its commands, box configuration, fault reports. */
public class DeviceTest extends AppTest {

    /**
     * Points the caller's intent at cls (setClass changes it in place and returns it), runs the
     * activity through Robolectric's setup up to resumed and visible, and returns it.
     */
    private <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
    }

    /**
     * The window's whole view tree, used as the root when a view is looked up by id on an
     * activity.
     */
    private View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits until a fragment with the tag has been added, then returns the root of that
     * DialogFragment's dialog window so its buttons can be found by id; the cast fails the test if
     * the tagged fragment is not a DialogFragment.
     */
    private View shown(FragmentActivity a, String tag) {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** A tap on the wheel's row below the selected one. */
    private void tapNextRow(LoopView wheel) {
        // A point 0.72 of the way down the wheel is taken as the row under the selected one; for a
        // wheel 300 px high that is y = 216.
        float y = wheel.getHeight() * 0.72f;
        long t = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so no movement is reported between them.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The laid-out row of a list, to be tapped. */
    private View row(RecyclerView list, int position) {
        // The adapter must already hold the item before it can be scrolled to; scrolling then lays
        // the row out, so its view holder exists and can be clicked.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans every device for the matching deviceNo, then indexes its grid list with gridNo - 1, so
     * box 1 is list index 0; an unknown number fails the test with that number as the message.
     */
    private Map<String, Object> grid(String deviceNo, int gridNo) {
        for (Map<String, Object> d : backend.devices.devices.values()) {
            if (d.get("deviceNo").equals(deviceNo)) return backend.devices.gridsOf((Integer) d.get("deviceId")).get(gridNo - 1);
        }
        throw new AssertionError(deviceNo);
    }

    /**
     * Reaches the deviceId through box 1, so the cabinet must have at least one box.
     */
    private Map<String, Object> device(String deviceNo) {
        return backend.devices.device((Integer) grid(deviceNo, 1).get("deviceId"));
    }

    /**
     * Shared tail of a bind: picks a region, checks the region text, trips the empty-address
     * check, types the address and submits, leaving the outcome (finishing or a refusal toast) to
     * the caller.
     */
    private void pickRegionAndBind(BindDeviceAct bind) {
        // The click sits inside the condition, so the tap is repeated on each check until the
        // address fragment is found.
        waitFor(() -> {
            click(bind, R.id.address_ll);
            return bind.getSupportFragmentManager().findFragmentByTag("address") != null;
        });
        View wheel = shown(bind, "address");
        tapNextRow(wheel.findViewById(R.id.city));
        click(wheel, R.id.confirm);
        // The wheel's starting region with the city moved one row gives this text; the same choice
        // is stored as the three ids checked after the bind.
        assertEquals("广东省广州市天河区", text(root(bind), R.id.device_address_tv));
        click(bind, R.id.bind_device_tv);
        // An empty detail address is refused before anything is sent.
        assertEquals("请输入详细地址", toast());
        type(bind, R.id.detail_address_et, "天河路 385 号");
        click(bind, R.id.bind_device_tv);
    }

    @Test
    public void aScannedCabinetIsBoundWithItsRegionAndShowsInTheList() {
        signIn();
        // The scanned number arrives as the devNo extra and is shown unchanged.
        BindDeviceAct bind = launch(BindDeviceAct.class, new Intent().putExtra("devNo", "CS0100"));
        assertEquals("CS0100", text(root(bind), R.id.device_code_tv));
        // A name of spaces only counts as empty; the checks run in order: name, then region, then
        // address.
        type(bind, R.id.device_name_et, "  ");
        click(bind, R.id.bind_device_tv);
        assertEquals("请输入设备名称", toast());
        type(bind, R.id.device_name_et, "三号柜（天河店）");
        click(bind, R.id.bind_device_tv);
        assertEquals("请选择地区", toast());
        pickRegionAndBind(bind);
        // Finishing the screen is the sign of a successful bind, so the toast is read only after
        // it.
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        Map<String, Object> device = device("CS0100");
        // The new cabinet belongs to dept 1 and stores the picked province, city and area ids with
        // the typed address.
        assertEquals(Arrays.asList(1, "三号柜（天河店）", 440000L, 440100L, 440106L, "天河路 385 号"), Arrays.asList(device.get("deptId"),
                device.get("deviceName"), device.get("deviceProvinceId"), device.get("deviceCityId"), device.get("deviceAreaId"), device.get("deviceAddress")));

        DevicesAct list = launch(DevicesAct.class);
        // The new cabinet lands at index 2, after the two already listed, with 12 empty boxes.
        View row = row(list.findViewById(R.id.recyclerView), 2);
        assertEquals("三号柜（天河店）", text(row, R.id.device_name_tv));
        assertEquals("12", text(row, R.id.empty_num_tv));

        // a cabinet already bound is refused by the backend, and the screen stays
        BindDeviceAct again = launch(BindDeviceAct.class, new Intent().putExtra("devNo", "CS0002"));
        type(again, R.id.device_name_et, "柜");
        pickRegionAndBind(again);
        // The refusal comes from the backend, so its toast is awaited, unlike the local checks
        // above.
        waitFor(() -> "该设备已被绑定".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void theCabinetListPagesShowsCountsAndStateAndOpensOnlyAnEnabledOnlineCabinet() {
        // Adds CS010 to CS019, so the list holds 12 cabinets and its first load stops at 10.
        for (int i = 0; i < 10; i++) backend.devices.addDevice(1, "CS01" + i, "新柜" + i, 4);
        // CS0002 goes offline and CS010 is disabled with status 0, giving rows 1 and 2 their
        // states.
        device("CS0002").put("deviceOnlineStatus", 0);
        device("CS010").put("status", 0);
        MainActivity main = signIn();
        RecyclerView shortcuts = main.findViewById(R.id.recyclerView);
        // The home grid shows six shortcuts; the one at position 4 opens the cabinet list.
        waitFor(() -> shortcuts.getAdapter().getItemCount() == 6);
        row(shortcuts, 4).performClick();
        DevicesAct devices = next(DevicesAct.class);
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        View first = row(list, 0);
        // First row: CS0001 with 6 empty, 1 in use, 1 reserved, online.
        assertEquals(Arrays.asList("一号柜（万达店）", "6", "1", "1", "在线"), Arrays.asList(text(first, R.id.device_name_tv),
                text(first, R.id.empty_num_tv), text(first, R.id.use_num_tv), text(first, R.id.appointment_num_tv), text(first, R.id.device_state_tv)));
        assertEquals("离线", text(row(list, 1), R.id.device_state_tv));
        assertEquals("禁用", text(row(list, 2), R.id.device_state_tv));
        failLoadMore(list);
        // Scrolling brings the second page: 10 + 2 = 12 items, with 新柜9 last at index 11.
        scrollUntil(list, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 12);
        assertEquals("新柜9", text(row(list, 11), R.id.device_name_tv));

        // Offline and disabled cabinets only toast; the null next-started activity proves no
        // screen was opened for them.
        row(list, 1).performClick();
        assertEquals("设备已离线", toast());
        row(list, 2).performClick();
        assertEquals("设备已禁用", toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Only the online, enabled cabinet opens its box map, which holds 8 boxes.
        row(list, 0).performClick();
        DeviceDetailAct detail = next(DeviceDetailAct.class);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 8);
    }

    /**
     * Opens CS0001's box map through its deviceId extra; the cast unboxes the Integer kept in the
     * backend map.
     */
    private DeviceDetailAct detail() {
        signIn();
        return launch(DeviceDetailAct.class, new Intent().putExtra("deviceId", (int) device("CS0001").get("deviceId")));
    }

    private RecyclerView boxes(DeviceDetailAct detail) {
        return detail.findViewById(R.id.recyclerView);
    }

    /** Taps a box of the map and answers its action sheet's button with the confirm dialog's sure. */
    private String boxAction(DeviceDetailAct detail, int gridNo, int button, String confirmTag) {
        // gridNo is 1-based, the list position 0-based.
        row(boxes(detail), gridNo - 1).performClick();
        // button is an id in the editClassify sheet; confirmTag is the tag of the dialog that
        // button raises.
        click(shown(detail, "editClassify"), button);
        View confirm = shown(detail, confirmTag);
        // The question is read before sure is tapped and returned, so the caller can check which
        // action was asked for.
        String content = text(confirm, R.id.content_tv);
        click(confirm, R.id.sure_tv);
        return content;
    }

    /**
     * A box's state is read from the text colour of its number in the map row.
     */
    private int colour(DeviceDetailAct detail, int gridNo) {
        return ((TextView) row(boxes(detail), gridNo - 1).findViewById(R.id.box_num_tv)).getCurrentTextColor();
    }

    @Test
    public void theBoxMapIsColouredByStatusAndOpensOneBoxFromItsSheet() {
        DeviceDetailAct detail = detail();
        // Seeded boxes 1, 2 and 3 are reserved, in use and empty, each shown in its own colour.
        assertEquals(app.getColor(R.color.appointment), colour(detail, 1));
        assertEquals(app.getColor(R.color.use), colour(detail, 2));
        assertEquals(app.getColor(R.color.empty), colour(detail, 3));
        row(boxes(detail), 2).performClick();
        View sheet = shown(detail, "editClassify");
        // An enabled box offers 禁用 on its forbid button.
        assertEquals("禁用", text(sheet, R.id.forbid_tv));
        // The tapped box is marked while its sheet is open; the mark is gone after the open
        // succeeds.
        assertEquals(View.VISIBLE, row(boxes(detail), 2).findViewById(R.id.select_iv).getVisibility());
        click(sheet, R.id.open_tv);
        View confirm = shown(detail, "openBox");
        assertEquals("确定要打开箱格吗？", text(confirm, R.id.content_tv));
        click(confirm, R.id.sure_tv);
        waitFor(() -> "开箱成功".equals(toast()));
        Map<String, Object> command = backend.devices.commands.get(0);
        // The command log holds box 3 with openType 9 for a plain open; a clean is logged with 10.
        assertEquals(Arrays.asList(3, 9), Arrays.asList(command.get("gridNo"), command.get("openType")));
        assertEquals(View.GONE, row(boxes(detail), 2).findViewById(R.id.select_iv).getVisibility());
    }

    @Test
    public void aBoxIsDisabledAndEnabledButABoxInUseIsNotDisabled() {
        DeviceDetailAct detail = detail();
        // The same forbid button asks to disable an enabled box and to enable a disabled one.
        assertEquals("确定要禁用箱格吗？", boxAction(detail, 3, R.id.forbid_tv, "forbidBox"));
        // Disabled means gridStatus 0 and the unuse colour; enabling restores 1 and the empty
        // colour.
        waitFor(() -> grid("CS0001", 3).get("gridStatus").equals(0) && colour(detail, 3) == app.getColor(R.color.unuse));
        assertEquals("操作成功", toast());
        assertEquals("确定要启用箱格吗？", boxAction(detail, 3, R.id.forbid_tv, "forbidBox"));
        waitFor(() -> grid("CS0001", 3).get("gridStatus").equals(1) && colour(detail, 3) == app.getColor(R.color.empty));

        // Box 2 is in use (gridStatus 2), so the backend refuses to disable it and its status
        // stays 2.
        boxAction(detail, 2, R.id.forbid_tv, "forbidBox");
        waitFor(() -> "箱格使用中，请先清箱".equals(toast()));
        assertEquals(2, grid("CS0001", 2).get("gridStatus"));
    }

    @Test
    public void cleaningABoxEmptiesItAndCancelsTheOrderInIt() {
        DeviceDetailAct detail = detail();
        Map<String, Object> order = backend.orders.orders.get(0);
        // Order 0 is in service (status 1) and holds box 1 alone.
        assertEquals(Arrays.asList(1, Arrays.asList(grid("CS0001", 1).get("deviceGridId"))), Arrays.asList(order.get("orderStatus"), order.get("grids")));
        assertEquals("服务中的订单清箱后将会自动取消，\n您确定要清箱吗？", boxAction(detail, 1, R.id.clean_tv, "cleanBox"));
        waitFor(() -> colour(detail, 1) == app.getColor(R.color.empty));
        assertEquals("清箱成功", toast());
        // Cleaning frees the box (status 1), cancels its order (status 6) and logs the reason as
        // the order's last entry.
        assertEquals(1, grid("CS0001", 1).get("gridStatus"));
        assertEquals(6, order.get("orderStatus"));
        List<Map<String, Object>> log = Backend.listOf(order, "orderOperLogList");
        assertEquals("清箱，订单已取消", log.get(log.size() - 1).get("remark"));
        assertEquals(Arrays.asList(1, 10), Arrays.asList(backend.devices.commands.get(0).get("gridNo"), backend.devices.commands.get(0).get("openType")));
        // Order 2, held in another box, keeps its status 2.
        assertEquals(2, backend.orders.orders.get(2).get("orderStatus"));
    }

    @Test
    public void aBoxLockConfigurationIsCheckedSavedAndTheMapReloads() {
        DeviceDetailAct detail = detail();
        row(boxes(detail), 2).performClick();
        click(shown(detail, "editClassify"), R.id.edit_tv);
        ConfigBoxAct config = next(ConfigBoxAct.class);
        // Box 3 opens with lock plate 1 and lock number 3.
        assertEquals(Arrays.asList("3", "1", "3"), Arrays.asList(text(root(config), R.id.box_num_tv),
                text(root(config), R.id.lock_address_et), text(root(config), R.id.lock_num_et)));
        // A blank plate address is refused first, then an empty lock number.
        type(config, R.id.lock_address_et, " ");
        click(config, R.id.save_tv);
        assertEquals("请输入锁板地址", toast());
        type(config, R.id.lock_address_et, "2");
        type(config, R.id.lock_num_et, "");
        click(config, R.id.save_tv);
        assertEquals("请输入锁号", toast());
        // The trailing space is accepted and 11 is stored.
        type(config, R.id.lock_num_et, "11 ");
        click(config, R.id.save_tv);
        waitFor(config::isFinishing);
        assertEquals("编辑成功", toast());
        // With 锁号递增 on, as it is by default, the next boxes are renumbered upward: box 3 gets 11,
        // box 4 gets 12, and so on.
        assertEquals(Arrays.asList(2, 11, 12), Arrays.asList(grid("CS0001", 3).get("lockPlateNumber"),
                grid("CS0001", 3).get("lockNumber"), grid("CS0001", 4).get("lockNumber")));
        BaseQuickAdapter<?, ?> map = (BaseQuickAdapter<?, ?>) boxes(detail).getAdapter();
        // The open map must reload its BoxBean for box 4 (index 3) without the screen being
        // reopened.
        waitFor(() -> ((BoxBean) map.getData().get(3)).getLockNumber() == 12);

        // without "锁号递增" only this box changes
        row(boxes(detail), 4).performClick();
        click(shown(detail, "editClassify"), R.id.edit_tv);
        ConfigBoxAct single = next(ConfigBoxAct.class);
        // Unchecking 锁号递增 limits the save to box 5 (30); box 6 keeps the 14 the first save gave it
        // (11 + 3).
        click(single, R.id.lock_increase_cb);
        type(single, R.id.lock_num_et, "30");
        click(single, R.id.save_tv);
        waitFor(single::isFinishing);
        assertEquals(Arrays.asList(30, 14), Arrays.asList(grid("CS0001", 5).get("lockNumber"), grid("CS0001", 6).get("lockNumber")));
    }

    @Test
    public void allBoxesAreCleanedAndOpenedButAnOfflineCabinetRefuses() {
        DeviceDetailAct detail = detail();
        // Box 8 is disabled beforehand and must still be disabled after the clean.
        grid("CS0001", 8).put("gridStatus", 0);
        click(detail, R.id.clean_cabinet_tv);
        click(shown(detail, "cleanBoxes"), R.id.sure_tv);
        waitFor(() -> "清箱成功".equals(toast()));
        for (int no = 1; no <= 8; no++) assertEquals(no == 8 ? 0 : 1, grid("CS0001", no).get("gridStatus"));
        // Orders 0 and 2 are cancelled (6) while order 1 stays at 2.
        assertEquals(Arrays.asList(6, 2, 6), Arrays.asList(backend.orders.orders.get(0).get("orderStatus"),
                backend.orders.orders.get(1).get("orderStatus"), backend.orders.orders.get(2).get("orderStatus")));
        // One clean command per box: 8 commands for 8 boxes, the disabled one included.
        assertEquals(8, backend.devices.commands.size());

        click(detail, R.id.open_boxes_tv);
        click(shown(detail, "openAll"), R.id.sure_tv);
        waitFor(() -> "开箱成功".equals(toast()));
        // Opening all adds another 8, so the last one, at index 15, has openType 9.
        assertEquals(16, backend.devices.commands.size());
        assertEquals(9, backend.devices.commands.get(15).get("openType"));

        // Once offline, the cabinet refuses and no command is added to the 16.
        device("CS0001").put("deviceOnlineStatus", 0);
        click(detail, R.id.open_boxes_tv);
        click(shown(detail, "openAll"), R.id.sure_tv);
        waitFor(() -> "设备已离线".equals(toast()));
        assertEquals(16, backend.devices.commands.size());
    }

    /** Hands the screen picked picture files the way the picker's result comes back. */
    private void pick(FaultReportAct fault, int count) throws Exception {
        // Each picture is a small temporary .jpg, so an upload has bytes to send.
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("fault", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        // The list goes straight to onActivityResult with request code 1000 and RESULT_OK, without
        // any picker screen.
        fault.onActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private List<?> uploaded(FaultReportAct fault) throws Exception {
        // picNetPath is private in BaseUploadPicAct, so reflection reads the list the tests wait
        // on for uploads.
        java.lang.reflect.Field f = BaseUploadPicAct.class.getDeclaredField("picNetPath");
        f.setAccessible(true);
        return (List<?>) f.get(fault);
    }

    @Test
    public void aFaultIsReportedFromMineWithItsCabinetBoxesTypeTextAndPictures() throws Exception {
        MainActivity main = signIn();
        // The report screen is reached through the third footer tab.
        click(main, R.id.foot3);
        click(main, R.id.fault_upload_ll);
        FaultReportAct fault = next(FaultReportAct.class);
        // Both the box picker and submit refuse until a cabinet is chosen.
        click(fault, R.id.box_bv);
        assertEquals("请选择柜机", toast());
        click(fault, R.id.submit_tv);
        assertEquals("请选择柜机", toast());
        click(fault, R.id.cabinet_bt);
        View wheel = shown(fault, "selectDevice");
        // Moving the wheel one row picks the second cabinet, CS0002.
        tapNextRow(wheel.findViewById(R.id.loop_view));
        click(wheel, R.id.confirm);
        assertEquals("二号柜（地铁口）", text(root(fault), R.id.cabinet_name_tv));
        click(fault, R.id.box_bv);
        View boxes = shown(fault, "selectBox");
        assertEquals("选择箱格", text(boxes, R.id.title_tv));
        // Positions 0 and 2 give boxes 1 and 3, shown joined as "1,3".
        row(boxes.findViewById(R.id.recycler), 0).performClick();
        row(boxes.findViewById(R.id.recycler), 2).performClick();
        click(boxes, R.id.sure_tv);
        assertEquals("1,3", text(root(fault), R.id.box_num_tv));
        // The four fault types arrive as children of the flow layout.
        waitFor(() -> ((android.view.ViewGroup) fault.findViewById(R.id.flowLayout)).getChildCount() == 4);
        click(fault, R.id.submit_tv);
        assertEquals("请选择故障类型", toast());
        ((android.view.ViewGroup) fault.findViewById(R.id.flowLayout)).getChildAt(2).performClick();
        click(fault, R.id.submit_tv);
        assertEquals("请描述柜机故障原因", toast());
        type(fault, R.id.report_et, "一直显示离线");
        // The counter shows the 6 characters typed out of 200.
        assertEquals("6/200", text(root(fault), R.id.num_tv));
        click(fault, R.id.submit_tv);
        assertEquals("请上传故障图", toast());
        // Picking four at once uploads nothing within 300 ms, while three below are all uploaded.
        int files = backend.files.size();
        pick(fault, 4);
        settle(300);
        assertEquals(files, backend.files.size());
        pick(fault, 3);
        waitFor(() -> {
            try {
                return uploaded(fault).size() == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the newest thumbnail comes first; deleting it drops its upload from the report
        String deleted = ((ResourceInfo) uploaded(fault).get(2)).getResourcePath();
        ((ViewGroup) ((ViewGroup) fault.findViewById(R.id.container)).getChildAt(0)).getChildAt(1).performClick();
        click(fault, R.id.submit_tv);
        waitFor(fault::isFinishing);
        assertEquals("提交成功", toast());
        Map<String, Object> report = backend.devices.faults.get(0);
        // The report holds CS0002's id, the ids of boxes 1 and 3, the third fault type's text, the
        // typed text and the signed-in phone.
        assertEquals(Arrays.asList(device("CS0002").get("deviceId"), Arrays.asList(grid("CS0002", 1).get("deviceGridId"), grid("CS0002", 3).get("deviceGridId")),
                "网络离线", "一直显示离线", "13800000001"), Arrays.asList(report.get("deviceId"), report.get("deviceGridIdList"),
                report.get("faultType"), report.get("faultDescription"), report.get("phone")));
        // Two of the three pictures remain, the deleted one's path is absent, and the field starts
        // with the backend's files URL.
        assertEquals(2, report.get("faultImg").toString().split(",").length);
        assertFalse(report.get("faultImg").toString().contains(deleted));
        assertTrue(report.get("faultImg").toString().startsWith(backend.url() + "/files/"));
    }

    @Test
    public void aDeptWithOneCabinetGetsItChosenAndOneWithNoneIsTold() {
        // With one cabinet left in the dept, tapping the cabinet button chooses it without showing
        // the wheel.
        backend.devices.devices.remove(device("CS0002").get("deviceId"));
        signIn();
        FaultReportAct fault = launch(FaultReportAct.class);
        click(fault, R.id.cabinet_bt);
        waitFor(() -> "一号柜（万达店）".equals(text(root(fault), R.id.cabinet_name_tv)));
        assertEquals(null, fault.getSupportFragmentManager().findFragmentByTag("selectDevice"));
        // With no cabinet at all the tap only toasts.
        backend.devices.devices.clear();
        click(fault, R.id.cabinet_bt);
        waitFor(() -> "暂无设备".equals(toast()));
    }

    @Test
    public void aFaultReportedFromPickUpHasTheOrdersCabinetAndBoxesPreset() throws Exception {
        signIn();
        Map<String, Object> order = backend.orders.orders.get(2);
        Gson gson = new Gson();
        // The opened box and the order travel as extras the way PickUpAct receives them: backend
        // maps are written as JSON with Backend.GSON and read back as app beans with a plain Gson.
        ArrayList<OpenBoxResult> opened = new ArrayList<>(Arrays.asList(gson.fromJson(Backend.GSON.toJson(grid("CS0001", 2)), OpenBoxResult.class)));
        PickUpAct pickUp = launch(PickUpAct.class, new Intent().putExtra("openBoxResult", opened)
                .putExtra("order", gson.fromJson(Backend.GSON.toJson(order), OrderBean.class)));
        click(pickUp, R.id.upload_error_tv);
        FaultReportAct fault = next(FaultReportAct.class);
        // Cabinet and box come preset from the order, and both pickers are disabled.
        assertEquals(Arrays.asList("一号柜（万达店）", "2"), Arrays.asList(text(root(fault), R.id.cabinet_name_tv), text(root(fault), R.id.box_num_tv)));
        assertFalse(fault.findViewById(R.id.cabinet_bt).isEnabled());
        assertFalse(fault.findViewById(R.id.box_bv).isEnabled());
        waitFor(() -> ((android.view.ViewGroup) fault.findViewById(R.id.flowLayout)).getChildCount() == 4);
        ((android.view.ViewGroup) fault.findViewById(R.id.flowLayout)).getChildAt(0).performClick();
        type(fault, R.id.report_et, "门打不开");
        pick(fault, 1);
        waitFor(() -> {
            try {
                return uploaded(fault).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        click(fault, R.id.submit_tv);
        waitFor(fault::isFinishing);
        Map<String, Object> report = backend.devices.faults.get(0);
        // Fault type 0 in the flow layout is 柜门打不开.
        assertEquals(Arrays.asList(order.get("deviceId"), Arrays.asList(grid("CS0001", 2).get("deviceGridId")), "柜门打不开"),
                Arrays.asList(report.get("deviceId"), report.get("deviceGridIdList"), report.get("faultType")));
    }
}
