/*
 * Request body that describes a device to bind: its number, name, type and address, plus province,
 * city and area ids. The constructor sets every field at once, and getters and setters read or
 * replace them without any checks.
 */
package com.elbenia.cleanShoes.mvp.request;

public class BindDeviceBody {
    private String deviceAddress;
    /**
     * The area, city and province ids are Strings, not numbers, and are passed through unchanged.
     */
    private String deviceAreaId;
    private String deviceCityId;
    private String deviceName;
    private String deviceNo;
    private String deviceProvinceId;
    private int deviceType;

    /**
     * deviceType arrives as an Integer and is auto-unboxed into the int field, so passing null
     * here throws a NullPointerException. For example, new BindDeviceBody(a, b, c, d, e, f, null)
     * fails at construction.
     */
    public BindDeviceBody(String deviceAddress, String deviceAreaId, String deviceCityId, String deviceName, String deviceNo, String deviceProvinceId, Integer deviceType) {
        this.deviceAddress = deviceAddress;
        this.deviceAreaId = deviceAreaId;
        this.deviceCityId = deviceCityId;
        this.deviceName = deviceName;
        this.deviceNo = deviceNo;
        this.deviceProvinceId = deviceProvinceId;
        this.deviceType = deviceType;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceAreaId() {
        return deviceAreaId;
    }

    public void setDeviceAreaId(String deviceAreaId) {
        this.deviceAreaId = deviceAreaId;
    }

    public String getDeviceCityId() {
        return deviceCityId;
    }

    public void setDeviceCityId(String deviceCityId) {
        this.deviceCityId = deviceCityId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceProvinceId() {
        return deviceProvinceId;
    }

    public void setDeviceProvinceId(String deviceProvinceId) {
        this.deviceProvinceId = deviceProvinceId;
    }

    /**
     * The getter and setter work on int, so once the object is built the type always has a value
     * and can never be null.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
