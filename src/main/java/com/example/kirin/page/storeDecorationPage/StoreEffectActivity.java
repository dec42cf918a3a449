/*
 * Shows the size and effect drawings of one store decoration project, lets the shop agree or
 * disagree with them, and submits that decision with an optional remark. init() sets the title and
 * buttons from the shop_audit_status extra, builds the image viewer and both two-column grids, and
 * then loads the project by the id extra. The load callback fills two bean lists and two parallel
 * Uri lists, which the grids and the full-screen viewer share. An agree or disagree tap stores a
 * status, shows a confirm dialog, and only the dialog's confirm button calls confirmEffect, which
 * sends the remark with that status and closes the screen with RESULT_OK on success.
 */
package com.example.kirin.page.storeDecorationPage;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcherHelper;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.FitmentBudgetResultBean;
import com.example.kirin.bean.StoreEffectResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.enumerate.ExceptionCode;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.GlideSimpleLoader;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener only for the tv_address back control; the other taps arrive
 * through onViewClicked.
 */
public class StoreEffectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.ll_effect)
    LinearLayout llEffect;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_adver_name)
    TextView tvAdverName;
    @BindView(R.id.tv_link_mobile)
    TextView tvLinkMobile;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.ll_btn_audit)
    LinearLayout llBtnAudit;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_excel_name)
    TextView tvExcelName;
    @BindView(R.id.ll_excel)
    LinearLayout llExcel;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;

    /**
     * Full-screen image viewer that loads through GlideSimpleLoader and shows error_picture when
     * an image fails; both grids open it.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Bean lists that feed the grids; each grows in step with its Uri list below, so index i in a
     * grid and in its Uri list name the same image.
     */
    private List<StoreEffectResultBean> effect_images_list = new ArrayList<>();
    private List<StoreEffectResultBean> size_images_list = new ArrayList<>();

    private StoreEffectAdapter effectAdapter;
    private StoreEffectAdapter sizeAdapter;
    /**
     * Uri lists handed to the viewer; a tap at grid position pos opens the viewer at that same
     * index, which lines up because each Uri is added in the same loop pass as its bean.
     */
    private List<Uri> pictureUriListSize = new ArrayList<>();
    private List<Uri> pictureUriListEffect = new ArrayList<>();
    /**
     * Decision to submit: onViewClicked sets 2 for agree or 3 for disagree before the dialog
     * opens, and confirmEffect reads it later from the dialog callback.
     */
    private int shop_audit_status;
    /**
     * Set only when the project has no effect images; it is the link that tv_look_excel fetches,
     * and it stays null otherwise.
     */
    private String result_confirm_url;


    /**
     * The grid set-up steps run before getdata so that effectAdapter and sizeAdapter already exist
     * when the load callback calls setmDatas on them.
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingImgWatcher();
        settingSizePicture();
        settingEffectPicture();
        getdata();
    }

    private void titleSetting() {
        // -1 is the fallback when the extra is missing; it matches none of the codes below, so the
        // page gets the generic title and the audit buttons keep their layout visibility.
        int auditStatus = getIntent().getIntExtra("shop_audit_status", -1);
        if (auditStatus == ExceptionCode.shopAuditStatus1.getCode()) {
            setTitle("装修效果图确认");
        } else if (auditStatus == ExceptionCode.shopAuditStatus3.getCode()) {
            setTitle("新版设计进行中");
        } else if (auditStatus == ExceptionCode.shopAuditStatus4.getCode()) {
            setTitle("装修效果图重新确认");
        } else {
            setTitle("装修效果图");
        }
        // tv_address acts as the back control: onClick finishes the activity for it.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);


        // The hint says the remark is optional with at most 120 characters, the same limit
        // confirmEffect enforces.
        SpannableString ss = new SpannableString("选填，最多输入120字");
        etFeedback.setHint(ss);

        // The agree/disagree buttons and the remark box are shown only for shopAuditStatus1 and
        // shopAuditStatus4, the two states whose titles ask for confirmation; any other status
        // leaves the page view-only as far as this code goes.
        if (auditStatus == ExceptionCode.shopAuditStatus1.getCode() || auditStatus == ExceptionCode.shopAuditStatus4.getCode()) {
            llBtnAudit.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.VISIBLE);
        }
    }

    private void settingImgWatcher() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }


    /**
     * The page's only loader; it is called once from init, and the lists it appends to are never
     * cleared.
     */
    private void getdata() {
        getFitmentBudget();
    }


    // 获取工程信息
    private void getFitmentBudget() {
        // The project is chosen by the id extra, -1 when missing; a null bean or null data ends
        // the callback and leaves the page unfilled.
        new RetrofitUtil(getSupportFragmentManager())
                .getFitmentBudget(getIntent().getIntExtra("id", -1), new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object o) {
                        FitmentBudgetResultBean bean = (FitmentBudgetResultBean) o;
                        if (bean == null) return;
                        FitmentBudgetResultBean.DataBean data = bean.getData();
                        if (data == null) return;

                        tvAdverName.setText(data.getAdver_name());
                        tvLinkMobile.setText(data.getLink_mobile());

                        List<FitmentBudgetResultBean.DataBean.EffectImagesBean> effect_images = data.getEffect_images();
                        // A non-empty effect image list shows the picture section; an empty or
                        // null list shows the confirmation document section instead, and only then
                        // is result_confirm_url stored.
                        if (effect_images != null && effect_images.size() > 0) {
                            llPicture.setVisibility(View.VISIBLE);
                            llExcel.setVisibility(View.GONE);
                        } else {
                            llPicture.setVisibility(View.GONE);
                            llExcel.setVisibility(View.VISIBLE);

                            tvExcelName.setText(data.getResult_confirm_name());
                            result_confirm_url = data.getResult_confirm_url();
                        }

                        // Each effect bean is copied into a StoreEffectResultBean so both grids
                        // can use the same adapter type, although effect and size images arrive as
                        // different bean classes.
                        if (effect_images != null){
                            for (FitmentBudgetResultBean.DataBean.EffectImagesBean entity : effect_images) {
                                StoreEffectResultBean temp = new StoreEffectResultBean();
                                temp.setId(entity.getId());
                                temp.setFigure_id(entity.getFigure_id());
                                temp.setType(entity.getType());
                                temp.setImg_order(entity.getImg_order());
                                temp.setImg_url(entity.getImg_url());
                                temp.setImg_name(entity.getImg_name());
                                temp.setSpecial_remark(entity.getSpecial_remark());

                                effect_images_list.add(temp);
                                // Added in the same pass as the bean, which keeps grid position
                                // and viewer index aligned.
                                pictureUriListEffect.add(Uri.parse(entity.getImg_url()));
                            }
                            effectAdapter.setmDatas(effect_images_list);
                        }

                        // Size images are copied the same way but have no effect on which section
                        // is visible.
                        List<FitmentBudgetResultBean.DataBean.SizeImagesBean> size_images = data.getSize_images();
                        if (size_images != null){
                            for (FitmentBudgetResultBean.DataBean.SizeImagesBean entity : size_images) {
                                StoreEffectResultBean temp = new StoreEffectResultBean();
                                temp.setId(entity.getId());
                                temp.setFigure_id(entity.getFigure_id());
                                temp.setType(entity.getType());
                                temp.setImg_order(entity.getImg_order());
                                temp.setImg_url(entity.getImg_url());
                                temp.setImg_name(entity.getImg_name());
                                temp.setSpecial_remark(entity.getSpecial_remark());

                                size_images_list.add(temp);
                                pictureUriListSize.add(Uri.parse(entity.getImg_url()));
                            }
                            sizeAdapter.setmDatas(size_images_list);
                        }
                    }
                });
    }


    /**
     * Builds the size-drawing section inside ll_size: it titles it, lays out two columns, and on a
     * tap opens the viewer on pictureUriListSize at the tapped position.
     */
    private void settingSizePicture() {
        ((TextView) llSize.findViewById(R.id.tv_title)).setText("尺寸图");
        RecyclerView rv = llSize.findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        // The adapter is kept in sizeAdapter so the load callback can hand it data later.
        rv.setAdapter(sizeAdapter = new StoreEffectAdapter());

        sizeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object o) {
                iwHelper.show(pictureUriListSize, pos);
            }
        });
    }


    /**
     * Same steps as settingSizePicture for ll_effect; each section looks up tv_title and rv_list
     * inside its own container, so the repeated ids do not clash.
     */
    private void settingEffectPicture() {
        ((TextView) llEffect.findViewById(R.id.tv_title)).setText("效果图");
        RecyclerView rv = llEffect.findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(effectAdapter = new StoreEffectAdapter());

        effectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object o) {
                iwHelper.show(pictureUriListEffect, pos);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }

    /**
     * Agree and disagree each store their status and open a confirm dialog, the phone text dials
     * the number it shows, and tv_look_excel fetches result_confirm_url, passing a no-document
     * message as the last argument.
     */
    @OnClick({R.id.tv_user_agree, R.id.tv_dont_agree, R.id.tv_link_mobile, R.id.tv_look_excel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agree:
                // Set before the dialog opens, so confirmEffect, which runs later from the dialog
                // callback, sends 2 for agree.
                shop_audit_status = 2;
                sureDialog();
                break;
            case R.id.tv_dont_agree:
                shop_audit_status = 3;
                deleteInvoice();
                break;
            case R.id.tv_link_mobile:
                PublicUtils.callPhone(this, tvLinkMobile.getText().toString());
                break;
            case R.id.tv_look_excel:
                PublicUtils.downFile(this, result_confirm_url, "暂无效果图确认书");
                break;
        }
    }

    /**
     * Confirm dialog for disagreeing; only pos 1 submits, and any other choice leaves
     * shop_audit_status set to 3 without sending anything.
     */
    private void deleteInvoice() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.store_effect_dont_agree), "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                if (pos == 1) {
                    confirmEffect();
                }
            }
        });
    }

    /**
     * Confirm dialog for agreeing, with the same pos 1 rule; it differs from deleteInvoice only in
     * the prompt text.
     */
    private void sureDialog() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.store_effect_sure), "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                if (pos == 1) {
                    confirmEffect();

                }
            }
        });
    }

    /**
     * Rejects a remark longer than 120 characters with a toast and no request, so 120 characters
     * pass and 121 are stopped; the check applies to agreeing and disagreeing alike.
     */
    private void confirmEffect() {
        String remark = etFeedback.getText().toString();
        if (remark.length() > 120){
            ToastUtil.toast("备注最多输入120字");
            return;
        }
        new RetrofitUtil(getSupportFragmentManager())
                .confirmEffect(
                        remark,
                        shop_audit_status, new RetrofitUtil.onListener() {
                            @Override
                            public void OnListener(Object object) {
                                BaseResultBean bean = (BaseResultBean) object;
                                if (bean == null) return;
                                // On success the caller gets RESULT_OK and the page closes; on
                                // failure message is preferred over msg, and if both are empty
                                // nothing is shown and the page stays open.
                                if (bean.isSuccess()) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    if (!TextUtils.isEmpty(bean.getMessage())) {
                                        ToastUtil.toast(bean.getMessage());
                                    } else if (!TextUtils.isEmpty(bean.getMsg())) {
                                        ToastUtil.toast(bean.getMsg());
                                    }
                                }
                            }
                        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's window; those fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResid() {
        // Layout supplied to BaseActivity; every id bound with ButterKnife in this activity must
        // exist in it, or binding throws.
        return R.layout.activity_store_effect;
    }
}
