// Stands in for the bank gateway's services: one handler per message id the app sends, each
// checking the request against the stand-in's state, changing it and computing its reply from it.
// Error codes the app acts on: 9999 session expired, 9008 wrong user name or password, 9009 app
// version blocked, 9014/9017 passcode sent (new device), 9011 wrong passcode, 9010 passcode
// attempts used up, 9018 flow expired (screen closes), 0002 user name not available, 9059 no
// statement entries, 9061 no beneficiaries, 9062 no bill payees; 9001 is any other refusal.
package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import bankserver.BankData.Row;

final class MessageHandlers {
    /** Requests served without a login. */
    private static final Set<Integer> OPEN = Set.of(1, 2, 3, 4, 5, 6, 15151, 26, 27, 28, 32, 33);
    private static final String REFUSED = "9001";
    private static final DateTimeFormatter STORED_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STORED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd/MM/yy");
    private static final DateTimeFormatter DUE_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter ASKED_DATE = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BankData data;
    private final GatewayCrypto crypto;
    private final String ownImd;

    MessageHandlers(BankData data) {
        this.data = data;
        this.crypto = new GatewayCrypto(data.setting("protocolKey"));
        this.ownImd = data.setting("bankImd");
    }

    String handle(int id, Map<String, String> p, Session s) {
        Row me = s.cif == null ? null : data.find("customers", "cif", s.cif);
        boolean passwordChange = id == 27 && "CP".equals(p.get("ACTION"));
        if (me == null && (!OPEN.contains(id) || passwordChange)) {
            return Reply.error("9999", "Your session has expired. Please login again.");
        }
        switch (id) {
            case 1: return registrationVerify(p, s);
            case 2: return userNameCheck(p, s);
            case 3: return register(p, s);
            case 4: return login(p, s);
            case 5: return loginPasscode(p, s);
            case 6: return resendPasscode(p, s);
            case 7: return "A".equals(p.get("ACTIVITY_FLAG")) ? addBeneficiary(me, p) : deleteBeneficiary(me, p);
            case 8: return beneficiaries(me, p);
            case 9: return accountTitle(p);
            case 10: return "A".equals(p.get("ACTIVITY_FLAG")) ? addPayee(me, p) : deletePayee(me, p);
            case 11: return banks();
            case 12: return transfer(me, p);
            case 13: return payBill(me, p);
            case 14: return billInquiry(p);
            case 15151: return resetByAnswers(p);
            case 16: return favouriteBeneficiary(me, p);
            case 17: return payees(me);
            case 18: return favouritePayee(me, p);
            case 20: return transferInfo(me, p);
            case 21: return statement(me, p);
            case 22: return billers();
            case 23: return notifications(me);
            case 24: return cards(me);
            case 25: return cardStatus(me, p);
            case 26: return forgotVerify(p, s);
            case 27: return passwordChange ? changePassword(me, p) : forgotSubmit(p, s);
            case 28: return faqs(p);
            case 29: return logout(s);
            case 31: return charities();
            case 32: return questions();
            case 33: return feedback(p);
            case 34: return tpin(me, p);
            case 35: return voucher(me);
            case 36: return coreAccounts(new Reply(36), me).toString();
            case 38: return defaultAccount(me, p);
            case 180: return fpin(me);
            default: return Reply.error(REFUSED, "This service is not available.");
        }
    }

    // ---- login (4, 5, 6 resend, 29) ----

    private String login(Map<String, String> p, Session s) {
        Row c = customerByUserId(p.get("UID"));
        String password = crypto.decrypt(p.get("PASSWORD"));
        if (c == null || !c.is("password", password)) {
            return Reply.error("9008", "Invalid user name or password.");
        }
        if (compareVersions(p.get("APPV"), data.setting("minAppVersion")) < 0) {
            return Reply.error("9009", "2", "This version of the app is no longer supported. Please download the new version.", null);
        }
        List<String> devices = devices(c);
        if (!devices.contains(p.get("UDID"))) {
            startFlow(s, "login", c, null);
            s.flowDevice = String.valueOf(p.get("UDID"));
            sendPasscode(s, c, false);
            String text = devices.isEmpty()
                    ? "To register this device, please enter the passcode sent to your mobile number " + mask(c.get("mobile")) + "."
                    : "You are logging in from a new device. Please enter the passcode sent to your mobile number " + mask(c.get("mobile")) + ".";
            return Reply.error(devices.isEmpty() ? "9014" : "9017", "1", text, s.oathToken);
        }
        return loginSuccess(4, c, p, s);
    }

    private String loginPasscode(Map<String, String> p, Session s) {
        if (!"login".equals(s.flow)) {
            return Reply.error("9010", "Your login session has expired. Please login again.");
        }
        Row c = data.find("customers", "cif", s.flowCif);
        boolean matches = s.oathToken.equals(p.get("OATH_TOKEN"))
                && GatewayCrypto.sha256Hex(s.otp).equalsIgnoreCase(String.valueOf(p.get("SMS_TOKEN")))
                && c.is("password", crypto.decrypt(p.get("PASSWORD")))
                && s.flowDevice.equals(p.get("UDID"));
        String error = passcodeError(s, matches);
        if (error != null) {
            return error;
        }
        List<String> devices = devices(c);
        devices.add(s.flowDevice);
        c.set("devices", String.join(",", devices));
        return loginSuccess(5, c, p, s);
    }

    private String loginSuccess(int id, Row c, Map<String, String> p, Session s) {
        s.endFlow();
        s.cif = c.get("cif");
        s.loginTime = System.currentTimeMillis();
        Reply reply = new Reply(id)
                .param("FNAME", c.get("firstName"))
                .param("LNAME", c.get("lastName"))
                .param("MOBN", c.get("mobile"))
                .param("USTY", p.getOrDefault("USTY", "2"))
                .param("CNIC", c.get("cnic"))
                .param("ITPCR", c.get("tpin").isEmpty() ? "1" : "0")
                .param("EMAIL", c.get("email"))
                .param("IPCR", c.get("changePassword"))
                .param("APUL", compareVersions(p.get("APPV"), data.setting("obsoleteAppVersion")) < 0 ? "2"
                        : compareVersions(p.get("APPV"), data.setting("appVersion")) < 0 ? "1" : "0")
                .param("APPV", data.setting("appVersion"))
                .param("ADTYPE", "0")
                .param("CTYPE", c.get("customerType"));
        if (!data.setting("catalogVersion").equals(p.get("CVNO"))) {
            catalog(reply);
        }
        return coreAccounts(reply, c).toString();
    }

