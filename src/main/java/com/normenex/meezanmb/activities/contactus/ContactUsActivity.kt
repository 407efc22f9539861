/*
 * Shows contact details and opens the dialer with the displayed phone number when it is tapped.
 * onCreate registers this activity as click listener on both text views. onClick forwards each
 * click to the base class before checking the view id.
 */
package com.normenex.meezanmb.activities.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import kotlin.text.Regex
import com.normenex.meezanmb.activities.BaseActivity
import invo8.meezan.mb.R

class ContactUsActivity : BaseActivity(), View.OnClickListener {
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private lateinit var phoneView: TextView
    private lateinit var websiteView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contactus)
        setupScrollTouch()
        setupHeader(getString(R.string.contact_us), null, false)

        phoneView = findViewById(R.id.tvPhone)
        phoneView.setOnClickListener(this)

        websiteView = findViewById(R.id.tvWebsite)
        websiteView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.tvPhone) {
            // Assigns the activity's own intent property. The tel URI gets a leading plus followed
            // by digits only, so "(12) 345-6" becomes "tel:+123456".
            intent = Intent(Intent.ACTION_DIAL)
            // Keep only the digits of the displayed number
            intent.data = Uri.parse("tel:" + "+" + Regex("\\D+").replace(phoneView.text.toString(), ""))
            startActivity(intent)
        }
    }
}
