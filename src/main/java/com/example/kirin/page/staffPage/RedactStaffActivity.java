/*
 * Lets the user edit one staff account handed over in the intent: its nickname, its enabled state
 * and the permissions it holds. getdata fills the fields and asks the server for the account's
 * permission ids, which it lays out as three groups of StaffModel entries in the adapter. The
 * adapter reports taps through OnNumChangeListener, which flips an entry's select flag in place.
 * changeMembers later reads those flags back to build the save request. Saving or deleting ends
 * the activity with RESULT_OK so the caller can reload its list.
 */
package com.example.kirin.page.staffPage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AuthResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.MembersListResultBean;
import com.example.kirin.bean.StaffModel;
import com.example.kirin.bean.SubuserRequestBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.InputLenLimit;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RedactStaffActivity extends BaseActivity implements View.OnClickListener, setOnNumChangeListener {
    @BindView(R.id.img_select_state)
    ImageView imgSelectState;
    @BindView(R.id.tv_nickname)
    EditText tvNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private AddStaffAdapter adapter;
    /**
     * True means the account is shown as enabled.
     */
    private boolean select_state;
    private String mobile;
    /**
     * Kept as a field and cleared on each save, so repeated save taps build a fresh list instead
     * of adding the same ids again.
     */
    List<Integer> auths;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        // Must run before getdata, because the permission callback in getdata writes into adapter.
        settingRecyclerView();
        getdata();
    }

    private void titleSetting() {
        setTitle("编辑员工信息");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("保存", 0);
        findViewById(R.id.tv_time).setOnClickListener(this);
        InputLenLimit.lengthFilter(tvNickname);
    }

    private void getdata() {
        MembersListResultBean.DataBean bean = (MembersListResultBean.DataBean) getIntent().getSerializableExtra("MembersListResultBean");
        // Without the member extra the fields stay empty and no permission request is sent.
        if (bean == null)
        return;

        tvNickname.setText(bean.getNickname());
        mobile = bean.getMobile();
        tvMobile.setText(mobile);
        // The flag is first set to the opposite of the wanted state because changeState flips it
        // before drawing. For example, disabled "0" sets false, the flip makes it true, and
        // icon_open is shown.
        if (bean.getDisabled().equals("0"))
        select_state = false;
        else
            select_state = true;
        changeState();

        // The request is keyed by the member's sub_id, and a null result leaves the list empty.
        new RetrofitUtil(getSupportFragmentManager()).getAuth(bean.getSub_id(),new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                AuthResultBean resultBean = (AuthResultBean) o;
                if (resultBean == null)
                    return;

                List<Integer> mAuths = resultBean.getData();

                // The indexes 0, 1 and 2 used below must match the order in which these three
                // titles are added.
                List<StaffModel> models = new ArrayList<>();
                models.add(new StaffModel("工作台",new ArrayList<StaffModel.MapData>()));
                models.add(new StaffModel("商城及购物车",new ArrayList<StaffModel.MapData>()));
                models.add(new StaffModel("我的",new ArrayList<StaffModel.MapData>()));
                // Indexes run from 1 to the number of BypassAccountEnum constants, and each one is
                // passed to the enum's id, title and image lookups. A null mAuths leaves every
                // entry unselected.
                for (int i = 1;i<=BypassAccountEnum.values().length;i++) {

                    StaffModel.MapData mapBean = new StaffModel.MapData();
                    mapBean.setId(BypassAccountEnum.getId(i));
                    mapBean.setTitle(BypassAccountEnum.getTitleById(i));
                    mapBean.setImg(BypassAccountEnum.getImgById(i));

                    if (mAuths != null && mAuths.contains(BypassAccountEnum.getId(i)))
                        mapBean.setSelect(true);

                    // Ids 2, 3 and 300+ go to the third group, 1 to the second, 4 and 100-299 to the first
                    if (BypassAccountEnum.getId(i) == 2 || BypassAccountEnum.getId(i) == 3 || BypassAccountEnum.getId(i) >= 300) {
                        models.get(2).getList().add(mapBean);
                    } else if (BypassAccountEnum.getId(i) == 1) {
                        models.get(1).getList().add(mapBean);
                    } else if (BypassAccountEnum.getId(i) == 4 || BypassAccountEnum.getId(i) >= 100) {
                        // The >= 300 case is tested first, so only ids 100 to 299 reach this
                        // branch. An id that matches none of the tests, such as 5 or 99, is placed
                        // in no group.
                        models.get(0).getList().add(mapBean);
                    }

                }

                // changeMembers and OnNumChangeListener read these groups back through getmDatas.
                adapter.setmDatas(models);
            }
        });

    }

    /**
     * The cast assumes the RecyclerView's default SimpleItemAnimator. Turning off change
     * animations redraws a rebound row in place instead of cross-fading it.
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddStaffAdapter();
        rvList.setAdapter(adapter);
        // Toggle callbacks from the adapter arrive in OnNumChangeListener.
        adapter.setNumberListener(this);

    }

    @Override
    public void onClick(View v) {
        // tv_address closes the screen and tv_time saves; both are registered in titleSetting.
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                changeMembers();
                break;
        }
    }

    /**
     * Clicks on these two views are wired through RedactStaffActivity_ViewBinding, not through
     * onClick.
     */
    @OnClick({R.id.img_select_state, R.id.tv_delete_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select_state:
                changeState();
                break;
            case R.id.tv_delete_staff:
                deleteDialog();
                break;
        }
    }

    /**
     * Each call flips the flag and redraws its icon, so the icon matches the flag after every
     * call; getdata relies on this flip.
     */
    private void changeState() {
        select_state = !select_state;
        if (select_state)
        imgSelectState.setImageResource(R.mipmap.icon_open);
        else
        imgSelectState.setImageResource(R.mipmap.icon_close_help);
    }

    private void changeMembers() {
        // Checks run in order and stop at the first failure: an empty name, then a first character
        // that InputLenLimit.isChinese rejects, then more than 14 characters. Only the first
        // character is tested.
        if (TextUtils.isEmpty(tvNickname.getText().toString())) {
            ToastUtil.toast("请输入昵称");
            return;
        }
        if (!InputLenLimit.isChinese(tvNickname.getText().toString().charAt(0))) {
            ToastUtil.toast("请输入中文汉字，不能输入特殊字符");
            return;
        }
        if (tvNickname.getText().toString().length()>14) {
            ToastUtil.toast("昵称最多可输入14位汉字");
            return;
        }
        // A null list means the permission groups were never loaded, so no request is built.
        List<StaffModel> mModels = adapter.getmDatas();
        if (mModels == null) {
            ToastUtil.toast("权限列表获取失败");
            return;
        }
        if (auths == null)
        auths = new ArrayList<>();
        else
            auths.clear();
        // Collects the id of every selected entry, group by group. A group whose list is null ends
        // the method without saving.
        for (StaffModel bean:mModels) {
            if (bean.getList() == null)
            return;
            for (StaffModel.MapData staffBean:bean.getList()) {
                if (staffBean.isSelect())
                auths.add(staffBean.getId());
            }
        }
        if (auths.size() == 0) {
            ToastUtil.toast("请为账号分配权限");
            return;
        }

        SubuserRequestBean bean = new SubuserRequestBean();
        bean.setAuths(auths);
        // Inverts the enabled flag into the server's disable field, so enabled true sends "0" and
        // false sends "1".
        bean.setDisable(select_state?"0":"1");
        bean.setMobile(mobile);
        bean.setName(tvNickname.getText().toString());

        new RetrofitUtil(getSupportFragmentManager()).changeMembers(bean,new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) {
                    ToastUtil.toast("保存用户信息失败");
                    return;
                }
                // On failure the server's msg is shown, falling back to message; if both are
                // empty, no feedback appears.
                if (resultBean.isSuccess())
                    promptDialog();
                else {
                    if (!TextUtils.isEmpty(resultBean.getMsg()))
                        ToastUtil.toast(resultBean.getMsg());
                    else if (!TextUtils.isEmpty(resultBean.getMessage()))
                        ToastUtil.toast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * The success prompt finishes with RESULT_OK only when its listener reports position 1, which
     * makes StaffManagementActivity reload the member list.
     */
    private void promptDialog() {
        PromptDialog dialog = new PromptDialog();
        dialog.getDialog(getSupportFragmentManager(),"员工信息保存成功");
        dialog.setShowAgain(false);
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * deleteMembers runs only when the confirmation dialog reports position 1.
     */
    private void deleteDialog() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(),"您确定删除员工吗？","确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 1) {
                    deleteMembers();
                }
            }
        });
    }

    private void deleteMembers() {
        // The account is identified by its mobile number. Success ends the screen with RESULT_OK
        // as a save does, and failure handling matches changeMembers.
        new RetrofitUtil(getSupportFragmentManager()).deleteMembers(mobile,new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean == null) {
                    ToastUtil.toast("删除用户信息失败");
                    return;
                }
                if (resultBean.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                }
                else {
                    if (!TextUtils.isEmpty(resultBean.getMsg()))
                        ToastUtil.toast(resultBean.getMsg());
                    else if (!TextUtils.isEmpty(resultBean.getMessage()))
                        ToastUtil.toast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * Called by the adapter with the tapped entry's group and child positions. Out-of-range
     * positions and null groups, lists or entries are ignored. A valid pair flips that entry's
     * select flag in the shared data and redraws the whole list.
     */
    @Override
    public void OnNumChangeListener(int groupPosition, int childPosition) {
        List<StaffModel> modelList = adapter.getmDatas();
        if (modelList == null)
            return;

        if (groupPosition >= 0 && groupPosition < modelList.size()) {
            StaffModel bean = modelList.get(groupPosition);
            if (bean == null)
                return;

            List<StaffModel.MapData> list = bean.getList();
            if (list == null)
                return;

            if (childPosition >= 0 && childPosition < list.size()) {
                StaffModel.MapData mapData = list.get(childPosition);
                if (mapData == null)
                    return;

                mapData.setSelect(!mapData.isSelect());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_redact_staff;
    }

}
