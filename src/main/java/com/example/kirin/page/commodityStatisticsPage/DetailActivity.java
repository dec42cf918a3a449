/*
 * Shows one shop's goods statistics for a chosen period. The launching intent supplies the
 * statistic type, the period type and a label, and a picker on the time label lets the user change
 * the period. Each load, at start and after every pick, turns the current time label text into a
 * date string and requests the figures through RetrofitUtil. It then draws the returned series as
 * HTML in the web view, shows their summed total and fills the tabbed pager. The picker indexes
 * keep the last choice so each picker reopens on it, while the label text itself is the state the
 * request reads.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.DetailResultBean;
import com.example.kirin.bean.GoodsCountInfoRequestBean;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.interfac.onTimeSelectListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.ui.MyWebView;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.SinglePoleUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.WebViewSettingUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailActivity extends BaseActivity {

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.tv_content_data)
    TextView tvContentData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    MyWebView webView;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_time_select)
    TextView tvTimeSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Labels for date_type 0. The picker returns an index into this array, which is kept in
     * selectDay, and the request strips 近 and 日 so that 近30日 becomes 30.
     */
    private String[] dayTime = {"近7日", "近30日", "近60日"};
    /**
     * Labels for date_type 2, indexed by secondSelect. In the request a label such as 2季度 becomes
     * the number that follows the year and a dash.
     */
    private String[] quarterTime = {"1季度", "2季度", "3季度", "4季度"};
    private PickUtil pickUtil;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private int selectDay = 0;                  //存放选中日期
    int pickedYear;                            //存放选中月，年
    int pickedMonth;
    /**
     * Row in yearList for the first column of the quarter picker. secondSelect indexes
     * quarterTime, and selectYear below indexes yearList for the yearly picker.
     */
    private int firstSelect = 0;                 //存放选中季度，年
    private int secondSelect = 0;
    private int selectYear = 0;

    private int date_type;//0 近几日 1 每月 2 每季 3 每年
    private int count_type;//头部类型

    private String content_data;

    @Override
    protected int getContentResid() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();

        // yearList must exist before settingTimeSelect runs, because that method searches it for
        // the current year in the quarterly and yearly modes.
        yearList = getYearList();

        // A value of -1 marks a missing extra, and goodsCountInfo then sends no request.
        count_type = getIntent().getIntExtra("count_type", -1);
        date_type = getIntent().getIntExtra("date_type", -1);
        content_data = getIntent().getStringExtra("content_data");
        // The label is set before getData because the request date is parsed from the label's
        // text.
        settingTimeSelect();
        getData();

        // PickUtil is created after the first request, and only the click handlers use it.
        pickUtil = new PickUtil(this);
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingTimeSelect() {
        if (date_type == 0) {
            tvTimeSelect.setText(dayTime[0]);

        } else if (date_type == 1) {
            // The code takes the first and second dash-separated parts of PickUtil.getNowTime() as
            // the year and month, and it seeds the month picker with them.
            String nowTime = PickUtil.getNowTime();
            String[] split = nowTime.split("-");
            String year = split[0];
            String month = split[1];
            tvTimeSelect.setText(year + "年" + month + "月");
            pickedYear = Integer.parseInt(year);
            pickedMonth = Integer.parseInt(month);

        } else if (date_type == 2) {
            String nowTime = PickUtil.getNowTime();
            String[] split = nowTime.split("-");
            String time = split[0];
            String month = split[1];
            int monthNumber = Integer.parseInt(month);
            // Months 1-3 map to quarter index 0, 4-6 to 1, 7-9 to 2 and the rest to 3, so month 8
            // gives a label ending in 3季度. position only gets a real value from the year search
            // below.
            int position = 0;
            int quarter = 0;
            if (monthNumber <= 3) {
                position = 0;
                quarter = 0;
            } else if (monthNumber <= 6) {
                position = 0;
                quarter = 1;
            } else if (monthNumber <= 9) {
                position = 0;
                quarter = 2;
            } else {
                position = 0;
                quarter = 3;
            }
            // The first yearList entry that contains the year text becomes the picker's starting
            // row. If no entry matches, row 0 is used.
            for (int i = 0; i < yearList.size(); i++) {
                String s = yearList.get(i);
                if (s.contains(time)) {
                    position = i;
                    break;
                }
            }
            firstSelect = position;
            secondSelect = quarter;
            tvTimeSelect.setText(time + "年" + quarterTime[quarter]);
        } else if (date_type == 3) {
            String nowTime = PickUtil.getNowTime();
            String[] split = nowTime.split("-");
            String time = split[0];
            int position = 0;
            // This uses the same search as the quarterly mode, with row 0 kept when no entry
            // contains the year.
            for (int i = 0; i < yearList.size(); i++) {
                String s = yearList.get(i);
                if (s.contains(time)) {
                    position = i;
                    break;
                }
            }
            selectYear = position;
            tvTimeSelect.setText(time + "年");
        }
    }

    /**
     * Passes the JSON series to the HTML template StatusUtil.zxHtml, which is loaded into the web
     * view.
     */
    private void loadHtml(String zxData) {
        new WebViewSettingUtil().settingWeb(webView)
                .loadHtml(StatusUtil.zxHtml, zxData);
    }

    /**
     * Counts calls to settingTabLayout, so that only the first call creates the fragments and
     * binds the tabs to the pager.
     */
    private int fragment;
    private CommodityFragment shopScanFragment;
    private CommodityFragment sizeFragment;
    List<String> titleList;

    private void settingTabLayout(List<DetailResultBean.DataBean.SizeListBean> shop_scan_list, List<DetailResultBean.DataBean.SizeListBean> size_list) {
        // On the first response the fragments and titles are built once. The size tab exists only
        // in monthly mode (date_type 1), so sizeFragment stays null in every other mode.
        fragment++;
        if (fragment == 1) {
            if (titleList == null) {
                titleList = new ArrayList<>();

            } else {
                titleList.clear();
            }

            shopScanFragment = new CommodityFragment(1, shop_scan_list, count_type);
            mFragments.add(shopScanFragment);
            titleList.add("商品明细");
            if (date_type == 1) {
                sizeFragment = new CommodityFragment(2, size_list, count_type);
                mFragments.add(sizeFragment);
                titleList.add("尺寸明细");
            }

            String[] strings = titleList.toArray(new String[titleList.size()]);
            tl.setViewPager(vp, strings, this, mFragments);

        } else {
            // Later responses only swap the lists inside the existing fragments, so the pager
            // keeps its tabs and adapter.
            if (shopScanFragment != null) {
                shopScanFragment.setList(shop_scan_list);

            }
            if (sizeFragment != null) {
                sizeFragment.setList(size_list);
            }
        }
    }

    private void getData() {
        goodsCountInfo();
    }

    //头部统计
    private void goodsCountInfo() {
        // Nothing is sent when the intent lacked either type, or when the stored shop id is 0.
        if (date_type == -1) {
            return;
        }

        if (count_type == -1) {
            return;
        }

        int shopId = SharedPreferencesUtil.getShopId(this);
        if (shopId == 0) {
            return;
        }

        GoodsCountInfoRequestBean requestBean = new GoodsCountInfoRequestBean();
        requestBean.setCount_type(count_type);
        requestBean.setDate_type(date_type);
        requestBean.setShop_id(shopId);

        // Worked examples of the date derived from the label: 近7日 gives 7, 2010年3月 gives 2010-3
        // and 2010年1季度 gives 2010-1. 2010年 gives 2010-, and the dash is then dropped in yearly
        // mode to give 2010.
        String s = tvTimeSelect.getText().toString();
        String d = s.replace("近", "").replace("日", "")
                .replace("月","").replace("季度","")
                .replace("年","-");
        if (date_type == 3) {
            d = d.replace("-","");
        }
        requestBean.setDate(d);

        // The callback casts the result to DetailResultBean and returns quietly when the body or
        // its data is null.
        new RetrofitUtil(getSupportFragmentManager()).goodsCountInfo(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                DetailResultBean detailResultBean = (DetailResultBean) object;
                if (detailResultBean == null) {
                    return;
                }

                DetailResultBean.DataBean data = detailResultBean.getData();

                if (data == null) {
                    return;
                }

                List<DetailResultBean.DataBean.ViewListBean> viewListBeans = data.getView_list();
                // Without a series the total shows as 0 and the web view keeps what it last
                // showed. The tab lists are still refreshed below.
                if (viewListBeans == null) {
                    tvContentData.setText(content_data + "：" + 0);
                } else {
                    String s = new Gson().toJson(SinglePoleUtil.getZxHtmlData(viewListBeans));
                    loadHtml(s);

                    // The shown total is the sum of total_num over all points. For example, points
                    // of 3, 5 and 2 show 10.
                    int total_num = 0;
                    for (DetailResultBean.DataBean.ViewListBean viewListBean : viewListBeans) {
                        int num = viewListBean.getTotal_num();
                        total_num = total_num + num;
                    }
                    tvContentData.setText(content_data + "：" + total_num + "");
                }

                List<DetailResultBean.DataBean.SizeListBean> shop_scan_list = data.getShop_scan_list();
                List<DetailResultBean.DataBean.SizeListBean> size_list = data.getSize_list();
                settingTabLayout(shop_scan_list, size_list);
            }
        });
    }

    /**
     * tv_address closes the screen, and the time label opens the picker that matches date_type.
     */
    @OnClick({R.id.tv_address, R.id.tv_time_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time_select:
                pickShow();
                break;
        }
    }

    private void pickShow() {
        if (date_type == 0) {
            dayPick();
        } else if (date_type == 1) {
            monthPick();
        } else if (date_type == 2) {
            quarterPick();
        } else if (date_type == 3) {
            yearPick();
        }
    }

    private void dayPick() {
        pickUtil.onOptionPicker(dayTime, selectDay, new onClickListener() {
            @Override
            public void OnListener(String string) {
                // The listener passes the chosen row index as a string. It is stored so that the
                // picker reopens on that row.
                selectDay = Integer.parseInt(string);
                tvTimeSelect.setText(dayTime[Integer.parseInt(string)]);
                goodsCountInfo();
            }
        });
    }

    private void monthPick() {
        pickUtil.onYearMonthPicker(pickedYear, pickedMonth, new onTimeSelectListener() {
            @Override
            public void OnTimeSelectListener(String time1, String time2) {
                // Stores the picked year and month for the next opening. It rebuilds the label in
                // the year年month月 form that the request parsing expects.
                pickedYear = Integer.parseInt(time1);
                pickedMonth = Integer.parseInt(time2);
                tvTimeSelect.setText(time1 + "年" + time2 + "月");
                goodsCountInfo();
            }
        });
    }

    private void quarterPick() {
        // A new list copied from quarterTime feeds the second column. The label is the year entry
        // followed by the quarter label, for example 2010年 plus 2季度.
        List<String> secondData = new ArrayList<>(Arrays.asList(quarterTime));
        pickUtil.onDoublePicker(yearList, secondData, firstSelect, secondSelect, new setOnNumChangeListener() {
            @Override
            public void OnNumChangeListener(int a, int b) {
                firstSelect = a;
                secondSelect = b;
                tvTimeSelect.setText(yearList.get(firstSelect) + secondData.get(secondSelect));
                goodsCountInfo();
            }
        });
    }

    List<String> yearList;

    private void yearPick() {
        pickUtil.onOptionPicker(yearList, selectYear, new onClickListener() {
            @Override
            public void OnListener(String string) {
                // The row index is stored, and the label becomes the yearList entry itself, such
                // as 2010年, which the request turns into 2010.
                selectYear = Integer.parseInt(string);
                tvTimeSelect.setText(yearList.get(Integer.parseInt(string)));
                goodsCountInfo();
            }
        });
    }

    /**
     * Builds labels from 2010 up to nine years past the current year, inclusive. The current year
     * is read as the first dash-separated part of PickUtil.getNowTime().
     */
    private List<String> getYearList() {
        String nowTime = PickUtil.getNowTime();
        String[] split = nowTime.split("-");
        int firstYear = 2010;
        List<String> yearList = new ArrayList<>();

        int thisYear = Integer.parseInt(split[0]);
        for (int y = firstYear; y < thisYear + 10; y++) {
            yearList.add(y + "年");
        }
        return yearList;
    }

}
