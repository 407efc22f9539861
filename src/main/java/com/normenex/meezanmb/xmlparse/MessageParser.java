/*
 * Turns XML messages from the server into a Hashtable of named values and lists of model objects,
 * and also offers standalone readers for a category tree and a FAQ list. parse reads the root msg
 * element, records its id and trackid, and then hands the pull parser to one handler method chosen
 * by the numeric id, with the parser positioned just past the root start tag. Each handler walks
 * events to the end of the document. It creates a list when a container tag opens, adds one model
 * object built from the attributes of each child tag, and stores the list under a fixed key when
 * the container closes. Every method shares the one parser field, so calls on one instance must
 * run one at a time. Some handlers also write values into AppState.
 */
package com.normenex.meezanmb.xmlparse;

import android.os.Build;

import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.ActivityRecord;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.Faq;
import com.normenex.meezanmb.model.LocationRecord;
import com.normenex.meezanmb.model.LoginAttemptRecord;
import com.normenex.meezanmb.model.MenuItem;
import com.normenex.meezanmb.model.MenuOption;
import com.normenex.meezanmb.model.OneLinkBank;
import com.normenex.meezanmb.model.PaymentReason;
import com.normenex.meezanmb.model.QuestionRecord;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.StandingInstructionRecord;
import com.normenex.meezanmb.model.TransactionRecord;
import com.normenex.meezanmb.model.TransferDetails;
import com.normenex.meezanmb.model.TransferRecord;
import com.normenex.meezanmb.model.VoucherCode;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.ErrorLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MessageParser {
	/**
	 * One kXML pull parser is reused by every method. parse, parseCategories and parseFaqs call
	 * setInput, which restarts it on a new message and drops any earlier position. The public
	 * handler methods instead continue from wherever the parser currently is, so they only make
	 * sense after setInput and the root tag have been read.
	 */
	private org.kxml2.io.KXmlParser parser = null;
	/**
	 * Holds the id of the latest message and is overwritten on every call to parse whose root is
	 * msg, even with null when the attribute is absent.
	 */
	private String messageId = null;
	/**
	 * Unlike messageId, this is only overwritten when the root carries a trackid attribute. A
	 * message without one therefore reports the trackid of an earlier message parsed by this
	 * instance, or an empty string if none had one.
	 */
	private String trackId = "";

	/**
	 * Creates the single parser up front; no input is set until one of the string-taking methods
	 * runs.
	 */
	public MessageParser() {
		parser = new org.kxml2.io.KXmlParser();
	}

	/**
	 * Returns null when the first event is not a start tag, when the root is not msg (compared
	 * after lower-casing), or when its id is missing or empty. Otherwise the map holds cmdRcvd and
	 * trackid plus whatever the chosen handler stored. Any exception is printed and the partly
	 * filled map is returned, so callers should not assume that a given key is present.
	 */
	public Hashtable<String, Object> parse(String message) {
		Hashtable<String, Object> incomingMessage = null;
		try {

			InputStream istream = null;

			// getBytes and InputStreamReader both use the platform default charset, so the text is
			// decoded with the same charset it was encoded with.
			istream = new ByteArrayInputStream(message.getBytes());
			parser.setInput(new InputStreamReader(istream));
			int eventType = parser.getEventType();
			// The value from getEventType is replaced at once. next moves past the document start
			// to the first real event, which must be the root's start tag for anything to be read.
			eventType = parser.next();
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					// Lower-casing the name first means MSG or Msg are accepted as well as msg.
					if (tagName.toLowerCase().equals("msg")) {
						messageId = parser
								.getAttributeValue(null, "id");
						if (parser.getAttributeValue(null, "trackid") != null)
							trackId = parser.getAttributeValue(null, "trackid");
						// A missing or empty id stops parsing here and returns null before any map
						// is built.
						if (messageId == null || messageId.equals(""))
							return null;
					} else
						return null;

					incomingMessage = new Hashtable<String, Object>();
					incomingMessage.put("cmdRcvd", messageId.trim());
					incomingMessage.put("trackid", trackId);
					// A non-numeric id makes parseInt throw; the catch below then returns a map
					// holding only cmdRcvd and trackid.
					int id = Integer.parseInt(messageId);
					// the message id selects how the rest of the body is read
					switch (id) {
						// Id -1 carries error entries, stored under list_errs rather than the
						// list_msgs key the other handlers use.
						case -1:
							parseErrors(incomingMessage);
							break;
						// All of these ids share one layout read by parseCatalogAndAccounts:
						// params, a catalog version, a category tree, core accounts and messages.
						case 1:
						case 2:
						case 4:
						case 5:
						case 7:
						case 9:
						case 10:
						case 14:
						case 19:
						case 20:
						case 26:
						case 27:
						case 29:
						case 36:
						case 38:
						case 322:
						case 380:
							parseCatalogAndAccounts(incomingMessage);
							break;
						case 8:
						case 31:
							parseBeneficiaries(incomingMessage);
							break;
						case 11:
							parseBankList(incomingMessage);
							break;
						case 12:
							parseDetailedTransactions(incomingMessage);
							break;
						case 13:
							parseTransactionsWithReceipt(incomingMessage);
							break;
						case 17:
							parseBillPayees(incomingMessage);
							break;
						case 21:
							parseTransactions(incomingMessage);
							break;
						case 22:
							parseBillingCompanies(incomingMessage);
							break;
						case 23:
							parseNotifications(incomingMessage);
							break;
						case 24:
							parseCards(incomingMessage);
							break;
						case 28:
							parseFaqsMessage(incomingMessage);
							break;
						case 32:
							parseQuestionsAndPaymentReasons(incomingMessage);
							break;
						case 35:
							parseVouchCodes(incomingMessage);
							break;
						case 39:
							parseTransactionsByProduct(incomingMessage);
							break;
						case 40:
							parseStandingInstructions(incomingMessage);
							break;
						case 42:
							parseActivities(incomingMessage);
							break;
						case 43:
							parseTransactionHistory(incomingMessage);
							break;
						case 44:
							parseLoginAttempts(incomingMessage);
							break;
						case 46:
							parseLocations(incomingMessage);
							break;
						case 99:
							parseDepositTransactions(incomingMessage);
							break;
						case 334:
							parseFaqsMessageQuestions(incomingMessage);
							break;
						case 3543:
							parseReceiptTransactions(incomingMessage);
							break;
						// An id with no case of its own is read as a plain message list. A new id
						// therefore needs no case as long as it only sends mesg entries.
						default:
							parseSimpleMessage(incomingMessage);
							break;
					}
				}
			}

		} catch (Exception e) {
			// Errors are only printed. The caller sees either null or the map as filled up to the
			// point of failure.
			e.printStackTrace();
		}
		return incomingMessage;
	}

	/**
	 * Handles id 32. It stores list_questions, where each question gets an empty third field, and
	 * list_payment_reasons, which holds the text of each paymentreason as a plain string. It also
	 * stores list_msgs and any params. Tag names are lower-cased before matching.
	 */
	private void parseQuestionsAndPaymentReasons(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<QuestionRecord> list_questions = null;
		ArrayList<String> list_paymentreasons = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					// param is tested in its own if, ahead of the else-if chain. The element's
					// name attribute becomes the map key and nextText supplies the value. A param
					// without a name passes a null key, which Hashtable rejects with a
					// NullPointerException that parse catches.
					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					}
					if (tagName.equals("questions")) {
						list_questions = new ArrayList<QuestionRecord>();
					}
					else if (tagName.equals("paymentreasons")) {
						list_paymentreasons = new ArrayList<String>();
					}

					else if (tagName.equals("question")) {
						// A question tag that comes before its questions container finds the list
						// still null and throws, which ends the parse with the map as filled so
						// far.
						list_questions.add(new QuestionRecord(parser.getAttributeValue(null, "id")
								, parser.getAttributeValue(null, "text"),
								""
						));
					} else if (tagName.equals("paymentreason")) {

						// nextText requires the element to hold only text and leaves the parser on
						// its end tag.
						list_paymentreasons.add(parser.nextText());
					} else if (tagName.equals("mesgs")) {
						// Capacity 2 is only the starting size; the list grows if more mesg
						// entries arrive.
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						// ServerMessage gets null as its first argument, so any code attribute on
						// a mesg is dropped here.
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			// Lists are stored only when their closing tag arrives. A message cut off inside a
			// container therefore leaves that key absent from the map.
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);
				}

				if (tagName.equals("questions")) {
					incomingMessage.put("list_questions", list_questions);
				}
				else if (tagName.equals("paymentreasons")) {
					incomingMessage.put("list_payment_reasons", list_paymentreasons);
				}

			}
			// After nextText, eventType still holds START_TAG, so the end tag that nextText
			// stopped on is not seen by the END_TAG check; this call then moves past it.
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 21. Each trn row becomes an AccountDetails stored under list_trans, next to any
	 * params and list_msgs.
	 */
	private void parseTransactions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					}

					else if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// The arguments are positional and go to a ten-argument AccountDetails
						// constructor in this order: DATE, DATEF, the two value dates,
						// DESCRIPTION, the amounts, TYPE and AVAILABLEBALANCE, then an empty
						// string. Reordering them changes which field receives which value, and a
						// missing attribute arrives as null.
						list_trans.add(new AccountDetails(parser.getAttributeValue(null, "DATE"),
								parser.getAttributeValue(null, "DATEF"),
								parser.getAttributeValue(null, "TXVALDATE"),
								parser.getAttributeValue(null, "TXVALDATEF"), parser
								.getAttributeValue(null, "DESCRIPTION"), parser
								.getAttributeValue(null, "TXAM"),
								parser.getAttributeValue(null, "TXAMF"),
								parser.getAttributeValue(null, "TYPE"),
								parser.getAttributeValue(null, "AVAILABLEBALANCE"),
								""

						));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);
				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 12. It uses the same container and message handling as parseTransactions, but
	 * each trn is a transfer row with sender and receiver details, passed to a sixteen-argument
	 * AccountDetails constructor.
	 */
	private void parseDetailedTransactions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					} else if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// The order matters: DATEF comes before DATE here, the reverse of
						// parseTransactions, because this is a different constructor with its own
						// parameter order.
						list_trans.add(new AccountDetails(parser.getAttributeValue(null, "DATEF")
								, parser.getAttributeValue(null, "DATE"), parser.getAttributeValue(null, "TIMEF"),
								parser.getAttributeValue(null, "TAMT"),
								parser.getAttributeValue(null, "RECACCTITLE"), parser.getAttributeValue(null,
								"RECACCOUNTNO"), parser.getAttributeValue(null, "TAMTF"),
								parser.getAttributeValue(null, "TPAM"), parser.getAttributeValue(null,
								"TPAMF"), parser.getAttributeValue(null, "TRXID"),
								parser.getAttributeValue(null, "CMOB"), parser.getAttributeValue(null,
								"SENACCOUNTNO"), parser.getAttributeValue(null, "PROD"),
								parser.getAttributeValue(null, "TXAM"), parser.getAttributeValue(null,
								"TXAMF")
								, parser.getAttributeValue(null, "SENACCTITLE")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 3543 with the same attributes and argument order as parseDetailedTransactions, so
	 * both produce the same list for the same input.
	 */
	private void parseReceiptTransactions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					} else if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// These are the sixteen positional values in the same order as for id 12,
						// from DATEF through to SENACCTITLE.
						list_trans.add(new AccountDetails(parser.getAttributeValue(null, "DATEF")
								, parser.getAttributeValue(null, "DATE"), parser.getAttributeValue(null,
								"TIMEF"), parser.getAttributeValue(null, "TAMT"),
								parser.getAttributeValue(null, "RECACCTITLE"), parser.getAttributeValue(null,
								"RECACCOUNTNO"), parser.getAttributeValue(null, "TAMTF"),
								parser.getAttributeValue(null, "TPAM"), parser.getAttributeValue(null,
								"TPAMF"), parser.getAttributeValue(null, "TRXID"),
								parser.getAttributeValue(null, "CMOB"), parser.getAttributeValue(null,
								"SENACCOUNTNO"), parser.getAttributeValue(null, "PROD"),
								parser.getAttributeValue(null, "TXAM"), parser.getAttributeValue(null,
								"TXAMF")
								, parser.getAttributeValue(null, "SENACCTITLE")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 13. Unlike the transaction handlers above it has no param branch, so param values
	 * in this message are not copied into the map.
	 */
	private void parseTransactionsWithReceipt(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// This eleven-argument form starts with the amounts and the transaction id
						// and ends with RECEIPT_NO and two empty strings.
						AccountDetails trn = new AccountDetails(

						parser.getAttributeValue(null, "TAMT"), parser.getAttributeValue(null,
								"TAMTF"), parser.getAttributeValue(null, "TPAM"),
								parser.getAttributeValue(null, "TPAMF"), parser.getAttributeValue(null,
								"TRXID"), parser.getAttributeValue(null, "DATEF"),
								parser.getAttributeValue(null, "DATE"), parser.getAttributeValue(null,
								"TIMEF"), parser.getAttributeValue(null, "RECEIPT_NO"),
								"",
								""
						);
						// TXAM and TXAMF are not passed to the constructor. They are applied
						// afterwards, TXAM through setAmountValue and TXAMF through setStatus.
						trn.setAmountValue(parser.getAttributeValue(null, "TXAM"));
						trn.setStatus(parser.getAttributeValue(null, "TXAMF"));
						list_trans.add(trn);
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);
				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 99. It reads no params, only trn rows and messages.
	 */
	private void parseDepositTransactions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// Each row passes seventeen positional values to AccountDetails. These are
						// schedule, maturity, repayment, amount and currency attributes in this
						// fixed order, followed by an empty string.
						list_trans.add(new AccountDetails(parser.getAttributeValue(null, "DATEF"),
								parser.getAttributeValue(null, "DATE"),
								parser.getAttributeValue(null, "TIMEF"),
								parser.getAttributeValue(null, "DESCRIPTION"),
								parser.getAttributeValue(null, "TXAMF"),
								parser.getAttributeValue(null, "TYPE"),
								parser.getAttributeValue(null, "TXAM"),
								parser.getAttributeValue(null, "AMOUNT"),
								parser.getAttributeValue(null, "SCHEDULEDATE"),
								parser.getAttributeValue(null, "MATURITYDATE"),
								parser.getAttributeValue(null, "FREQUENCY"),
								parser.getAttributeValue(null, "PRINCIPALAMOUNT"),
								parser.getAttributeValue(null, "TOTALREPAYMENT"),
								parser.getAttributeValue(null, "INTERESTAMOUNT"),
								parser.getAttributeValue(null, "LDAMOUNT"),
								parser.getAttributeValue(null, "CURRENCY"),
								""
						));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);
				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 39. It reads no params; each trn passes nine positional values to AccountDetails.
	 */
	private void parseTransactionsByProduct(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<AccountDetails> list_trans = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("trans")) {
						list_trans = new ArrayList<AccountDetails>();
					}

					else if (tagName.equals("trn")) {
						// The row starts with TRXID and the dates and ends with PROD, MNAME and
						// TXIDENTIFIER. This order differs from every other AccountDetails call
						// here.
						list_trans.add(new AccountDetails(parser.getAttributeValue(null, "TRXID"),
								parser.getAttributeValue(null, "DATEF"),
								parser.getAttributeValue(null, "DATE"),
								parser.getAttributeValue(null, "TIMEF"),
								parser.getAttributeValue(null, "TXAMF"),
								parser.getAttributeValue(null, "TXAM"), parser.getAttributeValue(null,
								"PROD"), parser.getAttributeValue(null, "MNAME"),
								parser.getAttributeValue(null, "TXIDENTIFIER")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);
				}
				if (tagName.equals("trans")) {
					incomingMessage.put("list_trans", list_trans);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 11. It builds list_mbanks, placing one fixed entry before the banks the server
	 * sends, and stores any messages under list_msgs.
	 */
	private void parseBankList(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<ServerMessage> list_msgs = null;
		ArrayList<OneLinkBank> list_banks = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("mbanks")) {
						// A second mbanks tag would start a fresh list with a fresh fixed entry,
						// dropping the banks read so far.
						list_banks = new ArrayList<OneLinkBank>();
						// the app's own bank always heads the list
						OneLinkBank ownBank = new OneLinkBank("BAID", "627873", "Example Bank", "BACODE", "6",
								"24", "464952.png", "PLEASE ENTER EXAMPLE BANK 14 DIGIT ACCOUNT NUMBER");
						// The display name is set to the short fixed string mbl, not the long name
						// passed to the constructor.
						ownBank.setDisplayName("mbl");
						list_banks.add(ownBank);
					} else if (tagName.equals("mbank")) {
						OneLinkBank bank = new OneLinkBank(parser.getAttributeValue(null, "BAID"), parser.getAttributeValue(null,
								"BAIMD"), parser.getAttributeValue(null, "BANK_NAME"), parser.getAttributeValue(null,
								"BACODE"), parser.getAttributeValue(null, "ACCNOMINLENGTH"), parser.getAttributeValue(null,
								"ACCNOMAXLENGTH"), parser.getAttributeValue(null, "IMAGE_NAME"), parser.getAttributeValue(null,
								"ACCOUNT_FORMAT"));
						// The display name is chosen by comparing getImd() with a fixed set of
						// codes. A bank whose code matches none keeps the display name it was
						// built with.
						if (bank.getImd().equals("588974")) {
							bank.setDisplayName("United Bank Limited");
						} else if (bank.getImd().equals("627271")) {
							bank.setDisplayName("Standard Chartered Bank");
						} else if (bank.getImd().equals("958600")) {
							bank.setDisplayName("National Bank of Pakistan");
						} else if (bank.getImd().equals("600648")) {
							bank.setDisplayName("Habib Bank Limited");
						} else if (bank.getImd().equals("589388")) {
							bank.setDisplayName("Muslim Commercial Bank");
						} else if (bank.getImd().equals("639357")) {
							bank.setDisplayName("Bank Islami");
						} else if (bank.getImd().equals("639390")) {
							bank.setDisplayName("Telenor tameer  Easypaisa");
						}

						// Every mbank is added, whether or not its code matched.
						list_banks.add(bank);

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("mbanks")) {
					incomingMessage.put("list_mbanks", list_banks);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 23. Tag names here are not lower-cased, so TICKERS and TICKER must be upper case
	 * while mesgs and mesg must be lower case, each exactly as written. The list is stored under
	 * list_notifications.
	 */
	private void parseNotifications(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<TransferDetails> list_notif = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					if (tagName.equals("TICKERS")) {
						list_notif = new ArrayList<TransferDetails>();
					} else if (tagName.equals("TICKER")) {
						// The description attribute is read in lower case while the others are
						// read in upper case. XML attribute names are case-sensitive, so a
						// DESCRIPTION attribute would give null here.
						list_notif.add(new TransferDetails(parser.getAttributeValue(null, "description"), parser.getAttributeValue(null,
								"IMAGE_NAME"), parser.getAttributeValue(null, "TITLE"), parser.getAttributeValue(null,
								"IVOFFER"), parser.getAttributeValue(null, "DAYS_CREATED")));

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("TICKERS")) {
					incomingMessage.put("list_notifications", list_notif);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 24. CARDS and CARD are matched case-sensitively in upper case, and the list is
	 * stored under list_cards.
	 */
	private void parseCards(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<TransferRecord> list_cards = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					if (tagName.equals("CARDS")) {
						list_cards = new ArrayList<TransferRecord>();
					} else if (tagName.equals("CARD")) {
						// Six positional attributes per card, from CARDNO to CARDEXPIRY, become a
						// TransferRecord.
						list_cards.add(new TransferRecord(parser.getAttributeValue(null, "CARDNO"), parser.getAttributeValue(null,
								"TITLE"), parser.getAttributeValue(null, "CARDTYPE"), parser.getAttributeValue(null,
								"CARDSTATUS"), parser.getAttributeValue(null, "ISSUE_DATE"), parser.getAttributeValue(null,
								"CARDEXPIRY")));

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("CARDS")) {
					incomingMessage.put("list_cards", list_cards);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 35. It stores the codes under VOUCH_CODES, an upper-case key unlike the list_
	 * keys used elsewhere, together with params and list_msgs.
	 */
	public void parseVouchCodes(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {

		ErrorLogger.log("##Parsing Get Vouch Code Message");

		int eventType = parser.next();
		ArrayList<VoucherCode> list_vouch_codes = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {

			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					}

					else if (tagName.equals("vouchcodes")) {
						list_vouch_codes = new ArrayList<VoucherCode>();
					}

					else if (tagName.equals("vouchcode")) {
						// Each entry pairs the code attribute with the description attribute. A
						// vouchcode before its vouchcodes container throws on the null list.
						list_vouch_codes.add(new VoucherCode(
								parser.getAttributeValue(null, "code"),
								parser.getAttributeValue(null, "description")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("vouchcodes")) {
					incomingMessage.put("VOUCH_CODES", list_vouch_codes);
				} else if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 334. Questions are stored under list_questions, as for id 32, but with a
	 * different attribute layout.
	 */
	private void parseFaqsMessageQuestions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<QuestionRecord> list_questions = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("questions")) {
						list_questions = new ArrayList<QuestionRecord>();
					}

					else if (tagName.equals("question")) {

						// The question text comes from ques and the third field is filled from
						// ans, where the id 32 handler reads text and leaves the third field
						// empty.
						list_questions
								.add(new QuestionRecord(parser.getAttributeValue(null, "id"),
										parser.getAttributeValue(null, "ques"), parser
										.getAttributeValue(null, "ans")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("questions")) {
					incomingMessage.put("list_questions", list_questions);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Tag names are matched case-sensitively here. Beneficiaries go into the map, while payment
	 * reasons go into AppState.paymentPurposes instead.
	 */
	private void parseBeneficiaries(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		// Serves both ids 8 and 31.
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<Beneficiary> list_beneficiaries = null;
		ArrayList<PaymentReason> list_paymentreasons = null;

		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					if (tagName.equals("beneficiaries")) {
						list_beneficiaries = new ArrayList<Beneficiary>();
					}

					else if (tagName.equals("paymentreasons")) {
						list_paymentreasons = new ArrayList<PaymentReason>();
					}

					else if (tagName.equals("beneficiary")) {
						// The nine attributes passed to the constructor are positional, from ACCNO
						// to IMAGE_NAME.
						Beneficiary beneficiary = new Beneficiary(parser.getAttributeValue(null, "ACCNO"),
								parser.getAttributeValue(null, "ACTITLE"), parser.getAttributeValue(
								null, "BEN_NAME"), parser.getAttributeValue(null,
								"BANK_NAME"), parser.getAttributeValue(null,
								"BANK_IMDB"), parser.getAttributeValue(null,
								"LAST_AMOUNT"), parser.getAttributeValue(null,
								"LAST_DATE"), parser.getAttributeValue(null,
								"IS_FAV"), parser.getAttributeValue(null, "IMAGE_NAME"));
						// The branch name is not a constructor argument, so it is set separately
						// through setBranchName.
						beneficiary.setBranchName(parser.getAttributeValue(null, "BEN_BRANCH_NAME"));
						list_beneficiaries.add(beneficiary);
					} else if (tagName.equals("paymentreason"))
						list_paymentreasons.add(new PaymentReason(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null,
								"code")));
					else if (tagName.equals("mesgs")) {
						// A payment reason needs no text body: each one is built only from its
						// name and code attributes.
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}

			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}

				if (tagName.equals("beneficiaries")) {
					incomingMessage.put("list_beneficiaries", list_beneficiaries);
				}

				// The shared list is replaced only when a paymentreasons element closes. A message
				// without one leaves the earlier AppState.paymentPurposes in place.
				if (tagName.equals("paymentreasons")) {
					AppState.paymentPurposes = list_paymentreasons;

				}
			}

			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 42. Each activity becomes an ActivityRecord from DATE, DATEF, DESCRIPTION and
	 * STATUS, and the list is stored under list_activities.
	 */
	private void parseActivities(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {
		ErrorLogger.log("##Parsing Customer Activity Message");
		int eventType = parser.next();
		ArrayList<ActivityRecord> list_activities = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("activities")) {
						list_activities = new ArrayList<ActivityRecord>();
					}

					else if (tagName.equals("activity")) {
						list_activities.add(new ActivityRecord(parser.getAttributeValue(null,
								"DATE"),
								parser.getAttributeValue(null, "DATEF"), parser.getAttributeValue(
								null, "DESCRIPTION"), parser.getAttributeValue(null,
								"STATUS")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}

				if (tagName.equals("activities")) {
					incomingMessage.put("list_activities", list_activities);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 44. The tag names and the map key list_login_attemps are matched and written
	 * exactly as spelled here, so callers must use that spelling.
	 */
	private void parseLoginAttempts(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Login History Message");
		int eventType = parser.next();
		ArrayList<LoginAttemptRecord> list_login_attemps = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("loginattemps")) {
						list_login_attemps = new ArrayList<LoginAttemptRecord>();
					}

					else if (tagName.equals("loginattemp")) {
						// Five positional values per attempt are passed: the two dates,
						// SESSIONTIME, UNIT and STATUS.
						list_login_attemps.add(new LoginAttemptRecord(parser.getAttributeValue(null,
								"DATE"),
								parser.getAttributeValue(null, "DATEF"), parser.getAttributeValue(
								null, "SESSIONTIME"), parser.getAttributeValue(null,
								"UNIT"), parser.getAttributeValue(null,
								"STATUS")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}

				if (tagName.equals("loginattemps")) {
					incomingMessage.put("list_login_attemps", list_login_attemps);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 43. Transactions are stored under list_transactions.
	 */
	private void parseTransactionHistory(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Transaction History Message");
		int eventType = parser.next();
		ArrayList<TransactionRecord> list_transactions = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("transactions")) {
						list_transactions = new ArrayList<TransactionRecord>();
					}

					else if (tagName.equals("transaction")) {
						// Seven positional attributes per transaction are passed, from DATE
						// through AMT and AMTF to COMMENTS.
						list_transactions.add(new TransactionRecord(parser.getAttributeValue(null,
								"DATE"),
								parser.getAttributeValue(null, "DATEF"), parser.getAttributeValue(
								null, "TYPE"), parser.getAttributeValue(null,
								"AMT"),
								parser.getAttributeValue(null, "AMTF"), parser.getAttributeValue(
								null, "STATUS"), parser.getAttributeValue(null,
								"COMMENTS")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}

				if (tagName.equals("transactions")) {
					incomingMessage.put("list_transactions", list_transactions);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 40. Tags are compared without lower-casing, so scheduletransactions and
	 * scheduletransaction must arrive in lower case.
	 */
	private void parseStandingInstructions(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<StandingInstructionRecord> list_standing_instruction = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					if (tagName.equals("scheduletransactions")) {
						list_standing_instruction = new ArrayList<StandingInstructionRecord>();
					} else if (tagName.equals("scheduletransaction")) {
						// Fifteen positional attributes per row are passed, from SIID to
						// CONSUMERNO, in the order of the StandingInstructionRecord constructor.
						list_standing_instruction.add(new StandingInstructionRecord(parser.getAttributeValue(null, "SIID")
								, parser.getAttributeValue(null, "SITYPE"), parser.getAttributeValue(null,
								"SITYPENAME"), parser.getAttributeValue(null, "RECACCOUNTNO"),
								parser.getAttributeValue(null, "FREQUENCY"), parser.getAttributeValue(null,
								"NOOFOCCUR"), parser.getAttributeValue(null, "STARTDATE"),
								parser.getAttributeValue(null, "STARTDATEF"), parser.getAttributeValue(null,
								"TXAM"), parser.getAttributeValue(null, "TXAMF"),
								parser.getAttributeValue(null, "CATCODE"), parser.getAttributeValue(null,
								"CATYPE"), parser.getAttributeValue(null, "COMPANY_CODE"),
								parser.getAttributeValue(null, "COMPANYNAME"), parser.getAttributeValue(null,
								"CONSUMERNO")));

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("scheduletransactions")) {
					incomingMessage.put("list_standing_instruction", list_standing_instruction);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 17. Payees are stored under list_beneficiaries, the same key parseBeneficiaries
	 * uses for Beneficiary objects, so a caller must know the message id to know what type the
	 * list holds.
	 */
	private void parseBillPayees(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<BillPaymentModel> list_beneficiaries = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("billpayees")) {
						list_beneficiaries = new ArrayList<BillPaymentModel>();
					}

					else if (tagName.equals("billpayee")) {
						// Thirty-three positional values are passed. MINAMT and MINAMTF are each
						// read twice and passed in two positions, and the constructor's parameter
						// order decides what each copy feeds.
						BillPaymentModel payee = new BillPaymentModel(parser.getAttributeValue(null, "COMPANY_CODE"),
								parser.getAttributeValue(null, "COMPANY_NAME"), parser.getAttributeValue(null,
								"CAT_CODE"), parser.getAttributeValue(null, "CAT_NAME"),
								parser.getAttributeValue(null, "CONSUMER_NO"), parser.getAttributeValue(null,
								"CONSUMER_NAME"), parser.getAttributeValue(null, "IS_POSTPAID"),
								parser.getAttributeValue(null, "PID"), parser.getAttributeValue(null, "DENOM"),
								parser.getAttributeValue(null, "AMTREQUIRED"), parser.getAttributeValue(null,
								"MINAMT"), parser.getAttributeValue(null, "MINAMTF"), parser
								.getAttributeValue(null, "MAXAMT"), parser.getAttributeValue(null, "MAXAMTF"), parser
								.getAttributeValue(null, "MULTIPLE"), parser.getAttributeValue(null, "IS_FAV")
								, parser.getAttributeValue(null, "IMAGE_NAME"),
								parser.getAttributeValue(null, "COMPANYID"),
								parser.getAttributeValue(null, "LAST_AMOUNT"),
								parser.getAttributeValue(null, "LAST_DATE"),
								parser.getAttributeValue(null, "IS_PARTIAL"), parser.getAttributeValue(null,
								"TXAM"), parser.getAttributeValue(null, "TXAMF"), parser
								.getAttributeValue(null, "MINAMT"), parser.getAttributeValue(null, "MINAMTF"), parser
								.getAttributeValue(null, "LBAMT"), parser.getAttributeValue(null, "LBAMTF")
								, parser.getAttributeValue(null, "BPAID"), parser.getAttributeValue(null,
								"DUEDATE"), parser.getAttributeValue(null, "DUEDATEF"), parser
								.getAttributeValue(null, "ISOVERDUE"), parser.getAttributeValue(null,
								"CHARGES"), parser.getAttributeValue(null, "CONSUMER_NICK")
						);
						// IS_AUTO_FETCH is not a constructor argument and is applied afterwards
						// through setAutoFetch.
						payee.setAutoFetch(parser.getAttributeValue(null, "IS_AUTO_FETCH"));
						list_beneficiaries.add(payee);
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}

				if (tagName.equals("billpayees")) {
					incomingMessage.put("list_beneficiaries", list_beneficiaries);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 22. Tags are matched case-sensitively in lower case, and companies are stored
	 * under list_billing_company.
	 */
	private void parseBillingCompanies(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<BillCompany> list_billing_company = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					if (tagName.equals("billingcompanies")) {
						list_billing_company = new ArrayList<BillCompany>();
					} else if (tagName.equals("billingcompany")) {
						// A missing CONSUMERLABEL becomes an empty string, while every other
						// missing attribute is passed as null.
						BillCompany billCompany = new BillCompany(parser.getAttributeValue(null, "COMPANYID"),
								parser.getAttributeValue(null, "COMPANYLABEL"), parser.getAttributeValue(null,
								"CONSUMERLABEL") != null ? parser.getAttributeValue(null, "CONSUMERLABEL") : "",
								parser.getAttributeValue(null, "CONSUMERMINLENGTH"), parser.getAttributeValue(null,
								"CONSUMERMAXLENGTH"), parser.getAttributeValue(null, "TYPE"),
								parser.getAttributeValue(null, "IMAGE_NAME"), parser.getAttributeValue(null, "CAT_NAME"),
								parser.getAttributeValue(null, "CAT_CODE"), parser.getAttributeValue(null, "COMPANY_CODE"),
								parser.getAttributeValue(null, "PID"), parser.getAttributeValue(null, "PAYMENT_MIN"),
								parser.getAttributeValue(null, "PAYMENT_MAX"), parser.getAttributeValue(null,
								"SPECIALCHARACTER"), parser.getAttributeValue(null,
								"DESCRIPTION"));
						// The label is lower-cased before the test. For example, a label such as
						// XYZ 1BILL becomes xyz 1bill, which contains 1bill, so the company gets
						// the alias one bill.
						if (billCompany.getLabel().toLowerCase().contains("1bill")) {
							billCompany.setAlias("one bill");
						}
						list_billing_company.add(billCompany);

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("billingcompanies")) {
					incomingMessage.put("list_billing_company", list_billing_company);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Builds the menu tree (list_catalog), the core accounts (list_core_accounts), params, the
	 * catalog version (CVNO) and list_msgs. current always points at the innermost open category.
	 */
	public void parseCatalogAndAccounts(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		int eventType = parser.next();
		// The list starts non-null, so a COREACCOUNT outside COREACCOUNTS does not throw. Such
		// rows are never stored, though, because the list only enters the map when COREACCOUNTS
		// closes.
		ArrayList<Account> list_core_accounts = new ArrayList<Account>();
		ArrayList<MenuItem> categories = null;

		MenuItem current = null;
		ArrayList<ServerMessage> list_msgs = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();

					if (tagName.equals("param")) {
						incomingMessage.put(parser.getAttributeValue(null, "name"),
								parser.nextText());
					} else if (tagName.equals("cat")) {
						// A cat tag without a version attribute passes a null value to
						// Hashtable.put, which throws and ends the parse.
						incomingMessage.put("CVNO", parser.getAttributeValue(null,
								"version"));
					} else if (tagName.equals("categories")) {
						categories = new ArrayList<MenuItem>();
						// Resetting current makes the next category a top-level entry.
						current = null;
					} else if (tagName.equals("category")) {
						// fid defaults to 0 when it is absent, empty or not a number. For example,
						// fid="abc" fails parseInt, is reset to 0, and the MenuItem receives the
						// string "0".
						int fid = 0;
						if (parser.getAttributeValue(null, "fid") != null
								&& !parser.getAttributeValue(null, "fid").equals("")) {
							try {
								fid = Integer.parseInt(parser.getAttributeValue(null, "fid"));
							} catch (Exception e) {
								e.printStackTrace();
								fid = 0;
							}
						}

						// The parent is recorded in category even when category is not added as that
						// parent's child below.
						MenuItem category = new MenuItem(parser.getAttributeValue(null, "cid"),
								parser.getAttributeValue(null, "name"), parser.getAttributeValue(
								null, "icon"), parser.getAttributeValue(null,
								"isProduct"), "" + fid, current);

						// Top-level categories are not added to anything here; they reach the list
						// only when their end tag finds no parent. The fid 114 check therefore
						// applies to nested categories only, and a top-level category with fid 114
						// is always kept.
						if (current != null) {
							// category 114 is only shown from Android M on, and only when enabled
							if (fid == 114) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppState.extraMenuEnabled) {
									// When the condition fails, the category is still built and
									// current still moves into it. Its products and subcategories
									// are parsed but cannot be reached from the tree.
									current.addChild(category);
								}
							} else
								current.addChild(category);
						}

						// Descend: later prd and category tags belong to category until its end tag.
						current = category;
					} else if (tagName.equals("prd")) {
						// The product keeps its fid as the raw attribute string, whereas a
						// category's fid is parsed to a number first.
						MenuOption product = new MenuOption(parser.getAttributeValue(null, "id"),
								parser.getAttributeValue(null, "fid"), "");
						product.setLabel(parser.getAttributeValue(null, "label"));
						product.setMinAmount(parser.getAttributeValue(null, "minamt"));
						product.setMinAmountFormatted(parser.getAttributeValue(null, "minamtf"));
						product.setMaxAmount(parser.getAttributeValue(null, "maxamt"));
						product.setMaxAmountFormatted(parser.getAttributeValue(null, "maxamtf"));
						product.setAmountRequired(parser.getAttributeValue(null, "amtrequired"));
						product.setDoValidate(parser.getAttributeValue(null, "dovalidate"));
						product.setType(parser.getAttributeValue(null, "type"));
						product.setMultiple(parser.getAttributeValue(null, "multiple"));
						product.setName(parser.getAttributeValue(null, "name"));
						// A prd outside any category finds current null and throws; parse catches
						// this.
						current.addItem(product);
					} else if (tagName.equals("COREACCOUNTS".toLowerCase())) {
						// Tag names were lower-cased above, which is why they are compared with
						// the lower-cased constant.
						list_core_accounts = new ArrayList<Account>();
					} else if (tagName.equals("COREACCOUNT".toLowerCase())) {
						// Every core account gets the same fixed image name rather than one taken
						// from the message.
						list_core_accounts.add(new Account(parser.getAttributeValue(null, "BCODE"),
								parser.getAttributeValue(null, "BNAME"), parser.getAttributeValue(
								null, "ACCNO"), parser.getAttributeValue(null,
								"ACCTITLE"), parser.getAttributeValue(null,
								"CURRENCY"), parser.getAttributeValue(null, "BAL"),
								parser.getAttributeValue(null, "BALF"), parser.getAttributeValue(null,
								"BALNATURE"),
								parser.getAttributeValue(null, "ACCTYPEDESC"), parser
								.getAttributeValue(null, "ACCSTATUS"), parser.getAttributeValue(null,
								"DEFAULTACC"),
								parser.getAttributeValue(null, "BANK_IMDB"), "627873.png", parser
								.getAttributeValue(null, "ACCTYPECODE"),
								parser.getAttributeValue(null, "IBAN")
						));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				// Closing a category moves current back to its parent. Only a top-level category is
				// added to the list, and its whole subtree is reached through it.
				if (tagName.equals("category")) {
					// For example, take categories > A > B > prd. A opens with current null. B
					// opens as A's child, and the prd goes to B. B's end tag moves current back to
					// A. A's end tag finds no parent, so A alone is added to categories, with B
					// inside it.
					MenuItem parent = current.getParent();
					if (parent == null) {
						// categories is still null if no categories tag opened earlier, and then
						// this call throws.
						categories.add(current);
						current = null;
					} else {
						parent.getParent();
						current = parent;

					}

				} else if (tagName.equals("categories")) {
					// The list is stored when the container closes. A second categories element
					// would replace both the list and the stored value.
					incomingMessage.put("list_catalog", categories);
				} else if (tagName.equals("COREACCOUNTS".toLowerCase())) {
					incomingMessage.put("list_core_accounts", list_core_accounts);
				}

				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				} else if (tagName.equals("msg")) {

				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Parses a standalone category document into a list of top-level MenuItems. It builds the tree
	 * like parseCatalogAndAccounts, but without the fid 114 filter and without needing a
	 * categories container, since the list exists from the start. Input with no category yields an
	 * empty list. It resets the shared parser, and exceptions reach the caller.
	 */
	public ArrayList<MenuItem> parseCategories(String xmlMessage) throws IOException, XmlPullParserException {

		int eventType;

		InputStream inputStream = new ByteArrayInputStream(xmlMessage.getBytes());
		parser.setInput(new InputStreamReader(inputStream));
		eventType = parser.next();

		ArrayList<MenuItem> categories = new ArrayList<MenuItem>();
		MenuItem current = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("category")) {
						// A non-numeric fid leaves fid at 0 after the stack trace is printed.
						int fid = 0;
						if (parser.getAttributeValue(null, "fid") != null
								&& !parser.getAttributeValue(null, "fid").equals("")) {
							try {
								fid = Integer.parseInt(parser.getAttributeValue(null, "fid"));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						MenuItem category = new MenuItem(parser.getAttributeValue(null, "cid"),
								parser.getAttributeValue(null, "name"), parser.getAttributeValue(
								null, "icon"), parser.getAttributeValue(null,
								"isProduct"), "" + fid, current);

						// Nested categories always join their parent here, whatever their fid.
						if (current != null)
							current.addChild(category);
						current = category;
					} else if (tagName.equals("prd")) {
						MenuOption product = new MenuOption(parser.getAttributeValue(null, "id"),
								parser.getAttributeValue(null, "fid"), "");
						product.setLabel(parser.getAttributeValue(null, "label"));
						product.setMinAmount(parser.getAttributeValue(null, "minamt"));
						product.setMinAmountFormatted(parser.getAttributeValue(null, "minamtf"));
						product.setMaxAmount(parser.getAttributeValue(null, "maxamt"));
						product.setMaxAmountFormatted(parser.getAttributeValue(null, "maxamtf"));
						product.setAmountRequired(parser.getAttributeValue(null, "amtrequired"));
						product.setDoValidate(parser.getAttributeValue(null, "dovalidate"));
						product.setType(parser.getAttributeValue(null, "type"));
						product.setMultiple(parser.getAttributeValue(null, "multiple"));
						product.setName(parser.getAttributeValue(null, "name"));
						// A prd outside every category finds current null and throws to the
						// caller, since nothing here catches it.
						current.addItem(product);
					}

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("category")) {
					// The unwinding matches parseCatalogAndAccounts: a category with no parent is
					// added to the result when it closes, and a nested one only returns current to
					// its parent.
					MenuItem parent = current.getParent();
					if (parent == null) {
						categories.add(current);
						current = null;
					} else {
						parent.getParent();
						current = parent;
					}
				} else if (tagName.equals("categories")) {
				}
			}
			eventType = parser.next();
		}// end of while loop
		return categories;
	}

	/**
	 * Collects error tags into list_errs. Each ServerMessage gets the code, level and OATH_TOKEN
	 * attributes plus the element text; this is the only four-argument ServerMessage built in this
	 * class. The method is public but relies on parse having already set the input and read the
	 * root.
	 */
	public void parseErrors(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {

		int eventType = parser.next();
		ArrayList<ServerMessage> list_errs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("errors")) {
						list_errs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("error")) {
						// nextText needs the error element to hold only text; a child element
						// inside it throws XmlPullParserException.
						list_errs.add(new ServerMessage(parser.getAttributeValue(null, "code"), parser
								.getAttributeValue(null, "level"), parser.getAttributeValue(null, "OATH_TOKEN"), parser
								.nextText()));

					}

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				// The list is stored only when errors closes. An error element outside errors
				// throws on the null list first.
				if (tagName.equals("errors")) {
					incomingMessage.put("list_errs", list_errs);

				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles any id without a dedicated method. Unlike the other handlers, it keeps each mesg's
	 * code attribute instead of passing null. Params and all other tags are ignored.
	 */
	public void parseSimpleMessage(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {

		ErrorLogger.log("##Parsing Simple Message!!");
		int eventType = parser.next();
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(parser.getAttributeValue(null,
								"code"), parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Reads a standalone FAQ document and resets the shared parser to do so. Each faq takes its id
	 * and question from attributes and its answer from the element text. The method returns null
	 * when no faqs tag appears, and otherwise the list, which may be empty. Exceptions propagate
	 * to the caller.
	 */
	public ArrayList<Faq> parseFaqs(String xmlMessage) throws IOException, XmlPullParserException {

		int eventType;

		InputStream inputStream = new ByteArrayInputStream(xmlMessage.getBytes());
		parser.setInput(new InputStreamReader(inputStream));
		eventType = parser.next();

		ArrayList<Faq> faqs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();

					if (tagName.equals("faqs")) {
						faqs = new ArrayList<Faq>();
					} else if (tagName.equals("faq")) {
						// A faq before its faqs container throws on the null list, and the
						// exception reaches the caller.
						faqs.add(new Faq(parser.getAttributeValue(null, "id"), parser
								.getAttributeValue(null, "question"), parser.nextText()));

					}

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("faqs")) {
				}
			}
			eventType = parser.next();
		}// end of while loop
		return faqs;

	}

	/**
	 * Handles id 28. It reads the same faq elements as parseFaqs and stores them under list_faqs,
	 * along with list_msgs.
	 */
	private void parseFaqsMessage(Hashtable<String, Object> incomingMessage) throws IOException,
			XmlPullParserException {
		ErrorLogger.log("##Parsing Faqs Message");
		int eventType = parser.next();
		ArrayList<Faq> list_faqs = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("faqs")) {
						list_faqs = new ArrayList<Faq>();
						// The version is written to AppState as soon as faqs opens, so it changes
						// even if the rest of the message fails to parse.
						AppState.faqVersion = parser.getAttributeValue(null, "version");
					}

					else if (tagName.equals("faq")) {
						list_faqs.add(new Faq(parser.getAttributeValue(null, "id"), parser
								.getAttributeValue(null, "question"), parser.nextText()));

					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("faqs")) {
					incomingMessage.put("list_faqs", list_faqs);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

	/**
	 * Handles id 46. Locations are stored under list_locations.
	 */
	private void parseLocations(Hashtable<String, Object> incomingMessage) throws IOException, XmlPullParserException {
		ErrorLogger.log("##Parsing Locator Message");
		int eventType = parser.next();
		ArrayList<LocationRecord> list_loctions = null;
		ArrayList<ServerMessage> list_msgs = null;

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName != null) {
					tagName = tagName.toLowerCase();
					if (tagName.equals("locations")) {
						list_loctions = new ArrayList<LocationRecord>();
					}

					else if (tagName.equals("location")) {
						// Eight attributes per location, from NAME to ENDTIME, are passed as
						// strings, so distance and coordinates arrive unparsed.
						list_loctions.add(new LocationRecord(parser.getAttributeValue(null,
								"NAME"),
								parser.getAttributeValue(null, "DISTANCE"), parser
								.getAttributeValue(null, "CONTACT"), parser.getAttributeValue(
								null, "ADD"), parser.getAttributeValue(null,
								"LATITUDE"), parser.getAttributeValue(null,
								"LONGITUDE"), parser.getAttributeValue(null,
								"STARTTIME"), parser.getAttributeValue(null,
								"ENDTIME")));
					} else if (tagName.equals("mesgs")) {
						list_msgs = new ArrayList<ServerMessage>(2);
					} else if (tagName.equals("mesg")) {
						list_msgs.add(new ServerMessage(null, parser.getAttributeValue(null,
								"level"), parser.nextText()));

					}

				}
			}
			if (eventType == XmlPullParser.END_TAG) {
				String tagName = parser.getName().toLowerCase();
				if (tagName.equals("mesgs")) {
					incomingMessage.put("list_msgs", list_msgs);

				}
				if (tagName.equals("locations")) {
					incomingMessage.put("list_locations", list_loctions);
				}
			}
			eventType = parser.next();
		}// end of while loop

	}

}