    private String resendPasscode(Map<String, String> p, Session s) {
        if ("2".equals(p.get("ACTION"))) {
            if (!"login".equals(s.flow)) {
                return Reply.error("9010", "Your login session has expired. Please login again.");
            }
            Row c = data.find("customers", "cif", s.flowCif);
            sendPasscode(s, c, false);
            return Reply.error("9014", "1", "A new passcode has been sent to your mobile number " + mask(c.get("mobile")) + ".", s.oathToken);
        }
        boolean register = "register".equals(s.flow);
        if (!register && !"forgotU".equals(s.flow) && !"forgotP".equals(s.flow)) {
            return Reply.error("9018", "Your session has expired. Please start again.");
        }
        Row c = data.find("customers", "cif", s.flowCif);
        if (!sameDigits(c.get("mobile"), p.get("MOBNO")) || !sameDigits(c.get("cnic"), p.get("CNIC"))
                || !s.flowAccount.equals(crypto.decrypt(p.get("ACCNO")))) {
            return Reply.error(REFUSED, "The details you entered do not match our records.");
        }
        sendPasscode(s, c, "7".equals(p.get("ACTION")));
        String text = ("7".equals(p.get("ACTION")) ? "You will receive a call with your passcode on " : "A new passcode has been sent to your mobile number ")
                + mask(c.get("mobile")) + ".";
        return register ? Reply.message(6, text) : Reply.error("9014", "1", text, s.oathToken);
    }

