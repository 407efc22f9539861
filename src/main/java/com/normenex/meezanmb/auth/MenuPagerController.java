package com.normenex.meezanmb.auth;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.normenex.meezanmb.adapters.MyAccountsPagerAdapter;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.util.AppState;

import java.util.ArrayList;

/**
 * Shows the accounts held in AppState.accountList in a ViewPager; the page-change listener does
 * nothing.
 */
public class MenuPagerController {

    Context context;
    ViewPager pager;
    ArrayList<Account> accounts;

    public MenuPagerController(MenuActivity context, ViewPager pager) {

        this.context = context;
        this.pager = pager;
        // Holds the same list as AppState.accountList, so later changes to it are seen by this
        // adapter.
        accounts = AppState.accountList;

        setupPager();
    }

    public void setupPager() {

        MyAccountsPagerAdapter adapter = new MyAccountsPagerAdapter(context, accounts);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



}
