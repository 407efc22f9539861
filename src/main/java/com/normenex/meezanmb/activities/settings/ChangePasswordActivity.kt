/*
 * Lets a user change their password. On open it checks connectivity, then either requests the
 * password policy or, if ApplicationData already holds one, binds the form at once. The policy is
 * stored in the shared ApplicationData.passwordPolicy and drives the input filters, the hint text,
 * the minimum length check and the final regex check. The Next button runs local checks in a fixed
 * order and only then sends the encrypted passwords with request 27. Both requests report to
 * onResult, which picks its branch from the reply's keys.
 */
package com.normenex.meezanmb.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.normenex.meezanmb.activities.BaseActivity
import com.normenex.meezanmb.model.CardDetails
import com.normenex.meezanmb.model.MessageModel
import com.normenex.meezanmb.model.ServiceRequest
import com.normenex.meezanmb.network.ResultListener
import com.normenex.meezanmb.network.ServiceCallTask
import com.normenex.meezanmb.util.ApplicationData
import com.normenex.meezanmb.util.AppUtils
import com.normenex.meezanmb.util.CryptoUtils
import com.normenex.meezanmb.util.DialogHelper
import com.normenex.meezanmb.util.ErrorLogger
import com.normenex.meezanmb.util.MaskTransformation
import com.normenex.meezanmb.util.SharedPrefs
import invo8.meezan.mb.R
import java.util.Hashtable
import java.util.regex.Pattern

/**
 * Acts as its own ResultListener, so every ServiceCallTask started here reports back to onResult.
 */
class ChangePasswordActivity : BaseActivity(), ResultListener {

    /**
     * Last action passed to startRequest, 0 until the first request; onPolicyLoaded reads it to
     * decide whether to bind the form.
     */
    private var requestAction = 0

    private lateinit var etOldPassword: EditText
    private lateinit var etNewPassword: EditText
    private lateinit var etConfirmPassword: EditText
    private lateinit var nextButton: Button
    private lateinit var hintView: TextView

    /**
     * Set only inside the click handler after the empty checks pass; startRequest(27) reads them,
     * so it must not run before a click has assigned them, or lateinit access throws.
     */
    private lateinit var oldPassword: String
    private lateinit var newPassword: String
    private lateinit var confirmPassword: String

    /**
     * Parsed from the policy's string lengths; if parsing fails they keep their previous value, so
     * a min length of 0 accepts any length.
     */
    private var minLength: Int = 0
    private var maxLength: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        setPresenter(this@ChangePasswordActivity)

        // Without a connection the screen stops here: no header, no policy request and no views
        // bound.
        if (!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.")
            return
        }

        setupHeader(getString(R.string.change_password), null, false)

