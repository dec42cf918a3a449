/*
 * Shows a three-column grid of promotional images fetched from the server and lets the user pick
 * one to return to the caller. Tapping an image opens it full screen. Tapping its select icon
 * toggles that item as the single selection. The right title action returns the selected item
 * together with the position the caller passed in. The selection lives in the adapter's data
 * objects, so the confirm handler reads it back from there.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PublicityResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PublicityActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, setOnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private PublicityAdapter adapter;

    private ImageWatcherHelper iwHelper;
    /**
     * A reused list for the viewer, cleared before each show so it holds only the tapped image.
     */
    private List<Uri> pictureUriList = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.actiivity_publicity;
    }

    @Override
    protected void init() {
        super.init();
        settingTitle();
        // The image viewer is built here, before any click can reach onItemClick.
        settingImgWatcher();
        settingRecyclerView();

        getData();
    }

    private void settingTitle() {
        setTitle("宣传图片库");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("确定", 0);
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        // Puts a spacing of 20 between grid cells.
        rvList.addItemDecoration(new SpaceItemDecoration(20));
        adapter = new PublicityAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnClickListener(this);
        rvList.setAdapter(adapter);
    }

    private void getData(){
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.getADImgList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                PublicityResultBean  bean = (PublicityResultBean)object;
                // A missing response, or no rows, shows the empty view and hides the grid.
                if (bean == null) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                List<PublicityResultBean.DataBean>   dataBeanList = bean.getData();
                if (dataBeanList == null || dataBeanList.size() == 0) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                rvList.setVisibility(View.VISIBLE);
                adapter.setmDatas(dataBeanList);
            }
        });
    }

    @Override
    public void onItemClick(int position, Object data) {
        List<PublicityResultBean.DataBean>   dataBeanList = adapter.getmDatas();
        if (dataBeanList == null)
            return;
         PublicityResultBean.DataBean dataBean =dataBeanList.get(position);
        if (dataBean == null)
            return;
        // The viewer gets a one-item list starting at index 0, so only the tapped picture is shown
        // and there is nothing to swipe to.
        pictureUriList.clear();
        pictureUriList.add(Uri.parse(dataBean.getImg_url()));
        iwHelper.show( pictureUriList,0);
    }

    @OnClick({R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://左：
                finish();
                break;
            case R.id.tv_time://右：
                // The caller must pass an int "position" extra. Without it, the confirm action
                // does nothing and no result is set.
                int position = getIntent().getIntExtra("position",-1);
                if (position == -1)
                    return;
                List<PublicityResultBean.DataBean>   dataBeanList = adapter.getmDatas();
                if (dataBeanList == null)
                    return;
                // Returns the first selected item. If nothing is selected, the screen stays open.
                for (PublicityResultBean.DataBean dataBean : dataBeanList) {
                    if (dataBean.isSelect()) {
                        Intent intent  =  new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("DataBean", dataBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void OnClickListener(int position) {
        // Single-choice toggle: the tapped item flips and every other item is cleared. With item 1
        // selected, tapping item 1 leaves nothing selected, while tapping item 2 selects only item
        // 2.
        List<PublicityResultBean.DataBean>   dataBeanList = adapter.getmDatas();
        if (dataBeanList == null)
            return;
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (i == position) {
                dataBeanList.get(position).setSelect(!dataBeanList.get(position).isSelect());
            } else {
                dataBeanList.get(i).setSelect(false);
            }
        }
        // A full refresh is used because any row's icon may have changed.
        adapter.notifyDataSetChanged();
    }
}
