/*
 * Shows the settings list and handles two callbacks from it: the fingerprint switch toggle and the
 * personalization prompt. Turning the switch on either confirms a login run through LoginPresenter
 * or, with no enrolled fingerprints, blanks the saved entries and offers the device settings
 * screen. Turning it off asks for confirmation before blanking those entries. suppressFingerprint
 * is shared between nested calls, because a cancel button that flips the switch back re-enters the
 * toggle handler. The palette prompt stores the chosen value, resets AppState.colorPalette and
 * calls openSettings.
 */
package com.normenex.meezanmb.activities.settings

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.provider.Settings
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Switch
import com.normenex.meezanmb.activities.BaseActivity
import com.normenex.meezanmb.adapters.SettingsAdapter
import com.normenex.meezanmb.auth.LoginPresenter
import com.normenex.meezanmb.callback.SwitchToggleListener
import com.normenex.meezanmb.util.AppState
import com.normenex.meezanmb.util.DialogHelper
import com.normenex.meezanmb.util.SharedPrefs
import invo8.meezan.mb.R

class SettingsActivity : BaseActivity(), SwitchToggleListener {
    // Set before the switch is flipped back by a cancelled dialog, so that flip does not prompt
    // again
    private var suppressFingerprint = false
    private var fingerprintManager: FingerprintManager? = null

    /**
     * Every switch callback goes straight to the fingerprint handler, with the switch passed along
     * so cancel buttons can flip it back.
     */
    override fun onToggle(switchBtn: Switch, checked: Boolean) {
        handleFingerprintToggle(switchBtn, checked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_settings)
        recyclerView.adapter = SettingsAdapter(this, this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        setupHeader(getString(R.string.settings), null, false)
    }

    /**
     * The first listener only closes the dialog. Each of the other four stores its own
     * COLOR_PALETTE value before the same reset and openSettings call; in listed order they store
     * 1, 2, 4 and 3, so the third button saves 4.
     */
    override fun onPrompt() {
        dialog = alertHelper.showPersonalizationDialog(this,
                View.OnClickListener {
                    dialog!!.dismiss()
                }, View.OnClickListener {
            SharedPrefs.saveInt(this, "COLOR_PALETTE", 1)
            dialog!!.dismiss()
            AppState.colorPalette = 0
            openSettings()
        }, View.OnClickListener {
            SharedPrefs.saveInt(this, "COLOR_PALETTE", 2)
            dialog!!.dismiss()
            AppState.colorPalette = 0
            openSettings()
        }, View.OnClickListener {
            SharedPrefs.saveInt(this, "COLOR_PALETTE", 4)
            dialog!!.dismiss()
            AppState.colorPalette = 0
            openSettings()
        }, View.OnClickListener {
            SharedPrefs.saveInt(this, "COLOR_PALETTE", 3)
            dialog!!.dismiss()
            AppState.colorPalette = 0
            openSettings()
        }, false, DialogHelper.DialogType.COLOR_PALETTE, true)
    }

    /**
     * Four paths: checked with the flag clear shows the enable dialogs; checked with the flag set
     * skips them; unchecked with the flag clear asks to disable; unchecked with the flag set only
     * clears it. The flag is cleared on every path except the unchecked prompt.
     */
    fun handleFingerprintToggle(switchBtn: Switch, checked: Boolean) {
        if (checked) {
            if (!suppressFingerprint) {
                alertHelper.dismissDialog()
                // Without the service the device counts as having no enrolled fingerprints. The
                // lookup is repeated on every enable attempt.
                fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
                if (fingerprintManager?.hasEnrolledFingerprints() == true) {
                    alertDialog = alertHelper.showConfirmDialog("If you Enable Fingerprint, you will be returned to the username and password login process",
                            "Alert Notification", this, "OK", "CANCEL",
                            View.OnClickListener {
                                // Progress is hidden before the dialog closes and the default
                                // progress is shown again before LoginPresenter starts the login
                                // run.
                                hideProgress()
                                alertDialog.dismiss()
                                showDefaultProgress()
                                LoginPresenter(this, this, true, null).proceed()

                            }, View.OnClickListener {
                        // Unchecking here re-enters this method with checked false; the flag
                        // keeps that from showing the disable confirmation dialog.
                        suppressFingerprint = true
                        switchBtn.isChecked = false
                        alertDialog.dismiss()

                    },
                            false, DialogHelper.DialogType.FINGERPRINT)
                } else {
                    // The saved entries are blanked before the dialog appears, so they are gone
                    // even if the user picks CANCEL.
                    clearSavedCredentials()
                    alertDialog = alertHelper.showConfirmDialog("Your device is not configured for Touch ID. Please configured it from Settings",
                            "Alert Notification", this, "OK", "CANCEL",
                            View.OnClickListener {
                                alertDialog.dismiss()
                                startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0)
                            }, View.OnClickListener {
                        alertDialog.dismiss()
                    },
                            false, DialogHelper.DialogType.INFO)

                    switchBtn.isChecked = false
                }
            }
            // Clears the flag set by the disable dialog's cancel button, after the re-check it
            // caused has skipped the enable dialogs.
            suppressFingerprint = false
        } else if (!suppressFingerprint) {
            alertHelper.dismissDialog()
            alertDialog = alertHelper.showConfirmDialog("Are you sure you want to disable biometric login?",
                    "Alert Notification", this, getString(R.string.ok), getString(R.string.cancel),
                    View.OnClickListener {
                        clearSavedCredentials()
                        alertDialog.dismiss()

                    }, View.OnClickListener {
                // Same guard as the enable cancel button: re-checking the switch re-enters with
                // checked true, and the flag makes that call skip the enrolment check and dialogs.
                suppressFingerprint = true
                switchBtn.isChecked = true
                alertDialog.dismiss()

            }, false, DialogHelper.DialogType.ALERT)

        } else {
            // Reached by the uncheck from the enable dialog's cancel button; only the flag is
            // reset.
            suppressFingerprint = false
        }
    }

    override fun onBackPressed() {
        // Back is routed to goToMenu instead of the default back handling.
        goToMenu()
    }

    /**
     * Writes an empty string to both keys. It runs when disabling is confirmed and when no
     * fingerprints are enrolled.
     */
    fun clearSavedCredentials() {
        SharedPrefs.saveString(this, "data2_1", "")
        SharedPrefs.saveString(this, "data1_1", "")

    }
}
