/*
 * Turns a list of province beans into the three parallel string lists that a cascading province,
 * city and area picker expects. setOptions1Items must come first. options1, initJsonData2 and
 * initJsonData3 each clear and refill a field list and return that same list, so a later call
 * changes what an earlier call returned. Index i in every list means province i, and index j in
 * the nested lists means city j of that province.
 */
package com.example.kirin.util;

import com.example.kirin.bean.AddressResultBean;

import java.util.ArrayList;
import java.util.List;

public class LevelsListDate {

    /**
     * 多级数据
     */
    //省
    private List<AddressResultBean.DataBean> options1Items = new ArrayList<>();
    private List<String> options1 = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    public void setOptions1Items(List<AddressResultBean.DataBean> options1Items) {
        // Stores the reference as given; null makes the later builders fail on size().
        this.options1Items = options1Items;
    }

    public List<String> options1() {
        options1.clear();
        for (int i = 0; i < options1Items.size(); i++) {
            options1.add(options1Items.get(i).getName());
        }
        return options1;
    }

    // 设置二级联动,获取地级数据列表
    public List<List<String>> initJsonData2() {//二级选择器
        options2Items.clear();
        for (int i = 0; i < options1Items.size(); i++) {//遍历第一项的个数(这是省)
            List<String> region_jsonBs = new ArrayList<>();
            List<AddressResultBean.DataBean.CityVosBean> city_vos = options1Items.get(i).getCity_vos();
            if (city_vos != null && city_vos.size() > 0) {
                for (int o = 0; o < city_vos.size(); o++) {
                    region_jsonBs.add(city_vos.get(o).getName());
                }
            } else {
                // A province without cities still gets one "" entry, so options2Items keeps one
                // sub-list per province and the picker has something to show.
                region_jsonBs.add("");
            }
            options2Items.add(region_jsonBs);
        }
        return options2Items;
    }

    public List<List<List<String>>> initJsonData3() {    //通过解析数据设置三级联动效果
        options3Items.clear();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            List<List<String>> region_jsonBs2 = new ArrayList<>();
            List<AddressResultBean.DataBean.CityVosBean> city_vos = options1Items.get(i).getCity_vos();
            if (city_vos != null && city_vos.size() > 0) {
                for (int j = 0; j < city_vos.size(); j++) {//遍历城市数
                    List<String> region_jsonBs3 = new ArrayList<>();
                    if (city_vos.get(j).getArea_vo_list() != null && city_vos.get(j).getArea_vo_list().size() != 0) {//该城市有对应的县级数据
                        for (int c = 0; c < city_vos.get(j).getArea_vo_list().size(); c++) {
                            region_jsonBs3.add(city_vos.get(j).getArea_vo_list().get(c).getName());

                        }
                    } else {
                        // The same placeholder rule applies per city. Example: a province with two
                        // cities, the second without areas, gives [[a1, a2], [""]].
                        region_jsonBs3.add("");
                    }
                    region_jsonBs2.add(region_jsonBs3);
                }
            } else {
                //因为省份下的地区数据也不确定，这里需要给三级数据集合添加一个空对象，以便三级选择器传递的参数不会报错
                List<String> region_jsonBs3 = new ArrayList<>();
                // A province with no cities becomes [[""]], matching its single "" city in
                // initJsonData2.
                region_jsonBs3.add("");
                region_jsonBs2.add(region_jsonBs3);
            }
            options3Items.add(region_jsonBs2);
        }
        return options3Items;
    }
}
