/*
 * Builds the app's modal dialogs from fixed layouts: alert, personalization menu, confirm, rating
 * and PIN entry. Each show* method calls createBaseDialog, which creates a full-screen translucent
 * Dialog, sets its layout, cancelable flag and type icon, and shows it; the caller then fills in
 * texts and wires buttons on the already visible dialog and returns it. Where a click handler is
 * passed as null, most buttons fall back to dismissing their dialog, while a supplied handler
 * replaces that, so it must close the dialog itself through the returned instance or
 * dismissDialog. The PIN dialog validates the entered code before handing it to a
 * PinSubmitListener.
 */
package com.normenex.meezanmb.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.auth.PasscodeFieldsController;

import invo8.meezan.mb.R;

public class DialogHelper {

    /**
     * Static, so it is shared by every DialogHelper: the PIN dialog shown last.
     */
    private static Dialog pinDialog;
    /**
     * Controller for the PIN fields of the PIN dialog shown last from this helper.
     */
    private PasscodeFieldsController pinEditor;
    /**
     * Each show* call overwrites this field. The default dismiss listeners keep the dialog they
     * were built for, so after a second show* call each still closes its own.
     */
    private Dialog dialog;
    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows a one-button alert. handler runs on OK; when it is null, OK only dismisses and the
     * close icon is hidden even if showCancel is true, because that branch runs after the
     * showCancel check. A given cancelListener replaces the close icon's default dismiss.
     */
    public Dialog showAlertDialog(String msg, String heading, Context context, String btnText, View.OnClickListener handler, boolean cancelable, DialogType dialogType, boolean showCancel, View.OnClickListener cancelListener) {

        final Dialog dialog = createBaseDialog(context, dialogType, cancelable, R.layout.layout_dialog_alert);
        TextView textViewAlertHeading = (TextView) dialog.findViewById(R.id.tvAlertHeading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        AppCompatImageView btnCancel = (AppCompatImageView) dialog.findViewById(R.id.btnClose);
        AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);


        if (BaseActivity.isLoggedIn) {
            if (!dialogType.equals(DialogType.SUCCESS) && !dialogType.equals(DialogType.COLOR_PALETTE)) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                int styleColor = typedValue.data;
            }
        }

