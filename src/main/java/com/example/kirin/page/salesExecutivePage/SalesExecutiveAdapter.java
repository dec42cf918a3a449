/*
 * Binds a list of config rows into table rows whose layout and meaning depend on `type`. Type 1
 * inflates a tier table: position 0 is a column-header row, and later rows show a range of
 * stock-in counts with coupon count and total price. Types 2 and 3 inflate a size table: a header,
 * one row per size with a clickable detail cell, and a last row showing the total. `type` is read
 * in both onCreate and onBind, so setType must be called before holders are created. Clicks on a
 * detail cell are passed to the listener from setmListener as the row's position.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SellEliteResultBean;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.util.StringUtil;

public class SalesExecutiveAdapter extends BaseRecyclerAdapter<SellEliteResultBean.DataBean.ConfigListBean> {
    private int type;
    private int total_scan_in;
    private setOnItemClickListener mListener;

    /**
     * Changing the type after rows exist leaves already-created holders on the old layout, because
     * onCreate only runs for new holders.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTotal_scan_in(int total_scan_in) {
        this.total_scan_in = total_scan_in;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view;
        // Type 1 gets the tier layout; every other value, including 2 and 3, gets the detail
        // layout.
        if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sales_executive, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sales_executive_detail, parent, false);
        }
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, SellEliteResultBean.DataBean.ConfigListBean bean) {
        if (holder instanceof MyHolder) {
            if (type == 1) {
                // The item at position 0 is not read; its row only carries the fixed column
                // titles, drawn in a larger text size than the data rows.
                if (RealPosition == 0) {//头部
                    ((MyHolder) holder).tv_size.setText("17寸及以上入库目标 (条)");
                    ((MyHolder) holder).tv_scan_in_num.setText("奖励赠券 (张)");
                    ((MyHolder) holder).tv_detail.setText("总价值 (元)");
                    ((MyHolder) holder).tv_size.setTextSize(12);
                    ((MyHolder) holder).tv_scan_in_num.setTextSize(12);
                    ((MyHolder) holder).tv_detail.setTextSize(12);
                } else {//详情
                    ((MyHolder) holder).tv_size.setTextSize(10);
                    ((MyHolder) holder).tv_scan_in_num.setTextSize(10);
                    ((MyHolder) holder).tv_detail.setTextSize(10);
                    // The first tier shows only its upper bound, the last only its lower bound,
                    // and the others both; for a list of header plus three tiers, positions 1, 2
                    // and 3 take those three forms. With only header plus one tier, position 1 is
                    // also the last, and the first-tier branch wins.
                    if (RealPosition == 1) {
                        ((MyHolder) holder).tv_size.setText("入库条数＜" + bean.getEnd_value());
                        ((MyHolder) holder).tv_scan_in_num.setText("0");
                    } else if (RealPosition == getmDatas().size() - 1) {
                        ((MyHolder) holder).tv_size.setText("入库条数≥" + bean.getStart_value());
                    } else {
                        ((MyHolder) holder).tv_size.setText(bean.getStart_value() + "≤入库条数＜" + bean.getEnd_value());
                    }
                    ((MyHolder) holder).tv_scan_in_num.setText(String.valueOf(bean.getCoupon_num()));
                    ((MyHolder) holder).tv_detail.setText(StringUtil.moneyNeedTwo(bean.getTotal_price()));
                }
            } else if (type == 2 || type == 3) {
                // The header clears any click listener, because a recycled holder may still hold
                // the one set by a detail row.
                if (RealPosition == 0) {//头部
                    ((MyHolder) holder).tv_size.setText("尺寸");
                    ((MyHolder) holder).tv_scan_in_num.setText("入库数（条/月）");
                    ((MyHolder) holder).tv_detail.setText("详情");
                    ((MyHolder) holder).tv_detail.setOnClickListener(null);
                    ((MyHolder) holder).tv_size.setTextSize(12);
                    ((MyHolder) holder).tv_scan_in_num.setTextSize(12);
                    ((MyHolder) holder).tv_detail.setTextSize(12);
                } else if (RealPosition == getmDatas().size() - 1) {//脚部
                    ((MyHolder) holder).view_line.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_detail.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_size.setText("合计(条)");
                    ((MyHolder) holder).tv_size.setTextSize(10);
                    ((MyHolder) holder).tv_scan_in_num.setTextSize(10);
                    // The footer hides tv_detail, so a weight of 1.95 lets the scan count take up
                    // the freed width. The detail branch undoes these visibility and layout-param
                    // changes on a recycled view.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 1.95);
                    ((MyHolder) holder).tv_scan_in_num.setLayoutParams(params);
                    ((MyHolder) holder).tv_scan_in_num.setText(String.valueOf(bean.getScan_in()));
                } else {//详情
                    ((MyHolder) holder).tv_size.setText(String.valueOf(bean.getGoods_size()));
                    ((MyHolder) holder).tv_scan_in_num.setText(String.valueOf(bean.getScan_in()));
                    ((MyHolder) holder).tv_detail.setText("详情 >");
                    ((MyHolder) holder).view_line.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_detail.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_scan_in_num.setLayoutParams(((MyHolder) holder).scanInParams);
                    ((MyHolder) holder).tv_size.setTextSize(10);
                    ((MyHolder) holder).tv_scan_in_num.setTextSize(10);
                    ((MyHolder) holder).tv_detail.setTextSize(10);
                    ((MyHolder) holder).tv_detail.setOnClickListener(new View.OnClickListener() {
                        // RealPosition is captured at bind time, so the reported position is the
                        // one this holder was last bound to.
                        @Override
                        public void onClick(View v) {
                            // Clicks made before setmListener is called are ignored.
                            if (mListener != null) {
                                mListener.OnItemClickListener(RealPosition);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Serves both layouts, so each must contain tv_scan_in_num: its layout params are read in the
     * constructor, and a missing view would fail there.
     */
    class MyHolder extends Holder {
        View view_line;
        TextView tv_size, tv_scan_in_num, tv_detail;
        ViewGroup.LayoutParams scanInParams;

        public MyHolder(View view) {
            super(view);
            view_line = view.findViewById(R.id.view_line);
            tv_detail = view.findViewById(R.id.tv_detail);
            tv_size = view.findViewById(R.id.tv_size);
            tv_scan_in_num = view.findViewById(R.id.tv_scan_in_num);
            // Keeps the inflated params so a detail row can restore them after a footer bind
            // replaced them with the weighted params.
            scanInParams = tv_scan_in_num.getLayoutParams();
        }
    }

    /**
     * Receives detail-cell clicks for type 2 and type 3 rows; may be left unset.
     */
    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
