/*
 * Collects a product enquiry from the user and submits it as a service request. onCreate checks
 * connectivity first, then reads the product name and link from the launch extras and wires up the
 * views. The Next button copies every input into string properties, validates them in order, and
 * calls submitProductRequest, which passes parallel label and value arrays to ServiceCallTask with
 * this activity as the listener. The listener callbacks onRequestStarted and onResult show a
 * progress dialog, then an error or success alert built from the first returned message.
 */
package com.normenex.meezanmb.activities.products

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.normenex.meezanmb.activities.BaseActivity
import com.normenex.meezanmb.model.MessageModel
import com.normenex.meezanmb.model.ServiceRequest
import com.normenex.meezanmb.network.ResultListener
import com.normenex.meezanmb.network.ServiceCallTask
import com.normenex.meezanmb.util.AppUtils
import com.normenex.meezanmb.util.DialogHelper.DialogType
import com.normenex.meezanmb.util.ErrorLogger
import invo8.meezan.mb.R
import java.util.Hashtable

class ProductsInputActivity : BaseActivity(), ResultListener {
    private lateinit var nameField: EditText
    private lateinit var contactField: EditText
    private lateinit var emailField: EditText
    private lateinit var cnicField: EditText
    private lateinit var cityField: EditText
    private lateinit var commentsField: EditText

    private var productName: String? = null
    private var productUrl: String? = null
    private lateinit var productNameView: TextView
    private lateinit var detailsView: TextView
    lateinit var btnNext: Button

    /**
     * These snapshots are assigned only when Next is clicked, and submitProductRequest reads them,
     * so calling it before any click would throw UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var contact: String
    private lateinit var email: String
    private lateinit var cnic: String
    private lateinit var city: String
    private lateinit var comments: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_input)
        presenter = this

        try {
            // When offline, neither the extras nor the views are set up, so only the fatal alert
            // appears and the lateinit view fields stay unassigned.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.")
            } else {
                loadExtras()
                setupHeader(getString(R.string.products), null, false)
                initViews()
            }
        } catch (e: Exception) {
            // Setup exceptions are printed and swallowed, so the screen can be left partly
            // initialized.
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initViews() {
        productNameView = findViewById(R.id.tvProductName)
        detailsView = findViewById(R.id.tvDetails)
        // If the NAME extra is missing, productName is null and the label shows empty text.
        productNameView.text = productName

        nameField = findViewById(R.id.etName)
        contactField = findViewById(R.id.etContactNumber)
        emailField = findViewById(R.id.etEmail)
        cnicField = findViewById(R.id.etCNIC)
        cityField = findViewById(R.id.etCity)
        commentsField = findViewById(R.id.etComments)
        btnNext = findViewById(R.id.btnNext)

        detailsView.setOnClickListener {
            // Opens the product link from the extras in whatever app handles ACTION_VIEW for that
            // URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(productUrl)))
        }

        btnNext.setOnClickListener(View.OnClickListener {
            name = nameField.text.toString()
            contact = contactField.text.toString()
            email = emailField.text.toString()
            cnic = cnicField.text.toString()
            city = cityField.text.toString()
            comments = commentsField.text.toString()

            // Checks run in field order and stop at the first empty field, so each click marks
            // only one error. For example, with contact and email both blank, only the contact
            // field gets the error and focus.
            if (TextUtils.isEmpty(name)) {
                nameField.setError("The field must not be empty")
                nameField.requestFocus()
                return@OnClickListener
            }

            if (TextUtils.isEmpty(contact)) {
                contactField.setError("The field must not be empty")
                contactField.requestFocus()
                return@OnClickListener
            }

            if (TextUtils.isEmpty(email)) {
                emailField.setError("The field must not be empty")
                emailField.requestFocus()
                return@OnClickListener
            }

            if (TextUtils.isEmpty(cnic)) {
                cnicField.setError("The field must not be empty")
                cnicField.requestFocus()
                return@OnClickListener
            }

            if (TextUtils.isEmpty(city)) {
                cityField.setError("The field must not be empty")
                cityField.requestFocus()
                return@OnClickListener
            }

            if (TextUtils.isEmpty(comments)) {
                commentsField.setError("The field must not be empty")
                commentsField.requestFocus()
                return@OnClickListener
            }

            // The email format is checked only after all six fields are non-empty, and the submit
            // is abandoned when validateEmail returns false.
            if (!AppUtils.validateEmail(emailField))
                return@OnClickListener

            submitProductRequest(33)
        })
    }

    private fun loadExtras() {
        // Bundle.getString returns null for an absent key, so either value can be null.
        productName = extras.getString("NAME")
        productUrl = extras.getString("URL")
    }

    override fun onRequestStarted() {
        showProgress("Please Wait", "Processing...")
    }

    /**
     * Only request type 33 builds and sends a request; any other value does nothing.
     */
    fun submitProductRequest(requestType: Int) {
        if (requestType == 33) {
            // The two arrays are positional: the label at index i names the value at index i, so
            // both must keep the same eight entries in the same order. SUBJECT carries
            // productName, and the !! throws if the NAME extra was absent.
            labels = arrayOf("SUBJECT", "NAME", "CONTACT", "EMAIL", "CNIC", "CITY", "COMMENTS", "IS_PRODUCT")
            values = arrayOf(
                productName!!,
                name,
                contact,
                email,
                cnic,
                city,
                comments,
                "1"
            )
            // labels and values are inherited properties and are overwritten on every submit.
            ServiceCallTask(this).execute(ServiceRequest(requestType, labels, values))
        }
    }

