/*
 * Drives the staff screens under Robolectric against the shared `backend` object, whose user,
 * membership, role and device maps each test edits before acting and checks afterwards. Dept 1 is
 * the shop under test. A member's per-dept membership is read with
 * `memberships(user).get(deptId)`. `openStaff` signs in and opens the list from the home shortcut.
 * `row` and `text` find only views that are laid out and shown. `pickRole` taps the role wheel at
 * a computed height and confirms it, so every role change goes through the real dialog.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.home.AddStaffAct;
import com.elbenia.cleanShoes.act.home.StaffAct;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Staff of the shop (home "员工管理"): the list, adding, editing, deleting, disabling. */
public class StaffTest extends AppTest {

    @Test
    public void theListPagesRefreshesShowsEmptyAndLocksTheOwnersRow() {
        // Nine clerks and the members already in dept 1 make eleven rows in all, as the waits
        // below show. The first page holds ten rows, and the eleventh arrives only by scrolling.
        for (int i = 1; i <= 9; i++) staff("员工" + i, "1390000000" + i);
        StaffAct act = openStaff();
        BaseQuickAdapter<?, ?> ada = adapter(act);
        waitFor(() -> ada.getData().size() == 10);
        // The owner's row must hide both the edit and the disable buttons, while a clerk's row
        // shows them, with the role shown as 店员.
        View owner = row(act, "张店长");
        assertEquals(View.GONE, owner.findViewById(R.id.edit_tv).getVisibility());
        assertEquals(View.GONE, owner.findViewById(R.id.forbid_tv).getVisibility());
        View clerk = row(act, "员工1");
        assertEquals(View.VISIBLE, clerk.findViewById(R.id.edit_tv).getVisibility());
        assertEquals("禁用", ((TextView) clerk.findViewById(R.id.forbid_tv)).getText().toString());
        assertEquals("店员", ((TextView) clerk.findViewById(R.id.user_role_tv)).getText().toString());

        RecyclerView rv = act.findViewById(R.id.recyclerView);
        failLoadMore(rv);
        scrollUntil(rv, () -> ada.getData().size() == 11);
        row(act, "员工9");

        // The rename happens only in the backend, so the new name can appear only if the refresh
        // fetches the first page again.
        backend.auth.byPhone("13900000001").put("nickName", "赵六");
        rv.scrollToPosition(0);
        ((SmartRefreshLayout) act.findViewById(R.id.refresh)).autoRefresh();
        // The list is scrolled back on every poll so the first row stays laid out and shown, since
        // `text` skips views that are not shown.
        waitFor(() -> {
            rv.scrollToPosition(0);
            return text(rv, "赵六") != null;
        });

        // Removing each user's dept 1 membership empties the list, which must swap the
        // RecyclerView for the empty layout.
        for (Map<String, Object> u : backend.auth.users.values()) backend.auth.memberships(u).remove(1);
        ((SmartRefreshLayout) act.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> act.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals("暂无员工", ((TextView) act.findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void anAddedMemberWithARoleAndAllCabinetsShowsInTheList() {
        StaffAct list = openStaff();
        click(list, R.id.add_staff_tv);
        AddStaffAct add = next(AddStaffAct.class);
        BaseQuickAdapter<?, ?> devices = adapter(add);
        // Dept 1 has two cabinets, and the form is filled only after both have loaded.
        waitFor(() -> devices.getData().size() == 2);
        type(add, R.id.name_et, "王五");
        type(add, R.id.phone_et, "13900000009");
        type(add, R.id.login_pwd_et, "654321");
        // Wheel row 1 is 店员, which the backend stores as roleId 2, as asserted below.
        pickRole(add, 1);
        assertEquals("店员", ((TextView) add.findViewById(R.id.role_tv)).getText().toString());
        // The all-cabinets toggle is waited for before it is tapped, since it may not exist until
        // the list is bound.
        waitFor(() -> add.findViewById(R.id.all_check_ll) != null);
        click(add, R.id.all_check_ll);
        assertTrue(add.findViewById(R.id.all_check_bt).isSelected());
        click(add, R.id.save_tv);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        waitFor(() -> text(list.findViewById(R.id.recyclerView), "王五") != null);

        Map<String, Object> user = backend.auth.byPhone("13900000009");
        assertEquals("654321", user.get("password"));
        Map<String, Object> m = backend.auth.memberships(user).get(1);
        assertEquals(2, m.get("roleId"));
        assertEquals("0", m.get("adminFlag"));
        // Selecting all cabinets saves every dept 1 device id, in the order `devicesOf` lists
        // them.
        assertEquals(ids(backend.devices.devicesOf(1)), m.get("deviceIdList"));
    }

    @Test
    public void addChecksFieldsInTheCodesOrderAndAKnownPhoneJoinsOnlyOnce() {
        signIn();
        AddStaffAct add = launch(new Intent(app, AddStaffAct.class).putExtra("type", "add"));
        // Each row gives name, phone, password and the expected toast, and each row fixes one more
        // field than the last. The toasts therefore pin down the order in which the form checks:
        // name, phone present, phone format, password present, length 6 to 18, role.
        String[][] steps = {{"", "", "", "请输入姓名"}, {"王五", "", "", "请输入手机号"}, {"王五", "1390000", "", "请输入正确的手机号"},
                {"王五", "13900000009", "", "请输入登录密码"}, {"王五", "13900000009", "12345", "密码位数需要是6-18位！"},
                {"王五", "13900000009", "123456", "请选择角色"}};
        for (String[] s : steps) {
            type(add, R.id.name_et, s[0]);
            type(add, R.id.phone_et, s[1]);
            type(add, R.id.login_pwd_et, s[2]);
            click(add, R.id.save_tv);
            assertEquals(s[3], toast());
        }
        // with no roles the wheel opens empty, and confirming it picks none
        Map<Integer, Map<String, Object>> roles = new LinkedHashMap<>(backend.staff.roles);
        backend.staff.roles.clear();
        click(add, R.id.role_ll);
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.confirm) != null);
        click(dialog().getWindow().getDecorView(), R.id.confirm);
        assertFalse(dialog().isShowing());
        assertEquals("", ((TextView) add.findViewById(R.id.role_tv)).getText().toString());
        backend.staff.roles.putAll(roles);
        pickRole(add, 1);
        // 13800000002 already belongs to dept 1, so the save is refused and the form stays open.
        type(add, R.id.phone_et, "13800000002");
        click(add, R.id.save_tv);
        waitFor(() -> "该手机号已是本店员工".equals(toast()));
        assertFalse(add.isFinishing());

        // The save must attach this existing user to dept 1 instead of creating a new one. The
        // password must stay 777777 even though 123456 is typed. The dept 2 admin flag must stay
        // at 1.
        Map<String, Object> other = backend.auth.addUser("13700000007", "777777", "孙七", 2);
        int users = backend.auth.users.size();
        type(add, R.id.phone_et, "13700000007");
        click(add, R.id.save_tv);
        waitFor(add::isFinishing);
        assertEquals(users, backend.auth.users.size());
        assertEquals("777777", other.get("password"));
        assertEquals("0", backend.auth.memberships(other).get(1).get("adminFlag"));
        assertEquals("1", backend.auth.memberships(other).get(2).get("adminFlag"));
    }

    @Test
    public void editLoadsTheMemberWithItsCabinetsAndSavesTheChange() {
        Map<String, Object> user = staff("员工1", "13900000001");
        List<Integer> cabinets = ids(backend.devices.devicesOf(1));
        // The member gets only the first cabinet, so the form must show one of two boxes checked
        // and the all-cabinets toggle off.
        backend.auth.memberships(user).get(1).put("deviceIdList", Arrays.asList(cabinets.get(0)));
        StaffAct list = openStaff();
        click(row(list, "员工1"), R.id.edit_tv);
        AddStaffAct edit = next(AddStaffAct.class);
        BaseQuickAdapter<?, ?> devices = adapter(edit);
        waitFor(() -> devices.getData().size() == 2);
        assertEquals("13900000001", ((TextView) edit.findViewById(R.id.phone_tv)).getText().toString());
        // In edit mode the phone is read-only text and the password row is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.pwd_ll).getVisibility());
        assertEquals("店员", ((TextView) edit.findViewById(R.id.role_tv)).getText().toString());
        RecyclerView rv = edit.findViewById(R.id.recyclerView);
        // There are three children, and the two cabinets sit at indexes 1 and 2, so index 0 is not
        // a cabinet row.
        waitFor(() -> rv.getChildCount() == 3);
        assertTrue(((CheckBox) rv.getChildAt(1).findViewById(R.id.check_cb)).isChecked());
        assertFalse(edit.findViewById(R.id.all_check_bt).isSelected());

        // A name made of a single space is refused just like an empty one.
        type(edit, R.id.name_et, " ");
        click(edit, R.id.save_tv);
        assertEquals("请输入姓名", toast());
        type(edit, R.id.name_et, "员工甲");
        // Checking the second cabinet completes the set, which must turn the all-cabinets toggle
        // on without tapping it.
        click(rv.getChildAt(2), R.id.check_cb);
        assertTrue(edit.findViewById(R.id.all_check_bt).isSelected());
        pickRole(edit, 1);
        click(edit, R.id.save_tv);
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", toast());
        waitFor(() -> text(list.findViewById(R.id.recyclerView), "员工甲") != null);
        assertEquals(2, backend.auth.memberships(user).get(1).get("roleId"));
        assertEquals(cabinets, backend.auth.memberships(user).get(1).get("deviceIdList"));
        // The password stays as it was seeded, since edit mode offers no password field.
        assertEquals("123456", user.get("password"));
    }

    @Test
    public void deleteAfterConfirmingRemovesTheMemberButNeverTheOwner() {
        Map<String, Object> user = staff("员工1", "13900000001");
        StaffAct list = openStaff();
        click(row(list, "员工1"), R.id.edit_tv);
        AddStaffAct edit = next(AddStaffAct.class);
        // Waiting for the name proves the member has loaded before delete is tapped.
        waitFor(() -> "员工1".equals(((TextView) edit.findViewById(R.id.name_et)).getText().toString()));
        click(edit, R.id.delete_tv);
        View dia = dialog().getWindow().getDecorView();
        assertNotNull(text(dia, "确认删除吗？"));
        click(dia, R.id.sure_tv);
        waitFor(edit::isFinishing);
        assertEquals("删除成功", toast());
        waitFor(() -> text(list.findViewById(R.id.recyclerView), "员工1") == null);
        assertNull(backend.auth.memberships(user).get(1));

        Map<String, Object> owner = backend.auth.byPhone("13800000001");
        // The owner's form is opened directly by userId, because the list gives the owner's row no
        // edit button.
        AddStaffAct ownerEdit = launch(new Intent(app, AddStaffAct.class).putExtra("type", "edit").putExtra("userId", (int) owner.get("userId")));
        click(ownerEdit, R.id.delete_tv);
        click(dialog().getWindow().getDecorView(), R.id.sure_tv);
        waitFor(() -> "不能操作商家管理员".equals(toast()));
        // The owner's dept 1 membership survives the refused delete.
        assertNotNull(backend.auth.memberships(owner).get(1));
    }

    @Test
    public void disablingAfterConfirmingShowsInTheRowAndBarsTheLoginUntilEnabled() {
        Map<String, Object> user = staff("员工1", "13900000001");
        StaffAct list = openStaff();
        click(row(list, "员工1"), R.id.forbid_tv);
        View dia = dialog().getWindow().getDecorView();
        assertNotNull(text(dia, "确认禁用员工吗？"));
        click(dia, R.id.sure_tv);
        waitFor(() -> "启用".equals(((TextView) row(list, "员工1").findViewById(R.id.forbid_tv)).getText().toString()));
        // Disabling sets the dept 1 membership's status to "0", and enabling sets it back to "1"
        // below.
        assertEquals("0", backend.auth.memberships(user).get(1).get("status"));

        Activity login = launch(LoginAct.class);
        type(login, R.id.phone_et, "13900000001");
        type(login, R.id.password_et, "123456");
        ((CheckBox) login.findViewById(R.id.agree_cb)).setChecked(true);
        click(login, R.id.login_tv);
        // The login uses the member's correct password, so the refusal can come only from the
        // disabled status.
        waitFor(() -> "该账号已停用".equals(toast()));

        click(row(list, "员工1"), R.id.forbid_tv);
        dia = dialog().getWindow().getDecorView();
        assertNotNull(text(dia, "确认启用员工吗？"));
        click(dia, R.id.sure_tv);
        waitFor(() -> "禁用".equals(((TextView) row(list, "员工1").findViewById(R.id.forbid_tv)).getText().toString()));
        assertEquals("1", backend.auth.memberships(user).get(1).get("status"));
    }

    /** A clerk of dept 1 with password 123456. */
    private Map<String, Object> staff(String name, String phone) {
        Map<String, Object> user = backend.auth.addUser(phone, "123456", name, 1);
        backend.auth.membership(user, 1, false);
        return user;
    }

    private static List<Integer> ids(List<Map<String, Object>> devices) {
        List<Integer> ids = new ArrayList<>();
        // The cast throws ClassCastException if a deviceId is not an Integer. The input order is
        // kept, so results can be compared with `equals`.
        for (Map<String, Object> d : devices) ids.add((Integer) d.get("deviceId"));
        return ids;
    }

    /** Signs in and taps the home shortcut 员工管理. */
    private StaffAct openStaff() {
        Activity main = signIn();
        View root = main.getWindow().getDecorView();
        // The shortcut label is found first, and the click goes to its parent, which must hold the
        // click handler.
        waitFor(() -> text(root, "员工管理") != null);
        ((View) text(root, "员工管理").getParent()).performClick();
        StaffAct act = next(StaffAct.class);
        // The method returns only once the first page has at least one row.
        waitFor(() -> adapter(act).getData().size() > 0);
        return act;
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a) {
        // This throws ClassCastException when the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The laid-out list row showing this name. */
    private View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // A one-slot array is used because the lambda can capture only effectively final locals.
        // Only laid-out children are searched, and if several match, the last one wins.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (text(rv.getChildAt(i), name) != null) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the role wheel (roles: 0 商家管理员, 1 店员) and confirms the role in the given row. */
    private void pickRole(Activity a, int index) {
        click(a, R.id.role_ll);
        // The wait lasts until the wheel has a height, because the tap position below is computed
        // from it.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.loop_view) != null
                && dialog().findViewById(R.id.loop_view).getHeight() > 0);
        View wheel = dialog().findViewById(R.id.loop_view);
        // 16 sp times 2.4 is used as the height of one wheel row. At density 1 and font scale 1
        // this is 38.4 px.
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.4f;
        // The current row is read from the label: 店员 means row 1, and anything else, including
        // empty text, means row 0.
        int current = "店员".equals(((TextView) a.findViewById(R.id.role_tv)).getText().toString()) ? 1 : 0;
        // The tap moves one row height above or below the centre for each step. Going from row 0
        // to row 1 on a 400 px wheel gives y = 200 + 38.4 = 238.4. If the wanted row is already
        // chosen, the tap lands on the centre.
        float y = wheel.getHeight() / 2f + (index - current) * item;
        long t = SystemClock.uptimeMillis();
        // The down and the up events come 50 ms apart at the same point, with no move in between.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        click(dialog().getWindow().getDecorView(), R.id.confirm);
        // Running the main looper's pending tasks lets the confirmed choice reach the label before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown TextView with this text. */
    private static TextView text(View v, String text) {
        // `isShown` also requires every ancestor to be visible, so a hidden subtree is skipped
        // whole.
        if (!v.isShown()) return null;
        // The whole text must match exactly. The search is depth first and returns the first hit.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private AddStaffAct launch(Intent intent) {
        // `setup` drives the activity through create, start, post-create, resume and visible, so
        // its window is attached on return.
        return Robolectric.buildActivity(AddStaffAct.class, intent).setup().get();
    }
}
