// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.Backend.obj;
import static backend.Backend.map;
import static backend.Backend.refuse;

/**
 * Part of the backend stand-in (see Backend): SMS codes, login, registration, password reset,
 * businesses (depts) and the switch between them, the profile, the agreements.
 */
public class AuthApi {
    public static final List<String> ALL_PERMISSIONS = Arrays.asList("goods_type", "goods", "goods_extra_service", "order", "device", "user");

    /** userId → user: userId, userName (phone), password, nickName, avatar, depts {deptId → membership}, payout fields */
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    /** deptId → dept: deptId, deptName, balance, smsCount */
    public final Map<Integer, Map<String, Object>> depts = new LinkedHashMap<>();
    /** smsId → {phone, code, type} */
    private final Map<Integer, Map<String, Object>> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Backend backend;

    AuthApi(Backend b) {
        backend = b;
        addDept(1, "洁鞋旗舰店");
        addDept(2, "洁鞋二店");
        addUser("13800000001", "123456", "张店长", 1);
        Map<String, Object> two = addUser("13800000002", "123456", "李老板", 1);
        membership(two, 2, true);

        b.open("GET", "/api/app/getSms", call -> {
            String phone = call.any("userName");
            boolean known = byPhone(phone) != null;
            if ("1".equals(call.str("smsType")) && known) throw refuse("该手机号已注册");
            if (!"1".equals(call.str("smsType")) && !known) throw refuse("该手机号未注册");
            int smsId = b.nextId();
            smsCodes.put(smsId, obj("phone", phone, "code", String.format("%06d", random.nextInt(1000000))));
            return obj("smsId", smsId);
        });
        b.open("GET", "/api/app/sms/getLoginPrincipal", call -> {
            Map<String, Object> user = byPhone(checkCode(call));
            if (user == null) throw refuse("该手机号未注册");
            return deptList(user);
        });
        b.open("POST", "/api/app/username/getLoginPrincipal", call -> deptList(checkPassword(call)));
        b.open("POST", "/api/app/username/login", call -> login(checkPassword(call), call.integer("deptId")));
        b.open("POST", "/api/app/sms/login", call -> {
            Map<String, Object> user = byPhone(call.any("userName", "phone"));
            if (user == null) throw refuse("该手机号未注册");
            return login(user, call.integer("deptId"));
        });
        b.open("GET", "/api/logout", call -> {
            sessions().values().remove(call.session);
            return null;
        });
        b.open("POST", "/api/app/register", call -> {
            String phone = checkCode(call);
            if (byPhone(phone) != null) throw refuse("该手机号已注册，不能再次注册！");
            int deptId = b.nextId();
            addDept(deptId, call.any("nickName"));
            addUser(phone, call.any("password", "pwd"), call.any("nickName"), deptId);
            return null;
        });
        b.open("POST", "/api/app/forgotPassword", call -> {
            Map<String, Object> user = byPhone(checkCode(call));
            if (user == null) throw refuse("该手机号未注册");
            user.put("password", call.any("password", "pwd"));
            return null;
        });
        b.open("GET", "/api/agreement/getByType", call -> {
            boolean privacy = "1".equals(call.str("agreementType"));
            String name = privacy ? "隐私政策" : "用户协议";
            return obj("agreementContent", name + "：本应用仅为门店管理订单、商品、员工与柜机而收集必要的信息，不向第三方提供。",
                    "agreementContentJson", "", "agreementId", privacy ? 2 : 1, "agreementName", name,
                    "agreementType", privacy ? "1" : "0", "createBy", "admin", "createTime", "2026-01-01 00:00:00",
                    "remark", "", "updateBy", "admin", "updateTime", "2026-01-01 00:00:00");
        });
        b.on("GET", "/api/app/deptList", call -> deptList(call.user()));
        b.on("POST", "/api/app/toggle/dept", call -> {
            sessions().values().remove(call.session);
            return login(call.user(), call.integer("deptId"));
        });
        b.on("GET", "/api/app/getInfo", call -> info(call.user(), call.deptId(), ""));
        b.on("POST", "/api/app/editAvatar", call -> {
            call.user().put("avatar", call.str("avatar"));
            return null;
        });
        b.on("PUT", "/api/system/user/profile/updatePwd", call -> {
            Map<String, Object> user = call.user();
            String a = call.any("oldPassword"), n = call.any("newPassword");
            if (a == null || !a.equals(user.get("password"))) throw refuse("修改密码失败，旧密码错误");
            user.put("password", n);
            return null;
        });
    }

