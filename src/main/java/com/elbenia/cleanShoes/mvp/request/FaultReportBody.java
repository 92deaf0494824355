/*
 * Request body with a device id, a grid id list, a description and an image string. It has only
 * the implicit default constructor, so every field starts null and must be filled through the
 * setters.
 */
package com.elbenia.cleanShoes.mvp.request;

import java.util.List;

public class FaultReportBody {
    private List<Integer> deviceGridIdList;
    private Integer deviceId;
    private String faultDescription;
    private String faultImg;

    /**
     * The getter returns the stored list itself, so any change a caller makes to that list also
     * shows up in this body.
     */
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
