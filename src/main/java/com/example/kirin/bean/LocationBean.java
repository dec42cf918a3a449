/*
 * Holds one location: coordinates, province, city, district and address. All six fields are
 * static, so every instance shares a single set of values, and building a new LocationBean or
 * calling any setter replaces the location that every other instance reports. The getters and
 * setters read and write those shared fields, not per-object state.
 */
package com.example.kirin.bean;

public class LocationBean {
    public static double latitude;
    public static double longitude;
    public static String province;
    public static String city;
    public static String district;
    public static String address;

    /**
     * Assigns through this to static fields, which writes the class-wide values; e.g. after
     * building one instance with city A and another with city B, both return B from getCity.
     */
    public LocationBean(double latitude, double longitude, String province, String city, String district,  String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    @Override
    public String toString() {
        // The output starts with "UserInfoBean{" and lists address under the key streetNum, so log
        // searches must use those labels rather than the class and field names.
        return "UserInfoBean{" +
                "latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", streetNum='" + address + '\'' +
                '}';
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
