/*
 * Shows the notification list. onCreate checks connectivity and binds the RecyclerView. It then
 * either requests notifications through ServiceCallTask with task code 23 or, when AppState
 * already holds a list, shows that list. Results arrive in onResult, which routes server errors
 * and messages to dialogs and otherwise stores list_notifications in AppState. The adapter is
 * built from AppState.notificationList, so fetched data reaches the screen only through that
 * shared field.
 */
package com.normenex.meezanmb.activities

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.normenex.meezanmb.adapters.NotificationsAdapter
import com.normenex.meezanmb.model.MessageModel
import com.normenex.meezanmb.model.ServiceRequest
import com.normenex.meezanmb.model.TransferDetails
import com.normenex.meezanmb.network.ResultListener
import com.normenex.meezanmb.network.ServiceCallTask
import com.normenex.meezanmb.util.AppState
import com.normenex.meezanmb.util.AppUtils
import com.normenex.meezanmb.util.DialogHelper
import com.normenex.meezanmb.util.ErrorLogger
import invo8.meezan.mb.R
import java.util.Hashtable

class NotificationActivity : BaseActivity(), ResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setPresenter(this)
        try {
            if (!AppUtils.isNetworkConnected(this)) {
                this.showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.")
                // Returning here skips bindViews, so recyclerView stays uninitialized on this
                // path.
                return
            } else {
                setupHeader(getString(R.string.notifications), null, false)
                bindViews()
                notificationButton.visibility = View.GONE
                // Any non-null list, even an empty one, counts as loaded and skips the network
                // call.
                if (AppState.notificationList == null) {
                    loadNotifications(23)
                } else {
                    showNotifications(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NotificationsAdapter

    override fun onRequestStarted() {
        showProgress("Please Wait", "Processing...")
    }

    fun loadNotifications(taskCode: Int) {

        var serviceRequestList: MutableList<ServiceRequest?> = ArrayList<ServiceRequest?>()
        serviceRequestList.add(ServiceRequest(taskCode, null, null))
        // 23 is the notifications request
        if (taskCode == 23) {
            // Only task code 23 starts a request; any other code builds the request list and sends
            // nothing.
            ServiceCallTask(this).execute(*serviceRequestList.toTypedArray())
        }
    }

    /**
     * Checks list_errs first, then list_msgs, and only then treats data as notifications. A
     * response carrying both errors and notifications therefore shows just the error. A null data
     * skips every branch and only hides progress.
     */
    override fun onResult(data: Hashtable<String, Any>?) {
        try {
            if (data != null)
                if (data.containsKey("list_errs")) {
                    val errorList = data.get("list_errs") as List<*>
                    // Only the first entry is shown; an empty list throws here and ends up in the
                    // catch block.
                    val serverMessage: MessageModel = errorList.get(0) as MessageModel
                    // Codes 9999 and 9066 both send the user back to login after the alert; any
                    // other code gets a plain error dialog.
                    if (serverMessage.getCode() == "9999") {
                        showAlertThenLogin(serverMessage.getMessage(), DialogHelper.DialogType.ERROR)
                    } else if(serverMessage.getCode() == "9066") {
                        showAlertThenLogin(serverMessage.getMessage(), DialogHelper.DialogType.ERROR)
                    } else {
                        alertHelper.showAlertDialog(
                            serverMessage.getMessage(),
                            "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null
                        )
                    }
                } else if (data.containsKey("list_msgs")) {
                    val msgList = data.get("list_msgs") as List<*>
                    val serverMsg = msgList.get(0) as MessageModel
                    alertHelper.showAlertDialog(
                        serverMsg.getMessage(),
                        "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null
                    )
                } else {
                    // A missing key stores null, and the adapter is then built from null.
                    AppState.notificationList = data.get("list_notifications") as ArrayList<TransferDetails>?
                    showNotifications(null)
                }

            hideProgress()

        } catch (e: Exception) {
            // The catch block posts its UI work through runOnUiThread, while the branches above
            // call dialogs and hideProgress directly.
            this.runOnUiThread {
                hideProgress()
                alertHelper.showAlertDialog(
                    "We are unable to process your request at the moment. Please try again later.",
                    "Alert Notification",
                    this,
                    getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null
                )
            }

            ErrorLogger.log(e)
        }

        // This runs after the try as well, so a successful result calls hideProgress twice.
        hideProgress()
    }

    /**
     * The list argument is ignored; the adapter always reads AppState.notificationList.
     */
    fun showNotifications(list: java.util.ArrayList<Any>?) {
        setupRecyclerView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun bindViews() {
        recyclerView = findViewById(R.id.rvNotifications)
    }

    /**
     * Recreates the layout manager and adapter on every call. Exceptions here, including an
     * unbound recyclerView, are printed and swallowed.
     */
    private fun setupRecyclerView() {
        try {
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.isNestedScrollingEnabled = false
            adapter = NotificationsAdapter(this, AppState.notificationList)
            recyclerView.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