        // A policy cached by an earlier visit skips the network round trip.
        if (ApplicationData.passwordPolicy == null) {
            startRequest(32)
        } else {
            bindViews()
        }
    }

    override fun onRequestStarted() {
        showProgress("Please Wait", "Processing...")
    }

    /**
     * The action is stored before the task executes so the reply can be matched to the request
     * that caused it.
     */
    fun startRequest(action: Int) {
        requestAction = action

        when (action) {
            // retrieve the password policy
            32 -> {
                ServiceCallTask(this).execute(ServiceRequest(action, null, null))
            }
            // submit the password change
            27 -> {

                labels = arrayOf("ACTION", "OLD_PASSWORD", "PASSWORD", "CONFIRM_PASSWORD")
                // Each password is encrypted separately before sending; values line up with labels
                // by index.
                values = arrayOf("CP", CryptoUtils.encrypt(oldPassword), CryptoUtils.encrypt(newPassword), CryptoUtils.encrypt(confirmPassword))

                ServiceCallTask(this).execute(ServiceRequest(action, labels, values))
            }
        }
    }

    /**
     * Keys are checked in order: list_errs first, then list_msgs, otherwise the reply is read as
     * the policy. Only the first message of either list is shown.
     */
    override fun onResult(result: Hashtable<String, Any>?) {
        try {
            if (result != null) {
                if (result.containsKey("list_errs")) {
                    val list = result["list_errs"] as List<*>
                    val message: MessageModel = list[0] as MessageModel
                    // Codes 9999 and 9066 both end at showAlertThenLogin, 9018 closes this screen
                    // on OK, and any other code leaves a dismissible dialog with the form still
                    // open.
                    if (message.code == "9999") {
                        showAlertThenLogin(message.message, DialogHelper.DialogType.ERROR)
                    } else if (message.code == "9018") {
                        alertHelper.showAlertDialog(message.message, "Alert Notification", this, getString(R.string.ok), View.OnClickListener { finish() }, false, DialogHelper.DialogType.ERROR, false, null)
                    } else if (message.code == "9066") {
                        showAlertThenLogin(message.message, DialogHelper.DialogType.ERROR)
                    } else {
                        alertHelper.showAlertDialog(message.message, "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null)
                    }
                } else if (result.containsKey("list_msgs")) {
                    val list = result["list_msgs"] as List<*>
                    val message = list[0] as MessageModel
                    // Saved data is cleared before the dialog appears, so it is gone even if OK is
                    // never tapped.
                    clearSavedData()
                    alertHelper.showAlertDialog(message.message, "Alert Notification", this, getString(R.string.ok), View.OnClickListener {
                        // isLoggedIn picks the exit: logout for an active session, otherwise the
                        // login screen.
                        if (isLoggedIn)
                            logout()
                        else
                            goToLogin()
                    }, false, DialogHelper.DialogType.SUCCESS, false, null)
                } else {
                    // Any response without list_errs or list_msgs is treated as the policy reply.
                    // The policy is stored in a CardDetails.
                    ApplicationData.passwordPolicy = CardDetails()
                    // Each field is copied only when its key is present. For example, a reply with
                    // PWD_MIN "8" and no PWD_MAX leaves maxLength as CardDetails sets it.
                    if (result["PWD_MIN"] != null) {
                        ApplicationData.passwordPolicy.minLength = result["PWD_MIN"].toString()
                    }

                    if (result["PWD_MAX"] != null) {
                        ApplicationData.passwordPolicy.maxLength = result["PWD_MAX"].toString()
                    }

                    if (result["PWD_MSG"] != null) {
                        ApplicationData.passwordPolicy.hint = result["PWD_MSG"].toString()
                    }

                    if (result["PWD_REGEX_ALLOWED"] != null) {
                        ApplicationData.passwordPolicy.allowedRegex = result["PWD_REGEX_ALLOWED"].toString()
                    }

                    if (result["PWD_REGEX_PATTERN"] != null) {
                        ApplicationData.passwordPolicy.pattern = result["PWD_REGEX_PATTERN"].toString()
                    }

                    if (result["PWD_ALPHA_ALLOWED"] != null) {
                        ApplicationData.passwordPolicy.alphaAllowed = result["PWD_ALPHA_ALLOWED"].toString()
                    }

                    if (result["PWD_CAP_ALPHA_ALLOWED"] != null) {
                        ApplicationData.passwordPolicy.capitalAlphaAllowed = result["PWD_CAP_ALPHA_ALLOWED"].toString()
                    }

                    if (result["PWD_NUMERIC_ALLOWED"] != null) {
                        ApplicationData.passwordPolicy.numericAllowed = result["PWD_NUMERIC_ALLOWED"].toString()
                    }

                    if (result["PWD_SPEC_ALLOWED"] != null) {
                        ApplicationData.passwordPolicy.specialAllowed = result["PWD_SPEC_ALLOWED"].toString()
                    }

                    if (result["PWD_SPEC_CHARACTERS"] != null) {
                        ApplicationData.passwordPolicy.specialCharacters = result["PWD_SPEC_CHARACTERS"].toString()
                    }

                    // A missing or non-numeric value throws and is only printed. If PWD_MIN is "8"
                    // and PWD_MAX is "x", minLength becomes 8 and maxLength keeps its previous
                    // value. If PWD_MIN fails, neither field changes.
                    try {
                        minLength = ApplicationData.passwordPolicy.minLength.toInt()
                        maxLength = ApplicationData.passwordPolicy.maxLength.toInt()
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }

                    onPolicyLoaded(null)
                }
            }
            // Hides progress once handling is done. The catch below hides it again on the UI
            // thread when a cast or index fails partway through.
            hideProgress()
        } catch (exp: Exception) {
            // Reached for cases such as an empty list_errs list or an item that is not a
            // MessageModel; the user sees a generic alert instead of a crash.
            runOnUiThread {
                hideProgress()
                alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", this@ChangePasswordActivity, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null)
            }
            ErrorLogger.log(exp)
        }

        hideProgress()
    }

    fun onPolicyLoaded(list: ArrayList<Any>?) {
        // Binds only when the last request was the policy request; a reply to request 27 with
        // neither list key does not rebind the views.
        if (requestAction == 32) {
            bindViews()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun bindViews() {
        try {
            // Repeated here because a cached policy reaches bindViews without passing through
            // onResult.
            minLength = ApplicationData.passwordPolicy.minLength.toInt()
            maxLength = ApplicationData.passwordPolicy.maxLength.toInt()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        etOldPassword = findViewById(R.id.et_old)
        etNewPassword = findViewById(R.id.et_new)
        etConfirmPassword = findViewById(R.id.et_re_enter)

        bindKeyboardOnTouch(etOldPassword)
        bindKeyboardOnTouch(etNewPassword)
        bindKeyboardOnTouch(etConfirmPassword)

        nextButton = findViewById(R.id.btn_forget_password_next)
        etOldPassword.transformationMethod = MaskTransformation()
        etNewPassword.transformationMethod = MaskTransformation()
        etConfirmPassword.transformationMethod = MaskTransformation()

        hintView = findViewById(R.id.tvHint)
        hintView.text = ApplicationData.passwordPolicy.hint

        // Filters are applied only to the new and confirm fields. The old password field keeps no
        // length or character limit, so a password made under an earlier policy can still be
        // typed.
        if (ApplicationData.passwordPolicy.maxLength != null) {
            if (ApplicationData.passwordPolicy.maxLength != "") {

                AppUtils.setCharacterFilter(maxLength, ApplicationData.passwordPolicy.allowedRegex, ApplicationData.passwordPolicy.alphaAllowed, ApplicationData.passwordPolicy.capitalAlphaAllowed, ApplicationData.passwordPolicy.numericAllowed, ApplicationData.passwordPolicy.specialAllowed, ApplicationData.passwordPolicy.specialCharacters, etNewPassword)
                AppUtils.setCharacterFilter(maxLength, ApplicationData.passwordPolicy.allowedRegex, ApplicationData.passwordPolicy.alphaAllowed, ApplicationData.passwordPolicy.capitalAlphaAllowed, ApplicationData.passwordPolicy.numericAllowed, ApplicationData.passwordPolicy.specialAllowed, ApplicationData.passwordPolicy.specialCharacters, etConfirmPassword)
            }
        }

        // Each tap re-reads all three fields, so corrected input is picked up on the next try.
        nextButton.setOnClickListener { view ->
            AppUtils.hideKeyboard(view, this@ChangePasswordActivity)
            try {

                // A true result ends the click, so the first field that fails stops the checks
                // below it.
                if (validateNotEmpty(etOldPassword))
                    return@setOnClickListener

                if (validateNotEmpty(etNewPassword))
                    return@setOnClickListener

                if (validateNotEmpty(etConfirmPassword))
                    return@setOnClickListener

                oldPassword = etOldPassword.text.toString()
                newPassword = etNewPassword.text.toString()
                confirmPassword = etConfirmPassword.text.toString()

                // The checks run in this order: length, mismatch, same as old, then pattern, and
                // only the first failure is reported. For example, a new password "abc" with a
                // minimum of 8 shows the length error even if the confirm field differs. The
                // length check is skipped when minLength is null or empty.
                if (ApplicationData.passwordPolicy.minLength != null) {
                    if (ApplicationData.passwordPolicy.minLength != "") {
                        if (newPassword.length < minLength) {
                            AppUtils.setErrorText(etNewPassword, "Min length is " + ApplicationData.passwordPolicy.minLength)
                            return@setOnClickListener
                        }
                    }
                }

                if (newPassword != confirmPassword) {
                    AppUtils.setErrorText(etConfirmPassword, "New password and confirm password mismatch.")
                    return@setOnClickListener
                }

                // Compared after the mismatch check, so this error only appears when new and
                // confirm already agree.
                if (oldPassword == newPassword) {
                    AppUtils.setErrorText(etNewPassword, "Old password and new password should not be same.")
                    return@setOnClickListener
                }

                // The regex must match the whole password, because matches() is used rather than
                // find(). A policy without a pattern sets no rule here, like the min length.
                val passwordPattern = Pattern.compile(ApplicationData.passwordPolicy.pattern ?: ".*")
                val matcher = passwordPattern.matcher(newPassword)
                if (!matcher.matches()) {
                    // The policy failure is shown as a dialog, while the earlier checks mark the
                    // field itself through setErrorText.
                    alertHelper.showAlertDialog("Password is not according to the password policy.", "Alert Notification", this@ChangePasswordActivity, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null)
                    return@setOnClickListener
                }

                // Reaching this point means all local checks passed; the server can still reject
                // the change through list_errs.
                startRequest(27)
            } catch (exp: Exception) {
                // Any exception thrown during the checks is only printed, and no request is sent.
                exp.printStackTrace()
            }
        }
    }

    /**
     * Writes empty strings rather than removing the keys, so later reads find an empty value for
     * both entries.
     */
    private fun clearSavedData() {
        SharedPrefs.saveString(this, "data2_1", "")
        SharedPrefs.saveString(this, "data1_1", "")
    }
}
