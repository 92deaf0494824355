package com.elbenia.cleanShoes.mvp.request;

import java.util.List;

/**
 * Staff member to add or, with userId, to edit: the devices they may use, name, password,
 * role and the phone as userName.
 */
public class StaffBody {
    private List<Integer> deviceIdList;
    private String nickName;
    private String password;
    private Integer roleId;
    private Integer userId;
    private String userName;

    /**
     * Adding: userId stays null.
     */
    public StaffBody(List<Integer> deviceIdList, String nickName, String password, Integer roleId, String userName) {
        this.deviceIdList = deviceIdList;
        this.nickName = nickName;
        this.password = password;
        this.roleId = roleId;
        this.userName = userName;
    }

    public StaffBody(List<Integer> deviceIdList, String nickName, String password, Integer roleId, Integer userId, String userName) {
        this(deviceIdList, nickName, password, roleId, userName);
        this.userId = userId;
    }
}
