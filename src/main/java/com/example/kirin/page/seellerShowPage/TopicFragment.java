/*
 * Builds the screen for publishing a post against a chosen show, which is either a theme or a
 * template. The user picks the show, a car model and, when the show requires it, an outbound
 * order. The user then uploads one file per example slot, may swap publicity pictures, and finally
 * calls issue(). The show id arrives from a constructor, from a picker result, or from a list
 * lookup, and getShowIssueInfo turns it into three lists that feed three grids. Upload callbacks
 * fill the slot paths that issue() later checks. showId, carId, batch_no, outbound_flag and
 * example_type are shared by the pickers, the uploads and the submission. Views and
 * publicityAdapter must exist before any show details arrive, and setIssue_type must be called
 * before issue() does anything.
 */
package com.example.kirin.page.seellerShowPage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.IssueRequestBean;
import com.example.kirin.bean.OutWarehouseInfoResultBean;
import com.example.kirin.bean.PublicityResultBean;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.SellerBannerResultBean;
import com.example.kirin.bean.ShowImgListBean;
import com.example.kirin.bean.ShowIssueInfoResultBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.dialog.LoadingDialog;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.adaptationPage.AdaptationActivity;
import com.example.kirin.page.knowledge.VideoPlayActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.CamareUtil;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SpaceItemDecoration;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is itself the click listener of the upload grid, so tapping a slot opens the picker
 * for that slot's position.
 */
