/*
 * Hosts ShoppingCartFragment as a full screen of its own, with a back button and a white title
 * bar. The activity sets a dark status bar font and adds the fragment once in onCreate.
 */
package com.example.kirin.page.shoppingCartPage;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.kirin.R;
import com.gyf.immersionbar.ImmersionBar;

public class ShoppingCartTwoActivity extends AppCompatActivity {


    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_cart_two);
        // Dark status bar icons, to suit the white title bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        init();
    }

    private void init() {
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        ShoppingCartFragment shoppingCartFragment=new ShoppingCartFragment();
        // The flag must be set before the fragment is added, because the fragment reads it only
        // when its view is built.
        shoppingCartFragment.setTitleShow(false);
        fragmentTransaction.add(R.id.fl_shopping_cart, shoppingCartFragment).commit();

    }
}
