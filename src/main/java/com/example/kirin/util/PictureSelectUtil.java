/*
 * The adapter and the uploader share one list. The adapter shows at most MAX cells from it and
 * binds the url-less last entry as the add button, whose tap opens the picker. When the activity
 * passes a picked path to uploaders, the upload callback inserts the result before that entry,
 * then refreshes the grid and the counter. setActivity must come before settingRV, a tap on the
 * add cell, or uploaders, since all of them use the activity.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.url.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Voucher photos of an after-sale form: a grid of the uploaded photos followed by an "add" cell
 * that opens the gallery (CamareUtil). The activity hands each picked path to uploaders.
 */
public class PictureSelectUtil {

    private static final int MAX = 3;
    /**
     * Passed to CamareUtil.chooePic as the picker's request code.
     */
    private static final int REQUEST_IMAGE = 200;

    private Activity activity;
    private TextView tvVoucherNum;
    private CamareUtil camareUtil;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The uploaded photos, then one entry without url for the add cell, which callers drop.
     */
    private List<UpImageResultBean> list = new ArrayList<>();

    public PictureSelectUtil() {
        // Seeding the add-cell entry means the list is never empty, so list.size() - 1 always
        // counts the uploads.
        list.add(new UpImageResultBean());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTvVoucherNum(TextView tvVoucherNum) {
        this.tvVoucherNum = tvVoucherNum;
        // Shows the counter at once, e.g. "0/3" on a fresh instance.
        showNum();
    }

    public List<UpImageResultBean> getList() {
        return list;
    }

    /**
     * The add cell is hidden once MAX photos are uploaded.
     */
    public void settingRV(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // 80dp in pixels, so a density of 3 gives square cells of 240 px.
                int size = (int) (parent.getResources().getDisplayMetrics().density * 80);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView imageView = (ImageView) holder.itemView;
                String url = list.get(position).getUrl();
                // A missing url marks the add cell.
                if (url == null) {
                    imageView.setImageResource(R.mipmap.dynamic_issue_bg_add);
                    imageView.setOnClickListener(v -> choosePicture());
                } else {
                    BindImageUtils.displayImage(imageView, url);
                    // Clearing the listener matters because ViewHolders are recycled: a view that
                    // was once the add cell would otherwise still open the picker.
                    imageView.setOnClickListener(null);
                }
            }

            @Override
            public int getItemCount() {
                // The cap hides the add cell: with three uploads the list holds four entries and
                // only the first three, all photos, are shown. With two uploads all three entries
                // show, including the add cell.
                return Math.min(list.size(), MAX);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void choosePicture() {
        // Created on the first tap and reused afterwards.
        if (camareUtil == null) {
            camareUtil = new CamareUtil(activity);
        }
        camareUtil.chooePic(REQUEST_IMAGE, 1);
    }

    /**
     * Uploads one picked photo and adds it before the add cell. requestCode is the picker's and
     * does not change the upload.
     */
    public void uploaders(int requestCode, String path) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(path));
        requestBean.setScene(StatusUtil.OTHER);
        // The activity must be a FragmentActivity for this cast. The upload goes to
        // Url.BaseWhiteUrl with scene StatusUtil.OTHER.
        new RetrofitUtil(((FragmentActivity) activity).getSupportFragmentManager(), Url.BaseWhiteUrl).uploaders(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                UpImageResultBean bean = (UpImageResultBean) object;
                // The size check allows at most MAX uploads. Two uploads give a size of 3, which
                // passes, and the list grows to 4. A further result then sees 4 > 3 and is
                // dropped.
                if (bean == null || bean.getUrl() == null || list.size() > MAX) {
                    return;
                }
                // Inserting at size - 1 keeps the add entry last, which the adapter and showNum
                // rely on.
                list.add(list.size() - 1, bean);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                showNum();
            }
        });
    }

    private void showNum() {
        if (tvVoucherNum != null) {
            // For example, two uploads make a list of three entries and show "2/3".
            tvVoucherNum.setText((list.size() - 1) + "/" + MAX);
        }
    }
}
