/*
 * Builds a form that creates a staff sub-account from a nickname, phone number, SMS code and a set
 * of permission ids. The permission list has three fixed groups filled from `BypassAccountEnum`,
 * with every entry selected at first. The nested item lists report taps through
 * `OnNumChangeListener(group, item)`, which toggles the entry and redraws. The get-code button
 * requests an SMS and starts a countdown. Save validates the inputs, collects the selected ids and
 * submits them, and confirming the success dialog returns `RESULT_OK`.
 */
package com.example.kirin.page.staffPage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.StaffModel;
import com.example.kirin.bean.SubuserRequestBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.InputLenLimit;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.TimeUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddStaffActivity extends BaseActivity implements View.OnClickListener, setOnNumChangeListener {

    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_add_staff)
    TextView tvAddStaff;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private AddStaffAdapter adapter;
    /**
     * Created only after the first successful SMS request and reused after that. `onDestroy` stops
     * it.
     */
    private TimeUtil timeUtil;

    @Override
    protected int getContentResid() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("新增员工信息");
        // The title-bar views are wired by hand through this class's `onClick`, while
        // `tv_add_staff` is wired through `@OnClick`.
        findViewById(R.id.tv_address).setOnClickListener(this);

        setLeft("", R.mipmap.nav_button_back_black);
        setRight("保存",0);
        findViewById(R.id.tv_time).setOnClickListener(this);

        InputLenLimit.lengthFilter(etNickName);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                subuser();
                break;
        }
    }

    @OnClick(R.id.tv_add_staff)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_staff:
                smscode();
                break;
        }
    }

    private void settingRecyclerView(){
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddStaffAdapter();
        rvList.setAdapter(adapter);
        adapter.setNumberListener(this);

        // The group order matters: index 0, 1 and 2 are the targets of the routing below and the
        // group index `i` in `OnNumChangeListener`.
        List<StaffModel> staffModels = new ArrayList<>();
        staffModels.add(new StaffModel("工作台", new ArrayList<StaffModel.MapData>()));
        staffModels.add(new StaffModel("商城及购物车", new ArrayList<StaffModel.MapData>()));
        staffModels.add(new StaffModel("我的", new ArrayList<StaffModel.MapData>()));

        // The enum is queried by index from 1 up to its size, and each entry starts selected.
        for (int i = 1; i <= BypassAccountEnum.values().length; i++) {
            StaffModel.MapData mapData = new StaffModel.MapData();
            mapData.setId(BypassAccountEnum.getId(i));
            mapData.setTitle(BypassAccountEnum.getTitleById(i));
            mapData.setImg(BypassAccountEnum.getImgById(i));
            mapData.setSelect(true);

            // Routing by id: 2, 3 or 300 and above go to group 2; 1 goes to group 1; 4 or 100 to
            // 299 go to group 0. For example, id 150 fails the first two tests and lands in group
            // 0. Ids that match no branch, such as 5 to 99, are not shown at all.
            if (BypassAccountEnum.getId(i) == 2 || BypassAccountEnum.getId(i) == 3 || BypassAccountEnum.getId(i) >= 300) {
                staffModels.get(2).getList().add(mapData);
            } else if (BypassAccountEnum.getId(i) == 1) {
                staffModels.get(1).getList().add(mapData);
            } else if (BypassAccountEnum.getId(i) == 4 || BypassAccountEnum.getId(i) >= 100) {
                staffModels.get(0).getList().add(mapData);
            }
        }
        adapter.setmDatas(staffModels);
    }

    @Override
    public void OnNumChangeListener(int i, int j) {
        List<StaffModel> list = adapter.getmDatas();
        if (list == null) {
            return;
        }

        if (i >= 0 && i < list.size()){
            StaffModel model = list.get(i);

            if (model == null){
                return;
            }

            List<StaffModel.MapData> dataList = model.getList();
            if (dataList == null){
                return;
            }

            if (j >= 0 && j < dataList.size()){
                StaffModel.MapData mapData = dataList.get(j);

                if (mapData == null){
                    return;
                }

                mapData.setSelect(!mapData.isSelect());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void smscode() {
        // The button's label doubles as its state. Requests go out only while it reads "获取验证码", so
        // taps during the countdown text are ignored.
        if (!tvAddStaff.getText().toString().equals("获取验证码")) {
            return;
        }
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }

        if (!PublicUtils.isMobile(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("手机号码格式不正确，请重新输入");
            return;
        }

        new RetrofitUtil(getSupportFragmentManager()).smscode(etPhoneNumber.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                BaseResultBean bean = (BaseResultBean) result;
                // A null result is treated as failure. On an unsuccessful reply `msg` is shown
                // first, then `message`, and nothing is shown if both are empty.
                if (bean == null) {
                    ToastUtil.toast("验证码获取失败");
                    return;
                }

                if (bean.isSuccess()) {
                    ToastUtil.toast("验证码发送成功");

                    if (timeUtil == null) {
                        timeUtil = new TimeUtil();
                    }
                    tvAddStaff.setTextColor(getResources().getColor(R.color.tv_999));
                    // Greys the button and counts down from 59 seconds, filling the `%s` in the
                    // label with the remaining time.
                    timeUtil.timeDown(tvAddStaff, 59L, "验证码已发送(%sS)");

                } else if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtil.toast(bean.getMsg());
                } else if (!TextUtils.isEmpty(bean.getMessage())) {
                    ToastUtil.toast(bean.getMessage());
                }
            }
        });
    }

    /**
     * `auths` is reused across save attempts and cleared before each fill, so repeated taps do not
     * pile up ids.
     */
    List<Integer> auths;
    private void subuser(){

        if (TextUtils.isEmpty(etNickName.getText().toString())) {
            ToastUtil.toast("请输入昵称");
            return;
        }

        // The empty check runs first, so `charAt(0)` never sees an empty string. Only the first
        // character is tested for Chinese.
        if (!InputLenLimit.isChinese(etNickName.getText().toString().charAt(0))) {
            ToastUtil.toast("请输入中文汉字，不能输入特殊字符");
            return;
        }

        // Length counts characters, so 15 characters are rejected and 14 are allowed.
        if (etNickName.getText().toString().length() > 14) {
            ToastUtil.toast("昵称最多可输入14位汉子");
            return;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etSmsCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }

        // The empty SMS-code check runs before the phone format check, so a blank code is reported
        // first.
        if (!PublicUtils.isMobile(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("手机号码格式不正确，请重新输入");
            return;
        }

        List<StaffModel> list = adapter.getmDatas();
        if (list == null){
            ToastUtil.toast("权限列表获取失败");
            return;
        }

        if (auths == null){
            auths = new ArrayList<>();
        }else {
            auths.clear();
        }

        for (StaffModel model : list) {
            // A group with a null list ends the save without a toast.
            if (model.getList() == null){
                return;
            }

            for (StaffModel.MapData data : model.getList()) {
                if (data.isSelect()) {
                    auths.add(data.getId());
                }
            }
        }

        // Saving with every permission cleared is refused.
        if (auths.size() == 0){
            ToastUtil.toast("请为账号分配权限");
            return;
        }

        final SubuserRequestBean bean = new SubuserRequestBean();
        bean.setAuths(auths);
        bean.setMobile(etPhoneNumber.getText().toString());
        bean.setName(etNickName.getText().toString());
        bean.setSms(etSmsCode.getText().toString());

        new RetrofitUtil(getSupportFragmentManager()).subuser(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                BaseResultBean resultBean = (BaseResultBean) result;
                if (resultBean == null){
                    ToastUtil.toast("保存用户信息失败");
                    return;
                }

                if (resultBean.isSuccess()) {
                    promptDialog();
                } else if (!TextUtils.isEmpty(resultBean.getMsg())) {
                    ToastUtil.toast(resultBean.getMsg());
                } else if (!TextUtils.isEmpty(resultBean.getMessage())) {
                    ToastUtil.toast(resultBean.getMessage());
                }
            }
        });
    }

    private void promptDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.getDialog(getSupportFragmentManager(), "员工信息新增成功");
        promptDialog.setShowAgain(false);
        promptDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only dialog position 1 sets `RESULT_OK` and closes the screen. Any other
                // position leaves the form open.
                if (position == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the countdown's pending messages once the screen is destroyed.
        if (timeUtil != null) {
            timeUtil.removeMessages();
        }
    }
}
