/*
 * Bluetooth device entry holding a name and an address; both getters give empty strings instead of
 * null.
 */
package com.cyterel.dj.bean;

/**
 * 蓝牙设备
 */
public class IBluetooth {
    private String name;
    private String address;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }
}
