/*
 * Tab page for vouchers of one used status, 1 or 3, which ConversionActivity passes in. The status
 * is written to the saved-state bundle and read back in onCreate, so it survives recreation
 * through the no-argument constructor.
 */
package com.example.kirin.page.conversionPage;

import android.os.Bundle;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;

/**
 * 兑换券
 */

public class ConversionFragment extends BaseFragment {


    private ConversionAdapter adapter;
    //使用状态(通过传递值用于区分待使用和已使用展示)
    private int used_status;

    /**
     * Used when the framework recreates the fragment; used_status is then restored in onCreate.
     */
    public ConversionFragment() {

    }

    public ConversionFragment(int used_status) {
        this.used_status = used_status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When the key is absent, the current value is kept as the default.
            used_status = savedInstanceState.getInt("used_status", used_status);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("used_status", used_status);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_conversion;
    }

    @Override
    protected void init() {
    }

}
