/*
 * Shows a paged, pull-to-refresh list of show posts from searchShowList, filtered by a button type
 * and, when set, by show id, shop id and search text. init builds the RecyclerView, adapter and
 * refresh layout before the first request, because the request callback writes into the adapter.
 * The field page is shared state: refresh, a new search and the ReleaseActivity event reset it to
 * 1 so results replace the list, while load-more increments it so results are appended. Row
 * buttons and picture taps from GambitAdapter come back through onBtnStringClick and
 * OnNumChangeListener, which look up the row by position before acting.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.ShowImgListBean;
import com.example.kirin.bean.ShowListResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.interfac.setOnStringPositionClick;
import com.example.kirin.page.knowledge.VideoPlayActivity;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ShareUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GambitFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, setOnNumChangeListener, setOnStringPositionClick {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private GambitAdapter adapter;
    /**
     * Sent as the request's button type and handed to the adapter, so each tab of the same
     * fragment class lists a different category.
     */
    private int type = 0;
    /**
     * The value -1 means no filter: searchShowList leaves show_id and shop_id unset in the request
     * while they hold -1.
     */
    private int showId = -1;
    private int shopId = -1;
    /**
     * Page number of the next request; load-more raises it and every reload sets it back to 1,
     * which decides whether results replace or extend the list.
     */
    private int page = 1;
    private ImageWatcherHelper iwHelper;
    /**
     * Reused buffer for the image viewer, cleared and refilled on each picture tap.
     */
    private List<Uri> pictureUriList = new ArrayList<>();
    private String searchString = "";
    /**
     * Holds the click type chosen before a like or collect request, so the request callback can
     * write the same value back into the row.
     */
    private int click_type = 2;

    /**
     * A fragment the framework recreates goes through this constructor. Its type and its show and
     * shop filters are then restored in onCreate.
     */
    public GambitFragment() {

    }

    /**
     * Only the type is set, so showId and shopId stay -1 and no show or shop filter is sent.
     */
    public GambitFragment(int type) {
        this.type = type;
    }

    public GambitFragment(int type, int showId, int shopId) {
        this.type = type;
        this.showId = showId;
        this.shopId = shopId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written in onSaveInstanceState; when a key is absent the value set
        // by the constructor is kept.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
            showId = savedInstanceState.getInt("showId", showId);
            shopId = savedInstanceState.getInt("shopId", shopId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("showId", showId);
        outState.putInt("shopId", shopId);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_gambit;
    }

    @Override
    protected void init() {
        // The adapter and refresh listener must exist before getData, because the search callback
        // calls adapter.setmDatas.
        settingRecyclerView();
        settingImgWatcher();
        getData();
    }

    private void getData() {
        searchShowList();
    }

    /**
     * A new search starts again from page 1, so its results replace the list, and load-more is
     * turned on again in case a short page turned it off.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        searchShowList();
    }

    private void searchShowList() {
        SearchShowRequestBean bean = new SearchShowRequestBean();
        //用当前页码
        bean.setPage_no(page);
        bean.setButton_type(type);
        if (this.showId != -1) {
            bean.setShow_id(this.showId);
        }
        if (this.shopId != -1) {
            bean.setShop_id(this.shopId);
        }
        bean.setParam(searchString);
        new RetrofitUtil(getFragmentManager()).searchShowList(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                // Closes whichever indicator is running: the refresh one for page 1, the load-more
                // one for later pages.
                if (page == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
                ShowListResultBean resultBean = (ShowListResultBean) object;
                if (resultBean == null) {
                    //空布局
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    // A failed later page is undone so the next load-more asks for the same page
                    // again, for example page 3 failing leaves page at 2 and the next pull
                    // requests 3.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<ShowListResultBean.DataBean> list = resultBean.getData();
                if (list == null) {
                    //空布局
                    if (rlEmpty != null && page == 1) {
                        if (rvList != null) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // From here the views are used without null checks, unlike the failure branches
                // above.
                rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (list.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    adapter.setmDatas(list);
                } else {
                    adapter.addmDatas(list);
                }
                // A page with fewer than 10 items is taken as the last one, so 7 items turns
                // load-more off until a refresh or new search turns it back on.
                if (list.size() < 10) {
                    //没有更多数据了，最后一页，关闭加载更多
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }

    private void settingImgWatcher() {
        // The error image is shown in the viewer when a picture cannot be loaded.
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setErrorImageRes(R.mipmap.error_picture); // 配置error图标
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GambitAdapter();
        adapter.setType(type);
        // This fragment receives the adapter's button callbacks (onBtnStringClick) and picture
        // callbacks (OnNumChangeListener).
        adapter.setOnBtnStringListener(this);
        adapter.setOnBtnPictureListener(this);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //重新加载
                page = 1;
                // Load-more is enabled again because a short last page may have switched it off.
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                searchShowList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The next page is appended by searchShowList because page is no longer 1.
                page++;
                searchShowList();
            }
        });
    }

    @Override
    public void onItemClick(int position, Object item) {
    }

    /**
     * 按钮回调
     *
     * @param type   1：收藏 2：点赞 3：转发 4：删除 5：进入详情 6：进入商家主页
     * @param adPosi 位置
     */
    @Override
    public void onBtnStringClick(String text, int type, int adPosi) {
        // Rapid repeat taps are ignored so a second request or dialog is not started.
        if (OnClickUtils.isFastDoubleClick()) {
            return;
        }
        List<ShowListResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        ShowListResultBean.DataBean bean = list.get(adPosi);
        if (bean == null) {
            return;
        }
        if (type == 4) {
            showDialog(adPosi, bean.getId());
        } else if (type == 5) {
            startActivity(new Intent(getActivity(), ThemeDetailActivity.class).
                    putExtra("showId", bean.getShow_id()));
        } else if (type == 6) {
            //进入商家主页
            startActivity(new Intent(getActivity(), MineSpaceActivity.class).
                    putExtra("shopId", bean.getShop_id()));
        } else {
            // Types other than 4, 5 and 6 go here, where 1 to 3 choose collect, like or share.
            likeOrStore(adPosi, type, bean.getId(), bean.getShow_id());
        }
    }

    private void showDialog(int adPosi, int id) {
        PromptHDialog catDialog = new PromptHDialog();
        // The delete request is sent only when the dialog reports position 1.
        catDialog.getDialog(getFragmentManager(), "确认删除此内容吗？", "确定");
        catDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    delSearchShow(adPosi, id);
                }
            }
        });
    }

    private void delSearchShow(int adPosi, int id) {
        SearchShowRequestBean bean = new SearchShowRequestBean();
        bean.setId(id);
        new RetrofitUtil(getFragmentManager()).delSearchShow(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean resultBean = (BaseResultBean) object;
                if (resultBean == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    // The row is removed by its position at the time of the tap, and the whole
                    // list is redrawn.
                    adapter.getmDatas().remove(adPosi);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toastBaseResult(resultBean);
                }
            }
        });
    }

    private void likeOrStore(int adPosi, int type, int issueId, int showId) {
        List<ShowListResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        ShowListResultBean.DataBean dataBean = list.get(adPosi);
        if (dataBean == null) {
            return;
        }
        SearchShowRequestBean bean = new SearchShowRequestBean();
        /**
         * 1点收藏，2点赞，3转发
         * 保存的类型：1点击，2取消
         */
        if (type == 1) {
            // Toggles the state: a row already collected (flag 1) sends 2 to cancel, any other
            // flag sends 1; liking works the same with praise_flag.
            click_type = dataBean.getCollect_flag() == 1 ? 2 : 1;
        } else if (type == 2) {
            click_type = dataBean.getPraise_flag() == 1 ? 2 : 1;
        } else if (type == 3) {
            // Sharing always counts as a click, so its count is only ever raised.
            click_type = 1;
        }
        bean.setClick_type(click_type);
        bean.setInteract_type(type);
        bean.setIssue_id(issueId);
        bean.setShow_id(showId);
        new RetrofitUtil().likeOrStore(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean resultBean = (BaseResultBean) object;
                if (resultBean == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    if (type == 1) {
                        dataBean.setCollect_flag(click_type);
                        // On success the flag takes the sent value and the count moves with it;
                        // for example flag 1 with 5 collections sends 2 and leaves flag 2 and
                        // count 4.
                        dataBean.setCollect_num(click_type == 1 ? dataBean.getCollect_num() + 1 : dataBean.getCollect_num() - 1);
                    } else if (type == 2) {
                        dataBean.setPraise_flag(click_type);
                        dataBean.setPraise_num(click_type == 1 ? dataBean.getPraise_num() + 1 : dataBean.getPraise_num() - 1);
                    } else if (type == 3) {
                        dataBean.setTransmit_num(dataBean.getTransmit_num() + 1);
                        //更换状态
                        dataBean.setShare_type(StatusUtil.HT);
                        // After the share is recorded the row's share type is set and the share
                        // popup is shown anchored to the list.
                        new ShareUtil(getContext(), dataBean).showPop(rvList);
                    }
                    // Only the changed row is redrawn.
                    adapter.notifyItemChanged(adPosi);
                }
            }
        });
    }

    /**
     * 图片视频点击  回调
     *
     * @param adPosi 位置
     * @param index  图片下标
     */
    @Override
    public void OnNumChangeListener(int adPosi, int index) {
        List<ShowListResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        ShowListResultBean.DataBean bean = list.get(adPosi);
        if (bean == null) {
            return;
        }
        List<ShowImgListBean> showImgList = bean.getShow_img_list();
        if (showImgList == null || showImgList.size() == 0) {
            return;
        }
        // The first media item decides the mode: type 2 plays that first item as a video, anything
        // else opens all items as pictures.
        if (showImgList.get(0).getExample_type() == 2) {
            //视频链接为空
            if (TextUtils.isEmpty(showImgList.get(0).getExample_path())) {
                ToastUtil.toast("视频地址为空，无法播放");
                return;
            }
            startActivity(new Intent(getActivity(), VideoPlayActivity.class)
                    .putExtra("url_path", showImgList.get(0).getExample_path()));
        } else {
            pictureUriList.clear();
            for (ShowImgListBean imgBean : showImgList) {
                pictureUriList.add(Uri.parse(imgBean.getExample_path()));
            }
            // The viewer opens at the tapped picture's index within the row's media list.
            iwHelper.show(pictureUriList, index);
        }
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // This event reloads the list from page 1 with refresh and load-more both enabled.
        if (messageEvent.getString().equals("ReleaseActivity")) {
            //重新加载
            page = 1;
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setEnableRefresh(true);
            searchShowList();
        }
    }
}
