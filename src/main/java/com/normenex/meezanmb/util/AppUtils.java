/*
 * Static helpers shared by the app's screens: a connectivity check, date arithmetic on dd-MM-yyyy
 * strings and saved preferences, amount parsing and formatting, input filters and focus handling
 * for EditText fields, card number masking, image loading and a small dialog that saves a server
 * URL through SharedPrefs. formatAmount and formatWholeAmount pass their input through
 * stripNonDigits, as does isMultipleOf for its second value, so currency labels and grouping
 * commas are removed before parsing. Each filter helper calls setFilters, which replaces any
 * filters already on the field rather than adding to them, so a length limit and a character
 * filter must be set by a single call that takes both.
 */
package com.normenex.meezanmb.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import invo8.meezan.mb.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class AppUtils {

    /**
     * Returns true as soon as any network the ConnectivityManager reports is in the CONNECTED
     * state. A null manager, a null array or no connected entry gives false. When
     * AppConfig.networkBypass is set, the check is skipped and true is returned.
     */
    public static boolean isNetworkConnected(Context context) {
        if (AppConfig.networkBypass) {
            return true;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info[] = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
            }
        }
        return false;
    }

    /**
     * Counts whole calendar months from s1 to s2 in dd-MM-yyyy, minus one when s2's day of the
     * month is earlier. Example: 15-01-2020 to 10-03-2020 gives 2 - 1 = 1, and 15-12-2019 to
     * 20-01-2020 gives 1. It returns 0 on a parse failure.
     */
    public static long monthsBetween(String s1, String s2) {
        try {

            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over
            // into the next month instead of throwing ParseException.
            c1.setTime(new SimpleDateFormat("dd-MM-yyyy").parse(s1));
            c2.setTime(new SimpleDateFormat("dd-MM-yyyy").parse(s2));

            // Calendar.MONTH runs from 0 to 11, so year * 12 + month gives a running month count
            // whose difference is the month gap, e.g. March minus January of the same year is 2.
            int months1 = c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH);
            int months2 = c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH);
            int months = months2 - months1;
            //check if more months without looking on the days:
            int days1 = c1.get(Calendar.DAY_OF_MONTH);
            int days2 = c2.get(Calendar.DAY_OF_MONTH);
            int daysdiff = days2 - days1;

            if (daysdiff < 0) months--;
            return months;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Hides the soft keyboard for the window that holds view; context is only used to look up the
     * InputMethodManager.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String stripNonDigits(final String input) {
        // Drops a currency abbreviation with its dot, then keeps digits and dots only, so
        // "Rs. 1,234.5" becomes "1234.5". A minus sign is also removed.
        return input.replaceAll("[A-Za-z]+\\.", "").replaceAll("[^\\d.]", "");

    }

    /**
     * Parses the stripped text as a double and formats it with grouping and two decimals using the
     * default locale's symbols, e.g. "Rs. 1234.5" gives "1,234.50". Input that strips to "" makes
     * Double.parseDouble throw NumberFormatException to the caller.
     */
    public static String formatAmount(String input) {
        double value = Double.parseDouble(stripNonDigits(input));
        DecimalFormat formatter = new DecimalFormat("##,##0.00", DecimalFormatSymbols.getInstance());
        return formatter.format(value);
    }

    /**
     * Same as formatAmount but with no decimals; DecimalFormat rounds half-even by default, so
     * 1234.5 gives "1,234" and 1235.5 gives "1,236".
     */
    public static String formatWholeAmount(String input) {
        double value = Double.parseDouble(stripNonDigits(input));
        DecimalFormat formatter = new DecimalFormat("##,##0", DecimalFormatSymbols.getInstance());
        return formatter.format(value);
    }

    /**
     * Limits the field to length characters and to the character sets whose flag strings equal
     * "1"; specialChars lists the extra characters allowed when special is "1". Filters run in
     * array order, so the character filter only sees text that survived the LengthFilter.
     */
    public static void setCharacterFilter(int length, String fieldType, String lowercase, String uppercase, String numbers, String special, String specialChars, EditText input) {
        try {

            InputFilter characterFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    try {
                        // The allowed set is rebuilt on every edit from the captured flag strings,
                        // which stay as they were when setCharacterFilter ran.
                        String allowedChars = "";
                        if (lowercase.equals("1")) {
                            allowedChars += "abcdefghijklmnopqrstuvwxyz";
                            if (uppercase.equals("1"))
                                allowedChars += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                        }
                        if (numbers.equals("1"))
                            allowedChars += "1234567890";

                        if (special.equals("1")) {
                            allowedChars += specialChars;
                        }
                        // Every character of the source is tested, so a pasted text with any
                        // character outside the allowed set is rejected with "".
                        int allowed = 0;
                        while (allowed < source.length() && allowedChars.contains(source.charAt(allowed) + ""))
                            allowed++;
                        if (allowed == source.length())
                            return source;
                        else if (source.length() > 1 && allowedChars.contains(source))
                            return source.subSequence(0, source.length() - 1);

                        return "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning null tells the framework to accept the source unchanged.
                    return null;
                }
            };

            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length), characterFilter});
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Replaces every filter on the field with a single length limit, so a character filter set
     * earlier is dropped.
     */
    public static void setMaxLength(EditText input, int length) {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Allows only ASCII letters, digits and spaces, and refuses whitespace typed into an empty
     * field. No length limit is set; setAlphanumericFilterWithLength adds one.
     */
    public static void setAlphanumericFilter(EditText input) {

        InputFilter alphanumericFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions reach the filter with an empty source, which the regex below would
                // reject because it needs at least one character.
                if (source.equals("")) { // for backspace
                    return source;
                }
                // The whole inserted text must match, so a paste containing a single symbol is
                // dropped entirely.
                if (source.toString().matches("[a-zA-Z 0-9]+")) {
                    return source;
                }
                return "";
            }
        };

        // Checks the field's current text rather than dest, so a leading space is refused only
        // while the field is completely empty; a space inserted before existing text gets through.
        InputFilter leadingSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // check to disable space initially
                if (source.length() > 0 && Character.isWhitespace(source.charAt(0)) && input.getText().toString().length() == 0) {
                    return "";
                } else {
                    return source;
                }
            }
        };

        input.setFilters(new InputFilter[]{alphanumericFilter, leadingSpaceFilter});
    }

    /**
     * Sets the error text on the field and returns false when its text is null or does not match
     * Patterns.EMAIL_ADDRESS; empty text fails the pattern as well.
     */
    public static final boolean validateEmail(EditText target) {
        if (target.getText() == null) {
            target.setError("Please enter valid email address.");
            return false;
        } else {

            if (Patterns.EMAIL_ADDRESS.matcher(target.getText()).matches()) {
                return true;
            } else {
                target.setError("Please enter valid email address.");
                return false;
            }
        }
    }

    /**
     * Shows a dialog whose field is pre-filled with a partial address. On OK the entered text is
     * wrapped into an http URL and saved under the "customIp" key; Cancel closes without saving.
     * The text is saved without any format check.
     */
    public static void showIpChanger(Context context) {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.dialog_ip_changer, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        alertDialogBuilder.setView(promptsView);

        final EditText ipInput = (EditText) promptsView
                .findViewById(R.id.editTextDialogUserInput);


        ipInput.setText("172.29.12.");

        alertDialogBuilder
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String customUrl = "http://" + ipInput.getText().toString() + "/i8Microbank/mbl.me";
                                SharedPrefs.saveString(context, "customIp", customUrl);
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Keeps only the last four characters, e.g. "1234567812345678" gives "XXXX XXXX XXXX 5678"; a
     * shorter input is appended whole after the mask.
     */
    public static String maskCardNumber(String cardNumber) {
        return "XXXX XXXX XXXX " + org.apache.commons.lang3.StringUtils.right(cardNumber, 4);
    }

    /**
     * Only a 16-character number is masked, leaving the first six and last four digits visible,
     * e.g. "1234567812345678" gives "1234 56XX XXXX 5678"; any other length is returned unchanged.
     */
    public static String maskCardNumberPartial(String cardNumber) {
        if (cardNumber.length() == 16)
            return org.apache.commons.lang3.StringUtils.left(cardNumber, 4) + " " + org.apache.commons.lang3.StringUtils.substring(cardNumber, 4, 6) + "XX XXXX " + org.apache.commons.lang3.StringUtils.right(cardNumber, 4);
        else
            return cardNumber;
    }

    /**
     * An empty s1 returns true, so an empty field passes. s2 is stripped of labels before parsing
     * but s1 is parsed as given, e.g. s1 "500" with s2 "Rs. 100" gives 500 % 100 = 0 and true,
     * while non-numeric s1 throws NumberFormatException.
     */
    public static boolean isMultipleOf(String s1, String s2) {
        if (s1.equals(""))
            return true;

        Double a = Double.parseDouble(s1);
        Double b = Double.parseDouble(stripNonDigits(s2));
        return a % b == 0;
    }

    /**
     * Focus is requested so that this field's error popup is the one displayed.
     */
    public static void setErrorText(EditText editText, String errorMsg) {
        editText.setError(errorMsg + "       ");
        editText.requestFocus();
    }

    /**
     * Glide shows the placeholder icon until the URL has loaded, and ties the request to the
     * lifecycle of context.
     */
    public static void loadImage(ImageView imageView, String url, Context context) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_icon).into(imageView);
    }


    /**
     * Walks every interface and address and keeps the last non-loopback IPv4 address found, in
     * InetAddress.toString() form, which puts a "/" before the numeric address when no host name
     * is known. A comma is always appended, so no match or an exception returns just ",". The
     * context parameter is not read.
     */
    public static String getLocalIpAddress(Context context) {
        String localIp = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        localIp = inetAddress.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
        return localIp + ",";
    }

    /**
     * Once input's text length equals length, focus moves to next, or the keyboard is hidden using
     * view's window token when next is null. Only an exact length match triggers, and the check
     * runs after every edit, so deleting and retyping the last character triggers it again.
     */
    public static void autoAdvanceOnLength(final int length, final EditText view, EditText input, final EditText next, final Context context) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (input.getText().toString().length() == length) {

                    if (next == null)
                    {
                        hideKeyboard(view,context);
                    }

                    else
                        next.requestFocus();
                } else if (input.getText().toString().length() == 0) {

                }
            }
        });
    }

    /**
     * Same two filters as setAlphanumericFilter, with an optional length limit placed last in the
     * array.
     */
    public static void setAlphanumericFilterWithLength(EditText input, String length) {

        InputFilter alphanumericFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z 0-9]+")) {
                    return source;
                }
                return "";
            }
        };

        InputFilter leadingSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // check to disable space initially
                if (source.length() > 0 && Character.isWhitespace(source.charAt(0)) && input.getText().toString().length() == 0) {
                    return "";
                } else {
                    return source;
                }
            }
        };
        // A null or empty length leaves the field unlimited; otherwise the string must hold an int
        // or Integer.parseInt throws.
        if (length == null || length.equals(""))
            input.setFilters(new InputFilter[]{alphanumericFilter, leadingSpaceFilter});
        else
            input.setFilters(new InputFilter[]{alphanumericFilter, leadingSpaceFilter, new InputFilter.LengthFilter(Integer.parseInt(length))});

    }

    /**
     * Compares the current time with one fixed moment parsed in the device's default time zone; a
     * parse failure leaves the result false.
     */
    public static boolean isPastDeadline() {
        boolean isPastDeadline = false;

         Date dNow = new Date( );
         SimpleDateFormat ft = new SimpleDateFormat ("dd-MM-yyyy HH:mm");
        SimpleDateFormat ft2 = new SimpleDateFormat ("dd-mm-yyyy hh:MM");
        try {
            isPastDeadline = dNow.after(ft.parse("24-09-2020 00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isPastDeadline;
    }


    /**
     * Returns whole days since the date saved under "RATING_DATE" in yyyy/MM/dd form; a missing
     * key defaults to today, giving 0. The saved date parses to midnight while now keeps its time
     * of day, and the integer division truncates, so 3 days and 10 hours gives 3. A bad saved
     * value is printed and 0 returned.
     */
    public static int daysSinceRating(Context context) {
        int diff = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            Date date = new Date();
            System.out.println(formatter.format(date));

            String savedDate = SharedPrefs.getString(context, "RATING_DATE",  formatter.format(date));
            Date ratingDate = new SimpleDateFormat("yyyy/MM/dd").parse(savedDate);
            System.out.println("difference between days: " + date);

            long diffMillis = date.getTime() - ratingDate.getTime();
            diff = (int) (diffMillis / (1000 * 60 * 60 * 24));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }
}
