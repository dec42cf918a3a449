/*
 * Shows a bottom sheet listing cancellation reasons, lets the user pick one, and passes the chosen
 * reason's title to a listener on submit. Each getDialog call builds a new dialog, and convertView
 * wires a RecyclerView to a CancelOrderDialogAdapter. The adapter draws each row from its model's
 * isSelect flag. Row taps rewrite those flags and refresh the list, and submit scans them for the
 * first selected model. mListener is read only when submit is tapped, so setmListener may run
 * before or after getDialog as long as it comes before that tap.
 */
package com.example.kirin.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.AddStaffModel;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.util.ToastUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.List;

public class CancelOrderDialog {

    /**
     * Set through setmListener; while it is null, submit never closes the dialog.
     */
    private onClickListener mListener;

    public void getDialog(FragmentManager fragmentManager, List<AddStaffModel> list) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_cancel_orderh)
                .setConvertListener(listener(list))
                .setOutCancel(false)
                .setGravity(Gravity.BOTTOM)
                .show(fragmentManager);
    }

    private ViewConvertListener listener(List<AddStaffModel> info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                //初始化recycleView
                RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.rv_list);
                //取消RecyclerView对notify的复杂动画
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(MyAppLocation.getInstance());
                mRecyclerView.setLayoutManager(layoutManager);
                final CancelOrderDialogAdapter adapter = new CancelOrderDialogAdapter();
                mRecyclerView.setAdapter(adapter);
                adapter.setmDatas(info);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object structureModel) {
                        // Clearing every flag before setting the tapped one keeps at most one
                        // reason selected, which the submit scan relies on.
                        List<AddStaffModel> list = adapter.getmDatas();
                        for (AddStaffModel addStaffModel : list) {
                            addStaffModel.setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        // A full refresh is used because two rows change at once: the old
                        // selection and the new one.
                        adapter.notifyDataSetChanged();
                    }
                });
                holder.getView(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tv_push).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isItem stays false when there is no listener or no row is selected; the
                        // dialog then stays open and shows a toast asking for a reason.
                        boolean isItem = false;
                        if (mListener != null) {
                            List<AddStaffModel> list = adapter.getmDatas();
                            for (AddStaffModel addStaffModel : list) {
                                if (addStaffModel.isSelect()) {
                                    // Only the title of the first selected model is passed; the
                                    // break stops the scan after it.
                                    mListener.OnListener(addStaffModel.getTitle());
                                    isItem = true;
                                    break;
                                }
                            }
                        }
                        if (isItem) {
                            dialog.dismiss();
                        } else {
                            ToastUtil.toast("请选择取消原因");
                        }
                    }
                });
            }
        };
    }

    public void setmListener(onClickListener mListener) {
        this.mListener = mListener;
    }
}
