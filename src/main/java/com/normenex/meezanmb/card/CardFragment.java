/*
 * Shows one payment card as a styled card image built from a TransferRecord. onCreateView inflates
 * the layout, looks up the text and image views, and calls bindCardDetails. That method decrypts
 * the card number and expiry with AppConfig2.encryptionKey, shows a partly masked number plus its
 * first four characters, and picks the card artwork and text colour by matching the card type
 * string. Any exception during binding is printed and stops the remaining steps, so views set
 * before it keep their new values and the rest keep the layout's defaults.
 */
package com.normenex.meezanmb.card;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenex.meezanmb.model.TransferRecord;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;

import invo8.meezan.mb.R;

public class CardFragment extends Fragment {

    private TextView cardNumber, cardName, dateFrom, dateThru, cardNoBelow,
            dateFromLabel, dateThruLabel;
    private ImageView cardImage, chipImage, logoImage;

    /**
     * Parsed with Color.parseColor at each use; white is used only for the two platinum types,
     * black for every other type including the default.
     */
    private final String blackColor = "#000000";
    private final String whiteColor = "#ffffff";

    /**
     * Held only in this field and never written to the arguments bundle, so only a retained
     * instance keeps it across configuration changes.
     */
    private TransferRecord cardData;

    /**
     * Used by the framework to recreate the fragment from saved state; the card data is not saved,
     * so such a fragment binds nothing and keeps the layout's views.
     */
    public CardFragment() {
    }

    public CardFragment(TransferRecord cardData) {
        this.cardData = cardData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A retained fragment is not destroyed and recreated on configuration changes such as
        // rotation, so cardData stays set even though it is never saved; the views are still
        // inflated anew and rebound each time this method runs.
        setRetainInstance(true);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        cardNumber = view.findViewById(R.id.tvCardNumber);
        cardName = view.findViewById(R.id.tvCardName);
        dateFrom = view.findViewById(R.id.tvDateFrom);
        dateThru = view.findViewById(R.id.tvDateThru);
        cardNoBelow = view.findViewById(R.id.tvCardNoBelow);
        dateFromLabel = view.findViewById(R.id.tvDateFromLabel);
        dateThruLabel = view.findViewById(R.id.tvDateThruLabel);

        cardImage = view.findViewById(R.id.ivCard);
        chipImage = view.findViewById(R.id.ivChip);
        logoImage = view.findViewById(R.id.ivVisaOrMasterLogo);

        // Runs only after every view is looked up, because the branches below write to all of
        // them.
        bindCardDetails();

        return view;
    }


