/*
 * Runs a searchable, tabbed list of knowledge files whose tabs come from a server request. init
 * sets up the back button, the search label and the search box, then calls getData. getData asks
 * RetrofitUtil.listType for the type list, and its callback builds one fragment and title per type
 * after an "all" tab that is added first. The pager adapter is created only after both lists are
 * filled, and it serves pages and tab titles from them by index. The search action passes the box
 * text to the first fragment whose isVisible is true, and instantiateItem keeps mFragments
 * pointing at the fragments the pager really shows.
 */
package com.example.kirin.page.knowledge;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ListTypeResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * mFragments and titleList are parallel lists: index i holds the page and the tab title for
     * the same type.
     */
    private ArrayList<KnowledgeListFragment> mFragments=new ArrayList<>();
    private List<String>titleList=new ArrayList<>();
    @Override
    protected int getContentResid() {
        return R.layout.activity_knowledge;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getData();
    }

    private void titleSetting() {
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("搜索", 0);
        etSearch.setVisibility(View.VISIBLE);
        editJZEnter(etSearch);
        etSearch.setHint(new SpannableString("请输入文件名称"));
    }

    private void getData() {
        new RetrofitUtil(getSupportFragmentManager()).listType(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                ListTypeResultBean listTypeResultBean=(ListTypeResultBean) result;
                // A null result returns before settingTl, so the pager gets no adapter and not
                // even the "全部" tab appears.
                if (listTypeResultBean==null){
                    return;
                }
                List<ListTypeResultBean.DataBean> data = listTypeResultBean.getData();
                // data may be null here; settingTl then builds only the "全部" tab.
                settingTl(data);
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                // Only the first fragment with isVisible set is refreshed, and the loop then
                // stops. Before the type list arrives mFragments is empty, so a search does
                // nothing.
                for (KnowledgeListFragment mFragment : mFragments) {
                    if (mFragment.isVisible){
                        String s = etSearch.getText().toString();
                        mFragment.refresh(s);
                        break;
                    }
                }
                break;
        }
    }

    private void settingTl(List<ListTypeResultBean.DataBean> list) {
        // The "全部" tab always comes first and is built with -1 in place of a type id.
        mFragments.add(new KnowledgeListFragment(-1));
        titleList.add("全部");
        if (list!=null){
            for (ListTypeResultBean.DataBean bean : list) {
                mFragments.add(new KnowledgeListFragment(bean.getId()));
                titleList.add(bean.getType_name());
            }
        }
        // The adapter is attached only after both lists are complete, because getCount and
        // getPageTitle read them directly.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        tl.setViewPager(vp);
        // Selects the "全部" tab, which is always at index 0.
        vp.setCurrentItem(0);
    }


    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titleList having the same length and order as mFragments.
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * A page the system rebuilt is the one the pager shows, so it takes its place in
         * mFragments and the search reaches it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast holds because getItem only ever supplies KnowledgeListFragment instances.
            KnowledgeListFragment fragment = (KnowledgeListFragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }
    }
}