public class TopicFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.tv_select_title)
    TextView tvSelectTitle;
    @BindView(R.id.ll_select_theme)
    LinearLayout llSelectTheme;
    @BindView(R.id.ll_select_order)
    LinearLayout llSelectOrder;
    @BindView(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.et_complaint)
    EditText etComplaint;
    @BindView(R.id.tv_car_content)
    TextView tvCarContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.rv_eg_list)
    RecyclerView rvEgList;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R.id.rv_publicity_picture)
    RecyclerView rvPublicityPicture;
    @BindView(R.id.ll_publicity_picture)
    LinearLayout llPublicityPicture;
    private CamareUtil camareUtil;
    /**
     * Reused buffer for the image viewer, refilled from the example entries on each tap.
     */
    private List<Uri> pictureUriList = new ArrayList<>();
    /**
     * Upload slots shown in rvList; its data is pictureList.
     */
    private GambitPictureAdapter adapter;
    /**
     * Publicity pictures; entries whose example type is 3.
     */
    private GambitPictureAdapter publicityAdapter;
    /**
     * Read-only examples; every entry whose type is not 3.
     */
    private GambitPictureAdapter egAdapter;
    /**
     * Taken from the first example entry. The value 2 means video, which gives one-column grids,
     * the video size hint, the picker mode and a loading dialog after the upload.
     */
    private int example_type;
    /**
     * -1 makes issue() return silently, so the host must set it first.
     */
    private int issue_type = -1;
    /**
     * 1 means the show requires an outbound order, which issue() then demands.
     */
    private int outbound_flag;
    /**
     * -1 means no show is chosen; issue() refuses to submit.
     */
    private int showId = -1;
    /**
     * -1 means no car model is chosen; issue() refuses to submit.
     */
    private int carId = -1;
    private String carName;
    private String outboundSn;
    private ImageWatcherHelper iwHelper;
    private List<ShowImgListBean> pictureList = new ArrayList<>();
    private List<ShowImgListBean> publicityPictureList = new ArrayList<>();
    private List<ShowImgListBean> egPictureList = new ArrayList<>();
    //主题：0，模板：1
    private int type;
    /**
     * Order batch used to fetch the order summary and required by issue() when outbound_flag is 1.
     */
    private String batch_no;

    /**
     * Leaves type at 0, so the header shows theme mode.
     */
    public TopicFragment() {
    }

    public TopicFragment(int type) {
        this.type = type;
    }

    public TopicFragment(int type, int showId) {
        this.type = type;
        this.showId = showId;
        // The show id is fixed here; its details are requested in init, once the views exist.
    }

    /**
     * Starts a lookup of the first template show as the fragment is built; its callback writes
     * showId and then loads the details.
     */
    public TopicFragment(int type, String batch_no, String outboundSn) {
        this.type = type;
        this.batch_no = batch_no;
        this.outboundSn = outboundSn;
        getShowIssueList();
    }

    public void setIssue_type(int issue_type) {
        this.issue_type = issue_type;
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_topic;
    }

    /**
     * Prepares the publicity grid and the viewer, then sets the header text; onClick later reads
     * this text to decide which picker to open.
     */
    @Override
    protected void init() {
        settingPublicityRecyclerView();
        settingImgWatcher();
        if (type == 0) {
            tvSelectTitle.setText("参与主题");
            imgSelect.setImageResource(R.mipmap.dynamic_issue_icon_theme);
        } else {
            tvSelectTitle.setText("使用模板");
            imgSelect.setImageResource(R.mipmap.dynamic_issue_icon_template);
        }
        // Only a show id passed to the constructor is loaded here; the other sources load their
        // details themselves.
        if (showId != -1) {
            getShowIssueInfo();
        }
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);        // 设置错误图片
    }

    /**
     * The layout manager is replaced on each call, so the span count follows the current
     * example_type. The decoration and the adapter are added only once, so repeated loads do not
     * stack spacing.
     */
    private void settingRecyclerView(int spanCount) {
        rvList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        if (adapter == null) {
            rvList.addItemDecoration(new SpaceItemDecoration(20));
            adapter = new GambitPictureAdapter();
            adapter.setIconAdd(true);
            adapter.setOnItemClickListener(this);
            rvList.setAdapter(adapter);
        }
    }

    private void settingEgRecyclerView(int spanCount) {
        rvEgList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        if (egAdapter == null) {
            rvEgList.addItemDecoration(new SpaceItemDecoration(20));
            egAdapter = new GambitPictureAdapter();
            egAdapter.setShow(true);
            rvEgList.setAdapter(egAdapter);
            egAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object o) {
                    List<ShowImgListBean> mDatas = egAdapter.getmDatas();
                    if (mDatas == null || mDatas.size() == 0) {
                        return;
                    }
                    // For video, the first entry's path is played whichever cell was tapped. For
                    // images, every entry becomes a Uri and the viewer opens at the tapped
                    // position.
                    if (mDatas.get(0).getExample_type() == 2) {
                        startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("url_path", mDatas.get(0).getExample_path()));
                    } else {
                        pictureUriList.clear();
                        for (ShowImgListBean bean : mDatas) {
                            pictureUriList.add(Uri.parse(bean.getExample_path()));
                        }
                        iwHelper.show(pictureUriList, position);
                    }
                }
            });
        }
    }

    /**
     * The grid has three fixed columns. Tapping a cell opens PublicityActivity with the cell
     * position, and the choice returns under request code 5000.
     */
    private void settingPublicityRecyclerView() {
        rvPublicityPicture.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPublicityPicture.addItemDecoration(new SpaceItemDecoration(20));
        publicityAdapter = new GambitPictureAdapter();
        publicityAdapter.setShow(false);
        rvPublicityPicture.setAdapter(publicityAdapter);
        publicityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                //选择宣传图片
                startActivityForResult(new Intent(getActivity(), PublicityActivity.class).putExtra("position", position), 5000);
            }
        });
    }

    /**
     * Each row maps to a request code that onActivityResult matches: 1000 for themes, 2000 for
     * templates, 3000 for car models and 4000 for orders.
     */
    @OnClick({R.id.ll_select_theme, R.id.ll_select_car, R.id.ll_select_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_theme:
                // The code is chosen from the header text set in init: text with 主题 opens the
                // theme list, text with 模板 opens the template list.
                if (tvSelectTitle.getText().toString().contains("主题")) {
                    startActivityForResult(new Intent(getActivity(), ThemeActivity.class)
                            .putExtra("show_type", StatusUtil.ZT)
                            .putExtra("from", StatusUtil.ZT)
                            .putExtra("type", 1), 1000);
                } else if (tvSelectTitle.getText().toString().contains("模板")) {
                    startActivityForResult(new Intent(getActivity(), ThemeActivity.class)
                            .putExtra("show_type", StatusUtil.HT)
                            .putExtra("from", StatusUtil.HT)
                            .putExtra("type", 1), 2000);
                }
                break;
            case R.id.ll_select_car:
                startActivityForResult(new Intent(getActivity(), AdaptationActivity.class)
                        .putExtra("from", "ReleaseActivity"), 3000);
                break;
            case R.id.ll_select_order:
                startActivityForResult(new Intent(getActivity(), OutOrderListActivity.class)
                        .putExtra("from", "ReleaseActivity"), 4000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the previous selection stays.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Both pickers return a show id. Reloading the details clears all three lists, which drops
        // any uploaded paths.
        if (requestCode == 1000 || requestCode == 2000) {
            showId = data.getIntExtra("showId", -1);
            getShowIssueInfo();
        } else if (requestCode == 3000) {
            // The name is only displayed and sent; carId is sent as a string by issue().
            carName = data.getStringExtra("carBrand");
            carId = data.getIntExtra("carId", -1);
            tvCarName.setText(carName);
        } else if (requestCode == 4000) {
            // A new order replaces the batch, and the summary text is fetched again.
            batch_no = data.getStringExtra("batch_no");
            outboundSn = data.getStringExtra("outboundSn");
            getOutWarehouseInfo();
        } else if (requestCode == 5000) {
            int position = data.getIntExtra("position", -1);
            // -1 is the default when no position came back; nothing is changed.
            if (position == -1) {
                return;
            }
            PublicityResultBean.DataBean dataBean = (PublicityResultBean.DataBean) data.getSerializableExtra("DataBean");
            List<ShowImgListBean> datas = publicityAdapter.getmDatas();
            // Only a position inside the current list is replaced. The new entry keeps type 3, so
            // it is still treated as a publicity picture.
            if (datas != null && datas.size() > position) {
                ShowImgListBean showImgListBean = new ShowImgListBean();
                showImgListBean.setExample_path(dataBean.getImg_url());
                showImgListBean.setExample_type(3);
                datas.set(position, showImgListBean);
                publicityAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Public entry for a picked file. An empty path is ignored; any other path is uploaded into
     * the slot at position.
     */
    public void setPicture(int position, String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        uploaders(position, picPath);
    }

    /**
     * The picker helper is created once and reused, and it gets example_type so its mode follows
     * the current show.
     */
    private void startCamare(int position) {
        if (camareUtil == null) {
            camareUtil = new CamareUtil(getActivity());
        }
        camareUtil.chooePic(position, example_type);
    }

    private void uploaders(final int position, String picPath) {
        final File file = new File(picPath);
        // The limit is in bytes: a 60,000,000-byte file is rejected with a toast, while 40,000,000
        // passes. File.length() gives 0 for a missing file, so such a path passes this check.
        if (file.length() > 50000000) {
            ToastUtil.toast("资源过大，不允许上传");
            return;
        }
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(file);
        requestBean.setScene(StatusUtil.FIGURE);
        // Uploads go through the BaseWhiteUrl client; the result's url becomes the slot path.
        new RetrofitUtil(getFragmentManager(), Url.BaseWhiteUrl).uploaders(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                UpImageResultBean bean = (UpImageResultBean) o;
                if (bean == null) {
                    return;
                }
                for (int i = 0; i < pictureList.size(); i++) {
                    // Slots are matched by list index, and only the first match is updated.
                    if (i == position) {
                        pictureList.get(i).setExample_path(bean.getUrl());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                // After a video upload, a loading dialog stays up for 5000 ms. If the fragment has
                // lost its activity by then, the dismissal is skipped.
                if (example_type == 2) {
                    //2	视频
                    final LoadingDialog dialog = new LoadingDialog(getFragmentManager());
                    dialog.show();
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                            // The timer cancels itself, so it runs once and its thread ends.
                            timer.cancel();
                        }
                    }, 5000);
                }

            }
        });
    }

    @Override
    public void onItemClick(int position, Object object) {
        startCamare(position);
    }

    /**
     * Loads the details for showId. A null result or a null data field leaves every view and list
     * unchanged.
     */
    private void getShowIssueInfo() {
        SearchShowRequestBean requestBean = new SearchShowRequestBean();
        requestBean.setId(showId);
        new RetrofitUtil(getFragmentManager()).getShowIssueInfo(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ShowIssueInfoResultBean bean = (ShowIssueInfoResultBean) o;
                if (bean == null) {
                    return;
                }
                ShowIssueInfoResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                llDetail.setVisibility(View.VISIBLE);
                etComplaint.setText(dataBean.getShow_template());
                tvShowTitle.setText(dataBean.getShow_title());
                outbound_flag = dataBean.getOutbound_flag();
                // When an order is required, the order row and summary are shown. The summary is
                // fetched only if a batch is already set.
                if (outbound_flag == 1) {
                    //查询关联订单详情
                    getOutWarehouseInfo();
                    llSelectOrder.setVisibility(View.VISIBLE);
                    tvCarContent.setVisibility(View.VISIBLE);
                } else {
                    llSelectOrder.setVisibility(View.GONE);
                    tvCarContent.setVisibility(View.GONE);
                }
                List<ShowImgListBean> exampleList = dataBean.getExample_list();
                // An empty example list returns before the lists are reset, so earlier slots and
                // example_type stay as they were.
                if (exampleList == null || exampleList.size() == 0) {
                    return;
                }
                example_type = exampleList.get(0).getExample_type();
                if (example_type == 2) {
                    //2	视频
                    llPublicityPicture.setVisibility(View.GONE);
                    tvFileSize.setText("*上传视频不能超过50M");
                } else {
                    llPublicityPicture.setVisibility(View.VISIBLE);
                    tvFileSize.setText("*单张上传图片不能超过3M");
                }
                settingRecyclerView(example_type == 2 ? 1 : 3);
                settingEgRecyclerView(example_type == 2 ? 1 : 3);
                // Clearing keeps the same list instances that issue() and the adapters read.
                publicityPictureList.clear();
                pictureList.clear();
                egPictureList.clear();
                // Example: types [1, 3, 1] give one publicity entry, two example entries and two
                // blank upload slots with ids 0 and 2. Each blank slot copies the title and type
                // of its example.
                for (int i = 0; i < exampleList.size(); i++) {
                    if (exampleList.get(i).getExample_type() == 3) {
                        publicityPictureList.add(exampleList.get(i));
                    } else {
                        egPictureList.add(exampleList.get(i));
                        ShowImgListBean showImgListBean = new ShowImgListBean();
                        // The id stores this entry's index in the full example list, not its index
                        // in pictureList. The upload callback finds the slot to fill by its index
                        // in pictureList.
                        showImgListBean.setId(i);
                        showImgListBean.setExample_title(exampleList.get(i).getExample_title());
                        showImgListBean.setExample_type(exampleList.get(i).getExample_type());
                        showImgListBean.setExample_path("");
                        pictureList.add(showImgListBean);
                    }
                }
                // Overrides the VISIBLE state set above when no type-3 entries exist.
                if (publicityPictureList.size() == 0) {
                    llPublicityPicture.setVisibility(View.GONE);
                }
                publicityAdapter.setmDatas(publicityPictureList);
                adapter.setmDatas(pictureList);
                egAdapter.setmDatas(egPictureList);
            }
        });
    }

    private void getOutWarehouseInfo() {
        // Without a batch there is nothing to look up, and the summary keeps its old text.
        if (TextUtils.isEmpty(batch_no)) {
            return;
        }
        new RetrofitUtil(getFragmentManager()).getOutWarehouseInfo(batch_no, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                OutWarehouseInfoResultBean bean = (OutWarehouseInfoResultBean) o;
                if (bean == null) {
                    return;
                }
                OutWarehouseInfoResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                tvCarBrand.setText(data.getGoods_model());
                // The lines are joined with newlines, and null fields become empty. issue() puts
                // this text before the post content when an order is required.
                tvCarContent.setText("【安装地点】" + isEmpty(data.getShop_name())
                        + "\n【安装时间】" + isEmpty(data.getCreate_datetime())
                        + "\n【安装规格】" + isEmpty(data.getGoods_model())
                        + "\n【安装数量】" + data.getGoods_num());
            }
        });
    }

    /**
     * Turns null into "" so that string joins never print "null".
     */
    private String isEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * The checks run in order, and the first failure toasts its message and stops. A missing
     * issue_type fails with no toast.
     */
    public void issue() {
        if (issue_type == -1) {
            return;
        }
        if (showId == -1) {
            ToastUtil.toast("请选择要发布的主题或模板");
            return;
        }
        if (carId == -1) {
            ToastUtil.toast("请选择车型信息");
            return;
        }
        if (TextUtils.isEmpty(etComplaint.getText().toString())) {
            ToastUtil.toast("请输入要发布的信息");
            return;
        }
        if (outbound_flag == 1) {
            if (TextUtils.isEmpty(batch_no)) {
                ToastUtil.toast("请选择出库单");
                return;
            }
        }
        // A slot passes only if its path starts with "http", as the upload callback sets it. Blank
        // or local paths are rejected, and the toast names the slot's title.
        for (ShowImgListBean bean : pictureList) {
            if (TextUtils.isEmpty(bean.getExample_path()) || !bean.getExample_path().startsWith("http")) {
                ToastUtil.toast("请上传" + bean.getExample_title() + "照片");
                return;
            }
        }
        // 上传图片与宣传图片合并提交，不改动列表本身
        List<ShowImgListBean> imgList = new ArrayList<>(pictureList);
        imgList.addAll(publicityPictureList);
        IssueRequestBean requestBean = new IssueRequestBean();
        requestBean.setIssue_type(issue_type);
        requestBean.setShow_id(showId);
        requestBean.setCar_class_name(carName);
        requestBean.setCar_class(String.valueOf(carId));
        requestBean.setOutbound_flag(outbound_flag);
        requestBean.setShow_title(tvShowTitle.getText().toString());
        // With an order and a non-empty summary, the content is the summary, then "~", then the
        // typed text; for example, "S" and "T" give "S~T". outbound_sn is sent only in this
        // branch.
        if (outbound_flag == 1 && !TextUtils.isEmpty(tvCarContent.getText().toString())) {
            requestBean.setOutbound_sn(outboundSn);
            requestBean.setIssue_content(tvCarContent.getText().toString() + "~" + etComplaint.getText().toString());
        } else {
            requestBean.setIssue_content(etComplaint.getText().toString());
        }
        requestBean.setShow_img_list(imgList);
        // On success a prompt is shown; otherwise the server's result is shown as a toast.
        new RetrofitUtil(getFragmentManager()).issue(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    showDialog();
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }

    /**
     * Button position 1 posts a "ReleaseActivity" MessageEvent and finishes the host activity. Any
     * other position just closes the prompt.
     */
    private void showDialog() {
        PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getFragmentManager(), "发布申请成功，请等待审核后可见！");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    MessageEvent event = new MessageEvent();
                    event.setString("ReleaseActivity");
                    EventBus.getDefault().post(event);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Requests page 1 of template shows with an empty search parameter and takes the first result.
     */
    private void getShowIssueList() {
        SearchShowRequestBean requestBean = new SearchShowRequestBean();
        requestBean.setPage_no(1);
        requestBean.setParam("");
        requestBean.setShow_type(StatusUtil.HT);
        new RetrofitUtil().getShowIssueList(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                SellerBannerResultBean resultBean = (SellerBannerResultBean) o;
                if (resultBean == null) {
                    return;
                }
                List<SellerBannerResultBean.DataBean> dataBeans = resultBean.getData();
                if (dataBeans == null) {
                    return;
                }
                // An empty list leaves showId at -1, so issue() keeps asking for a show.
                if (dataBeans.size() == 0){
                    return;
                }
                SellerBannerResultBean.DataBean dataBean = dataBeans.get(0);
                if (dataBean == null){
                    return;
                }
                // The found id replaces any earlier one before the details are loaded.
                showId = dataBean.getId();
                getShowIssueInfo();
            }
        });
    }
}
