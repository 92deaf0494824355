/*
 * Request body for a fault report: a device id, a list of its grid ids, a description and an image
 * string, and optionally a phone, user id and fault type. Three constructors fill growing subsets
 * of these fields, and any field a constructor skips stays null.
 */
package com.elbenia.cleanShoes.mvp.request;

import java.util.List;

public class FaultBody {
    private List<Integer> deviceGridIdList;
    private Integer deviceId;
    private String  faultDescription;
    private String  faultImg;
    private String phone;
    private String userId;

    /**
     * phone, userId and faultType have no getters or setters, so a constructor is the only way to
     * set them.
     */
    private String  faultType;
    /**
     * This form leaves phone, userId and faultType null.
     */
    public FaultBody(List<Integer> deviceGridIdList, Integer deviceId, String faultDescription, String faultImg) {
        this.deviceGridIdList = deviceGridIdList;
        this.deviceId = deviceId;
        this.faultDescription = faultDescription;
        this.faultImg = faultImg;
    }
    /**
     * This form also sets phone and userId, but faultType stays null.
     */
    public FaultBody(List<Integer> deviceGridIdList, Integer deviceId, String faultDescription, String faultImg, String phone, String userId) {
        this.deviceGridIdList = deviceGridIdList;
        this.deviceId = deviceId;
        this.faultDescription = faultDescription;
        this.faultImg = faultImg;
        this.phone=phone;
        this.userId=userId;
    }

    /**
     * After faultImg the String parameters run faultType, phone, then userId. Because all three
     * are Strings, a wrong order still compiles and only shows up as values in the wrong fields.
     */
    public FaultBody(List<Integer> deviceGridIdList, Integer deviceId, String faultDescription, String faultImg, String faultType,String phone, String userId) {
        this.deviceGridIdList = deviceGridIdList;
        this.deviceId = deviceId;
        this.faultDescription = faultDescription;
        this.faultImg = faultImg;
        this.faultType=faultType;
        this.phone=phone;
        this.userId=userId;
    }
    public List<Integer> getDeviceGridIdList() {
        return deviceGridIdList;
    }

    public void setDeviceGridIdList(List<Integer> deviceGridIdList) {
        this.deviceGridIdList = deviceGridIdList;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getFaultImg() {
        return faultImg;
    }

    public void setFaultImg(String faultImg) {
        this.faultImg = faultImg;
    }
}