        if (showCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        textViewAlertHeading.setText(heading);
        tvMessage.setText(msg);
        btnOk.setText(btnText);

        if (handler != null) {
            btnOk.setOnClickListener(handler);
        } else {
            btnCancel.setVisibility(View.GONE);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Shows a menu whose four rows run router1 to router4. These do not close the dialog, so each
     * router must do that if needed. The close icon always dismisses, and OK behaves as in
     * showAlertDialog, hiding the close icon when handler is null.
     */
    public Dialog showPersonalizationDialog(Context context, View.OnClickListener handler, View.OnClickListener router1, View.OnClickListener router2, View.OnClickListener router3, View.OnClickListener router4, boolean cancelable, DialogType dialogType, boolean showCancel) {

        final Dialog dialog = createBaseDialog(context, dialogType, cancelable, R.layout.layout_dialog_personalization);
        TextView textViewAlertHeading = (TextView) dialog.findViewById(R.id.tvAlertHeading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        LinearLayout llFirst = (LinearLayout) dialog.findViewById(R.id.llFirst);
        LinearLayout llSecond = (LinearLayout) dialog.findViewById(R.id.llSecond);
        LinearLayout llThird = (LinearLayout) dialog.findViewById(R.id.llThird);
        LinearLayout llForth = (LinearLayout) dialog.findViewById(R.id.llForth);
        AppCompatImageView btnCancel = (AppCompatImageView) dialog.findViewById(R.id.btnClose);
        AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);


        llFirst.setOnClickListener(router1);
        llSecond.setOnClickListener(router2);
        llThird.setOnClickListener(router3);
        llForth.setOnClickListener(router4);


        if (showCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (handler != null) {
            btnOk.setOnClickListener(handler);
        } else {
            btnCancel.setVisibility(View.GONE);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Shows a two-button confirm dialog. A null heading hides the heading view; each null handler
     * becomes a plain dismiss for its own button.
     */
    public Dialog showConfirmDialog(String msg, String heading, Context context, String positiveBtnText, String negativeBtnText, View.OnClickListener positiveHandler, View.OnClickListener negativeHandler, boolean cancelable, DialogType dialogType) {

        final Dialog dialog = createBaseDialog(context, dialogType, cancelable, R.layout.layout_dialog_confirm);
        TextView textViewAlertHeading = (TextView) dialog.findViewById(R.id.tvAlertHeading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);

        if (BaseActivity.isLoggedIn) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int styleColor = typedValue.data;
        }


        if (heading == null)
            textViewAlertHeading.setVisibility(View.GONE);

        textViewAlertHeading.setText(heading);
        tvMessage.setText(msg);
        btnOk.setText(positiveBtnText);
        btnCancel.setText(negativeBtnText);

        if (positiveHandler != null) {
            btnOk.setOnClickListener(positiveHandler);
        } else {
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        if (negativeHandler != null) {
            btnCancel.setOnClickListener(negativeHandler);
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Shows the rating layout with two buttons. createBaseDialog is given a null type here, so no
     * icon or OK button styling is applied.
     */
    public Dialog showRatingDialog(String msg, String heading, Context context, String positiveBtnText, String negativeBtnText, View.OnClickListener positiveHandler, View.OnClickListener negativeHandler, boolean cancelable, DialogType dialogType) {

        final Dialog dialog = createBaseDialog(context, null, cancelable, R.layout.layout_dialog_rating);
        TextView textViewAlertHeading = (TextView) dialog.findViewById(R.id.tvAlertHeading);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);

        if (BaseActivity.isLoggedIn) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int styleColor = typedValue.data;
        }

        btnOk.setText(positiveBtnText);
        btnCancel.setText(negativeBtnText);

        if (positiveHandler != null) {
            btnOk.setOnClickListener(positiveHandler);
        } else {
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        if (negativeHandler != null) {
            btnCancel.setOnClickListener(negativeHandler);
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Shows a PIN entry dialog. The first button checks the passcode read from
     * PasscodeFieldsController: empty or shorter than 4 characters shows an error in the fields
     * and keeps the dialog open, otherwise submitPin closes the dialog and passes the code on.
     * With singleButton, the second button is hidden and the first takes the full row with a
     * rounded blue background.
     */
    public Dialog showPinDialog(String msg, String heading, Context context, String positiveBtnText, String negativeBtnText, PinSubmitListener pinSubmitListener, View.OnClickListener negativeHandler, boolean singleButton, boolean cancelable, DialogType dialogType, boolean showCancel) {

        final Dialog dialog = createBaseDialog(context, dialogType, cancelable, R.layout.layout_dialog_pin);
        TextView textViewAlertHeading = (TextView) dialog.findViewById(R.id.tvAlertHeading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        Button btnFirst = (Button) dialog.findViewById(R.id.btnFirst);
        Button btnSecond = (Button) dialog.findViewById(R.id.btnSecond);
        AppCompatImageView btnCancel = (AppCompatImageView) dialog.findViewById(R.id.btnClose);
        AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);

        if (BaseActivity.isLoggedIn) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int styleColor = typedValue.data;
        }

        // A new controller is made per call and replaces any earlier one in the field. The OK
        // listener keeps the controller of its own dialog.
        final PasscodeFieldsController pinEditor = this.pinEditor = new PasscodeFieldsController(dialog.findViewById(R.id.layoutFPin), false, false, context);

        if (showCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }


        textViewAlertHeading.setText(heading);
        tvMessage.setText(msg);
        btnFirst.setText(positiveBtnText);
        btnSecond.setText(negativeBtnText);

        if (singleButton) {
            btnSecond.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 2f;
            btnFirst.setLayoutParams(params);
            btnFirst.setBackgroundResource(R.drawable.btn_blue_bottom_rounded);
        }

        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(pinEditor.getPasscode()) ) {
                    pinEditor.showError("The field must not be empty       ");
                    return;
                }
                else if(pinEditor.getPasscode().length() < 4)
                {
                    pinEditor.showError("Min length is 4       ");
                    return;
                }
                submitPin(pinEditor.getPasscode(), pinSubmitListener, dialog, v);
            }
        });
        // negativeHandler is set as given, so a null here leaves the second button with no click
        // action rather than a dismiss fallback.
        btnSecond.setOnClickListener(negativeHandler);
        // Stored statically as the PIN dialog shown last. See pinDialog.
        pinDialog = dialog;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Dismisses first and notifies second, so the listener can open another dialog or screen
     * without this one still showing. The pin reaches the listener typed as Object but holds the
     * passcode string.
     */
    private static void submitPin(String pin, PinSubmitListener pinSubmitListener, Dialog dialog, View v) {
        dialog.dismiss();
        pinSubmitListener.onSubmit(v, pin);
    }

    /**
     * Creates the dialog, stores it in the dialog field for dismissDialog, and shows it before
     * returning, so callers configure the views of a visible dialog. A null dialogType skips all
     * icon and button styling, and COLOR_PALETTE has no case, so it keeps the layout's default
     * icon.
     */
    private Dialog createBaseDialog(Context context, DialogType dialogType, Boolean cancelable, int layout) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable takes a colour value, so the resource id is resolved to its colour first.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.dialog_background)));
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        if (dialogType != null) {
            AppCompatImageView ivAlertIcon = (AppCompatImageView) dialog.findViewById(R.id.ivAlertIcon);
            // Only the SUCCESS case uses this button, looking it up by btnOK in whichever layout
            // was given.
            Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
            dialog.setCancelable(cancelable);
            switch (dialogType) {
                case INFO:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_alert);
                    break;
                case SUCCESS:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_success);
                    btnOk.setTextColor(ContextCompat.getColor(context, R.color.text_green));
                    btnOk.setBackgroundResource(R.drawable.pop_up_bottom_rounded_green);
                    break;
                case ERROR:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_alert);
                    break;
                case ALERT:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_alert);
                    break;
                case VERIFY:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_alert);
                    break;
                case FINGERPRINT:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_fingerprint);
                    break;
                case MEEZAN:
                    ivAlertIcon.setImageResource(R.drawable.splash_logo);
                    break;
                case REFRESH:
                    ivAlertIcon.setImageResource(R.drawable.btn_refresh);
                    break;
            }
        }
        dialog.show();
        return dialog;
    }

    /**
     * Closes only the dialog made by this helper's last show* call; earlier dialogs from the same
     * helper stay open.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Chooses the icon in createBaseDialog, and for SUCCESS also the green OK button text and
     * background.
     */
    public enum DialogType {
        INFO, SUCCESS, ERROR, ALERT, FINGERPRINT, VERIFY, COLOR_PALETTE, MEEZAN, REFRESH
    }

    /**
     * Called by submitPin after the PIN dialog has closed, with the clicked view and the entered
     * passcode.
     */
    public interface PinSubmitListener {
        void onSubmit(View v, Object pin);
    }
}
