// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.location;

/** A successful fix (error code 0); street and street number are empty. */
public class AMapLocation {
    private final String city;
    private final String province;
    private final String district;
    private final String address;
    private final double latitude;
    private final double longitude;

    AMapLocation(String city, String province, String district, String address, double latitude, double longitude) {
        this.city = city;
        this.province = province;
        this.district = district;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
