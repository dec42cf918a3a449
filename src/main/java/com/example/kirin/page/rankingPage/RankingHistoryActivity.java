/*
 * Shows history records passed in through the launching intent, listed below a header row. init
 * sets up the status bar, then creates the RecyclerView's adapter, then fills it. When the record
 * list is non-empty and its first entry is non-null, an empty bean is placed in front of the
 * records as the header row, and the first record's describe text fills the message view.
 */
package com.example.kirin.page.rankingPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.RankingResultBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RankingHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_history_msg)
    TextView tvHistoryMsg;
    @BindView(R.id.rv_list_history)
    RecyclerView rvListHistory;

    private RankingHistoryAdapter historyAdapter;
    private List<RankingResultBean.DataBean.StimulateIssueRecordVoBean> stimulate_issue_record_vo;

    @Override
    protected int getContentResid() {
        return R.layout.activity_rank_history;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Order matters: settingHistoryList calls setmDatas on historyAdapter, which stays null
        // until settingRecyclerView has run.
        settingRecyclerView();
        settingHistoryList();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator)rvListHistory.getItemAnimator()).setSupportsChangeAnimations(false);
        rvListHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new RankingHistoryAdapter();
        rvListHistory.setAdapter(historyAdapter);
    }

    private void settingHistoryList(){
        stimulate_issue_record_vo = new ArrayList<>();
        Intent intent = getIntent();
        // If the "data" extra is missing or holds no record list, the adapter still receives the
        // empty list made above.
        RankingResultBean.DataBean data = (RankingResultBean.DataBean) intent.getSerializableExtra("data");
        if (data!=null && data.getStimulate_issue_record_vo()!=null){
            stimulate_issue_record_vo.addAll(data.getStimulate_issue_record_vo());
            if (data.getStimulate_issue_record_vo().size() > 0){
                RankingResultBean.DataBean.StimulateIssueRecordVoBean voBean = data.getStimulate_issue_record_vo().get(0);
                if (voBean != null){
                    RankingResultBean.DataBean.StimulateIssueRecordVoBean recordVoBean = new RankingResultBean.DataBean.StimulateIssueRecordVoBean();
                    // The empty bean at index 0 fills the header row, which RankingHistoryAdapter
                    // never binds, so the records start at row 1.
                    stimulate_issue_record_vo.add(0,recordVoBean);
                    String describe = voBean.getDescribe();
                    // An empty describe leaves the text from the layout in place.
                    if (!TextUtils.isEmpty(describe)){
                        tvHistoryMsg.setText(describe);
                    }
                }
            }
        }
        historyAdapter.setmDatas(stimulate_issue_record_vo);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back){
            finish();
        }
    }
}
