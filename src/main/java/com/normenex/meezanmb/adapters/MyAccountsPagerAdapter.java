/*
 * Builds one ViewPager page per Account. Each page shows the name, the currency, a balance split
 * into a whole part and its last three characters, the description with the account number, the
 * branch, and controls for showing the balance and for the favourite. instantiateItem inflates a
 * fresh page every time and adds it to the pager, and destroyItem removes it; the page view also
 * serves as its own key. Balance visibility and favourite choice are not kept here: the page reads
 * Account.isBalanceVisible and getFavourite, and taps report to MenuActivity when that is the
 * host. The arrow icons move the pager one step from the page's own position.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.myaccounts.AccountStatementActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.CryptoUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class MyAccountsPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * These fields hold the views of the page built most recently. ViewPager builds neighbouring
     * pages ahead of time, so they need not belong to the page on screen.
     */
    TextView statement, currency, balance, balanceDecimal, branch, balanceHide, details, name, showBalance;

    ImageView nextIcon, prevIcon, favouriteIcon;
    LinearLayout balanceLayout;
    RelativeLayout root;


    public MyAccountsPagerAdapter(Context context, ArrayList<Account> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    /**
     * Held by reference; getCount reads its size, and every listener indexes it with the position
     * captured when its page was built.
     */
    ArrayList<Account> accounts;


    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is not asked for one.
        if (accounts == null)
            return 0;
        return accounts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which is what instantiateItem returns.
        return view == object;
    }

    /**
     * Mirrors the balance state of whichever page was built last.
     */
    boolean balanceHidden = true;

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the layout's root loses its layout params; the view is attached by
        // addView at the end.
        View view = inflater.inflate(R.layout.fragment_my_accounts_detail, null);

        root = (RelativeLayout) view.findViewById(R.id.rlView);

        favouriteIcon = (ImageView) view.findViewById(R.id.ivCheck);

        nextIcon = (ImageView) view.findViewById(R.id.ivNext);
        prevIcon = (ImageView) view.findViewById(R.id.ivPre);
        favouriteIcon.setVisibility(View.GONE);
        currency = (TextView) view.findViewById(R.id.tv_currency);
        balanceLayout = (LinearLayout) view.findViewById(R.id.llBalance);
        statement = (TextView) view.findViewById(R.id.tvStatement);
        balance = (TextView) view.findViewById(R.id.tv_balance);
        name = (TextView) view.findViewById(R.id.tv_name);

        showBalance = (TextView) view.findViewById(R.id.tvShowBal);

        balanceHide = (TextView) view.findViewById(R.id.tvBalanceHide);
        details = (TextView) view.findViewById(R.id.tv_account_details);
        branch = (TextView) view.findViewById(R.id.tv_branch_address);
        balanceDecimal = (TextView) view.findViewById(R.id.remaining_balance_after_decimal);


        // Looks only at index 0, not at this page's account: an empty first name hides the
        // statement link on every page. A null name throws.
        if (accounts != null && accounts.get(0).getName().equals(""))
            statement.setVisibility(View.GONE);


        // A null favourite counts as "not favourite". A favourite account gets the pressed icon,
        // while the icon's visibility is decided by the product check further down.
        if ("1".equals(accounts.get(position).getFavourite()))
            favouriteIcon.setImageResource(R.drawable.favorite_icon_pressed_mian);

        // Both toggles send the inverted visibility to MenuActivity. The adapter does not change
        // state itself, so the page only updates when the host rebinds it. The overlay keeps this
        // page's toggle, as the field moves on to later pages.
        final TextView pageShowBalance = showBalance;
        balanceHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this page's toggle at once, before the host rebinds the page.
                pageShowBalance.setVisibility(View.GONE);

                if (context instanceof MenuActivity)
                    ((MenuActivity) context).setBalanceVisible(accounts.get(position), position, !accounts.get(position).isBalanceVisible());

            }
        });


        // Sends the same inverted state as the overlay does, but hides nothing locally.
        showBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (context instanceof MenuActivity)
                    ((MenuActivity) context).setBalanceVisible(accounts.get(position), position, !accounts.get(position).isBalanceVisible());

            }
        });


        // A visible balance shows the amounts and a "Hide Balance" toggle. A hidden balance shows
        // the overlay and removes the toggle, so the overlay is the only way to reveal it.
        if (accounts.get(position).isBalanceVisible()) {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceHide.setVisibility(View.GONE);
            balanceHidden = false;
            showBalance.setText("Hide Balance");
        } else {
            balanceLayout.setVisibility(View.GONE);
            balanceHide.setVisibility(View.VISIBLE);
            balanceHidden = true;
            showBalance.setText("Show Balance");

            showBalance.setVisibility(View.GONE);
        }

        // Pages for an account with a null or empty number keep the layout's own text in name,
        // currency, balance, details and branch.
        if (accounts.get(position).getAccountNumber() != null && !accounts.get(position).getAccountNumber().equals("")) {
            name.setText(accounts.get(position).getName());
            // A PKR account shows "Rs. "; any other shows its code plus a space, for example "USD
            // ".
            if (!accounts.get(position).getCurrency().equals("PKR"))
                currency.setText(accounts.get(position).getCurrency() + " ");
            else
                currency.setText("Rs. ");

            // The last three characters of the balance are shown in a separate view
            balance.setText(org.apache.commons.lang3.StringUtils.left(accounts.get(position).getBalance(), accounts.get(position).getBalance().length() - 3));
            // A balance "5,000.00" splits into "5,000" and ".00"; a null balance throws on the
            // line above.
            balanceDecimal.setText(org.apache.commons.lang3.StringUtils.right(accounts.get(position).getBalance(), 3));
            details.setText(accounts.get(position).getDescription() + " - " + CryptoUtils.decrypt(AppConfig2.encryptionKey, accounts.get(position).getAccountNumber()));
            branch.setText(accounts.get(position).getBranch());
        }
        // With a single account the next arrow is hidden; the previous arrow is never hidden here.
        if (accounts.size() == 1)
            nextIcon.setVisibility(View.GONE);


        // The cast requires the container to be the ViewPager itself.
        final ViewPager pager = (ViewPager) container;
        nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page this asks for one past the end, and on the first page the
                // previous arrow asks for -1; ViewPager clamps both to the valid range.
                pager.setCurrentItem(position + 1);
            }
        });

        prevIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position - 1);
            }
        });


        // Tapping the star of a non-favourite account makes it MenuActivity's selected account;
        // tapping the star of a favourite is ignored.
        favouriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(accounts.get(position).getFavourite()))
                    return;
                if (context instanceof MenuActivity)
                    ((MenuActivity) context).setSelectedAccount(accounts.get(position));
            }
        });


        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Follows the same first-account name check as the statement link; unlike the list
                // adapter, the host is not finished.
                if (accounts != null && !accounts.get(0).getName().equals("")) {
                    Intent intent = new Intent(context, AccountStatementActivity.class);
                    intent.putExtra("ACCOUNT_NO", accounts.get(position).getAccountNumber());
                    intent.putExtra("ACCOUNT_MODEL", accounts.get(position));
                    context.startActivity(intent);
                }
            }
        });


        // The favourite icon is offered only for PKR accounts that are not one of the listed products
        if (accounts.get(position).getCurrency().equals("PKR")) {
            if (!accounts.get(position).getDescription().toUpperCase().contains("MEEZAN KAFALAH") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 12 MONTHS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 12 MONTHS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 3 MONTHS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 3 MONTHS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 3 YEARS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 3 YEARS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 5 YEARS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 5 YEARS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 6 MONTHS") &&
                    !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 6 MONTHS")) {
                // The star shows only when both checks pass, so a favourite outside them keeps its
                // pressed icon hidden.
                favouriteIcon.setVisibility(View.VISIBLE);
            }
        }


        // The PagerAdapter contract expects instantiateItem to add the page to the container
        // before returning its key.
        pager.addView(view, 0);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final ViewPager pager = (ViewPager) container;
        View view = (View) object;
        // Removes the same view that instantiateItem returned as the key.
        pager.removeView(view);
    }


}
