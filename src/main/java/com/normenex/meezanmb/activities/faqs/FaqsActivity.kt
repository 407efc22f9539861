/*
 * Shows frequently asked questions as expandable question-and-answer groups, fetching them from
 * the server only when ApplicationData.listFaqs is still empty. onCreate checks connectivity,
 * reads the stored FAQ_VERSION and either sends it through ServiceCallTask or renders the shared
 * list at once. onResult reads the reply table: error and message lists end in alerts, a non-empty
 * FAQ list replaces the shared list and is cached as XML with its version, and an empty one is
 * rebuilt from that cache. showFaqs then turns the shared list into question keys and one-answer
 * lists for the adapter.
 */
package com.normenex.meezanmb.activities.faqs

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.normenex.meezanmb.activities.BaseActivity
import com.normenex.meezanmb.adapters.FaqExpandableListAdapter
import com.normenex.meezanmb.model.Faq
import com.normenex.meezanmb.model.ServerMessage
import com.normenex.meezanmb.network.ResultListener
import com.normenex.meezanmb.network.ServiceCallTask
import com.normenex.meezanmb.model.ServiceRequest
import com.normenex.meezanmb.ui.components.FaqListViewExpanded
import com.normenex.meezanmb.util.ApplicationData
import com.normenex.meezanmb.util.AppState
import com.normenex.meezanmb.util.AppUtils
import com.normenex.meezanmb.util.DialogHelper
import com.normenex.meezanmb.util.ErrorLogger
import com.normenex.meezanmb.util.SharedPrefs
import com.normenex.meezanmb.xmlparse.MessageParser
import invo8.meezan.mb.R
import java.util.ArrayList
import java.util.Hashtable
import java.util.LinkedHashMap

