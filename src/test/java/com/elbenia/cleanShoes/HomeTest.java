/*
 * Robolectric tests that drive the signed-in main screen against an in-memory backend, whose
 * orders, memberships, notifications, departments, files, sessions and version fields the tests
 * change to check that the UI follows. Each test signs in, waits for the home or Mine tab to
 * finish loading, then clicks views and checks the intents started, toasts, dialogs, stored
 * preferences and backend records. The helpers `started` and `assertStarted` take the next started
 * intent from the application shadow. `tab` finds a fragment's view, and `row` drains the main
 * looper before it reads a laid-out list row.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.home.AdDetailAct;
import com.elbenia.cleanShoes.act.home.AddServerAct;
import com.elbenia.cleanShoes.act.home.BindDeviceAct;
import com.elbenia.cleanShoes.act.home.ClassifyAct;
import com.elbenia.cleanShoes.act.home.DevicesAct;
import com.elbenia.cleanShoes.act.home.GoodsAct;
import com.elbenia.cleanShoes.act.home.MessageAct;
import com.elbenia.cleanShoes.act.home.OrderAct;
import com.elbenia.cleanShoes.act.home.OrderDetailAct;
import com.elbenia.cleanShoes.act.home.ScanAct;
import com.elbenia.cleanShoes.act.home.StaffAct;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.act.mine.HelpAct;
import com.elbenia.cleanShoes.act.mine.SystemSetAct;
import com.elbenia.cleanShoes.dia.UpdateDia;
import com.elbenia.cleanShoes.frag.HomeFrag;
import com.elbenia.cleanShoes.frag.MineFrag;
import com.elbenia.utils.AppPreferences;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The main screen: home dashboard, messages, scanning, the Mine tab, updates, help, log out, exit. */
public class HomeTest extends AppTest {

