/*
 * Binds each show-list entry into a feed card: avatar, shop name, time, optional topic tag, a
 * content paragraph that can be folded, praise, collect and share counts, and an optional nested
 * picture grid. onCreate inflates the card, saves the parent's Context and builds a MyHolder,
 * which sets up its picture RecyclerView once. onBind then fills that holder from a DataBean on
 * every bind, so every visibility and text it sets is reset on each pass. Taps are not handled
 * here: they are passed with the item position to the listener given to setOnBtnStringListener or
 * setOnBtnPictureListener.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ShowListResultBean;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.interfac.setOnStringPositionClick;
import com.example.kirin.page.textPage.table.DensityUtils;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.SpaceItemDecoration;
import com.example.kirin.util.StatusUtil;

import org.raphets.roundimageview.RoundImageView;

/********************话题-商秀*****************/
public class GambitAdapter extends BaseRecyclerAdapter<ShowListResultBean.DataBean> {
    /**
     * Taken from the parent in onCreate and used for resources, dp sizes and layout managers in
     * both onBind and the MyHolder constructor.
     */
    private Context context;
    /**
     * Gets every card button tap as a label, a numeric code and the item position; each tap is
     * skipped while this is null.
     */
    private setOnStringPositionClick onBtnStringClick;
    /**
     * Gets taps on a picture inside a card, as the card position and the picture position.
     */
    private setOnNumChangeListener onDeleteListener;
    private int type =0;
    /**
     * onBind reads this to choose between the audit badge and the evaluate row. RecyclerView does
     * not re-bind on its own, so setting it after cards are shown needs a refresh before the
     * change appears.
     */
    public void setType(int  type){
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // This must run before new MyHolder below, because the holder constructor builds its
        // GridLayoutManager with this field.
        context = parent.getContext();
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gambit, parent, false);
        return new MyHolder(inflater);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final ShowListResultBean.DataBean bean) {
        if (viewHolder instanceof MyHolder) {
            final MyHolder holder = (MyHolder) viewHolder;
            BindImageUtils.videoImage(holder.img_portrait, bean.getShop_img(), R.mipmap.goods_picture_loading);
            holder.tv_shop_name.setText(bean.getShop_name());
            holder.tv_push_time.setText(bean.getIssue_time());
            holder.tv_show_title.setText("#" + bean.getShow_title() + "#");
            // The topic tag is hidden either when the issue type equals StatusUtil.HT or when
            // there is no title.
            if (bean.getIssue_type() == StatusUtil.HT || TextUtils.isEmpty(bean.getShow_title())) {
                //话题
                holder.tv_show_title.setVisibility(View.GONE);
            } else {
                holder.tv_show_title.setVisibility(View.VISIBLE);
            }

            // The outbound number is only shown when it is non-empty.
            if (TextUtils.isEmpty(bean.getOutbound_sn())) {
                holder.tv_outbound_sn.setVisibility(View.GONE);
            } else {
                holder.tv_outbound_sn.setVisibility(View.VISIBLE);
                holder.tv_outbound_sn.setText(bean.getOutbound_sn());
            }
            String outboundStr = "";
            // When the flag is 1 a fixed bracketed prefix goes before the car class; otherwise the
            // car class name itself is bracketed.
            if (bean.getOutbound_flag() == 1) {
                outboundStr = "【安装车辆】" + bean.getCar_class_name() + bean.getIssue_content();
            } else {
                outboundStr = "【" + bean.getCar_class_name() + "】" + bean.getIssue_content();
            }
            // For flag 1, every 【 starts a new line and only the first ~ becomes a line break.
            // Example: car "A" and content "x~y~z" give "【安装车辆】Ax~y~z", which becomes
            // "\n【安装车辆】Ax\ny~z".
            if (bean.getOutbound_flag() == 1) {
                //添加自定义分隔符
                outboundStr = outboundStr.replaceAll("【", "\n【");
                outboundStr = outboundStr.replaceFirst("~", "\n");
            }
            //精华话题
            if (bean.getQuintessence() == 0 && bean.getTopic() == 0) {
                holder.tv_content.setText(outboundStr);
            } else {
                SpannableStringBuilder spannableStringBuilder = null;
                if (bean.getQuintessence() == 1 && bean.getTopic() == 1) {
                    spannableStringBuilder = PublicUtils.setLeftImageText(outboundStr, context.getResources().getDrawable(R.mipmap.dynamic_state_according_upessence), 160);
                } else if (bean.getQuintessence() == 0 && bean.getTopic() == 1) {
                    spannableStringBuilder = PublicUtils.setLeftImageText(outboundStr, context.getResources().getDrawable(R.mipmap.dynamic_state_according_up), 80);
                } else if (bean.getQuintessence() == 1 && bean.getTopic() == 0) {
                    spannableStringBuilder = PublicUtils.setLeftImageText(outboundStr, context.getResources().getDrawable(R.mipmap.dynamic_state_according_essence), 80);
                }
                // If the flags hold a combination not matched above, such as a value other than 0
                // or 1, no builder is made and the content is cleared.
                if (spannableStringBuilder != null) {
                    holder.tv_content.setText(spannableStringBuilder);
                } else {
                    holder.tv_content.setText("");
                }
            }

            //超过4行显示展开
            StaticLayout layout = StaticLayout.Builder.obtain(outboundStr, 0, outboundStr.length(), holder.tv_content.getPaint(), DensityUtils.dp2px(context, 345)).build();
            // Recycled holders may still be expanded from an earlier item, so each bind folds the
            // text back to 4 lines and resets the label.
            holder.tv_content.setMaxLines(4);
            holder.tv_open_close.setText("展开");
            if (layout.getLineCount() > 4) {
                holder.tv_open_close.setVisibility(View.VISIBLE);
            } else {
                holder.tv_open_close.setVisibility(View.GONE);
            }
            holder.tv_praise_num.setText(String.valueOf(bean.getPraise_num()));
            if (bean.getPraise_flag() == 1) {
                holder.img_praise_flag.setImageResource(R.mipmap.dynamic_icon_praise);
            } else {
                holder.img_praise_flag.setImageResource(R.mipmap.dynamic_icon_praise_default);
            }
            holder.tv_collect_num.setText(String.valueOf(bean.getCollect_num()));
            if (bean.getCollect_flag() == 1) {
                holder.img_collect_flag.setImageResource(R.mipmap.dynamic_icon_collect);
            } else {
                holder.img_collect_flag.setImageResource(R.mipmap.dynamic_icon_collect_default);
            }
            holder.tv_transmit_num.setText(String.valueOf(bean.getTransmit_num()));
            // In the DS mode the evaluate row is hidden and a status badge plus the detail action
            // are shown. Audit state 0 hides the detail action again and shows the in-review
            // badge, while state 2 shows the rejected badge in red.
            if (type == StatusUtil.DS) {
                //待审
                holder.ll_evaluate.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_detail.setVisibility(View.VISIBLE);
                if (bean.getAudit_state()==0) {
                    //审核中
                    holder.tv_detail.setVisibility(View.GONE);
                    holder.tv_type.setText("审核中");
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.gambit_color));
                    holder.tv_type.setBackgroundResource(R.drawable.gambit_round_corner_bg);
                } else if (bean.getAudit_state()== 2) {
                    //不通过
                    holder.tv_type.setText("已驳回");
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.tv_red));
                    holder.tv_type.setBackgroundResource(R.drawable.pick_round_corner_bg);
                }
            } else {
                holder.ll_evaluate.setVisibility(View.VISIBLE);
                holder.tv_detail.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.GONE);
            }
            // The toggle reads its own label to decide the direction: the expand label opens up to
            // 100 lines and switches to the collapse label, and the collapse label goes back to 4.
            holder.tv_open_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((MyHolder) viewHolder).tv_open_close.getText().equals("展开")) {
                        ((MyHolder) viewHolder).tv_content.setMaxLines(100);
                        ((MyHolder) viewHolder).tv_open_close.setText("收起");
                    } else {
                        ((MyHolder) viewHolder).tv_content.setMaxLines(4);
                        ((MyHolder) viewHolder).tv_open_close.setText("展开");
                    }
                }
            });

            // Each card action reports a label and a code: collect 1, praise 2, share 3, detail 4,
            // topic tag 5, and avatar or shop name 6. The position sent is the one captured at
            // this bind.
            holder.ll_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("点赞", 2, RealPosition);
                    }
                }
            });

            holder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("收藏", 1, RealPosition);
                    }
                }
            });
            holder.ll_transmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("分享", 3, RealPosition);
                    }
                }
            });
            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("删除", 4, RealPosition);
                    }
                }
            });
            holder.tv_show_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("主题", 5, RealPosition);
                    }
                }
            });
            holder.img_portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("头像", 6, RealPosition);
                    }
                }
            });
            holder.tv_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnStringClick != null) {
                        onBtnStringClick.onBtnStringClick("名称", 6, RealPosition);
                    }
                }
            });
            // The grid is hidden first so that a recycled holder does not keep the pictures of an
            // earlier item.
            holder.rv_list.setVisibility(View.GONE);
            if (bean.getShow_img_list() != null && bean.getShow_img_list().size() != 0) {
                holder.rv_list.setVisibility(View.VISIBLE);
                // The first picture's example_type decides the layout for the whole list: 2 gives
                // one column, and anything else keeps three.
                int span = 3; //默认宫格
                //图片展示方式为2时按列表展示
                if (bean.getShow_img_list().get(0).getExample_type() == 2) {
                    span = 1;
                }
                // A new layout manager is set on every bind because the column count can differ
                // from one item to the next.
                holder.rv_list.setLayoutManager(new GridLayoutManager(context, span));
                // The adapter is the one made in the MyHolder constructor. Reusing it keeps one
                // adapter and one item decoration per holder while the data and click listener are
                // swapped on each bind.
                GambitPictureAdapter gambitPictureAdapter = (GambitPictureAdapter) holder.rv_list.getAdapter();
                gambitPictureAdapter.setmDatas(bean.getShow_img_list());
                gambitPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object o) {
                        if (onDeleteListener != null) {
                            // Forwards the card position and the picture's position within the
                            // grid.
                            onDeleteListener.OnNumChangeListener(RealPosition, position);
                        }
                    }
                });
            }
        }
    }


    /**
     * Looks up every view of the card once and sets up the nested picture list, so onBind only
     * fills in data and listeners.
     */
    class MyHolder extends BaseRecyclerAdapter<ShowListResultBean.DataBean>.Holder {
        private TextView tv_praise_num;
        private TextView tv_collect_num;
        private TextView tv_transmit_num;
        private TextView tv_content;
        private TextView tv_open_close;
        private RecyclerView rv_list;


        private ImageView img_praise_flag;
        private ImageView img_collect_flag;
        private ImageView img_transmit_flag;

        private LinearLayout ll_praise;
        private LinearLayout ll_collect;
        private LinearLayout ll_transmit;

        private RoundImageView img_portrait;
        private TextView tv_shop_name;
        private TextView tv_push_time;
        private TextView tv_type;
        private TextView tv_detail;

        private TextView tv_show_title;
        private TextView tv_outbound_sn;
        private LinearLayout ll_evaluate;

        public MyHolder(View itemView) {
            super(itemView);
            img_praise_flag = itemView.findViewById(R.id.img_praise_flag);
            img_collect_flag = itemView.findViewById(R.id.img_collect_flag);
            img_transmit_flag = itemView.findViewById(R.id.img_transmit_flag);

            tv_praise_num = itemView.findViewById(R.id.tv_praise_num);
            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_transmit_num = itemView.findViewById(R.id.tv_transmit_num);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_open_close=itemView.findViewById(R.id.tv_open_close);

            ll_praise = itemView.findViewById(R.id.ll_praise);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            ll_transmit = itemView.findViewById(R.id.ll_transmit);

            img_portrait = itemView.findViewById(R.id.img_portrait);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_push_time = itemView.findViewById(R.id.tv_push_time);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_detail=itemView.findViewById(R.id.tv_detail);
            tv_show_title = itemView.findViewById(R.id.tv_show_title);
            tv_outbound_sn = itemView.findViewById(R.id.tv_outbound_sn);
            ll_evaluate = itemView.findViewById(R.id.ll_evaluate);
            rv_list = itemView.findViewById(R.id.rv_list);
         ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_list.setLayoutManager(new GridLayoutManager(context, 3));
            // The decoration is added here and not in onBind, so spacing is applied once per
            // holder and does not stack up as holders are rebound.
            rv_list.addItemDecoration(new SpaceItemDecoration(15));
            // Starts as a three-column grid with an empty adapter; onBind supplies the pictures
            // and may change the column count.
            GambitPictureAdapter gambitPictureAdapter = new GambitPictureAdapter();
            gambitPictureAdapter.setShow(false);
            rv_list.setAdapter(gambitPictureAdapter);

        }
    }

    /**
     * Set this before taps are expected, because the bound click handlers read the field when
     * tapped and do nothing while it is null.
     */
    public void setOnBtnStringListener(setOnStringPositionClick onBtnStringClick) {
        this.onBtnStringClick = onBtnStringClick;
    }

    /**
     * Only picture taps inside the nested grid reach this listener, and nothing is sent while it
     * is null.
     */
    public void setOnBtnPictureListener(setOnNumChangeListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

}
