/*
 * Runs the confirmation screen for a bill payment: it reads the bill, account and fee details
 * passed in by the previous screen, checks any amount the user types, and sends the payment once
 * an FPIN is entered. readArguments fills the fields that initViews then shows in three detail
 * lists and in the optional amount controls. startRequest records requestCode before each
 * ServiceCallTask call, and onResult later branches on that code. Several steps write the amount
 * field: the extras, the inquiry data, the denomination spinner and the typed amount in onConfirm.
 * The value written last is the one sent.
 */
package com.normenex.meezanmb.activities.billpayment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.ConfirmDetailsActivity;
import com.normenex.meezanmb.adapters.CustomSpinnerAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class BillPaymentConfirmationActivity extends ConfirmDetailsActivity
		implements ResultListener {

	private TextView fromAccountLabel;
	private TextView secondLabel;
	private TextView thirdLabel;
	private TextView detailsLabel;
	private ListViewExpanded detailsList;
	private ListViewExpanded secondList;
	private ListViewExpanded thirdList;
	private AppCompatSpinner fromAccountSpinner;
	private AppCompatSpinner denominationSpinner;
	private AccountDetails transactionModel;
	private AccountDetails transactionResult;
	private ArrayList<Account> accounts;
	private ArrayList<String> denominations;
	private Account fromAccount;
	/**
	 * Scratch arrays that are rebuilt before every populateList call. Each label in rowLabels
	 * pairs with the value at the same index in rowValues.
	 */
	private String[] rowLabels;
	private String[] rowValues;
	/**
	 * Holds the code of the most recent startRequest. onResult reads the response according to
	 * this code, not according to the request that produced it.
	 */
	private int requestCode;

	private String serviceName;
	private String serviceType;
	/**
	 * A plain string, sent as TXAM exactly as it is stored. It can hold a decimal value until
	 * onConfirm replaces it with the typed whole number.
	 */
	private String amount;
	private String outstandingAmount;
	private BillPaymentModel billModel;
	private EditText amountInput;
	private TextView amountToPayLabel;
	private TextView minMaxLabel;

	/**
	 * Set by the PIN dialog just before request 13 is started. It is encrypted only when the
	 * request values are built.
	 */
	private String fpin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// readArguments must run before initViews, because initViews reads billModel,
		// transactionModel, amount and denominations. Returning early on a missing connection
		// leaves all of these null and builds no views.
		super.onCreate(savedInstanceState);
		setPresenter(this);
		if (!AppUtils.isNetworkConnected(this)) {
			showFatalAlert(
					"There is no or poor internet connection. Please connect to stable internet connection and try again.");
			return;
		}
		readArguments();
		initViews();
		setupHeader(heading, subHeading, false);
	}

	@Override
	public void onRequestStarted() {
		showProgress("Please Wait", "Processing...");
	}

	public void startRequest(int id) {
		requestCode = id;

		switch (requestCode) {
		case 36:
			new ServiceCallTask(this).execute(new ServiceRequest(
					id, null, null));
			break;

		case 13:

			// labels and values are parallel arrays of 11 entries each, so adding a field means
			// adding it at the same index in both. ACCNO is sent as stored, while the screens
			// decrypt it before showing it.
			labels = new String[] { "PID", "CONSUMER_NO", "ACCNO", "ACCTITLE",
					"ACCNO2", "TXAM", "TX_FEE", "BAID", "PMETHOD", "FPIN",
					"INQUIRY_TYPE" };

			values = new String[] { billModel.getProductId(), billModel.getConsumerNumber(),
					fromAccount.getAccountNumber(), fromAccount.getAccountTitle(), "", amount,
					transactionModel.getPurpose(), "50129", "9",
					CryptoUtils.encrypt(fpin), "3" };

			new ServiceCallTask(this)
					.execute(new ServiceRequest(id,
							labels, values));
			break;

		case 180:

			// The global AppConfig.expirePin is changed here, so its new value is visible outside
			// this screen as well as in the request.
			AppConfig.expirePin = "N";
			labels = new String[] { "EXPIREPIN" };
			values = new String[] { AppConfig.expirePin };

			new ServiceCallTask(this)
					.execute(new ServiceRequest(
							id, labels,
							values));
			break;

		}

	}

	@Override
	public void onResult(Hashtable<String, Object> result) {

		try {

			// The branches are checked in order: an errors list first, then a messages list, and
			// only then the request-specific data. A response carrying errors never reaches the
			// switch.
			if (result != null) {
				if (null != result && result.containsKey("list_errs")) {
					// Only the first server message is shown. An empty list throws, and the catch
					// below turns that into the generic error dialog.
					ServerMessage alert = (ServerMessage) (((List) result
							.get("list_errs")).get(0));

					// The codes 9999 and 9066 both go through showAlertThenLogin. Every other code
					// gets a plain error dialog that leaves the user on this screen.
					if (alert.getCode().equals("9999")) {
						showAlertThenLogin(alert.getMessage(),
								DialogHelper.DialogType.ERROR);
					} else if (alert.getCode().equals("9066")) {
						showAlertThenLogin(alert.getMessage(),
								DialogHelper.DialogType.ERROR);
					} else {

						alertHelper.showAlertDialog(alert.getMessage(),
								"Alert Notification",
								BillPaymentConfirmationActivity.this,
								getString(R.string.ok), null, true,
								DialogHelper.DialogType.ERROR, false, null);
					}

				} else if (null != result && result.containsKey("list_msgs")) {
					ServerMessage alert = (ServerMessage) (((List) result
							.get("list_msgs")).get(0));
					alertHelper.showAlertDialog(alert.getMessage(),
							"Alert Notification",
							BillPaymentConfirmationActivity.this,
							getString(R.string.ok), null, true,
							DialogHelper.DialogType.SUCCESS, false, null);

				} else {
					switch (requestCode) {

					case 13:

						// The success text is built from getDateOfBirth of the first entry in
						// list_trans. A missing list or a wrong type falls through to the catch.
						transactionResult = (AccountDetails) (((ArrayList) result
								.get("list_trans")).get(0));

						successDialog = alertHelper
								.showConfirmDialog(
										buildTransactionMessage(transactionResult
												.getDateOfBirth()),
										"Successful Message",
										this,
										getString(R.string.view_details),
										getString(R.string.cancel),
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												// Both the success dialog and the PIN dialog stored
												// in alertDialog are closed before showDetails runs.
												successDialog.dismiss();
												alertDialog.dismiss();
												showDetails(null);
											}
										}, new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												goToMenu();
											}
										}, false, DialogHelper.DialogType.ALERT);
						break;

					case 36:
						accounts = (ArrayList<Account>) result
								.get("list_core_accounts");
						// Caching the accounts in AppState.coreAccounts lets a later initViews
						// fill the spinner straight away without request 36.
						AppState.coreAccounts = accounts;
						setupFromAccountSpinner();
						startRequest(22);
						break;

					}
				}
			}

			hideProgress();
		} catch (Exception e) {
			// Posting to the UI thread lets the dialog be shown whatever thread delivered the
			// result. Any exception in parsing, casting or showing a dialog ends here.
			BillPaymentConfirmationActivity.this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					hideProgress();
					alertHelper.showAlertDialog(
							"We are unable to process your request at the moment. Please try again later.",
							"Alert Notification",
							BillPaymentConfirmationActivity.this,
							getString(R.string.ok), null, true,
							DialogHelper.DialogType.ERROR, false, null);
				}
			});
			ErrorLogger.log(e);
		}

		hideProgress();
	}

	@Override
	public void onConfirm() {

		// Request 180 sends EXPIREPIN without closing the PIN dialog, so the user can then enter
		// the new PIN in the same dialog.
		View.OnClickListener generatePinButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startRequest(180);
			}
		};
		// Without inquiry the amount comes fixed from the caller and initViews shows no amount
		// input, so only an inquired bill has amountInput to check.
		if (billModel.getPartialPaymentFlag().equals("1") && !billModel.getInquiryFlag().equals("0")) {
			// With denominations present, amount already holds the spinner choice, so the
			// typed-amount checks are skipped.
			if (denominations == null) {
				if (validateNotEmpty(amountInput))
					return;

				// Integer.parseInt throws on decimals, on values above Integer.MAX_VALUE and on
				// non-digits; such input gets the same field error as an amount below 1.
				try {
					if (Integer.parseInt(amountInput.getText().toString()) < 1) {
						amountInput.setError("Invalid Amount entered.");
						return;
					}
				} catch (NumberFormatException e) {
					amountInput.setError("Invalid Amount entered.");
					return;
				}

				if (billModel.getMultipleOf() != null
						&& !billModel.getMultipleOf().equals("")) {
					if (!AppUtils.isMultipleOf(amountInput.getText()
							.toString(), billModel
							.getMultipleOf())) {
						amountInput.setError("Input Amount should be multiple of "
								+ billModel.getMultipleOf());
						return;
					}
				}

				// The min/max range is checked with or without a multiple-of value. Both bounds
				// must be present, and a value equal to either bound is accepted.
				if (!billModel.getMinAmount().equals("")
						&& !billModel.getMaxAmount().equals("")) {

					// The input is parsed as an int and compared with bounds parsed as doubles.
					// For example, with a minimum of "100" and a maximum of "5000.50", an input of
					// 5000 passes, while 5001 and 99 both fail.
					if (Integer.parseInt(amountInput.getText().toString()) > Double
							.parseDouble(billModel.getMaxAmount())
							|| Integer.parseInt(amountInput.getText()
									.toString()) < Double
									.parseDouble(billModel
											.getMinAmount())) {

						amountInput.setError("Invalid Amount entered.");
						return;
					}

				}
				// Reached only after every check has passed, so amount is overwritten only by a
				// valid typed value.
				amount = amountInput.getText().toString();
			}
		}

		DialogHelper.PinSubmitListener pinListener = new DialogHelper.PinSubmitListener() {

			@Override
			public void onSubmit(View view, Object pin) {
				// Storing the PIN before startRequest(13) matters, because case 13 reads fpin
				// while building its values.
				fpin = (String) pin;
				startRequest(13);
			}
		};

		alertDialog = alertHelper.showPinDialog(
				getString(R.string.enter_fpin),
				getString(R.string.fpin_verification),
				this,
				getString(R.string.ok),
				getString(R.string.generate_fpin),
				pinListener,
				generatePinButtonListener,
				false,
				false,
				DialogHelper.DialogType.VERIFY,true);
	}

	private void initViews() {
		fromAccountLabel = (TextView) findViewById(R.id.tvFromAccount);
		fromAccountLabel.setVisibility(View.VISIBLE);
		fromAccountSpinner = (AppCompatSpinner) findViewById(R.id.spFromAccount);
		denominationSpinner = (AppCompatSpinner) findViewById(R.id.spDenomination);
		fromAccountSpinner.setVisibility(View.VISIBLE);

		detailsLabel = (TextView) findViewById(R.id.lblDetails);
		detailsLabel.setText(getString(R.string.from_account_detail));
		detailsLabel.setVisibility(View.VISIBLE);

		secondLabel = (TextView) findViewById(R.id.lblSecond);
		secondLabel.setText(getString(R.string.service_details));
		secondLabel.setVisibility(View.VISIBLE);

		thirdLabel = (TextView) findViewById(R.id.lblThird);
		thirdLabel.setText(getString(R.string.payment_details));
		thirdLabel.setVisibility(View.VISIBLE);

		detailsList = (ListViewExpanded) findViewById(R.id.listDetails);
		secondList = (ListViewExpanded) findViewById(R.id.listSecond);
		thirdList = (ListViewExpanded) findViewById(R.id.listThird);

		detailsList.setVisibility(View.VISIBLE);
		secondList.setVisibility(View.VISIBLE);
		thirdList.setVisibility(View.VISIBLE);

		// With partial payment and no inquiry, the source account is the one passed in, so the
		// spinner is hidden and only its masked number is listed.
		if (billModel.getPartialPaymentFlag().equals("1")
				&& billModel.getInquiryFlag().equals("0")) {
			fromAccountLabel.setVisibility(View.GONE);
			fromAccountSpinner.setVisibility(View.GONE);
			try {
				rowLabels = new String[] { getString(R.string.account_number) };

				rowValues = new String[] { AppUtils.maskCardNumber(CryptoUtils
						.decrypt(AppConfig2.encryptionKey, fromAccount.getAccountNumber())) };
				populateList(detailsList, rowLabels, rowValues);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} else {
			// fromAccount starts as the account from the extras and is replaced by the spinner
			// selection once the spinner is set up.
			if (null != AppState.coreAccounts && AppState.coreAccounts.size() > 0) {
				setupFromAccountSpinner();
			} else {
				startRequest(36);
			}
		}

		if (billModel.getInquiryFlag().equals("0")) {
			try {
				rowLabels = new String[] { getString(R.string.bill_title),
						getString(R.string.billed_amount),
						getString(R.string.transaction_fee) };

				rowValues = new String[] { billModel.getBillTitle(),
						"Rs. " + AppUtils.formatAmount(amount),
						"Rs. " + transactionModel.getPurpose() };
				populateList(thirdList, rowLabels, rowValues);
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		} else {

			if (transactionModel.getEmployer() != null
					&& transactionModel.getEmployer().equals("1")) {
				// When getEmployer is "1", amount and outstandingAmount come from getProvince and
				// getPostalCode. In every other case, including a null getEmployer, they come from
				// getFirstName and getDateOfBirth.
				amount = transactionModel.getProvince();
				outstandingAmount = transactionModel.getPostalCode();
			} else {
				amount = transactionModel.getFirstName();
				outstandingAmount = transactionModel.getDateOfBirth();
			}
			if (billModel.getPartialPaymentFlag().equals("1")) {

				amountToPayLabel = (TextView) findViewById(R.id.tvAmoutToPay);
				amountInput = (EditText) findViewById(R.id.etAmoutToPay);
				amountToPayLabel.setVisibility(View.VISIBLE);
				minMaxLabel = (TextView) findViewById(R.id.tvMinMaxAmt);

				// In the denomination branch, thirdList is not filled and the amount comes only
				// from the spinner.
				if (denominations != null) {
					denominationSpinner.setVisibility(View.VISIBLE);
					setupDenominationSpinner();
				} else {

					if (billModel.getMinAmountLabel() != null
							&& !billModel.getMaxAmountLabel().equals("")) {

						minMaxLabel.setText("Enter an amount of Rs "
								+ billModel.getMinAmountLabel() + "  to "
								+ billModel.getMaxAmountLabel());
						minMaxLabel.setVisibility(View.VISIBLE);

					}
					amountInput.setVisibility(View.VISIBLE);

					try {
						// The amount is cut to a whole number so that it matches the integer
						// parsing in onConfirm. For example, "1500.75" becomes 1500 and the field
						// shows "1500". A value that cannot be parsed leaves the field empty.
						int intAmount = (int) Double.parseDouble(amount);
						amountInput.setText(intAmount + "");
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (!billModel.getMultipleOf().equals("")) {
						amountToPayLabel
								.setText(getString(R.string.amount_to_pay)
										+ " (Multiple of "
										+ billModel.getMultipleOf() + ")");
					}

					try {

						rowLabels = new String[] { getString(R.string.bill_title),
								getString(R.string.billed_amount),
								getString(R.string.due_date),
								getString(R.string.outstanding_amount),
								getString(R.string.transaction_fee) };

						rowValues = new String[] {
								transactionModel.getIncomeSource(),
								"Rs. " + transactionModel.getDateOfBirth(),
								transactionModel.getOccupation(),
								"Rs. " + outstandingAmount,
								"Rs. " + transactionModel.getPurpose() };
						populateList(thirdList, rowLabels, rowValues);
					} catch (Exception e) {
						ErrorLogger.log(e);
					}
				}
			} else {
				try {
					// Without partial payment, the outstanding amount is the one shown under the
					// billed amount label, and no amount input is shown.
					rowLabels = new String[] { getString(R.string.bill_title),
							getString(R.string.billed_amount),
							getString(R.string.due_date),
							getString(R.string.transaction_fee) };

					rowValues = new String[] {
							transactionModel.getIncomeSource(),
							"Rs. " + outstandingAmount,
							transactionModel.getOccupation(),
							"Rs. " + transactionModel.getPurpose() };
					populateList(thirdList, rowLabels, rowValues);
				} catch (Exception e) {
					ErrorLogger.log(e);
				}
			}
		}

		try {
			rowLabels = new String[] { getString(R.string.service_type),
					getString(R.string.service) };

			// The service type and name come straight from the extras and are shown whichever
			// payment path was taken.
			rowValues = new String[] { serviceType, serviceName };
			populateList(secondList, rowLabels, rowValues);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	private void readArguments() {
		fromAccount = (Account) extras.getSerializable("FROM_ACCOUNT");
		transactionModel = (AccountDetails) extras
				.getSerializable("TRANSACTION_MODEL");
		billModel = (BillPaymentModel) extras
				.getSerializable("BILL_PAYMENT_MODEL");
		denominations = extras.getStringArrayList("LIST_DENOM");

		serviceName = extras.getString("SERVICR");
		serviceType = extras.getString("SERVICR_TYPE");
		amount = extras.getString("AMOUNT");
	}

	private ArrayList<Account> accountList;
	private Dialog successDialog;

	/**
	 * Position i in listFromAccounts is built from position i in accountList. This is what lets
	 * onItemSelected map a spinner position back to an account, so both lists must keep the same
	 * order.
	 */
	private void setupFromAccountSpinner() {

		// From Main Accounts
		accountList = filterActiveAccounts(AppState.coreAccounts);

		ArrayList<String> listFromAccounts = new ArrayList<String>();
		for (int i = 0; i < accountList.size(); i++) {
			listFromAccounts.add(CryptoUtils.decrypt(AppConfig2.encryptionKey,
					accountList.get(i).getAccountNumber()));
		}
		CustomSpinnerAdapter fromAccountAdapter = new CustomSpinnerAdapter(
				BillPaymentConfirmationActivity.this,
				R.layout.simple_spinner_item, listFromAccounts);
		fromAccountSpinner.setAdapter(fromAccountAdapter);
		fromAccountSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Changing the selection also changes the account that request 13 sends as
						// ACCNO and ACCTITLE.
						fromAccount = accountList.get(position);

						try {

							rowLabels = new String[] { getString(R.string.account_number) };

							rowValues = new String[] { AppUtils
									.maskCardNumber(CryptoUtils.decrypt(
											AppConfig2.encryptionKey,
											fromAccount
													.getAccountNumber())) };

							populateList(detailsList, rowLabels, rowValues);
						} catch (Exception e) {
							ErrorLogger.log(e);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
	}

	private void setupDenominationSpinner() {

		CustomSpinnerAdapter denominationAdapter = new CustomSpinnerAdapter(
				BillPaymentConfirmationActivity.this,
				R.layout.simple_spinner_item, denominations);
		denominationSpinner.setAdapter(denominationAdapter);
		denominationSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// The selected denomination string becomes the payment amount as it is,
						// without the typed-amount checks in onConfirm.
						amount = denominations.get(position);

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
	}

	public void showDetails(ArrayList<Object> details) {
	}
}