    /** On a phone utilcode starts with the app from its own manifest's provider; Robolectric reads only the app's. */
    /** The next activity the app started, not brought up. */
    private Intent started() {
        // A one-element array lets the lambda store the intent it polled. `getNextStartedActivity`
        // removes the intent from the shadow's queue, so each call consumes one start, and a test
        // that expects two starts must read them in order.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Compares only the component's class name, not extras. An intent without a component would
     * throw here rather than fail the assertion.
     */
    private void assertStarted(Class<?> cls) {
        assertEquals(cls.getName(), started().getComponent().getClassName());
    }

    /** The view of the tab's fragment. */
    private View tab(FragmentActivity main, Class<?> cls) {
        // Returns the view of the first attached fragment of that class. The tab must already have
        // been shown, for example by clicking its footer, or this throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    /** The laid-out row of the list at the adapter position. */
    private static View row(RecyclerView list, int position) {
        // Idling first runs pending layout passes. Without it, `findViewHolderForAdapterPosition`
        // returns null for a row that is not laid out yet, and `itemView` then throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Map<String, Object> membership() {
        // Takes the user's membership at index 1. Tests change its `permissionList` in place, and
        // the app sees the change on its next load.
        return backend.auth.memberships(backend.auth.byPhone("13800000001")).get(1);
    }

    private View home(MainActivity main) {
        View home = tab(main, HomeFrag.class);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // Waits for both the shortcut grid and the waiting-take count, because they arrive from
        // separate loads and either could finish first.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && text(home, R.id.wait_take_num_tv).length() > 0);
        return home;
    }

    @Test
    public void homeShowsCountsBannerDotAndShortcutsThatOpenTheirScreens() {
        MainActivity main = signIn();
        View home = home(main);
        assertEquals("2", text(home, R.id.wait_take_num_tv));
        assertEquals("11", text(home, R.id.wait_store_num_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.msg_red_iv).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_default_iv).getVisibility());

        RecyclerView grid = home.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // The titles and screens arrays line up by index, so shortcut i must open screens[i].
        String[] titles = {"商品分类", "商品管理", "增值服务", "订单管理", "设备管理", "员工管理"};
        Class<?>[] screens = {ClassifyAct.class, GoodsAct.class, AddServerAct.class, OrderAct.class, DevicesAct.class, StaffAct.class};
        // All six shortcuts must be laid out as children for `getChildAt(i)` to reach each one.
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], text(grid.getChildAt(i), R.id.function_name_tv));
            // Each click consumes exactly one started intent in `assertStarted`, so an extra or
            // missing start breaks the next check.
            grid.getChildAt(i).performClick();
            assertStarted(screens[i]);
        }
        click(home, R.id.wait_take_ll);
        Intent take = started();
        assertEquals(OrderAct.class.getName(), take.getComponent().getClassName());
        // The tile passes its filter through the "type" extra, here "waitTake".
        assertEquals("waitTake", take.getStringExtra("type"));
        click(home, R.id.wait_store_ll);
        assertEquals("waitStore", started().getStringExtra("type"));

        // the counts follow the orders; without the order permission the tiles refuse
        backend.orders.ordersOf(1).stream().filter(o -> o.get("orderStatus").equals(2)).findFirst().get().put("orderStatus", 3);
        // Removing the order permission leaves only 2 shortcuts in the grid, which the wait below
        // checks.
        membership().put("permissionList", Arrays.asList("device", "user"));
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && text(home, R.id.wait_take_num_tv).equals("1"));
        assertEquals("12", text(home, R.id.wait_store_num_tv));
        click(home, R.id.wait_take_ll);
        assertEquals("没有订单权限", toast());
        click(home, R.id.wait_store_ll);
        // Null here proves the waiting-store tile started nothing without the permission.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aBannerWithALinkOpensItsPageInTheWebView() {
        MainActivity main = signIn();
        View home = home(main);
        // The Banner's ViewPager2 holds its pages in an inner RecyclerView at child 0, and the
        // test clicks the page views there directly.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) ((com.youth.banner.Banner) home.findViewById(R.id.banner_view))
                .getViewPager2()).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(AdDetailAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(backend.url() + "/ad/1", intent.getStringExtra("url"));
        // Starting AdDetailAct with the same intent checks that the WebView really loads the URL
        // it was given.
        AdDetailAct ad = Robolectric.buildActivity(AdDetailAct.class, intent).setup().get();
        assertEquals(backend.url() + "/ad/1", shadowOf((android.webkit.WebView) ad.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void messagesArePagedAndMarkedReadOneOrAllAndTheHomeDotFollows() {
        MainActivity main = signIn();
        View home = home(main);
        click(home, R.id.msg_iv);
        Intent intent = started();
        // The default membership includes the order permission, so the message screen receives
        // true.
        assertTrue(intent.getBooleanExtra("orderPermission", false));
        MessageAct messages = Robolectric.buildActivity(MessageAct.class, intent).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 messages.
        waitFor(() -> adapter.getData().size() == 10);
        // the second page loads when the list is scrolled to its end, also after a failed try
        failLoadMore(list);
        scrollUntil(list, () -> adapter.getData().size() == 12);
        list.scrollToPosition(0);
        List<Map<String, Object>> stored = backend.home.notificationsOf(1);
        // `stored` is the backend's list in the same order as the adapter, so row 0 matches entry
        // 0.
        View first = row(list, 0);
        assertEquals(stored.get(0).get("content"), text(first, R.id.msg_tv));
        // A visible `read_iv` marks an unread message.
        assertEquals(View.VISIBLE, first.findViewById(R.id.read_iv).getVisibility());

        // an order message: marked read and its order opens
        first.performClick();
        Intent order = started();
        assertEquals(OrderDetailAct.class.getName(), order.getComponent().getClassName());
        assertEquals(stored.get(0).get("relatedId"), order.getStringExtra("orderNo"));
        // The read flag is written on the backend asynchronously, so the test waits for it and
        // then for the row to rebind.
        waitFor(() -> stored.get(0).get("readFlag").equals(1));
        waitFor(() -> row(list, 0).findViewById(R.id.read_iv).getVisibility() == View.GONE);
        // Only the clicked message is marked; its neighbour stays at 0.
        assertEquals(0, stored.get(1).get("readFlag"));

        click(messages, R.id.read_all_tv);
        waitFor(() -> stored.stream().allMatch(n -> n.get("readFlag").equals(1)));
        waitFor(() -> row(list, 1).findViewById(R.id.read_iv).getVisibility() == View.GONE);

        // a refresh that fails ends, so the next one can start
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        // Inside this block the refresh fails with the network toast, and `settle` gives the
        // failed refresh time to end.
        unreachable(() -> {
            refresh.autoRefresh();
            toastIs("网络异常，稍后重试");
            settle(500);
        });
        // `autoRefresh` returns whether a refresh started. Polling until it returns true proves
        // the failed refresh released the layout.
        waitFor(refresh::autoRefresh);
        // Every message is read now, so the reloaded home hides the red dot.
        waitFor(() -> home.findViewById(R.id.msg_red_iv).getVisibility() == View.GONE);
    }

    /**
     * Encodes the text as a 240 by 240 QR matrix for the scanner to decode from a bitmap instead
     * of the camera.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        // Pixels are stored row by row: module (x=3, y=1) goes to index 1 × 240 + 3 = 243, opaque
        // black when set and opaque white otherwise.
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) pixels[y * 240 + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
        return Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888);
    }

    /**
     * Expects the camera permission to be granted already; otherwise the footer click starts the
     * permission request instead of ScanAct.
     */
    private ScanAct openScanner(MainActivity main) {
        click(main, R.id.foot2);
        return next(ScanAct.class);
    }

    @Test
    public void scanningACabinetBindsItAnOrderCodeOpensTheOrderAndOtherCodesAreRefused() throws Exception {
        MainActivity main = signIn();
        View home = home(main);
        // the camera permission is asked first
        click(main, R.id.foot2);
        // Without the camera permission, the click starts utilcode's permission helper activity
        // rather than the scanner.
        settle(500);
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        ScanAct scan = openScanner(main);
        ZXingView camera = scan.findViewById(R.id.zbarview);
        // A cabinet URL carrying a devNo parameter opens binding with that number ("CS0099"), and
        // the scanner closes itself.
        assertTrue(camera.decodeQRCode(qr("https://qr.example/cabinet@chuangji?name=shoe&devNo=CS0099")));
        Intent bind = started();
        assertEquals(BindDeviceAct.class.getName(), bind.getComponent().getClassName());
        assertEquals("CS0099", bind.getStringExtra("devNo"));
        assertTrue(scan.isFinishing());

        String orderNo = (String) backend.orders.ordersOf(1).get(0).get("orderNo");
        scan = openScanner(main);
        camera = scan.findViewById(R.id.zbarview);
        // A "no=" code naming an existing order opens that order's detail.
        assertTrue(camera.decodeQRCode(qr("no=" + orderNo)));
        Intent detail = started();
        assertEquals(OrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("orderNo"));

        scan = openScanner(main);
        camera = scan.findViewById(R.id.zbarview);
        // A well-formed order code with no matching order shows a toast after the lookup answers.
        assertTrue(camera.decodeQRCode(qr("no=SO0000")));
        waitFor(() -> "订单不存在".equals(toast()));
        // Text that is neither a cabinet URL nor an order code is refused with a toast, without a
        // network round trip.
        assertTrue(camera.decodeQRCode(qr("hello")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请扫描青禾洗鞋柜二维码", toast());

        // Leaving only the device permission and refreshing home stores order_permission as false.
        // The wait uses a default of true so a missing key cannot pass.
        membership().put("permissionList", Collections.singletonList("device"));
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> !(boolean) AppPreferences.get(app, "order_permission", true));
        // With the stored flag false, an order code is refused.
        assertTrue(camera.decodeQRCode(qr("no=" + orderNo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有订单权限", toast());
        // A repeated refusal still leaves the scanner open.
        assertTrue(camera.decodeQRCode(qr("no=" + orderNo)));
        assertFalse(scan.isFinishing());
    }

    private View mine(MainActivity main) {
        click(main, R.id.foot3);
        View mine = tab(main, MineFrag.class);
        // Waits for the profile name, which means the Mine tab's load has finished.
        waitFor(() -> text(mine, R.id.user_name_tv).length() > 0);
        return mine;
    }

    @Test
    public void theMineTabShowsTheProfileAndFollowsTheBackend() {
        MainActivity main = signIn();
        View mine = mine(main);
        assertEquals("张店长", text(mine, R.id.user_name_tv));
        assertEquals("商家管理员", text(mine, R.id.user_role_tv));
        assertEquals("洁鞋旗舰店", text(mine, R.id.business_name_tv));
        // The seeded SMS count shows as the message number and the balance as the account number,
        // as the updates below confirm.
        assertEquals("100", text(mine, R.id.message_num_tv));
        assertEquals("500.0", text(mine, R.id.account_num_tv));

        backend.auth.depts.get(1).put("balance", 321.5);
        backend.auth.depts.get(1).put("smsCount", 88);
        // Leaving the Mine tab and coming back makes it load the profile again.
        click(main, R.id.foot1);
        click(main, R.id.foot3);
        waitFor(() -> text(mine, R.id.account_num_tv).equals("321.5"));
        assertEquals("88", text(mine, R.id.message_num_tv));
        // The reloaded balance and business name are also written to preferences.
        assertEquals("321.5", AppPreferences.get(app, "user_money", ""));
        assertEquals("洁鞋旗舰店", AppPreferences.get(app, "user_main_body", ""));
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        MainActivity main = signIn();
        View mine = mine(main);
        click(mine, R.id.user_head_iv);
        click(dialog().getWindow().getDecorView(), R.id.photo_select);
        // Picking from the album uses request code 0xff.
        assertEquals(0xff, shadowOf(main).getNextStartedActivityForResult().requestCode);

        File picture = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 2 by 2 opaque PNG gives the upload a small, known file to compare byte for byte.
            Bitmap.createBitmap(new int[]{0xff3366cc, 0xff3366cc, 0xff3366cc, 0xff3366cc}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picture is marked as cropped with its crop path set, so whichever path the app reads
        // points to the same file.
        media.setCut(true);
        media.setCutPath(picture.getPath());
        // Delivers the picker's result straight to the activity, as if the picker had returned.
        main.onActivityResult(0xff, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Map<String, Object> user = backend.auth.byPhone("13800000001");
        // The avatar starts as an empty string and becomes the uploaded file's URL.
        waitFor(() -> !"".equals(user.get("avatar")));
        String url = (String) user.get("avatar");
        // The backend keys stored files by the URL's last segment, for example "a.png" from
        // ".../files/a.png", and the stored bytes must equal the picked file.
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), backend.files.get(url.substring(url.lastIndexOf('/') + 1))));
        // the Mine tab reloads the profile and keeps the new avatar
        waitFor(() -> url.equals(AppPreferences.get(app, "user_image", "")));

        // the camera asks with its own code; a cancelled pick uploads nothing
        settle(900); // the picker ignores a second start within 800 ms
        click(mine, R.id.user_head_iv);
        click(dialog().getWindow().getDecorView(), R.id.take_photo);
        // The camera uses request code 0xfe, distinct from the album's 0xff.
        assertEquals(0xfe, shadowOf(main).getNextStartedActivityForResult().requestCode);
        int files = backend.files.size();
        // A cancelled result with null data must upload nothing, so the stored-file count stays
        // the same.
        main.onActivityResult(0xfe, Activity.RESULT_CANCELED, null);
        settle(300);
        assertEquals(files, backend.files.size());
    }

    private UpdateDia updateDia(FragmentActivity a) {
        // Idling runs pending fragment transactions. The result is null while no dialog tagged
        // "update" is attached.
        shadowOf(Looper.getMainLooper()).idle();
        return (UpdateDia) a.getSupportFragmentManager().findFragmentByTag("update");
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndConfirmingDownloadsIt() {
        // The backend reports a newer version code and name than the installed app.
        backend.home.versionCode = 2;
        backend.home.versionName = "1.1.0";
        MainActivity main = signIn();
        waitFor(() -> updateDia(main) != null);
        View dia = updateDia(main).getDialog().getWindow().getDecorView();
        assertEquals("发现新版本 v1.1.0", text(dia, R.id.title_tv));
        assertEquals("忽略此版本", text(dia, R.id.cancel_tv));
        click(dia, R.id.sure_tv);
        DownloadManager dm = (DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        assertEquals(1, downloads.getRequestCount());
        // The single enqueued request is read from whichever of ids 0 and 1 holds it.
        DownloadManager.Request request = downloads.getRequest(0) != null ? downloads.getRequest(0) : downloads.getRequest(1);
        assertEquals(backend.url() + "/files/cleanShoes.apk", shadowOf(request).getUri().toString());
    }

    @Test
    public void theStartCheckStaysSilentWhenUpToDateOrIgnoredAndTheManualCheckAnswers() {
        MainActivity main = signIn();
        settle(500);
        // The backend's default version is not newer, so no dialog appears at start.
        assertNull(updateDia(main));
        click(mine(main), R.id.system_set_ll);
        SystemSetAct set = next(SystemSetAct.class);
        assertEquals("v1.0.0", text(set.getWindow().getDecorView(), R.id.version_tv));
        click(set, R.id.check_update_rl);
        // The manual check answers with a toast even when there is nothing to offer.
        waitFor(() -> "已是最新版本".equals(toast()));

        // an ignored version is not offered at start again, but the manual check offers it
        backend.home.versionCode = 2;
        MainActivity again = launch(MainActivity.class);
        waitFor(() -> updateDia(again) != null);
        // Cancelling at start stores the offered code as the ignored version.
        click(updateDia(again).getDialog().getWindow().getDecorView(), R.id.cancel_tv);
        assertEquals("2", AppPreferences.get(app, "ignore_version", ""));
        MainActivity third = launch(MainActivity.class);
        settle(500);
        // A later start skips the ignored code.
        assertNull(updateDia(third));
        // The settings screen from earlier is still open, and its manual check offers the ignored
        // code anyway, with the cancel button reading "以后再说" instead of the ignore label.
        click(set, R.id.check_update_rl);
        waitFor(() -> updateDia(set) != null);
        assertEquals("以后再说", text(updateDia(set).getDialog().getWindow().getDecorView(), R.id.cancel_tv));
    }

    @Test
    public void helpShowsGroupsWithQuestionsThatExpand() {
        MainActivity main = signIn();
        click(mine(main), R.id.use_help_ll);
        HelpAct help = next(HelpAct.class);
        RecyclerView groups = help.findViewById(R.id.recyclerView);
        // The backend serves 2 help groups.
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单相关", text(groups.getChildAt(0), R.id.head_title_tv));
        // Each group holds its questions in a nested list.
        RecyclerView questions = groups.getChildAt(1).findViewById(R.id.help_recyclerView);
        View question = questions.getChildAt(0);
        assertEquals("如何绑定新柜机？", text(question, R.id.title_tv));
        assertEquals("在首页点击“扫一扫”，扫描柜机上的二维码即可绑定。", text(question, R.id.destination_tv));
        ExpandableLayout answer = question.findViewById(R.id.expandable_layout);
        assertEquals(ExpandableLayout.State.COLLAPSED, answer.getState());
        question.performClick();
        settle(500);
        // Expanding animates, so the test settles before checking the state.
        assertEquals(ExpandableLayout.State.EXPANDED, answer.getState());

        // a refresh binds the groups again and each keeps one divider
        ((SmartRefreshLayout) help.findViewById(R.id.refresh)).autoRefresh();
        settle(500);
        // Rebinding on refresh must not add a second divider to the nested list.
        assertEquals(1, ((RecyclerView) groups.getChildAt(1).findViewById(R.id.help_recyclerView)).getItemDecorationCount());
    }

    @Test
    public void loggingOutClearsTheLoginAndReturnsToLogin() {
        MainActivity main = signIn();
        click(mine(main), R.id.system_set_ll);
        SystemSetAct set = next(SystemSetAct.class);
        click(set, R.id.login_out_rl);
        click(dialog().getWindow().getDecorView(), R.id.sure_tv);
        // A default of "x" means an empty result shows the key was overwritten with an empty
        // string, not left missing.
        assertEquals("", AppPreferences.get(app, "utoken", "x"));
        assertEquals("", AppPreferences.get(app, "user_real_name", "x"));
        // The phone number is kept so the login screen can prefill it.
        assertEquals("13800000001", AppPreferences.get(app, "user_mobile", ""));
        assertStarted(LoginAct.class);
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
    }

    @Test
    public void anExpiredLoginAnsweredWith401ReturnsToLogin() {
        MainActivity main = signIn();
        home(main);
        // Dropping every session makes the next request, the Mine tab's load, unauthorized.
        backend.sessions.clear();
        click(main, R.id.foot3);
        assertStarted(LoginAct.class);
        assertTrue(main.isFinishing());
        assertEquals("", AppPreferences.get(app, "utoken", "x"));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() {
        MainActivity main = signIn();
        // The old manager is saved so it can be restored afterwards.
        SecurityManager old = System.getSecurityManager();
        int[] exit = {-1};
        // AppUtils.exitApp ends the process: here System.exit is refused and recorded instead
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other permission, including the later call that restores
            // the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                // Throwing stops the exit, so the test process keeps running while the status is
                // recorded.
                throw new SecurityException("exit");
            }
        });
        try {
            main.onBackPressed();
            assertEquals("再按一次退出程序", toast());
            // Waiting 2.1 s closes the two-second window, so the next press only warns again.
            settle(2100);
            main.onBackPressed();
            // Two warnings and no exit attempt yet.
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals(-1, exit[0]);
            try {
                // A third press within two seconds of the second calls for exit, which the manager
                // refuses by throwing.
                main.onBackPressed();
            } catch (SecurityException e) {
                // refused exit
            }
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests with exits
            // refused.
            System.setSecurityManager(old);
        }
        // The app asked to exit with status 0, and the activity was finished before that.
        assertEquals(0, exit[0]);
        assertTrue(main.isFinishing());
    }
}