    private String logout(Session s) {
        LocalDateTime in = LocalDateTime.ofInstant(Instant.ofEpochMilli(s.loginTime), ZoneId.systemDefault());
        LocalDateTime out = LocalDateTime.now();
        long seconds = Duration.between(in, out).getSeconds();
        s.cif = null;
        s.endFlow();
        return new Reply(29)
                .param("LOGINDATEF", in.format(SHOWN_DATE))
                .param("LOGINTIME", in.format(CLOCK))
                .param("LOGOUTDATEF", out.format(SHOWN_DATE))
                .param("LOGOUTTIME", out.format(CLOCK))
                .param("DURATION", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
                .toString();
    }

    // ---- registration (1, 2, 3) ----

    private String registrationVerify(Map<String, String> p, Session s) {
        Row card = data.find("cards", "number", String.valueOf(crypto.decrypt(p.get("CARDNO"))));
        String account = crypto.decrypt(p.get("ACCNO"));
        if (card == null || !card.is("pin", crypto.decrypt(p.get("PIN"))) || !card.is("account", account)) {
            return Reply.error(REFUSED, "The card number, PIN or account number you entered is not valid.");
        }
        Row c = data.find("customers", "cif", card.get("cif"));
        if (!sameDigits(c.get("cnic"), p.get("CNIC_NTN_PASS"))) {
            return Reply.error(REFUSED, "The CNIC you entered does not match our records.");
        }
        if (!c.get("userId").isEmpty()) {
            return Reply.error(REFUSED, "You are already registered for mobile banking. Please login with your user name.");
        }
        startFlow(s, "register", c, account);
        sendPasscode(s, c, false);
        Reply reply = new Reply(1)
                .param("MOBNO", c.get("mobile"))
                .param("EMAIL", c.get("email"))
                .param("CNAME", c.get("firstName") + " " + c.get("lastName"))
                .param("RELATIONSHIP_ID", c.get("cif"))
                .param("ATYPE", data.find("accounts", "number", account).get("typeCode"))
                .param("CTYPE", c.get("customerType"))
                .param("GENDER", c.get("gender"))
                .param("CNIC", c.get("cnic"));
        data.settings("PWD_").forEach(reply::param);
        data.settings("UN_").forEach(reply::param);
        return reply.param("OATH_TOKEN", s.oathToken).toString();
    }

    private String userNameCheck(Map<String, String> p, Session s) {
        if (!"register".equals(s.flow)) {
            return Reply.error("9018", "Your registration session has expired. Please start again.");
        }
        String userId = String.valueOf(p.get("UID"));
        if (!userId.matches(data.setting("UN_REGEX_PATTERN"))) {
            return Reply.error("0002", data.setting("UN_MSG"));
        }
        if (customerByUserId(userId) != null) {
            return Reply.error("0002", "This user name is not available. Please choose another.");
        }
        return Reply.message(2, "This user name is available.");
    }

    private String register(Map<String, String> p, Session s) {
        if (!"register".equals(s.flow) || !s.oathToken.equals(p.get("OATH_TOKEN"))) {
            return Reply.error("9018", "Your registration session has expired. Please start again.");
        }
        String error = passcodeError(s, s.otp.equals(crypto.decrypt(p.get("SMS_TOKEN"))));
        if (error != null) {
            return error;
        }
        Row c = data.find("customers", "cif", s.flowCif);
        Row card = data.find("cards", "number", String.valueOf(crypto.decrypt(p.get("CARDNO"))));
        if (card == null || !card.is("cif", s.flowCif) || !s.flowAccount.equals(crypto.decrypt(p.get("ACCNO")))) {
            return Reply.error(REFUSED, "The card or account number does not match our records.");
        }
        String userId = String.valueOf(p.get("UID"));
        String password = crypto.decrypt(p.get("PASSWORD"));
        if (!userId.matches(data.setting("UN_REGEX_PATTERN")) || customerByUserId(userId) != null) {
            return Reply.error(REFUSED, "This user name is not available. Please choose another.");
        }
        if (password == null || !password.matches(data.setting("PWD_REGEX_PATTERN"))) {
            return Reply.error(REFUSED, data.setting("PWD_MSG"));
        }
        c.set("userId", userId);
        c.set("password", password);
        if (p.get("EMAIL") != null && !p.get("EMAIL").isEmpty()) {
            c.set("email", p.get("EMAIL"));
        }
        c.set("devices", p.get("UDID"));
        c.set("changePassword", "0");
        s.endFlow();
        return Reply.message(3, "You have been registered for mobile banking. Please login with your user name and password.");
    }

    // ---- forgot user name / password (26, 27, 15151) and change password (27 CP) ----

    private String forgotVerify(Map<String, String> p, Session s) {
        Row card = data.find("cards", "number", String.valueOf(crypto.decrypt(p.get("CARDNO"))));
        if (card == null || !card.is("pin", crypto.decrypt(p.get("PIN")))) {
            return Reply.error(REFUSED, "The card number or PIN you entered is not valid.");
        }
        Row c = data.find("customers", "cif", card.get("cif"));
        if (c.get("userId").isEmpty()) {
            return Reply.error(REFUSED, "You are not registered for mobile banking. Please sign up first.");
        }
        boolean password = "P".equals(p.get("ACTION"));
        startFlow(s, password ? "forgotP" : "forgotU", c, card.get("account"));
        sendPasscode(s, c, false);
        Reply reply = new Reply(26)
                .param("ACCNO", card.get("account"))
                .param("MOBNO", c.get("mobile"))
                .param("EMAIL", c.get("email"))
                .param("CNIC", c.get("cnic"))
                .param("UID", password ? c.get("userId") : null);
        data.settings("PWD_").forEach(reply::param);
        return reply.param("OATH_TOKEN", s.oathToken).toString();
    }

    private String forgotSubmit(Map<String, String> p, Session s) {
        if (!("forgot" + p.get("ACTION")).equals(s.flow) || !s.oathToken.equals(p.get("OATH_TOKEN"))) {
            return Reply.error("9018", "Your session has expired. Please start again.");
        }
        String error = passcodeError(s, s.otp.equals(crypto.decrypt(p.get("SMS_TOKEN"))));
        if (error != null) {
            return error;
        }
        Row c = data.find("customers", "cif", s.flowCif);
        Row card = data.find("cards", "number", String.valueOf(crypto.decrypt(p.get("CARDNO"))));
        if (card == null || !card.is("cif", s.flowCif) || !card.is("pin", crypto.decrypt(p.get("PIN")))
                || !s.flowAccount.equals(crypto.decrypt(p.get("ACCNO")))) {
            return Reply.error(REFUSED, "The card details do not match our records.");
        }
        if ("forgotU".equals(s.flow)) {
            s.endFlow();
            data.sendSms(c.get("mobile"), "Your " + data.setting("bankName") + " mobile banking user name is " + c.get("userId") + ".");
            return Reply.message(27, "Your user name has been sent to your mobile number " + mask(c.get("mobile")) + ".");
        }
        String password = crypto.decrypt(p.get("PASSWORD"));
        if (!c.get("userId").equalsIgnoreCase(p.get("UID"))) {
            return Reply.error(REFUSED, "The user name does not match our records.");
        }
        if (password == null || !password.matches(data.setting("PWD_REGEX_PATTERN"))) {
            return Reply.error(REFUSED, data.setting("PWD_MSG"));
        }
        c.set("password", password);
        c.set("changePassword", "0");
        s.endFlow();
        return Reply.message(27, "Your password has been reset. Please login with your new password.");
    }

    private String resetByAnswers(Map<String, String> p) {
        Row c = customerByUserId(crypto.decrypt(p.get("UID")));
        String[] answers = c == null ? new String[0] : c.get("answers").split(";");
        boolean matches = answers.length == 3;
        for (int i = 0; matches && i < 3; i++) {
            String given = crypto.decrypt(p.get("SECANS_" + (i + 1)));
            matches = given != null && given.trim().equalsIgnoreCase(answers[i].trim());
        }
        if (!matches) {
            return Reply.error(REFUSED, "The answers you entered do not match our records.");
        }
        String password = "Tmp@" + String.format("%04d", RANDOM.nextInt(10000)) + "x";
        c.set("password", password);
        c.set("changePassword", "1");
        data.sendSms(c.get("mobile"), "Your " + data.setting("bankName") + " temporary password is " + password
                + ". Please login and change it.");
        return Reply.message(15151, "A temporary password has been sent to your mobile number " + mask(c.get("mobile"))
                + ". Please login and change your password.");
    }

    private String changePassword(Row me, Map<String, String> p) {
        String old = crypto.decrypt(p.get("OLD_PASSWORD"));
        String password = crypto.decrypt(p.get("PASSWORD"));
        if (!me.is("password", old)) {
            return Reply.error(REFUSED, "Your current password is not correct.");
        }
        if (password == null || !password.equals(crypto.decrypt(p.get("CONFIRM_PASSWORD")))) {
            return Reply.error(REFUSED, "The new password and its confirmation do not match.");
        }
        if (password.equals(old)) {
            return Reply.error(REFUSED, "The new password must differ from your current password.");
        }
        if (!password.matches(data.setting("PWD_REGEX_PATTERN"))) {
            return Reply.error(REFUSED, data.setting("PWD_MSG"));
        }
        me.set("password", password);
        me.set("changePassword", "0");
        return Reply.message(27, "Your password has been changed. Please login with your new password.");
    }

    private String questions() {
        Reply reply = new Reply(32);
        data.settings("PWD_").forEach(reply::param);
        reply.open("questions");
        for (Row q : data.table("questions")) {
            reply.element("question", "id", q.get("id"), "text", q.get("text"));
        }
        return reply.close("questions").toString();
    }

    // ---- accounts (36, 38, 21) ----

    private Reply coreAccounts(Reply reply, Row me) {
        reply.open("coreaccounts");
        for (Row a : data.rows("accounts", "cif", me.get("cif"))) {
            BigDecimal balance = money(a.get("balance"));
            reply.element("coreaccount",
                    "BCODE", a.get("branchCode"), "BNAME", a.get("branchName"),
                    "ACCNO", crypto.encrypt(a.get("number")), "ACCTITLE", a.get("title"),
                    "CURRENCY", a.get("currency"), "BAL", plain(balance), "BALF", shown(balance),
                    "BALNATURE", balance.signum() < 0 ? "DR" : "CR", "ACCTYPEDESC", a.get("typeDesc"),
                    "ACCSTATUS", a.get("status"), "DEFAULTACC", a.get("default"), "BANK_IMDB", a.get("bankImd"),
                    "ACCTYPECODE", a.get("typeCode"), "IBAN", crypto.encrypt(a.get("iban")));
        }
        return reply.close("coreaccounts");
    }

    private String defaultAccount(Row me, Map<String, String> p) {
        Row account = ownAccount(me, p.get("ACCNO"));
        if (account == null) {
            return Reply.error(REFUSED, "Please select one of your accounts.");
        }
        for (Row a : data.rows("accounts", "cif", me.get("cif"))) {
            a.set("default", a == account ? "1" : "0");
        }
        return coreAccounts(new Reply(38), me).toString();
    }

    private String statement(Row me, Map<String, String> p) {
        Row account = ownAccount(me, p.get("ACCNO"));
        if (account == null) {
            return Reply.error(REFUSED, "Please select one of your accounts.");
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(p.get("FROMDATE").trim(), ASKED_DATE);
            to = LocalDate.parse(p.get("TODATE").trim(), ASKED_DATE);
        } catch (RuntimeException e) {
            return Reply.error(REFUSED, "Please select a valid date range.");
        }
        if (from.isAfter(to)) {
            return Reply.error(REFUSED, "The start date must not be after the end date.");
        }
        List<Row> entries = new ArrayList<>(data.rows("transactions", "account", account.get("number")));
        entries.sort(Comparator.comparing(t -> LocalDateTime.parse(t.get("time"), STORED_TIME)));
        // Balance after each entry, worked back from the current balance.
        BigDecimal[] after = new BigDecimal[entries.size()];
        BigDecimal balance = money(account.get("balance"));
        for (int i = entries.size() - 1; i >= 0; i--) {
            after[i] = balance;
            BigDecimal amount = money(entries.get(i).get("amount"));
            balance = entries.get(i).is("type", "Credit") ? balance.subtract(amount) : balance.add(amount);
        }
        Reply reply = new Reply(21).param("URL", "accountstatement/" + account.get("number") + "_"
                + from.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + to.format(DateTimeFormatter.BASIC_ISO_DATE) + ".pdf");
        reply.open("trans");
        int shownCount = 0;
        for (int i = 0; i < entries.size(); i++) {
            Row t = entries.get(i);
            LocalDate day = LocalDateTime.parse(t.get("time"), STORED_TIME).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            BigDecimal amount = money(t.get("amount"));
            reply.element("trn", "DATE", day.format(SHORT_DATE), "DATEF", day.format(SHOWN_DATE),
                    "TXVALDATE", day.format(SHORT_DATE), "TXVALDATEF", day.format(SHOWN_DATE),
                    "DESCRIPTION", t.get("description"), "TXAM", plain(amount), "TXAMF", shown(amount),
                    "TYPE", t.get("type"), "AVAILABLEBALANCE", shown(after[i]));
            shownCount++;
        }
        if (shownCount == 0) {
            return Reply.error("9059", "There are no transactions in the selected period.");
        }
        return reply.close("trans").toString();
    }

    // ---- beneficiaries and transfers (7, 8, 9, 11, 16, 20, 12, 31) ----

    private String beneficiaries(Row me, Map<String, String> p) {
        List<Row> list = data.rows("beneficiaries", "cif", me.get("cif"));
        if (list.isEmpty()) {
            return Reply.error("9061", "You have not added any beneficiary yet.");
        }
        Reply reply = new Reply(8).open("beneficiaries");
        for (Row b : list) {
            BigDecimal last = money(b.get("lastAmount"));
            reply.element("beneficiary", "ACCNO", crypto.encrypt(b.get("account")), "ACTITLE", b.get("title"),
                    "BEN_NAME", b.get("nick"), "BANK_NAME", bankName(b.get("bankImd")), "BANK_IMDB", b.get("bankImd"),
                    "LAST_AMOUNT", last == null ? "" : shown(last), "LAST_DATE", shownDate(b.get("lastDate")),
                    "IS_FAV", b.get("favourite"), "IMAGE_NAME", b.get("bankImd") + ".png",
                    "BEN_BRANCH_NAME", b.get("branch"));
        }
        reply.close("beneficiaries");
        if ("1".equals(p.get("IS_PAYMENT_PURPOSE"))) {
            reply.open("paymentreasons");
            for (Row r : data.table("paymentreasons")) {
                reply.element("paymentreason", "name", r.get("name"), "code", r.get("code"));
            }
            reply.close("paymentreasons");
        }
        return reply.toString();
    }

    private String accountTitle(Map<String, String> p) {
        Row account = account(crypto.decrypt(p.get("TOACCNO")), p.get("BANK_IMD"));
        if (account == null) {
            return Reply.error(REFUSED, "The account number is not valid. Please check it and try again.");
        }
        return new Reply(9)
                .param("BNAME", account.get("branchName"))
                .param("BANK_NAME", bankName(account.get("bankImd")))
                .param("ACCNO", crypto.encrypt(account.get("number")))
                .param("ACTITLE", account.get("title"))
                .toString();
    }

    private String addBeneficiary(Row me, Map<String, String> p) {
        Row account = account(crypto.decrypt(p.get("ACCNO")), p.get("BANK_IMD"));
        if (account == null) {
            return Reply.error(REFUSED, "The account number is not valid. Please check it and try again.");
        }
        if (account.is("cif", me.get("cif"))) {
            return Reply.error(REFUSED, "Your own accounts need not be added as beneficiaries.");
        }
        if (beneficiary(me, account.get("number")) != null) {
            return Reply.error(REFUSED, "This account is already in your beneficiaries.");
        }
        if (!me.is("tpin", crypto.decrypt(p.get("TPIN")))) {
            return Reply.error(REFUSED, "The TPIN you entered is not correct.");
        }
        Row b = data.newRow("beneficiaries");
        b.set("cif", me.get("cif"));
        b.set("account", account.get("number"));
        b.set("bankImd", account.get("bankImd"));
        b.set("title", account.get("title"));
        b.set("nick", p.get("BEN_NAME"));
        b.set("branch", account.get("branchName"));
        b.set("favourite", "0");
        return new Reply(7)
                .param("BANK_IMD", b.get("bankImd"))
                .param("ACCNO", crypto.encrypt(b.get("account")))
                .param("ACTITLE", b.get("title"))
                .param("BEN_NAME", b.get("nick"))
                .param("BANK_NAME", bankName(b.get("bankImd")))
                .toString();
    }

    private String deleteBeneficiary(Row me, Map<String, String> p) {
        Row b = beneficiary(me, crypto.decrypt(p.get("ACCNO")));
        if (b == null) {
            return Reply.error(REFUSED, "This beneficiary is not in your list.");
        }
        data.table("beneficiaries").remove(b);
        return Reply.message(7, "The beneficiary has been deleted.");
    }

    private String favouriteBeneficiary(Row me, Map<String, String> p) {
        Row b = beneficiary(me, crypto.decrypt(p.get("BACCNO")));
        if (b == null) {
            return Reply.error(REFUSED, "This beneficiary is not in your list.");
        }
        boolean favourite = "1".equals(p.get("MARKFAV"));
        b.set("favourite", favourite ? "1" : "0");
        return Reply.message(16, favourite ? "The beneficiary has been marked as favourite." : "The beneficiary has been removed from favourites.");
    }

    private String banks() {
        Reply reply = new Reply(11).open("mbanks");
        for (Row b : data.table("banks")) {
            reply.element("mbank", "BAID", b.get("baid"), "BAIMD", b.get("imd"), "BANK_NAME", b.get("name"),
                    "BACODE", b.get("code"), "ACCNOMINLENGTH", b.get("minLength"), "ACCNOMAXLENGTH", b.get("maxLength"),
                    "IMAGE_NAME", b.get("image"), "ACCOUNT_FORMAT", b.get("format"));
        }
        return reply.close("mbanks").toString();
    }

    private String charities() {
        Reply reply = new Reply(31).open("beneficiaries");
        for (Row c : data.table("charities")) {
            Row account = account(c.get("account"), ownImd);
            reply.element("beneficiary", "ACCNO", crypto.encrypt(c.get("account")), "ACTITLE", c.get("title"),
                    "BEN_NAME", c.get("kind"), "BANK_NAME", bankName(ownImd), "BANK_IMDB", ownImd,
                    "LAST_AMOUNT", "", "LAST_DATE", "", "IS_FAV", "0", "IMAGE_NAME", c.get("image"),
                    "BEN_BRANCH_NAME", account.get("branchName"));
        }
        return reply.close("beneficiaries").toString();
    }

    /** A transfer the request asks for, checked against the state; see prepareTransfer. */
    private static final class Transfer {
        Row product;
        Row from;
        Row to;
        BigDecimal amount;
        BigDecimal fee;
    }

    /** Returns a Transfer, or the error reply text when the request cannot be carried out. */
    private Object prepareTransfer(Row me, Map<String, String> p) {
        Transfer t = new Transfer();
        t.product = data.find("products", "id", String.valueOf(p.get("PID")));
        if (t.product == null) {
            return Reply.error(REFUSED, "This transfer is not available.");
        }
        t.amount = money(p.get("TXAM"));
        BigDecimal min = money(t.product.get("minAmount"));
        BigDecimal max = money(t.product.get("maxAmount"));
        if (t.amount == null || t.amount.compareTo(min) < 0 || t.amount.compareTo(max) > 0) {
            return Reply.error(REFUSED, "Please enter an amount from Rs. " + shown(min) + " to Rs. " + shown(max) + ".");
        }
        t.from = ownAccount(me, p.get("ACCNO"));
        if (t.from == null || !t.from.is("status", "00") || !t.from.is("currency", "PKR")) {
            return Reply.error(REFUSED, "Please select an active PKR account to transfer from.");
        }
        String imd = p.get("RECBBIMD") == null || p.get("RECBBIMD").isEmpty() ? ownImd : p.get("RECBBIMD");
        t.to = account(crypto.decrypt(p.get("RECACCOUNTNO")), imd);
        if (t.to == null) {
            return Reply.error(REFUSED, "The receiving account could not be found.");
        }
        if (t.to == t.from) {
            return Reply.error(REFUSED, "You cannot transfer funds to the same account.");
        }
        if (!t.to.is("currency", t.from.get("currency"))) {
            return Reply.error(REFUSED, "Transfers between accounts in different currencies are not available.");
        }
        t.fee = money(t.product.get("fee"));
        if (money(t.from.get("balance")).compareTo(t.amount.add(t.fee)) < 0) {
            return Reply.error(REFUSED, "Your account balance is not sufficient for this transfer.");
        }
        return t;
    }

    private String transferInfo(Row me, Map<String, String> p) {
        Object prepared = prepareTransfer(me, p);
        if (prepared instanceof String) {
            return (String) prepared;
        }
        Transfer t = (Transfer) prepared;
        BigDecimal total = t.amount.add(t.fee);
        return new Reply(20)
                .param("TXAM", plain(t.amount)).param("TXAMF", shown(t.amount))
                .param("TPAM", plain(t.fee)).param("TPAMF", shown(t.fee))
                .param("TAMT", plain(total)).param("TAMTF", shown(total))
                .param("RECACCTITLE", t.to.get("title"))
                .param("RECACCOUNTNO", crypto.encrypt(t.to.get("number")))
                .toString();
    }

    private String transfer(Row me, Map<String, String> p) {
        Object prepared = prepareTransfer(me, p);
        if (prepared instanceof String) {
            return (String) prepared;
        }
        Transfer t = (Transfer) prepared;
        LocalDateTime now = LocalDateTime.now();
        String reference = data.nextReference();
        String toBank = bankName(t.to.get("bankImd"));
        book(t.from, t.amount, "Debit", "FUNDS TRANSFER TO " + t.to.get("title") + " " + toBank.toUpperCase(Locale.ENGLISH)
                + " " + lastDigits(t.to.get("number")), reference, now);
        if (t.fee.signum() > 0) {
            book(t.from, t.fee, "Debit", "FUNDS TRANSFER FEE", reference, now);
        }
        book(t.to, t.amount, "Credit", "FUNDS TRANSFER FROM " + t.from.get("title"), reference, now);
        Row b = beneficiary(me, t.to.get("number"));
        if (b != null) {
            b.set("lastAmount", plain(t.amount));
            b.set("lastDate", now.format(STORED_DATE));
        }
        notify(me.get("cif"), now, "Funds Transfer", "Rs. " + shown(t.amount) + " has been transferred from your account ending "
                + lastDigits(t.from.get("number")) + " to " + t.to.get("title") + " (" + toBank + "). Reference " + reference + ".");
        if (!t.to.get("cif").isEmpty() && !t.to.is("cif", me.get("cif"))) {
            notify(t.to.get("cif"), now, "Funds Received", "Rs. " + shown(t.amount) + " has been received in your account ending "
                    + lastDigits(t.to.get("number")) + " from " + t.from.get("title") + ". Reference " + reference + ".");
        }
        BigDecimal total = t.amount.add(t.fee);
        return new Reply(12).open("trans").element("trn",
                "DATEF", now.format(SHOWN_DATE), "DATE", now.format(SHORT_DATE), "TIMEF", now.format(SHOWN_TIME),
                "TAMT", plain(total), "RECACCTITLE", t.to.get("title"), "RECACCOUNTNO", crypto.encrypt(t.to.get("number")),
                "TAMTF", shown(total), "TPAM", plain(t.fee), "TPAMF", shown(t.fee), "TRXID", reference,
                "CMOB", me.get("mobile"), "SENACCOUNTNO", crypto.encrypt(t.from.get("number")),
                "PROD", t.product.get("name"), "TXAM", plain(t.amount), "TXAMF", shown(t.amount),
                "SENACCTITLE", t.from.get("title")).close("trans").toString();
    }

    // ---- bill payment (22, 17, 10, 18, 14, 13, 180) ----

    private String billers() {
        Reply reply = new Reply(22).open("billingcompanies");
        for (Row b : data.table("billers")) {
            reply.element("billingcompany", "COMPANYID", b.get("companyId"), "COMPANYLABEL", b.get("label"),
                    "CONSUMERLABEL", b.get("consumerLabel"), "CONSUMERMINLENGTH", b.get("minLength"),
                    "CONSUMERMAXLENGTH", b.get("maxLength"), "TYPE", b.get("inputType"), "IMAGE_NAME", b.get("image"),
                    "CAT_NAME", b.get("catName"), "CAT_CODE", b.get("catCode"), "COMPANY_CODE", b.get("companyCode"),
                    "PID", b.get("pid"), "PAYMENT_MIN", b.get("paymentMin"), "PAYMENT_MAX", b.get("paymentMax"),
                    "SPECIALCHARACTER", b.get("specialChars"), "DESCRIPTION", b.get("description"));
        }
        return reply.close("billingcompanies").toString();
    }

    private String payees(Row me) {
        List<Row> list = data.rows("payees", "cif", me.get("cif"));
        if (list.isEmpty()) {
            return Reply.error("9062", "You have not added any biller yet.");
        }
        Reply reply = new Reply(17).open("billpayees");
        for (Row payee : list) {
            Row biller = data.find("billers", "companyCode", payee.get("companyCode"));
            Row bill = bill(payee.get("companyCode"), payee.get("consumerNo"));
            boolean postpaid = biller.is("postpaid", "1");
            boolean partial = biller.is("partial", "1");
            BigDecimal min = postpaid ? money(bill.get("minAmount")) : money(biller.get("paymentMin"));
            BigDecimal max = postpaid ? payable(bill) : money(biller.get("paymentMax"));
            BigDecimal last = money(payee.get("lastAmount"));
            reply.element("billpayee", "COMPANY_CODE", biller.get("companyCode"), "COMPANY_NAME", biller.get("label"),
                    "CAT_CODE", biller.get("catCode"), "CAT_NAME", biller.get("catName"),
                    "CONSUMER_NO", payee.get("consumerNo"), "CONSUMER_NAME", bill.get("consumerName"),
                    "IS_POSTPAID", biller.get("postpaid"), "PID", biller.get("pid"), "DENOM", biller.get("denominations"),
                    "AMTREQUIRED", !postpaid || partial ? "1" : "0",
                    "MINAMT", plain(min), "MINAMTF", shown(min), "MAXAMT", plain(max), "MAXAMTF", shown(max),
                    "MULTIPLE", biller.get("multiple"), "IS_FAV", payee.get("favourite"), "IMAGE_NAME", biller.get("image"),
                    "COMPANYID", biller.get("companyId"), "LAST_AMOUNT", last == null ? "" : shown(last),
                    "LAST_DATE", shownDate(payee.get("lastDate")), "IS_PARTIAL", biller.get("partial"),
                    "TXAM", postpaid ? plain(money(bill.get("amount"))) : "", "TXAMF", postpaid ? shown(money(bill.get("amount"))) : "",
                    "LBAMT", postpaid ? plain(money(bill.get("lateAmount"))) : "", "LBAMTF", postpaid ? shown(money(bill.get("lateAmount"))) : "",
                    "BPAID", postpaid ? bill.get("status") : "", "DUEDATE", dueDate(bill, DUE_DATE), "DUEDATEF", dueDate(bill, SHOWN_DATE),
                    "ISOVERDUE", overdue(bill) ? "1" : "0", "CHARGES", plain(money(bill.get("charges"))),
                    "CONSUMER_NICK", payee.get("nick"), "IS_AUTO_FETCH", biller.get("inquiry"));
        }
        return reply.close("billpayees").toString();
    }

    private String addPayee(Row me, Map<String, String> p) {
        Row bill = bill(p.get("COMPANY_CODE"), p.get("CONSUMER_NO"));
        if (bill == null) {
            return Reply.error(REFUSED, "The consumer number is not valid for this company.");
        }
        if (payee(me, bill.get("companyCode"), bill.get("consumerNo")) != null) {
            return Reply.error(REFUSED, "This biller is already in your list.");
        }
        if (!me.is("tpin", crypto.decrypt(p.get("TPIN")))) {
            return Reply.error(REFUSED, "The TPIN you entered is not correct.");
        }
        Row payee = data.newRow("payees");
        payee.set("cif", me.get("cif"));
        payee.set("companyCode", bill.get("companyCode"));
        payee.set("consumerNo", bill.get("consumerNo"));
        payee.set("nick", p.get("CONSUMER_NAME"));
        payee.set("favourite", "0");
        return Reply.message(10, "The biller has been added.");
    }

    private String deletePayee(Row me, Map<String, String> p) {
        Row payee = payee(me, p.get("COMPANY_CODE"), p.get("CONSUMER_NO"));
        if (payee == null) {
            return Reply.error(REFUSED, "This biller is not in your list.");
        }
        data.table("payees").remove(payee);
        return Reply.message(10, "The biller has been deleted.");
    }

    private String favouritePayee(Row me, Map<String, String> p) {
        Row payee = null;
        for (Row r : data.rows("payees", "cif", me.get("cif"))) {
            if (r.is("consumerNo", String.valueOf(p.get("ACCNO")))) {
                payee = r;
                break;
            }
        }
        if (payee == null) {
            return Reply.error(REFUSED, "This biller is not in your list.");
        }
        boolean favourite = "1".equals(p.get("MARKFAV"));
        payee.set("favourite", favourite ? "1" : "0");
        return Reply.message(18, favourite ? "The biller has been marked as favourite." : "The biller has been removed from favourites.");
    }

    private String billInquiry(Map<String, String> p) {
        Row bill = bill(p.get("COMPANY_CODE"), p.get("CONSUMER_NO"));
        if (bill == null) {
            return Reply.error(REFUSED, "The consumer number is not valid for this company.");
        }
        Row product = data.find("products", "id", data.find("billers", "companyCode", bill.get("companyCode")).get("pid"));
        BigDecimal fee = product == null ? BigDecimal.ZERO.setScale(2) : money(product.get("fee"));
        BigDecimal amount = money(bill.get("amount"));
        BigDecimal min = money(bill.get("minAmount"));
        BigDecimal late = money(bill.get("lateAmount"));
        return new Reply(14)
                .param("TXAM", plain(amount)).param("TXAMF", shown(amount))
                .param("MINAMT", plain(min)).param("MINAMTF", shown(min))
                .param("LBAMT", plain(late)).param("LBAMTF", shown(late))
                .param("BPAID", bill.get("status"))
                .param("DUEDATE", dueDate(bill, DUE_DATE)).param("DUEDATEF", dueDate(bill, SHOWN_DATE))
                .param("ISOVERDUE", overdue(bill) ? "1" : "0")
                .param("CONSUMER_NAME", bill.get("consumerName"))
                .param("CHARGES", plain(money(bill.get("charges"))))
                .param("TPAM", plain(fee)).param("TPAMF", shown(fee))
                .toString();
    }

    private String payBill(Row me, Map<String, String> p) {
        // The FPIN confirmation screen names the biller by its product id (PID) only.
        Row byPid = p.containsKey("COMPANY_CODE") ? null : data.find("billers", "pid", String.valueOf(p.get("PID")));
        Row bill = bill(byPid == null ? p.get("COMPANY_CODE") : byPid.get("companyCode"), p.get("CONSUMER_NO"));
        if (bill == null) {
            return Reply.error(REFUSED, "The consumer number is not valid for this company.");
        }
        Row biller = data.find("billers", "companyCode", bill.get("companyCode"));
        Row from = ownAccount(me, p.get("ACCNO"));
        if (from == null || !from.is("status", "00") || !from.is("currency", "PKR")) {
            return Reply.error(REFUSED, "Please select an active PKR account to pay from.");
        }
        if (p.containsKey("FPIN") && !me.is("fpin", crypto.decrypt(p.get("FPIN")))) {
            return Reply.error(REFUSED, "The FPIN you entered is not correct.");
        }
        BigDecimal amount = money(p.get("TXAM"));
        if (biller.is("postpaid", "1")) {
            if (bill.is("status", "P")) {
                return Reply.error(REFUSED, "This bill has already been paid.");
            }
            BigDecimal payable = payable(bill);
            if (amount == null) {
                amount = payable;
            }
            boolean partial = biller.is("partial", "1");
            if (partial ? amount.compareTo(money(bill.get("minAmount"))) < 0 || amount.compareTo(payable) > 0
                    : amount.compareTo(payable) != 0) {
                return Reply.error(REFUSED, partial ? "Please pay from Rs. " + shown(money(bill.get("minAmount"))) + " to Rs. " + shown(payable) + "."
                        : "Please pay the full bill amount of Rs. " + shown(payable) + ".");
            }
        } else {
            BigDecimal min = money(biller.get("paymentMin"));
            BigDecimal max = money(biller.get("paymentMax"));
            BigDecimal multiple = money(biller.get("multiple"));
            if (amount == null || amount.compareTo(min) < 0 || amount.compareTo(max) > 0
                    || multiple != null && amount.remainder(multiple).signum() != 0) {
                return Reply.error(REFUSED, "Please enter an amount from Rs. " + shown(min) + " to Rs. " + shown(max)
                        + (multiple == null ? "." : " in multiples of " + shown(multiple) + "."));
            }
        }
        Row product = data.find("products", "id", biller.get("pid"));
        BigDecimal fee = product == null ? BigDecimal.ZERO.setScale(2) : money(product.get("fee"));
        if (money(from.get("balance")).compareTo(amount.add(fee)) < 0) {
            return Reply.error(REFUSED, "Your account balance is not sufficient for this payment.");
        }
        LocalDateTime now = LocalDateTime.now();
        String reference = data.nextReference();
        book(from, amount, "Debit", "BILL PAYMENT " + biller.get("companyCode") + " " + bill.get("consumerNo"), reference, now);
        if (fee.signum() > 0) {
            book(from, fee, "Debit", "BILL PAYMENT FEE", reference, now);
        }
        if (biller.is("postpaid", "1")) {
            bill.set("status", "P");
        }
        Row payee = payee(me, bill.get("companyCode"), bill.get("consumerNo"));
        if (payee != null) {
            payee.set("lastAmount", plain(amount));
            payee.set("lastDate", now.format(STORED_DATE));
        }
        notify(me.get("cif"), now, "Bill Payment", "Rs. " + shown(amount) + " has been paid to " + biller.get("label")
                + " for " + bill.get("consumerNo") + " from your account ending " + lastDigits(from.get("number"))
                + ". Reference " + reference + ".");
        BigDecimal total = amount.add(fee);
        return new Reply(13).open("trans").element("trn",
                "TAMT", plain(total), "TAMTF", shown(total), "TPAM", plain(fee), "TPAMF", shown(fee),
                "TRXID", reference, "DATEF", now.format(SHOWN_DATE), "DATE", now.format(SHORT_DATE),
                "TIMEF", now.format(SHOWN_TIME), "RECEIPT_NO", reference,
                "TXAM", plain(amount), "TXAMF", shown(amount)).close("trans").toString();
    }

    private String fpin(Row me) {
        String fpin = String.format("%04d", RANDOM.nextInt(10000));
        me.set("fpin", fpin);
        data.sendSms(me.get("mobile"), "Your " + data.setting("bankName") + " bill payment FPIN is " + fpin + ".");
        return Reply.message(180, "Your FPIN has been sent to your mobile number " + mask(me.get("mobile")) + ".");
    }

    // ---- cards, TPIN, notifications, FAQs, feedback, vouchers (24, 25, 34, 23, 28, 33, 35) ----

    private String cards(Row me) {
        List<Row> list = data.rows("cards", "cif", me.get("cif"));
        if (list.isEmpty()) {
            return Reply.error("9018", "No debit card is linked to your accounts.");
        }
        Reply reply = new Reply(24).open("CARDS");
        for (Row c : list) {
            reply.element("CARD", "CARDNO", crypto.encrypt(c.get("number")), "TITLE", c.get("holder"),
                    "CARDTYPE", c.get("type"), "CARDSTATUS", c.get("status"), "ISSUE_DATE", c.get("issued"),
                    "CARDEXPIRY", crypto.encrypt(c.get("expiry")));
        }
        return reply.close("CARDS").toString();
    }

    private String cardStatus(Row me, Map<String, String> p) {
        Row card = data.find("cards", "number", String.valueOf(crypto.decrypt(p.get("PAN"))));
        String status = p.get("STATUS");
        if (card == null || !card.is("cif", me.get("cif")) || !("001".equals(status) || "002".equals(status))) {
            return Reply.error(REFUSED, "This card cannot be changed.");
        }
        card.set("status", status);
        return Reply.message(25, "001".equals(status) ? "Your debit card has been activated." : "Your debit card has been deactivated.");
    }

    private String tpin(Row me, Map<String, String> p) {
        String pin = crypto.decrypt(p.get("NPIN"));
        if (pin == null || !pin.matches("\\d{4,6}")) {
            return Reply.error(REFUSED, "The TPIN must be 4 to 6 digits.");
        }
        if (!pin.equals(crypto.decrypt(p.get("CPIN")))) {
            return Reply.error(REFUSED, "The TPIN and its confirmation do not match.");
        }
        me.set("tpin", pin);
        return Reply.message(34, "Your TPIN has been set.");
    }

    private String notifications(Row me) {
        List<Row> list = new ArrayList<>(data.rows("notifications", "cif", me.get("cif")));
        list.sort(Comparator.comparing((Row n) -> LocalDate.parse(n.get("date"), STORED_DATE)).reversed());
        Reply reply = new Reply(23).open("TICKERS");
        for (Row n : list) {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(n.get("date"), STORED_DATE), LocalDate.now());
            reply.element("TICKER", "description", n.get("text"), "IMAGE_NAME", n.get("image"), "TITLE", n.get("title"),
                    "IVOFFER", n.get("offer"), "DAYS_CREATED", String.valueOf(Math.max(days, 0)));
        }
        return reply.close("TICKERS").toString();
    }

