/*
 * Hosts a single PointProjectFragment. It copies the seller, category and self-operated filters
 * from the launching intent into the fragment and turns its header on.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.kirin.R;
import com.example.kirin.util.L;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;

public class PointProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_point_project);

        PublicUtils.setCorlor(this,getResources().getColor(R.color.white));

        init();

        L.e("PointProjectActivity");

    }

    private void init() {
        // A missing extra reads as -1. The fragment setters turn -1 into null for seller and
        // category and into StatusUtil.ALLSTORE for self-operated.
        Integer self_operated = getIntent().getIntExtra(StatusUtil.SELF_OPERATED, -1);
        Integer category = getIntent().getIntExtra(StatusUtil.CATEGORY, -1);
        Integer seller_id = getIntent().getIntExtra(StatusUtil.SELLER_ID, -1);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        PointProjectFragment fragment = new PointProjectFragment();

        // The fields are set before the transaction commits, so they are already in place when the
        // fragment builds its view and starts loading.
        fragment.setTitleShow(true);
        fragment.setSelf_operated(self_operated);
        fragment.setCategory(category);
        fragment.setSeller_id(seller_id);

        transaction.replace(R.id.fl_point_project, fragment).commit();

    }
}
