/*
 * Supplies two fixed option lists, three brands and five type codes, held in static fields that
 * each getter clears and refills, so they always come back with exactly these entries in this
 * order.
 */
package com.example.kirin.data;

import java.util.ArrayList;
import java.util.List;

public class AppData {

    private static List<String> brandList;
    private static List<String> typeList;

    /**
     * Every call returns the same list object, so a list kept from an earlier call is reset too.
     */
    public static List<String> getBrandList() {
        if (null == brandList) {
            brandList = new ArrayList<>();
        } else {
            brandList.clear();
        }
        brandList.add("森麒麟");
        brandList.add("路航");
        brandList.add("德林特");
        return brandList;
    }

    public static List<String> getTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        } else {
            typeList.clear();
        }
        typeList.add("CTS+");
        typeList.add("CTS");
        typeList.add("CCS+");
        typeList.add("CCS");
        typeList.add("CPS");
        return typeList;
    }

}
