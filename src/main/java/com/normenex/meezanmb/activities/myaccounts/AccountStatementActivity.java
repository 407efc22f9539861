/*
 * Shows one account's statement for a chosen date range, both as a list built from date groups and
 * as a month calendar with coloured markers, and lets the user download the statement file.
 * onCreate reads the account from the intent, binds views, sets default dates and starts a fetch.
 * The reply in onResult replaces the transactions list, and displayTransactions turns that list
 * into the adapter and the calendar marks. The two date fields, the range dialog and the pickers
 * share the visible date texts, endDateValue and the dateDialogShowing flag, and each confirmed
 * range starts another fetch. Downloading needs storage permission first and runs on a background
 * task that writes into a fixed folder and then opens the file.
 */
package com.normenex.meezanmb.activities.myaccounts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.StatementAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.TransactionHistory;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.ErrorLogger;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import invo8.meezan.mb.R;

/**
 * Acts as its own presenter and result listener: fetchStatement hands this activity to
 * ServiceCallTask, and replies are handled in onResult. The onClick from View.OnClickListener has
 * no cases, because every view here gets its own anonymous listener.
 */
public class AccountStatementActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Set true on every fetch and not reset anywhere in this class; being static, it outlives this
     * activity instance.
     */
    public static boolean statementLoaded;
    private LinearLayout startDateLayout;
    private LinearLayout endDateLayout;
    private TextView startDateText;
    private TextView endDateText;
    private Account accountModel;
    private String accountNumber;
    AppCompatImageView inverseButton;
    public static LinearLayout listTabLayout;
    public static LinearLayout calendarTabLayout;
    public static LinearLayout dateSearchLayout;
    public static ScrollView calendarContainer;
    private CaldroidFragment calendarFragment;
    public static LinearLayout listContainer;
    /**
     * Date groups stored by markCalendarDates for the calendar tap handler; this stays null until
     * the first successful reply has been displayed.
     */
    private ArrayList<TransactionHistory> groupedTransactions;
    private TextView dialogStartDateText;
    private TextView dialogEndDateText;
    private LinearLayout dialogStartDateLayout;
    private LinearLayout dialogEndDateLayout;
    private Dialog dateDialog;
    /**
     * Marker codes stored in each group's count: debit only, credit only, or both on the same
     * date. markCalendarDates maps them to red, green and red-green circles.
     */
    private final int debitCode = 0;
    private final int creditCode = 1;
    private final int bothCode = 2;
    /**
     * Statement lines in display order; onResult replaces it with the reversed server list, and
     * the inverse button flips it again.
     */
    private ArrayList<AccountDetails> transactions = new ArrayList<>();
    boolean reversed = false;
    private TextView balanceText;
    private TextView balanceDecimalText;
    private TextView balanceCurrencyText;
    Button shareButton;
    Button downloadButton;
    private String statementUrl = "";
    /**
     * Server-relative name of the statement file from the last successful reply; it is null before
     * that or when the reply had no URL, and both download paths skip while it is null.
     */
    String statementFileName = null;
    private boolean storagePermissionGranted = false;
    /**
     * Ties requestPermissions calls to the matching branch in onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 123;
    public static int statementCount;
    StatementAdapter transactionAdapter;
    LinearLayoutManager layoutManager;
    boolean rangeApplied = false;

    /**
     * Epoch-millisecond bounds for the two pickers, set in initStartDate and initEndDate; a zero
     * bound is not applied to the picker.
     */
    long startDateMinMillis;
    long startDateMaxMillis;
    long endDateMinMillis;
    long endDateMaxMillis;
    private String formattedStartDate;
    private String formattedEndDate;
    /**
     * End date sent as TODATE while the range dialog is closed; written by initStartDate,
     * initEndDate, initDefaultDates and both pickers.
     */
    private String endDateValue;
    /**
     * True while the range dialog is open. showDateRangeDialog sets it and the dialog's close and
     * GO buttons clear it. It picks the TODATE source in fetchStatement and stops the pickers from
     * opening a second dialog.
     */
    private boolean dateDialogShowing = false;

    /**
     * Call order matters: readIntentExtras must come before bindViews, which reads accountModel
     * for the balance, and bindViews must come before the date setup, which writes into the views
     * it binds. initDefaultDates runs after the two init methods and overwrites their date texts,
     * so their lasting effect is the picker bounds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setupHeader(getString(R.string.my_account), null, false);
        readIntentExtras();
        bindViews();
        initStartDate();
        initEndDate();

        setPresenter(this);
        RecyclerView rvStatement = (RecyclerView) findViewById(R.id.rvAccountStatement);

        //Set up the default date range in the date pickers
        initDefaultDates();

        //Load account statement list
        fetchStatement(21);

        //Reset on fetch
        statementFileName = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        // calendarFragment is created only here, after the fetch has been started. The reply path
        // uses it through displayTransactions and clearCalendarSelection, so this relies on the
        // reply arriving after onCreate returns.
        setupCalendar(savedInstanceState);
    }

    /**
     * Shows a blocking progress dialog for a request; onResult hides it on its normal path and on
     * its exception path.
     */
    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Sends the statement request as six label/value pairs matched by index. It uses the visible
     * start text, an end date chosen by dialog state, and the account's currency, title and IBAN.
     * The request code goes to ServiceRequest unchanged; every caller here passes 21.
     */
    public void fetchStatement(int requestCode) {
        statementLoaded = true;
        // labels and values are inherited fields and are overwritten on every call, so only the
        // latest request's pairs remain.
        this.labels = new String[]{"ACCNO", "FROMDATE", "TODATE", "CURRENCY", "ACCTITLE", "IBAN"};
        // TODATE comes from the visible end field while the range dialog is open, and from
        // endDateValue otherwise. Both pickers set endDateValue to the visible end date.
        this.values = new String[]{accountNumber, startDateText.getText().toString(), dateDialogShowing ? endDateText.getText().toString() : endDateValue, accountModel.getCurrency(), accountModel.getAccountTitle(),
                accountModel.getIban()};

        // The task gets this activity, the ResultListener whose onResult handles the reply.
        new ServiceCallTask(this).execute(new ServiceRequest(requestCode, labels, values));
    }

    /**
     * Checks the reply in a fixed order: the error list first, then the info list, and only when
     * neither key is present is it treated as a success. Only the first message of either list is
     * read. A null reply skips every branch and just hides progress.
     */
    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {
                if (result != null && result.containsKey("list_errs")) {
                    // Error codes are matched as exact strings; any code not listed here falls
                    // through to the generic alert in the last branch.
                    ServerMessage msg = (ServerMessage) ((List) result.get("list_errs")).get(0);
                    if (msg.getCode().equals("9999")) {
                        showErrorAlert(msg.getMessage());
                    } else if (msg.getCode().equals("9066")) {
                        showAlertThenLogin(msg.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (msg.getCode().equals("9059")) {
                        // This code keeps the screen open and empties the list and the calendar
                        // marks. It does so only once an adapter exists, that is, after an earlier
                        // successful load.
                        alertHelper.showAlertDialog(msg.getMessage(), "Alert Notification", this, getString(R.string.ok), null, false, DialogHelper.DialogType.ERROR, false, null);
                        if (transactionAdapter != null) {
                            transactions.clear();
                            transactionAdapter.notifyDataSetChanged();
                            clearCalendarSelection();
                        }
                    } else if (msg.getCode().equals("404")) {
                        // dialog is assigned before either button can be pressed, so both
                        // listeners dismiss this confirm dialog. Refresh repeats the same fetch
                        // and Cancel closes the screen.
                        dialog = alertHelper.showConfirmDialog(msg.getMessage(), null, this, "Refresh", "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                fetchStatement(21);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        }, false, DialogHelper.DialogType.REFRESH);
                    } else {
                        alertHelper.showAlertDialog(msg.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    ServerMessage infoMsg = (ServerMessage) ((List) result.get("list_msgs")).get(0);
                    showFatalAlert(infoMsg.getMessage());
                } else {
                    // Success path: both URL fields come from the same key, while the lines come
                    // from list_trans.
                    if (result.get("URL") != null) {
                        statementUrl = result.get("URL").toString();
                    }
                    // A success reply with no URL leaves no file to download, so the download button
                    // does nothing.
                    statementFileName = result.get("URL") != null ? result.get("URL").toString() : null;

                    // A reply without list_trans leaves transactions null; size() then throws into
                    // the catch below, which shows the generic alert.
                    transactions = (ArrayList<AccountDetails>) result.get("list_trans");

                    //The order of transactions is reversed
                    ArrayList<AccountDetails> reversedTransactionList = new ArrayList<>();
                    // Walks down from the last index: for [a, b, c], i runs 3, 2, 1 and adds c, b,
                    // a.
                    for (int i = transactions.size(); i > 0; i--) {
                        reversedTransactionList.add(transactions.get(i - 1));
                    }
                    transactions = reversedTransactionList;
                    displayTransactions(null);
                }
            }
            // hideProgress is reached here on the normal path and again after the catch, so
            // progress is dismissed whether or not an exception was thrown.
            hideProgress();
        } catch (Exception e) {
            // runOnUiThread runs the block on the main thread, immediately if already there, so
            // the alert is shown from the main thread either way.
            runOnUiThread(new Runnable() {
                public void run() {
                    hideProgress();
                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");
                }
            });

            // The exception is logged after the alert has been scheduled, so a logging failure
            // cannot stop the user from seeing the message.
            ErrorLogger.log(e);
        }
        hideProgress();
    }

    /**
     * Rebuilds the screen from the transactions field. Each call groups the lines by date, builds
     * one section size per group, and installs a new layout manager and a new StatementAdapter. It
     * then redraws the calendar marks from the same list. The list must hold at least one line,
     * because grouping reads the first element.
     */
    public void displayTransactions(ArrayList<Object> filteredTransactions) {


        RecyclerView statementList = (RecyclerView) findViewById(R.id.rvAccountStatement);
        //Group transactions by date for List View tab
        final ArrayList<TransactionHistory> groupedTransactions = groupTransactionsByDate(transactions);
        // One entry per date group, in first-seen order: groups holding 2 and 1 lines give [2, 1].
        ArrayList<Integer> sectionSizeList = new ArrayList<>();
        for (int i = 0; i < groupedTransactions.size(); i++) {
            sectionSizeList.add(groupedTransactions.get(i).getTransactions().size());
        }
        layoutManager = new LinearLayoutManager(this);
        statementList.setLayoutManager(layoutManager);
        transactionAdapter = new StatementAdapter(this, transactions, sectionSizeList, accountModel);
        statementList.setAdapter(transactionAdapter);
        // Clearing before marking removes the markers of dates that are no longer in the list.
        clearCalendarSelection();
        markCalendarDates();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Finds the views, shows the balance and wires every click listener. The listeners read the
     * date texts and picker bounds when clicked, so bounds set later in onCreate are the ones
     * used.
     */
    private void bindViews() {

        startDateLayout = (LinearLayout) findViewById(R.id.llStartDate);
        endDateLayout = (LinearLayout) findViewById(R.id.llEndDate);
        startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker(AccountStatementActivity.this, startDateText, startDateMinMillis, startDateMaxMillis, startDateText.getText().toString());
            }
        });
        endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDatePicker(AccountStatementActivity.this, endDateText, endDateMinMillis, endDateMaxMillis, endDateText.getText().toString());
            }
        });
        startDateText = (TextView) findViewById(R.id.tvStartDate);
        endDateText = (TextView) findViewById(R.id.tvEndDate);

        inverseButton = (AppCompatImageView) findViewById(R.id.ivInvers);
        listTabLayout = (LinearLayout) findViewById(R.id.layoutListViewTab);
        calendarTabLayout = (LinearLayout) findViewById(R.id.layoutCalenderViewTab);
        dateSearchLayout = (LinearLayout) findViewById(R.id.layoutSearchByDate);
        calendarContainer = (ScrollView) findViewById(R.id.calender_parent_layout);
        listContainer = (LinearLayout) findViewById(R.id.scView);
        balanceText = (TextView) findViewById(R.id.tvBalance);
        balanceCurrencyText = (TextView) findViewById(R.id.tvBalanceRs);
        balanceDecimalText = (TextView) findViewById(R.id.tvBalanceDecimal);
        // Splits the balance string into its last two characters and the rest: "150000" shows
        // "1500" and "00". StringUtils.left returns an empty string when the length is below two.
        balanceText.setText(StringUtils.left(accountModel.getBalance(), accountModel.getBalance().length() - 2));
        balanceDecimalText.setText(StringUtils.right(accountModel.getBalance(), 2));
        // The currency label is replaced only for non-PKR accounts; for PKR the layout's own text
        // stays.
        if (!accountModel.getCurrency().equals("PKR")) {
            balanceCurrencyText.setText(accountModel.getCurrency());
        }
        inverseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty list is ignored, which also keeps grouping from reading a
                // missing first element. Each tap reverses the current order, so two taps restore
                // it.
                if (transactions != null && transactions.size() > 0) {
                    reversed = false;
                    ArrayList<AccountDetails> reversedTransactionList = new ArrayList<>();
                    for (int i = transactions.size(); i > 0; i--) {
                        reversedTransactionList.add(transactions.get(i - 1));
                    }
                    transactions = reversedTransactionList;
                    displayTransactions(null);
                    reversed = true;
                }
            }
        });

        // backButton comes from the base activity's header; here its click finishes this screen
        // and calls goToMenu.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                goToMenu();
            }
        });

        shareButton = (Button) findViewById(R.id.btnShare);
        downloadButton = (Button) findViewById(R.id.btnDownloadStatement);

        // Downloading needs WRITE_EXTERNAL_STORAGE. Without it, this click asks for the permission
        // and ends, and a later grant starts the download from onRequestPermissionsResult.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get permission
                if (android.support.v4.app.ActivityCompat.checkSelfPermission(AccountStatementActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                    return;
                }
                // The full URL is the fixed base plus the server-given name, while the name alone,
                // with any folder prefix, is passed on for the local file.
                if (statementFileName != null) {
                    //Download URL
                    new DownloadStatementTask().execute("https://mbanking.bank.example:4090/i8Microbank/" + statementFileName, statementFileName);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens SelectMyAccountsActivity with no extras.
                Intent intent = new Intent(AccountStatementActivity.this, SelectMyAccountsActivity.class);
                startActivity(intent);
            }
        });

        // The two tab listeners mirror each other: the selected tab gets the white background and
        // the other gets gray, and the layoutBtns row is shown only with the list.
        listTabLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                listContainer.setVisibility(View.VISIBLE);
                calendarContainer.setVisibility(View.GONE);
                findViewById(R.id.layoutBtns).setVisibility(View.VISIBLE);
                calendarTabLayout.setBackgroundResource(R.color.gray);
                listTabLayout.setBackgroundResource(R.color.white_list_item);
            }
        });

        calendarTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listContainer.setVisibility(View.GONE);
                calendarContainer.setVisibility(View.VISIBLE);
                findViewById(R.id.layoutBtns).setVisibility(View.GONE);
                calendarTabLayout.setBackgroundResource(R.color.white_list_item);
                listTabLayout.setBackgroundResource(R.color.gray);
            }
        });
    }

    /**
     * Both extras are needed: bindViews reads the model's balance and currency, and fetchStatement
     * sends accountNumber and further model fields.
     */
    private void readIntentExtras() {

        accountNumber = getIntent().getStringExtra("ACCOUNT_NO");
        accountModel = (Account) getIntent().getSerializableExtra("ACCOUNT_MODEL");
    }

    /**
     * Groups lines by their exact date string, keeps the groups in order of first appearance, and
     * records in each group's count whether it holds debits, credits or both. Types are compared
     * lower-cased against "debit" and "credit"; a first line of any other type leaves the count as
     * TransactionHistory sets it. Each line is checked against every existing group.
     */
    private ArrayList<TransactionHistory> groupTransactionsByDate(ArrayList<AccountDetails> transactions) {
        ArrayList<TransactionHistory> groupedList = new ArrayList<>();

        //Create first group
        TransactionHistory firstGroup = new TransactionHistory();
        // The first line seeds the result, so an empty list throws here.
        firstGroup.addTransaction(transactions.get(0));
        firstGroup.setTitle(transactions.get(0).getDate());
        firstGroup.setSubtitle(transactions.get(0).getSubtitle());

        if (transactions.get(0).getTransactionType().toLowerCase().equals("debit")) {
            firstGroup.setCount(debitCode);
        } else if (transactions.get(0).getTransactionType().toLowerCase().equals("credit")) {
            firstGroup.setCount(creditCode);
        }

        groupedList.add(firstGroup);

        // Example: lines D1 debit, D2 credit, D1 credit give group D1 with two lines and count 2,
        // because a debit followed by a credit makes both, and group D2 with count 1.
        for (int i = 1; i < transactions.size(); i++) {
            boolean added = false;
            for (int j = 0; j < groupedList.size(); j++) {
                if (transactions.get(i).getDate().equals(groupedList.get(j).getTitle())) {
                    groupedList.get(j).addTransaction(transactions.get(i));
                    //Set the count for debit credit overlapping transactions
                    if (transactions.get(i).getTransactionType().toLowerCase().equals("debit")) {
                        // Only a line of the opposite single type moves a group to both; once the
                        // count is at both, or the type matches neither, it stays as it is.
                        if (groupedList.get(j).getCount() == creditCode) {
                            groupedList.get(j).setCount(bothCode);
                        }
                    } else if (transactions.get(i).getTransactionType().toLowerCase().equals("credit")) {
                        if (groupedList.get(j).getCount() == debitCode) {
                            groupedList.get(j).setCount(bothCode);
                        }
                    }
                    added = true;
                    // Group titles are unique, so the search stops at the first match.
                    break;
                }
            }
            if (!added) {
                TransactionHistory transactionGroup = new TransactionHistory();
                transactionGroup.addTransaction(transactions.get(i));
                transactionGroup.setTitle(transactions.get(i).getDate());
                transactionGroup.setSubtitle(transactions.get(i).getSubtitle());
                if (transactions.get(i).getTransactionType().toLowerCase().equals("debit")) {
                    transactionGroup.setCount(debitCode);
                } else if (transactions.get(i).getTransactionType().toLowerCase().equals("credit")) {
                    transactionGroup.setCount(creditCode);
                }
                groupedList.add(transactionGroup);
            }
        }

        return groupedList;
    }

    /**
     * Regroups the current list, stores the groups for the calendar tap handler, and gives each
     * group's date a circle chosen by its count code. Any other count value also gets the red
     * circle. refreshView is called once, after all dates are set.
     */
    private void markCalendarDates() {
        groupedTransactions = groupTransactionsByDate(transactions);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        Date currentDate = new Date();


        for (int i = 0; i < groupedTransactions.size(); i++) {
            try {
                // Titles are parsed as dd/MM/yy, and SimpleDateFormat places a two-digit year
                // within about 80 years before and 20 after now. A title that fails to parse is
                // logged and skipped, while the remaining groups are still marked.
                Date date = formatter.parse(groupedTransactions.get(i).getTitle());
                int transactionType = groupedTransactions.get(i).getCount();
                switch (transactionType) {
                    case debitCode:
                        calendarFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(this, R.drawable.red_circle), date);
                        break;
                    case creditCode:
                        calendarFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(this, R.drawable.green_circle), date);
                        break;
                    case bothCode:
                        calendarFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(this, R.drawable.green_red_circle), date);
                        break;
                    default:
                        calendarFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(this, R.drawable.red_circle), date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        calendarFragment.refreshView();
    }

    /**
     * Sets the range shown at start: the end is today and the start is two weeks earlier, both
     * written without zero padding as day-month-year. The same texts go into the dialog fields
     * only when a range dialog has already been built.
     */
    private void initDefaultDates() {
        //Initialize with dates
        final Calendar calendar = Calendar.getInstance();

        int defaultEndYear = calendar.get(Calendar.YEAR);
        int defaultEndMonth = calendar.get(Calendar.MONTH) + 1;
        int defaultEndDay = (calendar.get(Calendar.DATE));
        endDateText.setText(defaultEndDay + "-" + defaultEndMonth + "-" + defaultEndYear);
        if (dateDialog != null) {
            dialogStartDateText = (TextView) dateDialog.findViewById(R.id.tvStartDateD);
            dialogEndDateText = (TextView) dateDialog.findViewById(R.id.tvEndDateD);
            dialogEndDateText.setText(defaultEndDay + "-" + defaultEndMonth + "-" + defaultEndYear);
        }

        // Steps back two weeks from today for the default start date. The later add of two weeks
        // therefore lands on today again.
        calendar.add(Calendar.WEEK_OF_MONTH, -2);

        int defaultStartYear = calendar.get(Calendar.YEAR);
        int defaultStartMonth = calendar.get(Calendar.MONTH) + 1;
        int defaultStartDay = (calendar.get(Calendar.DATE));
        startDateText.setText(defaultStartDay + "-" + defaultStartMonth + "-" + defaultStartYear);
        if (dialogStartDateText != null) {
            dialogStartDateText.setText(defaultStartDay + "-" + defaultStartMonth + "-" + defaultStartYear);
        }
        // Two weeks forward from the start date gives today, the date the visible end field shows.
        calendar.add(Calendar.WEEK_OF_MONTH, 2);

        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        int minDayOfMonth = (calendar.get(Calendar.DATE));
        endDateValue = minDayOfMonth + "-" + minMonth + "-" + minYear;
    }

    /**
     * The AppState fields are static and shared, so they are reset on this path. The header back
     * button goes through finish and goToMenu instead and leaves them as they are.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppState.selectedPosition = 0;
        AppState.selectionActive = false;
        finish();
    }

    /**
     * Sets the end picker's bounds and writes today, zero-padded, into the end text and
     * endDateValue. The upper bound is read after six years back and six years forward, which
     * returns the calendar to the current moment. The lower bound is the same fixed constant the
     * start picker uses.
     */
    private void initEndDate() {
        //Initialize with dates
        final Calendar calendar = Calendar.getInstance();

        int defaultYear = calendar.get(Calendar.YEAR);
        int defaultMonth = calendar.get(Calendar.MONTH) + 1;
        int defaultDayOfMonth = (calendar.get(Calendar.DATE));
        calendar.add(Calendar.YEAR, -6);
        //Earliest selectable date
        endDateMinMillis = 1451588400000L;
        calendar.add(Calendar.YEAR, +6);
        endDateMaxMillis = calendar.getTimeInMillis();

        String year = "" + defaultYear;
        // Values below 10 get a leading zero, so month 3 gives "03" and day 12 stays "12".
        String month = defaultMonth < 10 ? "0" + defaultMonth : "" + (defaultMonth);
        String day = defaultDayOfMonth < 10 ? "0" + defaultDayOfMonth : "" + (defaultDayOfMonth);
        endDateText.setText(day + "-" + month + "-" + year);
        endDateValue = day + "-" + month + "-" + year;

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date startDate = format.parse(day + "-" + month + "-" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("EEEE");
        String txtEndDate = endDateText.getText().toString();
        formattedEndDate = txtEndDate.replace("/", "-");

    }

    /**
     * Sets the start picker's bounds, from the fixed constant up to the current moment, and writes
     * a provisional start text six years and six months before today. initDefaultDates later
     * replaces that text. The endDateValue copied here is overwritten by initEndDate, which runs
     * next.
     */
    private void initStartDate() {
        //Initialize with dates
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        calendar.add(Calendar.YEAR, -6);
        //Earliest selectable date
        startDateMinMillis = 1451588400000L;
        int defaultYear = calendar.get(Calendar.YEAR);
        int defaultMonth = calendar.get(Calendar.MONTH) + 1;
        int defaultDayOfMonth = (calendar.get(Calendar.DATE));
        calendar.add(Calendar.YEAR, 6);
        Calendar todayDate = Calendar.getInstance();
        startDateMaxMillis = todayDate.getTimeInMillis();

        String year = "" + defaultYear;
        String month = defaultMonth < 10 ? "0" + defaultMonth : "" + defaultMonth;
        String day = defaultDayOfMonth < 10 ? "0" + defaultDayOfMonth : "" + defaultDayOfMonth;

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date startDate = format.parse(day + "-" + month + "-" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("EEEE");
        startDateText.setText(day + "-" + month + "-" + year);
        endDateValue = endDateText.getText().toString();

        String txtStartDate = startDateText.getText().toString();
        formattedStartDate = txtStartDate.replace("/", "-");

        txtStartDate = startDateText.getText().toString();
        formattedStartDate = txtStartDate.replace("/", "-");

        String txtEndDate = endDateText.getText().toString();
        formattedEndDate = txtEndDate.replace("/", "-");
    }

    /**
     * Opens a date picker seeded from defaultDateStr, parsed as dd-MM-yyyy. Because the parser is
     * lenient, unpadded day and month also parse. A string that does not parse leaves defaultDate
     * null, and Calendar.setTime then throws. A pick writes the padded date, refreshes
     * endDateValue and checks the range.
     */
    private void showEndDatePicker(Activity activity, TextView textView, long minDate, long maxDate, String defaultDateStr) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date defaultDate = null;
        try {
            defaultDate = dateFormat.parse(defaultDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calender = Calendar.getInstance();
        calender.setTime(defaultDate);

        int defaultYear = calender.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, the same convention DatePickerDialog uses, so the value
        // passes straight through.
        int defaultMonth = calender.get(Calendar.MONTH);
        int defaultDayOfMonth = calender.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(activity,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + (dayOfMonth);
                        // monthOfYear is 0-based: 8 becomes "09" and 9 becomes "10", hence the
                        // test against 9 rather than 10.
                        String month = monthOfYear < 9 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                        textView.setText(day + "-" + month + "-" + year);
                        // Mirrors the pick into the dialog's end field once a range dialog has
                        // been built; the reference stays set after that dialog closes.
                        if (dialogEndDateText != null) {
                            dialogEndDateText.setText(day + "-" + month + "-" + year);
                        }
                        endDateValue = textView.getText().toString();
                        Date endDate = null;
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            endDate = format.parse(day + "-" + month + "-" + year);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat df = new SimpleDateFormat("EEEE");
                        // Validation reads the main start and end texts, which is why textView is
                        // written first. A negative result from AppUtils.monthsBetween is treated
                        // as start after end. Otherwise the range dialog opens, unless it is
                        // already open, and the fetch waits for its GO button.
                        long duration = AppUtils.monthsBetween(startDateText.getText().toString(), endDateText.getText().toString());
                        if (duration < 0) {
                            alertHelper.showAlertDialog("Start date should not be greater than end date.",
                                    "Alert Notification", AccountStatementActivity.this, getString(R.string.ok), null,
                                    true, DialogHelper.DialogType.ALERT, true, null);
                        } else {
                            if (!dateDialogShowing) {
                                showDateRangeDialog();
                            }
                        }
                    }
                }, defaultYear, defaultMonth, defaultDayOfMonth);
        // A zero bound means no limit; both callers pass fields set during onCreate.
        if (minDate != 0)
            dpd.getDatePicker().setMinDate(minDate);
        if (maxDate != 0)
            dpd.getDatePicker().setMaxDate(maxDate);
        dpd.getDatePicker().updateDate(defaultYear, defaultMonth, defaultDayOfMonth);
        dpd.show();
    }

    /**
     * Same flow as showEndDatePicker for the start field: the pick goes into textView and into the
     * dialog's start field, and then the range is checked.
     */
    private void showStartDatePicker(Activity activity, TextView textView, long minDate, long maxDate, String defaultDateStr) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date defaultDate = null;
        try {
            defaultDate = dateFormat.parse(defaultDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calender = Calendar.getInstance();
        calender.setTime(defaultDate);

        int defaultYear = calender.get(Calendar.YEAR);
        int defaultMonth = calender.get(Calendar.MONTH);
        int defaultDayOfMonth = calender.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(activity,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + (dayOfMonth);
                        final String month = monthOfYear < 9 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                        textView.setText(day + "-" + month + "-" + year);
                        if (dialogStartDateText != null) {
                            dialogStartDateText.setText(day + "-" + month + "-" + year);
                        }
                        // endDateValue follows the visible end date, which the next fetch sends as
                        // TODATE when the range dialog is not open.
                        endDateValue = endDateText.getText().toString();
                        Date endDate = null;
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            endDate = format.parse(day + "-" + month + "-" + year);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat df = new SimpleDateFormat("EEEE");
                        // Both texts are read after the new start has been written, so the check
                        // sees the new range.
                        long duration = AppUtils.monthsBetween(startDateText.getText().toString(), endDateText.getText().toString());
                        if (duration < 0) {
                            alertHelper.showAlertDialog("Start date should not be greater than end date.",
                                    "Alert Notification", AccountStatementActivity.this, getString(R.string.ok), null,
                                    true, DialogHelper.DialogType.ALERT, true, null);
                        } else {
                            if (!dateDialogShowing) {
                                showDateRangeDialog();
                            }
                        }
                    }
                }, defaultYear, defaultMonth, defaultDayOfMonth);
        if (minDate != 0)
            dpd.getDatePicker().setMinDate(minDate);
        if (maxDate != 0)
            dpd.getDatePicker().setMaxDate(maxDate);
        dpd.getDatePicker().updateDate(defaultYear, defaultMonth, defaultDayOfMonth);
        dpd.show();
    }

    /**
     * Creates the calendar fragment, either restoring its state from the saved bundle or setting
     * it up on the current month. It then places the fragment in the calendar1 container and
     * attaches the listener.
     */
    private void setupCalendar(Bundle savedInstanceState) {
        calendarFragment = new CaldroidFragment();

        // If activity is recreated (such as from screen rotate), restore
        // the previous calendar instance. Otherwise, create
        // a new instance.
        if (savedInstanceState != null) {
            // Restores under the key CALDROID_SAVED_STATE; the arguments below apply only to a
            // fresh start.
            calendarFragment.restoreStatesFromKey(savedInstanceState, "CALDROID_SAVED_STATE");
        } else {
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Adding 1 turns Calendar's 0-based month into the 1-to-12 value the fragment takes.
            args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
            args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));

            //Disable swipe for calendar
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, false);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);

            // Today gets the primary text colour and a current-date background.
            // clearCalendarSelection later empties the background map, and that removes this
            // background as well.
            calendarFragment.setTextColorForDate(R.color.color_primary, cal.getTime());
            calendarFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(this, R.drawable.bg_current_date), cal.getTime());

            calendarFragment.setArguments(args);
        }

        // replace removes any fragment already in the container, so the container keeps a single
        // calendar.
        android.support.v4.app.FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar1, calendarFragment);
        t.commit();

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy");
                Date currentDate = new Date();
                if (groupedTransactions != null) {
                    Intent intent = new Intent(AccountStatementActivity.this, TransactionsByDateActivity.class);
                    for (int i = 0; i < groupedTransactions.size(); i++) {
                        try {
                            Date transactionDate = formatter.parse(groupedTransactions.get(i).getTitle());
                            if (transactionDate.compareTo(date) == 0) {
                                // Only the first matching group is sent; break stops after one
                                // launch.
                                intent.putExtra("TRANSACTION_MODEL", groupedTransactions.get(i));
                                intent.putExtra("ACCOUNT_MODEL", accountModel);
                                startActivity(intent);
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onChangeMonth(int month, int year) {
            }

            @Override
            public void onCaldroidViewCreated() {
                calendarFragment.getLeftArrowButton();
            }

        };

        // Setup Caldroid
        calendarFragment.setCaldroidListener(listener);


    }

    /**
     * Empties the fragment's whole date-to-background map and redraws, so every marker goes at
     * once.
     */
    public void clearCalendarSelection() {
        calendarFragment.getBackgroundForDateTimeMap().clear();
        calendarFragment.refreshView();
    }

    /**
     * Builds a fresh range dialog on each call, fills its two fields from the main date texts, and
     * wires its rows to the same pickers. Those pickers write to the main texts and mirror into
     * the dialog. The flag is set last, so a picker opened from inside the dialog sees it and
     * opens no second dialog.
     */
    public Dialog showDateRangeDialog() {
        dateDialog = createAlertDialog(this, null, false, R.layout.dialog_date);
        Button btnOk = (Button) dateDialog.findViewById(R.id.btnOK);
        AppCompatImageView btnClose = (AppCompatImageView) dateDialog.findViewById(R.id.btnClose);
        dialogStartDateLayout = (LinearLayout) dateDialog.findViewById(R.id.llStartDateD);
        dialogEndDateLayout = (LinearLayout) dateDialog.findViewById(R.id.llEndDateD);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets the next picker confirmation open a new dialog. The
                // dialog is not cancellable, so this button and GO are the only ways it closes.
                dateDialogShowing = false;
                dateDialog.dismiss();
            }
        });
        btnOk.setText("GO");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GO checks the range again, because the dialog's own pickers may have changed it.
                long duration = AppUtils.monthsBetween(startDateText.getText().toString(), endDateText.getText().toString());
                if (duration < 0) {
                    alertHelper.showAlertDialog("Start date should not be greater than end date.",
                            "Alert Notification", AccountStatementActivity.this, getString(R.string.ok), null,
                            true, DialogHelper.DialogType.ALERT, true, null);
                } else {
                    // fetchStatement runs before the flag is cleared, so it sends the visible end
                    // text as TODATE; clearing the flag first would switch it to endDateValue.
                    fetchStatement(21);
                    dateDialog.dismiss();
                    dateDialogShowing = false;
                }
            }
        });
        dialogStartDateText = (TextView) dateDialog.findViewById(R.id.tvStartDateD);
        dialogEndDateText = (TextView) dateDialog.findViewById(R.id.tvEndDateD);
        dialogStartDateText.setText(startDateText.getText().toString());
        dialogEndDateText.setText(endDateText.getText().toString());
        // The null checks let the same code run with a layout that lacks these rows.
        if (dialogEndDateLayout != null) {
            dialogEndDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEndDatePicker(AccountStatementActivity.this, endDateText, endDateMinMillis, endDateMaxMillis, endDateText.getText().toString());
                }
            });
        }
        if (dialogStartDateLayout != null) {
            dialogStartDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStartDatePicker(AccountStatementActivity.this, startDateText, startDateMinMillis, startDateMaxMillis, startDateText.getText().toString());
                }
            });
        }
        dateDialogShowing = true;
        return dateDialog;
    }

    /**
     * Builds a full-screen translucent dialog with no title from the given layout, stores it in
     * dateDialog itself, and shows it before returning. The icon switch runs only when a type is
     * given, and then the layout needs an ivAlertIcon view. Types without a case leave the icon
     * unchanged, and the range dialog passes null and skips the switch.
     */
    private Dialog createAlertDialog(Context context, DialogHelper.DialogType type, Boolean canClose, int layout) {
        dateDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(R.color.dialog_background));
        dateDialog.setContentView(layout);
        dateDialog.setCancelable(canClose);

        if (type != null) {
            AppCompatImageView ivAlertIcon = (AppCompatImageView) dateDialog.findViewById(R.id.ivAlertIcon);
            dateDialog.setCancelable(canClose);
            switch (type) {
                case INFO:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_alert);
                    break;
                case SUCCESS:
                    ivAlertIcon.setImageResource(R.drawable.popup_icon_success);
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
            }
        }
        dateDialog.show();

        return dateDialog;
    }

    /**
     * Before Android 6.0 (API 23), storage access is granted at install time, so this only records
     * the grant. Otherwise it asks for the permission when it is not held, and the answer arrives
     * in onRequestPermissionsResult under permissionRequestCode.
     */
    private void requestStoragePermission() {
        int permissionCheck = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            storagePermissionGranted = true;
            return;
        } else {
            permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                String[] permList = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permList, permissionRequestCode);
            } else {
                storagePermissionGranted = true;
            }
        }
    }


    /**
     * permissions and grantResults are parallel arrays, checked entry by entry. A grant starts the
     * pending download when a file name is known, so no second tap is needed. On denial, a true
     * rationale result means the system prompt can still appear, so OK asks again. A false result,
     * as after the user blocked further prompts, leaves only the app settings page, which OK
     * opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            storagePermissionGranted = true;
                            if (statementFileName != null) {
                                //Download URL
                                new DownloadStatementTask().execute("https://mbanking.bank.example:4090/i8Microbank/" + statementFileName, statementFileName);
                            }
                        } else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                alertHelper.showAlertDialog("You need to allow Storage access", "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertHelper.dismissDialog();
                                        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);
                            } else {
                                alertHelper.showAlertDialog("Please allow storage permissions from app settings to proceed further.", "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertHelper.dismissDialog();
                                        // The package: URI opens the settings screen on this app's
                                        // details page, and FLAG_ACTIVITY_NEW_TASK starts it as
                                        // its own task.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:" + getPackageName()));
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);
                            }
                        }
                    }
                }

            }
            break;
            // Other request codes go to the base activity's handling.
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }


    /**
     * Downloads the statement into a fixed folder on external storage in the background and opens
     * it afterwards. The params are the full URL and the server file name, in that order.
     * outputFile carries the result from the worker thread to onPostExecute and is null when there
     * is nothing to open.
     */
    private class DownloadStatementTask extends AsyncTask<String, Void, Void> {
        File outputFile;

        @Override
        protected Void doInBackground(String... params) {
            String fileURL = params[0];
            String fileName = params[1];
            // The server name may carry an accountstatement/ prefix, which is dropped so the file
            // sits directly in the folder: "accountstatement/s.pdf" becomes "s.pdf".
            fileName = fileName.replace("accountstatement/", "");
            File myDir;
            myDir = new File(Environment.getExternalStorageDirectory(), "MEEZAN");
            // The result of mkdir is not checked, so a folder that already exists is fine.
            myDir.mkdir();
            outputFile = new File(myDir.getPath(), fileName);
            // Canonical paths resolve ".." and links, so a name such as "../x" cannot place the
            // file outside MEEZAN. The trailing separator in isInsideDirectory keeps a sibling
            // such as "MEEZANX" from matching the prefix. A null outputFile also tells
            // onDownloadFinished to skip opening it, as after a failed download.
            if (!isInsideDirectory(myDir, outputFile)) {
                outputFile = null;
                return null;
            }
            try {
                // A createNewFile failure is only logged; the download below still runs and
                // decides the outcome.
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // PinnedDownloader.download reports success as a boolean, and false clears outputFile
            // so that nothing is opened.
            if (!PinnedDownloader.download(fileURL, outputFile, AccountStatementActivity.this)) {
                outputFile = null;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the worker starts, so the progress
            // dialog stays up for the whole download.
            showDefaultProgress();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, where hiding progress and starting the viewer
            // take place.
            onDownloadFinished(aVoid);
        }

        protected void onDownloadFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgress();
            // Null when the path check rejected the name or the download failed, in which case
            // there is no file to open.
            if (outputFile != null) {
                openFile(outputFile);
            }
        }
    }

    /**
     * Returns false when either canonical path cannot be resolved, so an unresolvable name is
     * handled like one outside the folder.
     */
    private boolean isInsideDirectory(File dir, File file) {
        try {
            String basePath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Hands the file over as a FileProvider content URI under this authority and grants the viewer
     * read access to that one URI. getUriForFile throws IllegalArgumentException when the file
     * lies outside the paths configured for the authority. startActivity throws
     * ActivityNotFoundException when no app can view the file.
     */
    private void openFile(File file) {
        Uri contentUri = FileProvider.getUriForFile(AccountStatementActivity.this, "normenex.meezan.mb", file);
        Intent intent = new Intent(Intent.ACTION_VIEW, contentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