class FaqsActivity : BaseActivity(), ResultListener {
    private var questions: MutableList<String>? = null
    private var answers: MutableList<String>? = null
    /**
     * Keyed by question text in list order; two FAQs with the same question keep one entry,
     * holding the later answer.
     */
    private var answersByQuestion: MutableMap<String, List<String>>? = null
    private lateinit var listView: FaqListViewExpanded
    private var faqs: ArrayList<Faq>? = null
    private lateinit var layout: RelativeLayout
    private lateinit var okButton: Button
    /**
     * Sent as the VNO value; "-1" when no version has been stored yet.
     */
    private var faqsVersion: String? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_faqs)
        presenter = this
        setupScrollTouch()
        setupHeader(getString(R.string.faqs), null, false)
        layout = findViewById<View>(R.id.layout_list_views) as RelativeLayout
        // Stays hidden until showFaqs has attached an adapter, and for good when offline.
        layout.visibility = View.INVISIBLE
        // When offline, listView and okButton are never assigned; only the else branch starts a
        // request or calls showFaqs, so neither is reached.
        if (!AppUtils.isNetworkConnected(this@FaqsActivity)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.")
        } else {
            faqsVersion = SharedPrefs.getString(this@FaqsActivity, "FAQ_VERSION", "-1")
            listView = findViewById<View>(R.id.listFaqs) as FaqListViewExpanded
            okButton = findViewById<View>(R.id.btnOk) as Button
            okButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Logged-in users return to the menu; otherwise the activity simply closes.
                    if (isLoggedIn) {
                        goToMenu()
                    } else {
                        finish()
                    }
                }
            })
            // The list lives in ApplicationData, so a later visit shows it without a network call.
            if (ApplicationData.listFaqs == null) {
                fetchFaqs(28)
            } else {
                showFaqs(null)
            }
        }
    }

    override fun onRequestStarted() {
        showProgress("Please Wait", "Processing...")
    }

    fun fetchFaqs(requestType: Int) {
        // Inherited labels and values are paired by index: the single label VNO carries the stored
        // version.
        labels = arrayOf("VNO")
        values = arrayOf(faqsVersion!!)
        ServiceCallTask(this@FaqsActivity).execute(ServiceRequest(requestType, labels, values))
    }

    /**
     * Keys are checked in order: list_errs, then list_msgs, then list_faqs, and only the first
     * entry of an error or message list is shown. Code 9999 gives an error alert, 9066 an alert
     * followed by login, any other code a fatal alert.
     */
    override fun onResult(result: Hashtable<String, Any>?) {
        try {
            if (result != null) {
                if (result.containsKey("list_errs")) {
                    val list = result["list_errs"] as List<ServerMessage>?
                    val serverMessage = list!![0]
                    if (serverMessage.code == "9999") {
                        showErrorAlert(serverMessage.message)
                    } else if (serverMessage.code == "9066") {
                        showAlertThenLogin(serverMessage.message, DialogHelper.DialogType.ERROR)
                    } else {
                        showFatalAlert(serverMessage.message)
                    }
                } else if (result.containsKey("list_msgs")) {
                    val list = result["list_msgs"] as List<ServerMessage>?
                    showFatalAlert(list!![0].message)
                } else {
                    // The version is saved only together with the cached FAQS_DATA, so a reply
                    // without a usable list leaves the stored FAQ_VERSION as it was. Later
                    // requests send that version and rely on the cached FAQS_DATA for the content.
                    faqs = result["list_faqs"] as ArrayList<Faq>?
                    if (faqs != null && faqs!!.size > 0) {
                        // A fresh list replaces the old one, so repeated fetches do not duplicate
                        // entries.
                        ApplicationData.listFaqs = ArrayList()
                        ApplicationData.listFaqs.addAll(faqs!!)
                        // Cache the raw <faqs> XML so it can be parsed again when the server sends no list
                        val text = ApplicationData.result.xmlResponse
                        // The cached slice runs from the first "<faqs" to the end of the first
                        // "</faqs>". The + 7 is the length of "</faqs>", so the closing tag is
                        // kept and the stored text can be parsed again on its own. If either tag
                        // is missing, indexOf returns -1 and substring throws; the catch below
                        // then shows the generic fatal alert and the version is not saved.
                        val faqsStart = ApplicationData.result.xmlResponse.indexOf("<faqs")
                        val faqsXml = text.substring(faqsStart, ApplicationData.result.xmlResponse.indexOf("</faqs>") + 7)
                        if (faqsXml != null) {
                            SharedPrefs.saveString(this@FaqsActivity, "FAQS_DATA", faqsXml)
                            // The saved version comes from AppState.faqVersion, not from the
                            // faqsVersion sent in the request.
                            SharedPrefs.saveString(this@FaqsActivity, "FAQ_VERSION", AppState.faqVersion)
                        }
                    } else {
                        val cachedFaqsXml = SharedPrefs.getString(this@FaqsActivity, "FAQS_DATA", "")
                        if (cachedFaqsXml != null) {
                            ApplicationData.listFaqs = ArrayList()
                            // The parser result is forced non-null, so a null parse ends in the
                            // catch below.
                            ApplicationData.listFaqs.addAll(MessageParser().parseFaqs(cachedFaqsXml)!!)
                            this.faqs = ApplicationData.listFaqs
                        }
                    }
                    showFaqs(null)
                }
            }
            hideProgress()
        } catch (e: Exception) {
            // Any exception here, including a failed cast or parse, ends in the generic alert and
            // is logged.
            runOnUiThread {
                hideProgress()
                showFatalAlert("We are unable to process your request at the moment. Please try again later.")
            }
            ErrorLogger.log(e)
        }
        hideProgress()
    }

    fun showFaqs(arrayList: ArrayList<Any?>?) {
        layout.visibility = View.INVISIBLE
        buildQuestions()
        buildAnswers()
        // questions must be built before answersByQuestion, because the answer map is keyed by
        // those strings.
        listView.setAdapter(FaqExpandableListAdapter(this@FaqsActivity, questions, answersByQuestion))
        // Passing null removes the default expand indicator.
        listView.setGroupIndicator(null)
        layout.visibility = View.VISIBLE
    }

    private fun buildQuestions() {
        questions = ArrayList()
        for (i in ApplicationData.listFaqs.indices) {
            questions!!.add(ApplicationData.listFaqs[i].question)
        }
    }

    private fun buildAnswers() {
        answersByQuestion = LinkedHashMap()
        // Index i matches questions because both loops walk the same list in the same order.
        // Example: FAQs (q1, a1) and (q2, a2) give {q1: [a1], q2: [a2]}.
        for (i in ApplicationData.listFaqs.indices) {
            addAnswer(ApplicationData.listFaqs[i].answer)
            answersByQuestion!![questions!![i]] = answers!!
        }
    }

    private fun addAnswer(answer: String?) {
        // Each call creates a new one-element list, so every map value is a separate list; a null
        // answer throws.
        answers = ArrayList()
        answers!!.add(answer!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true shows the inflated main menu.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }
}