    private Map<String, Map<String, Object>> sessions() {
        return backend.sessions;
    }

    public Map<String, Object> addDept(int deptId, String name) {
        Map<String, Object> dept = obj("deptId", deptId, "deptName", name, "balance", 500.0, "smsCount", 100);
        depts.put(deptId, dept);
        return dept;
    }

    public Map<String, Object> addUser(String phone, String password, String nickName, int deptId) {
        int userId = backend.nextId();
        Map<String, Object> user = obj("userId", userId, "userName", phone, "password", password, "nickName", nickName,
                "avatar", "", "depts", new LinkedHashMap<Integer, Map<String, Object>>(), "bindWxFlag", 0,
                "aliPayAccount", "", "aliPayRealName", "", "createTime", Backend.now());
        users.put(userId, user);
        membership(user, deptId, true);
        return user;
    }

    /** The user's place in a dept: owner (all permissions) or staff with a role. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> membership(Map<String, Object> user, int deptId, boolean owner) {
        Map<String, Object> m = obj("roleId", owner ? 1 : 2, "roleName", owner ? "商家管理员" : "店员",
                "roleKey", owner ? "dept_admin" : "dept_staff", "adminFlag", owner ? "1" : "0", "status", "1",
                "deviceIdList", new ArrayList<Integer>(), "permissionList", owner ? ALL_PERMISSIONS : Arrays.asList("order", "device"));
        ((Map<Integer, Map<String, Object>>) user.get("depts")).put(deptId, m);
        return m;
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, Map<String, Object>> memberships(Map<String, Object> user) {
        return (Map<Integer, Map<String, Object>>) user.get("depts");
    }

    public Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> u : users.values()) if (u.get("userName").equals(phone)) return u;
        return null;
    }

    /** The code that the stand-in "sent" to this phone last: the SMS a person would read. */
    public String lastCode(String phone) {
        String code = null;
        for (Map<String, Object> c : smsCodes.values()) if (c.get("phone").equals(phone)) code = (String) c.get("code");
        return code;
    }

    private String checkCode(Backend.Call call) {
        Map<String, Object> sent = smsCodes.get(call.integer("smsId"));
        String phone = call.any("userName", "phone");
        if (sent == null || !sent.get("phone").equals(phone) || !sent.get("code").equals(call.any("smsCode", "code"))) {
            throw refuse("验证码错误");
        }
        return phone;
    }

    private Map<String, Object> checkPassword(Backend.Call call) {
        Map<String, Object> user = byPhone(call.any("userName", "phone"));
        if (user == null || !user.get("password").equals(call.any("password", "pwd"))) {
            throw refuse("请检查密码和用户名是否正确！");
        }
        return user;
    }

    private List<Object> deptList(Map<String, Object> user) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> m : memberships(user).entrySet()) {
            if ("1".equals(m.getValue().get("status"))) list.add(obj("deptId", m.getKey(), "deptName", depts.get(m.getKey()).get("deptName")));
        }
        if (list.isEmpty()) throw refuse("该账号已停用");
        return list;
    }

    private Map<String, Object> login(Map<String, Object> user, Integer deptId) {
        Map<String, Object> m = deptId == null ? null : memberships(user).get(deptId);
        if (m == null || !"1".equals(m.get("status"))) throw refuse("该账号不属于这个商家");
        String token = UUID.randomUUID().toString();
        backend.sessions.put(token, obj("user", user, "deptId", deptId));
        return info(user, deptId, token);
    }

    /** LoginInfo with every field non-null. */
    public Map<String, Object> info(Map<String, Object> user, int deptId, String token) {
        Map<String, Object> m = memberships(user).get(deptId), dept = depts.get(deptId);
        return obj("adminFlag", m.get("adminFlag"), "avatar", user.get("avatar"), "balance", dept.get("balance"),
                "deptId", deptId, "deptName", dept.get("deptName"), "nickName", user.get("nickName"),
                "permissionList", m.get("permissionList"), "smsCount", dept.get("smsCount"), "token", token,
                "userId", user.get("userId"), "userName", user.get("userName"), "roleName", m.get("roleName"),
                "userType", "1".equals(m.get("adminFlag")) ? 1 : 2, "bindWxFlag", user.get("bindWxFlag"),
                "aliPayAccount", user.get("aliPayAccount"), "aliPayRealName", user.get("aliPayRealName"));
    }
}
