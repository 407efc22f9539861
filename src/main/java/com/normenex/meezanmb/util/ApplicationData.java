package com.normenex.meezanmb.util;

import com.normenex.meezanmb.model.CardDetails;
import com.normenex.meezanmb.model.Faq;
import com.normenex.meezanmb.model.ServiceResponse;

import java.util.ArrayList;

/**
 * Data kept for the process by the FAQ and change-password screens.
 */
public class ApplicationData {

    /** Password rules sent by the server for the change-password screen. */
    public static CardDetails passwordPolicy;

    /** FAQs loaded in this process; null until the first load. */
    public static ArrayList<Faq> listFaqs;

    /** The last reply, with its raw XML. */
    public static ServiceResponse result;
}