    private String faqs(Map<String, String> p) {
        String version = data.setting("faqVersion");
        Reply reply = new Reply(28).open("faqs", "version", version);
        // The app keeps the FAQs of the version it last got; they are sent again only when that
        // version is not the current one.
        if (!version.equals(p.get("VNO"))) {
            for (Row f : data.table("faqs")) {
                reply.text("faq", f.get("answer"), "id", f.get("id"), "question", f.get("question"));
            }
        }
        return reply.close("faqs").toString();
    }

    private String feedback(Map<String, String> p) {
        boolean product = "1".equals(p.get("IS_PRODUCT"));
        System.out.println("[bank-server] " + (product ? "product enquiry: " + p.get("SUBJECT") + " from " + p.get("NAME")
                : "feedback, rating " + p.get("RATING") + ": " + p.get("EMAIL_MESSAGE")));
        return Reply.message(33, product ? "Thank you for your interest. Our representative will contact you shortly."
                : "Thank you for your feedback.");
    }

    private String voucher(Row me) {
        Row voucher = data.find("vouchers", "cif", me.get("cif"));
        if (voucher == null) {
            voucher = data.find("vouchers", "cif", "");
            if (voucher == null) {
                return Reply.error(REFUSED, "No discount voucher is available at the moment.");
            }
            voucher.set("cif", me.get("cif"));
        }
        return new Reply(35).open("vouchcodes")
                .element("vouchcode", "code", voucher.get("code"), "description", voucher.get("pin"))
                .close("vouchcodes").toString();
    }

