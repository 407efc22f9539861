/*
 * Builds the settings menu rows from string resources and binds each one to its action. Taps on
 * the change-password row open that screen directly, and taps on the personalization row go to the
 * SwitchToggleListener. The hide-balance switch writes its state to shared preferences itself. The
 * fingerprint switch shows the stored credential state and passes each change to the listener. The
 * holder's switch is shown only on the switch rows.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.normenex.meezanmb.activities.settings.ChangePasswordActivity;
import com.normenex.meezanmb.callback.SwitchToggleListener;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.SharedPrefs;

import invo8.meezan.mb.R;

import java.util.ArrayList;

/**
 * Settings menu with rows in a fixed order: 0 change password, 1 personalization, 2 hide balance,
 * and 3 fingerprint login only when AppState.fingerprintSupported is set. bindItem and the tap
 * switch rely on these positions.
 */
public class SettingsAdapter extends RecyclerView.Adapter {

    public Context context;
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * Receives personalization taps and fingerprint switch changes; it is not null-checked before
     * use.
     */
    private SwitchToggleListener listener;

    public SettingsAdapter(Context context, SwitchToggleListener listener) {
        this.context = context;
        this.listener = listener;

        items.add(context.getString(R.string.change_password));
        items.add(context.getString(R.string.personalization));
        items.add(context.getString(R.string.set_hide_balance));
        if (AppState.fingerprintSupported)
            items.add(context.getString(R.string.fingerprint_login));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((SettingViewHolder) viewHolder, position);
    }

    public SettingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * The title comes from items by position. Only rows 2 and 3 show and wire the switch.
     */
    public void bindItem(SettingViewHolder holder, final int position) {
        holder.title.setText(items.get(position));

          if (position==2) {
              holder.toggle.setVisibility(View.VISIBLE);

              // The switch is synced before this bind's listener is attached, so syncing does not
              // trigger a new save.
              syncHideBalanceSwitch(holder.toggle);

              holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                      // Stores the hide-balance choice as "1" or "0" under key "0". The flag
                      // makes the menu apply it to the accounts when it shows again.
                      SharedPrefs.saveString(context, "0", isChecked ? "1" : "0");
                      AppState.refreshAccountStates = true;
                  }
              });
          }
        // The fingerprint switch appears only when AppState.fingerprintSupported is set and row 3
        // exists. Toggling is passed to the listener rather than saved here.
        if (AppState.fingerprintSupported && position == 3) {
            holder.toggle.setVisibility(View.VISIBLE);

            syncFingerprintSwitch(holder.toggle);

            holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // compoundButton is the holder's Switch, so the cast holds.
                    listener.onToggle((Switch) compoundButton, isChecked);
                }
            });

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows 2 and 3 have no case, so tapping them outside the switch does nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(context, ChangePasswordActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        listener.onPrompt();
                        break;

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public Switch toggle;

        public SettingViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.card_setting_menu_item, parent, false));
            title = (TextView) itemView.findViewById(R.id.setting_menu_item_name);
            toggle = (Switch) itemView.findViewById(R.id.setting_menu_item_switch);
        }

    }



    /**
     * The switch is on only when the strings stored under "data1_1" and "data2_1" are both
     * non-empty. The "" defaults make missing keys count as off.
     */
    private void syncFingerprintSwitch(Switch fingerprintToggle){
        String savedUsername = SharedPrefs.getString(context, "data1_1", "");
        String savedPassword = SharedPrefs.getString(context, "data2_1", "");

        if(!savedUsername.isEmpty() && !savedPassword.isEmpty()){
            fingerprintToggle.setChecked(true);
        }else{
            fingerprintToggle.setChecked(false);
        }

    }

    private void syncHideBalanceSwitch(Switch hideBalanceToggle){
        // The default "0" means an unset preference shows the switch off; only the exact value "1"
        // turns it on.
        String value = SharedPrefs.getString(context, "0", "0");

        if(value.equals("1")){
            hideBalanceToggle.setChecked(true);
        }else{
            hideBalanceToggle.setChecked(false);
        }

    }
}
