/*
 * Holds a name and an address as two Strings, both null until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class DescBean {

    private String Name;
    private String Address;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