    // ---- catalog ----

    private void catalog(Reply reply) {
        reply.open("cat", "version", data.setting("catalogVersion")).open("categories");
        for (Row c : data.rows("catalog", "parent", "")) {
            category(reply, c);
        }
        reply.close("categories").close("cat");
    }

    private void category(Reply reply, Row c) {
        reply.open("category", "cid", c.get("cid"), "name", c.get("name"), "icon", c.get("icon"),
                "isProduct", c.get("isProduct"), "fid", c.get("fid"));
        for (Row child : data.rows("catalog", "parent", c.get("cid"))) {
            category(reply, child);
        }
        for (Row prd : data.rows("products", "cid", c.get("cid"))) {
            BigDecimal min = money(prd.get("minAmount"));
            BigDecimal max = money(prd.get("maxAmount"));
            reply.element("prd", "id", prd.get("id"), "fid", c.get("fid"), "label", prd.get("label"),
                    "minamt", plain(min), "minamtf", shown(min), "maxamt", plain(max), "maxamtf", shown(max),
                    "amtrequired", prd.get("amountRequired"), "dovalidate", prd.get("validate"), "type", prd.get("type"),
                    "multiple", prd.get("multiple"), "name", prd.get("name"));
        }
        reply.close("category");
    }

    // ---- passcodes ----