    override fun onResult(result: Hashtable<String, Any>?) {
        try {
            if (result != null) {
                // Errors take precedence when both keys are present, and only the first message of
                // either list is shown.
                if (result.containsKey("list_errs")) {
                    val messageList = result["list_errs"] as List<MessageModel>
                    val message = messageList[0]

                    // Codes 9999 and 9066 both go through showAlertThenLogin. Any other code gets
                    // a plain error dialog that leaves the user on this screen.
                    if (message.code() == "9999") {
                        showAlertThenLogin(message.message(), DialogType.ERROR)
                    } else if (message.code() == "9066") {
                        showAlertThenLogin(message.message(), DialogType.ERROR)
                    } else {
                        alertHelper.showAlertDialog(
                            message.message(),
                            "Alert Notification",
                            this,
                            getString(R.string.ok),
                            null,
                            true,
                            DialogType.ERROR,
                            false,
                            null)
                    }
                } else if (result.containsKey("list_msgs")) {
                    val messageList = result["list_msgs"] as List<MessageModel>
                    val message = messageList[0]

                    alertHelper.showAlertDialog(
                        message.message(),
                        "Alert Notification",
                        this,
                        getString(R.string.ok),
                        View.OnClickListener {
                            // After a successful submit, logged-in users go to the menu, while
                            // others simply close this screen.
                            if (isLoggedIn)
                                goToMenu()
                            else
                                finish()
                        },
                        true,
                        DialogType.SUCCESS,
                        false,
                        null)
                } else {
                    // A result with neither key reaches onEmptyResult, which does nothing here.
                    onEmptyResult(null)
                }
            }

            // A null result skips every branch and only hides the progress dialog.
            hideProgress()
        } catch (e: Exception) {
            // Any exception, such as a failed cast of the list, hides the progress dialog and
            // shows a generic error on the UI thread before being logged.
            runOnUiThread {
                hideProgress()

                alertHelper.showAlertDialog(
                    "We are unable to process your request at the moment. Please try again later.",
                    "Alert Notification",
                    this,
                    getString(R.string.ok),
                    null,
                    true,
                    DialogType.ERROR,
                    false,
                    null)
            }

            ErrorLogger.log(e)
        }

        // This runs after both the success and the failure paths, so on success hideProgress is
        // called twice.
        hideProgress()
    }

    open fun onEmptyResult(request: ArrayList<Any>?) {
        // Nothing to do when the response carries neither errors nor messages
    }
}