    private void bindCardDetails() {

        try {
            // The number is decrypted here and again on the next line; the partly masked form goes
            // on the main number line.
            cardNumber.setText(AppUtils.maskCardNumberPartial(CryptoUtils.decrypt(AppConfig2.encryptionKey, cardData.getCardNumber())));
            // Only the first four characters are shown. A decrypted number shorter than four
            // throws, which skips the name, dates, labels and styling below.
            cardNoBelow.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, cardData.getCardNumber()).substring(0, 4));
            cardName.setText(cardData.getCardTitle());
            dateFrom.setText(cardData.getIssueDate());
            // The issue date is shown as stored, while the expiry is decrypted first.
            dateThru.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, cardData.getCardExpiry()));
            // The newline splits each label onto two lines.
            dateFromLabel.setText("VALID\nFROM");
            dateThruLabel.setText("VALID\nTHRU");


            // Types are matched by exact, case-sensitive string equality. A null or unlisted type
            // skips every branch and falls to the default styling at the end.
            if (cardData.getCardType() != null && cardData.getCardType().equals("MasterCard Platinum")) {

                // Platinum artwork with white text throughout; the chip and logo keep their layout
                // images.
                cardImage.setImageResource(R.drawable.mbl_card_platinum);

                cardNumber.setTextColor(Color.parseColor(whiteColor));
                cardNoBelow.setTextColor(Color.parseColor(whiteColor));
                cardName.setTextColor(Color.parseColor(whiteColor));

                dateFrom.setTextColor(Color.parseColor(whiteColor));
                dateThru.setTextColor(Color.parseColor(whiteColor));

                dateFromLabel.setTextColor(Color.parseColor(whiteColor));
                dateThruLabel.setTextColor(Color.parseColor(whiteColor));


            } else if (cardData.getCardType() != null && cardData.getCardType().equals("VISA Classic Card")) {

                // Classic VISA artwork with black text; this branch and the next three differ only
                // in the card image they set.
                cardImage.setImageResource(R.drawable.mbl_card_visa_classic);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));


                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));


            } else if (cardData.getCardType() != null && cardData.getCardType().equals("MasterCard Classic")) {

                cardImage.setImageResource(R.drawable.mastercard_classic);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));


            } else if (cardData.getCardType() != null && cardData.getCardType().equals("VISA Gold Card")) {

                cardImage.setImageResource(R.drawable.mbl_card_gold_classic);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));

            } else if (cardData.getCardType() != null && cardData.getCardType().equals("MasterCard Titanium")) {

                cardImage.setImageResource(R.drawable.mbl_card_titanium);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));


                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));

            } else if (cardData.getCardType() != null && cardData.getCardType().equals("Teen/Kids Card  - Boys")) {

                // The two kids entries also replace the chip and logo images and differ only in
                // the card image. Their type strings have two spaces before the dash, and the
                // incoming type must match that exactly.
                cardImage.setImageResource(R.drawable.meezan_kids_blue_card);
                chipImage.setImageResource(R.drawable.meezan_card_silver_chip);
                logoImage.setImageResource(R.drawable.meezan_visa_logo);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));

            } else if (cardData.getCardType() != null && cardData.getCardType().equals("Teen/Kids Card  - Girls")) {

                cardImage.setImageResource(R.drawable.meezan_kids_pink_card);
                chipImage.setImageResource(R.drawable.meezan_card_silver_chip);
                logoImage.setImageResource(R.drawable.meezan_visa_logo);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));


                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));


            } else if (cardData.getCardType() != null && cardData.getCardType().equals("PayPak Card")) {

                cardImage.setImageResource(R.drawable.meezan_pay_pak_card);
                // GONE removes the chip and frees its space in the layout; the logo stays.
                chipImage.setVisibility(View.GONE);
                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));


            } else if (cardData.getCardType() != null && cardData.getCardType().equals("PayPak EMV Card")) {

                // Unlike the plain PayPak entry, the EMV variant keeps its chip visible.
                cardImage.setImageResource(R.drawable.paypak_card_emv);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));

            } else if (cardData.getCardType() != null && cardData.getCardType().equals("VISA Platinum Card")) {

                cardImage.setImageResource(R.drawable.platinum_card_vise);
                // INVISIBLE hides the logo but keeps its space, unlike the GONE used in other
                // branches.
                logoImage.setVisibility(View.INVISIBLE);

                // This is the second of the two types drawn with white text.
                cardNumber.setTextColor(Color.parseColor(whiteColor));

                cardNoBelow.setTextColor(Color.parseColor(whiteColor));
                cardName.setTextColor(Color.parseColor(whiteColor));

                dateFrom.setTextColor(Color.parseColor(whiteColor));
                dateThru.setTextColor(Color.parseColor(whiteColor));

                dateFromLabel.setTextColor(Color.parseColor(whiteColor));
                dateThruLabel.setTextColor(Color.parseColor(whiteColor));

            } else {


                // Unknown and null types reuse the titanium artwork but hide both chip and logo,
                // unlike the titanium entry above.
                cardImage.setImageResource(R.drawable.mbl_card_titanium);
                chipImage.setVisibility(View.GONE);
                logoImage.setVisibility(View.GONE);

                cardNumber.setTextColor(Color.parseColor(blackColor));
                cardNoBelow.setTextColor(Color.parseColor(blackColor));
                cardName.setTextColor(Color.parseColor(blackColor));

                dateFrom.setTextColor(Color.parseColor(blackColor));
                dateThru.setTextColor(Color.parseColor(blackColor));

                dateFromLabel.setTextColor(Color.parseColor(blackColor));
                dateThruLabel.setTextColor(Color.parseColor(blackColor));
            }

        } catch (Exception e) {
            // Errors are only printed; onCreateView still returns its view, bound up to the
            // failing step.
            e.printStackTrace();
        }


    }


}