    private void startFlow(Session s, String flow, Row c, String account) {
        s.endFlow();
        s.flow = flow;
        s.flowCif = c.get("cif");
        s.flowAccount = account;
        s.oathToken = String.format("%016x%016x", RANDOM.nextLong(), RANDOM.nextLong());
    }

    /** Makes a new one-time passcode for the session's flow and sends it by SMS (or voice call). */
    private void sendPasscode(Session s, Row c, boolean voiceCall) {
        s.otp = String.format("%04d", RANDOM.nextInt(10000));
        s.otpTime = System.currentTimeMillis();
        s.otpTries = 0;
        data.sendSms(c.get("mobile"), (voiceCall ? "(voice call) " : "") + "Your " + data.setting("bankName")
                + " one-time passcode is " + s.otp + ". It is valid for " + data.setting("otpValidMinutes")
                + " minutes. Do not share it with anyone.");
    }

    /** Null when the passcode matched in time; else the error reply, ending the flow at the last attempt. */
    private String passcodeError(Session s, boolean matches) {
        boolean expired = System.currentTimeMillis() - s.otpTime > Long.parseLong(data.setting("otpValidMinutes")) * 60_000L;
        if (matches && !expired) {
            return null;
        }
        if (++s.otpTries >= Integer.parseInt(data.setting("otpAttempts"))) {
            s.endFlow();
            return Reply.error("9010", "You have entered a wrong passcode too many times. Please start again.");
        }
        return Reply.error("9011", expired ? "Your passcode has expired. Please request a new passcode."
                : "The passcode you entered is not correct. Please try again.");
    }

