// Stands in for the bank gateway's session store entry: one per session cookie, holding the
// logged-in customer and a flow under way (a login, registration or forgot-credentials step waiting
// for its one-time passcode).
package bankserver;

final class Session {
    final String id;
    long lastSeen = System.currentTimeMillis();

    /** The logged-in customer's cif, or null before login. */
    String cif;
    long loginTime;

    /** The flow waiting for a passcode: "login", "register", "forgotU" or "forgotP"; null if none. */
    String flow;
    String flowCif;
    String flowDevice;
    String flowAccount;
    String otp;
    long otpTime;
    int otpTries;
    String oathToken;

    Session(String id) {
        this.id = id;
    }

    void endFlow() {
        flow = null;
        flowCif = null;
        flowDevice = null;
        flowAccount = null;
        otp = null;
        oathToken = null;
        otpTries = 0;
    }
}
