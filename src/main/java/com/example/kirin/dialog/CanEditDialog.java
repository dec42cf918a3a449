/*
 * Shows a dialog for choosing a signed whole number, bounded by an inventory count, through a text
 * field with plus and minus buttons. getDialog stores the starting value in importNum before
 * showing, and convertView later writes it into the field. The plus and minus handlers reparse the
 * field on each tap, update importNum and write the new value back. Confirm hands the raw text to
 * the callback; the other button only closes the dialog.
 */
package com.example.kirin.dialog;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.ui.InputFilterMinMax;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class CanEditDialog {

    /**
     * Shared by getDialog and every click handler of the shown dialog; it holds the last value a
     * button parsed or wrote, not each keystroke.
     */
    private int importNum = 0;

    public void getDialog(AppCompatActivity context, int inventory_num, int importNum, final onClickListener onBtnStringClick) {
        this.importNum =importNum;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_can_edit)
                .setConvertListener(listener(inventory_num,onBtnStringClick))
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(context.getSupportFragmentManager());
    }

    private ViewConvertListener listener(int inventory_num,onClickListener mListener) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView)holder.getView(R.id.tv_inventory_num)).setText(inventory_num+"条");
                EditText et_inventory_num = ((EditText)holder.getView(R.id.et_inventory_num));
                et_inventory_num.setText(String.valueOf(importNum));
                // The filter gets -inventory_num and inventory_num as its two bounds, the same
                // limits the plus and minus buttons stop at.
                et_inventory_num.setFilters(new InputFilter[]{
                        new InputFilterMinMax(-inventory_num, inventory_num)
                });
                holder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // The text is passed as typed, so it may be empty or negative; the
                            // callback does any parsing.
                            mListener.OnListener(et_inventory_num.getText().toString());
                        }
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field counts as 0 before stepping, so plus on an empty field
                        // writes 1.
                        if (TextUtils.isEmpty(et_inventory_num.getText().toString())){
                            importNum = 0;
                        }else {
                            importNum = Integer.parseInt(et_inventory_num.getText().toString());
                        }
                        // Steps up only while importNum is below inventory_num: with inventory 5,
                        // a field of 4 becomes 5 and a field of 5 stays 5.
                        if (inventory_num - importNum>0){
                            importNum = importNum+1;
                            et_inventory_num.setText(String.valueOf(importNum));
                        }
                    }
                });
                holder.getView(R.id.img_subtract).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(et_inventory_num.getText().toString())){
                            importNum = 0;
                        }else {
                            importNum = Integer.parseInt(et_inventory_num.getText().toString());
                        }
                        // Steps down only while importNum is above -inventory_num: with inventory
                        // 5, a field of -4 becomes -5 and -5 stays unchanged.
                        if (inventory_num+importNum>0){
                            importNum = importNum-1;
                            et_inventory_num.setText(String.valueOf(importNum));
                        }
                    }
                });
            }
        };
    }

}