    // ---- lookups and formats ----

    private Row customerByUserId(String userId) {
        for (Row c : data.table("customers")) {
            if (!c.get("userId").isEmpty() && c.get("userId").equalsIgnoreCase(userId)) {
                return c;
            }
        }
        return null;
    }

    private static List<String> devices(Row c) {
        List<String> devices = new ArrayList<>();
        for (String device : c.get("devices").split(",")) {
            if (!device.trim().isEmpty()) {
                devices.add(device.trim());
            }
        }
        return devices;
    }

    /** The account with this number (or IBAN) at the bank with this IMD. */
    private Row account(String number, String imd) {
        for (Row a : data.table("accounts")) {
            if (a.is("bankImd", String.valueOf(imd))
                    && (a.is("number", String.valueOf(number)) || a.get("iban").equalsIgnoreCase(number))) {
                return a;
            }
        }
        return null;
    }

    /** The customer's own account whose encrypted number the app sent back. */
    private Row ownAccount(Row me, String encryptedNumber) {
        Row account = data.find("accounts", "number", String.valueOf(crypto.decrypt(encryptedNumber)));
        return account != null && account.is("cif", me.get("cif")) ? account : null;
    }

    private Row beneficiary(Row me, String number) {
        for (Row b : data.rows("beneficiaries", "cif", me.get("cif"))) {
            if (b.is("account", String.valueOf(number))) {
                return b;
            }
        }
        return null;
    }

    private Row bill(String companyCode, String consumerNo) {
        for (Row b : data.rows("bills", "companyCode", String.valueOf(companyCode))) {
            if (b.is("consumerNo", String.valueOf(consumerNo))) {
                return b;
            }
        }
        return null;
    }

    private Row payee(Row me, String companyCode, String consumerNo) {
        for (Row r : data.rows("payees", "cif", me.get("cif"))) {
            if (r.is("companyCode", String.valueOf(companyCode)) && r.is("consumerNo", String.valueOf(consumerNo))) {
                return r;
            }
        }
        return null;
    }

    private String bankName(String imd) {
        if (ownImd.equals(imd)) {
            return data.setting("bankName");
        }
        Row bank = data.find("banks", "imd", String.valueOf(imd));
        return bank == null ? "" : bank.get("name");
    }

    private boolean overdue(Row bill) {
        return bill.is("status", "U") && !bill.get("dueDate").isEmpty()
                && LocalDate.now().isAfter(LocalDate.parse(bill.get("dueDate"), STORED_DATE));
    }

    private BigDecimal payable(Row bill) {
        return money(bill.get(overdue(bill) ? "lateAmount" : "amount"));
    }

    private static String dueDate(Row bill, DateTimeFormatter format) {
        return bill.get("dueDate").isEmpty() ? "" : LocalDate.parse(bill.get("dueDate"), STORED_DATE).format(format);
    }

    /** Adds a debit or credit to an account's balance and history. */
    private void book(Row account, BigDecimal amount, String type, String description, String reference, LocalDateTime time) {
        BigDecimal balance = money(account.get("balance"));
        account.set("balance", plain("Credit".equals(type) ? balance.add(amount) : balance.subtract(amount)));
        Row t = data.newRow("transactions");
        t.set("account", account.get("number"));
        t.set("time", time.format(STORED_TIME));
        t.set("description", description);
        t.set("amount", plain(amount));
        t.set("type", type);
        t.set("reference", reference);
    }

    private void notify(String cif, LocalDateTime time, String title, String text) {
        Row n = data.newRow("notifications");
        n.set("cif", cif);
        n.set("date", time.format(STORED_DATE));
        n.set("title", title);
        n.set("text", text);
        n.set("offer", "1");
    }

    private static boolean sameDigits(String a, String b) {
        return b != null && a.replaceAll("\\D", "").equals(b.replaceAll("\\D", ""));
    }

    private static String mask(String mobile) {
        return mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2);
    }

    private static String lastDigits(String number) {
        return number.substring(number.length() - 4);
    }

    private static int compareVersions(String a, String b) {
        int[] x = Arrays.stream(String.valueOf(a).split("\\.")).mapToInt(MessageHandlers::number).toArray();
        int[] y = Arrays.stream(b.split("\\.")).mapToInt(MessageHandlers::number).toArray();
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? x[i] : 0) - (i < y.length ? y[i] : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A request or stored amount, or null when it is missing or no number. */
    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String shown(BigDecimal amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    private static String shownDate(String storedDate) {
        return storedDate.isEmpty() ? "" : LocalDate.parse(storedDate, STORED_DATE).format(SHOWN_DATE);
    }
}
