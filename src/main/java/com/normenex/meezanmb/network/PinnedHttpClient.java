/*
 * Opens one POST connection to the gateway over HTTPS, sends an XML request on it and returns the
 * parsed reply. The create method builds a client and calls connect. Connect builds a socket
 * factory that trusts only one bundled CA, completes the TLS handshake and then checks the
 * server's verified chain against a public-key pin. The CA file and the pin are both chosen by the
 * same deadline check. On failure the static instance is cleared and the static flags record
 * whether the cause was certificate trust or I/O. The sendRequest method must only be used on a
 * client whose connect succeeded.
 */
package com.normenex.meezanmb.network;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.model.ServiceResponse;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.SharedPrefs;

import invo8.meezan.mb.R;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinnedHttpClient {
    /**
     * Holds the most recently created client; connect sets it to null on any failure, so create
     * then returns null.
     */
    private static PinnedHttpClient instance;
    private final Context context;
    private HttpURLConnection connection;
    private ServiceResponse response = null;
    private X509TrustManagerExtensions trustExtensions = null;
    /**
     * These flags are static and reset by each create, so callers read them after create returns
     * null to tell a certificate failure from an I/O failure.
     */
    public static boolean certFailed = false;
    public static boolean ioFailed = false;
    private PinnedHttpClient(Context context) {
        this.context = context;
    }

    public static PinnedHttpClient create(Context context) {
        certFailed = false;
        ioFailed= false;
        instance = new PinnedHttpClient(context);
        // Connect runs inside the factory, so a non-null result always has a handshaken,
        // pin-checked connection.
        instance.connect();
        return instance;
    }

    private void connect() {

        try {

            // Paired with the log in sendRequest, so the two elapsed-time values bracket the span
            // from connecting to receiving the response.
            Log.i("@@@@@@@",""+ SystemClock.elapsedRealtime());
            // A non-https address makes this cast throw ClassCastException, which falls to the
            // generic catch.
            connection = (HttpsURLConnection) getServerUrl().openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            connection.setRequestProperty("Content-Language", "en-US");
            connection.setDefaultUseCaches(false);
            connection.setRequestMethod("POST");
            SSLSocketFactory sslSocketFactory = createSocketFactory();
            if (sslSocketFactory != null) {
                HostnameVerifier fixedHostVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Ignores the requested hostname and checks the session certificate
                        // against the fixed gateway host name, so a custom address from
                        // preferences still passes when the certificate names that host.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify("mobile.bank.example", session);
                    }
                };

                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                ((HttpsURLConnection) connection).setHostnameVerifier(fixedHostVerifier);
                // The handshake here validates the chain with the bundled-CA trust manager. The
                // pin is checked only after this call returns, because getServerCertificates needs
                // an established session.
                connection.connect();

                // Must pick the same side as the CA choice in createSocketFactory. Otherwise the
                // pin would be compared against a chain built to the other CA.
                if (AppUtils.isPastDeadline())
                {
                    Set<String> pinSet_new = Collections.singleton("/MJ7BN6u2X3lmMSM28ndN3rJWDJrTIPyqJ4ao3sVttA=");
                    // Relies on trustExtensions, which createSocketFactory has just set.
                    verifyPin(trustExtensions, (HttpsURLConnection) connection, pinSet_new);
                }
                else {
                    Set<String> pinSet = Collections.singleton(AppConfig2.publicKeyPin);
                    verifyPin(trustExtensions, (HttpsURLConnection) connection, pinSet);
                }
            } else {
                connection.disconnect();
                instance = null;
            }
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
            connection.disconnect();
            instance = null;
            certFailed = true;
        } catch (javax.net.ssl.SSLException e) {
            e.printStackTrace();
            connection.disconnect();
            instance = null;
            certFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (connection != null) connection.disconnect();
            instance = null;
            ioFailed = true;
        } catch (Exception e) {
            e.printStackTrace();
            // connection is still null when the address is malformed or not https.
            if (connection != null) connection.disconnect();
            instance = null;
        }

    }

    /**
     * Throws SSLPeerUnverifiedException unless the SHA-256 of some certificate's encoded public
     * key, Base64 without line breaks, is in pinSet. Any certificate in the verified chain can
     * match, including the intermediate or the trust anchor.
     */
    private void verifyPin(X509TrustManagerExtensions x509TrustManagerExtensions, HttpsURLConnection connection, Set<String> pinSet) throws javax.net.ssl.SSLException {
        boolean pin;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            pin = false;
            List<X509Certificate> certs = getServerChain(x509TrustManagerExtensions, connection);

            for (Certificate cert : certs) {
                byte[] publicKeyBytes = cert.getPublicKey().getEncoded();
                md.update(publicKeyBytes, 0, publicKeyBytes.length);
                // The digest call resets md, so each certificate is hashed independently of the
                // ones before it.
                String base64 = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                if (pinSet.contains(base64)) {
                    pin = true;
                    break;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new javax.net.ssl.SSLException(e);
        }

        if (!pin) {
            StringBuilder b = new StringBuilder();
            b.append("Certificate pinning failure\n");
            b.append("  Peer certificate chain:\n");
            throw new SSLPeerUnverifiedException(b.toString());
        }
    }

    /**
     * Rebuilds the server's chain through the platform trust manager extensions and returns it as
     * verified up to the bundled CA. The pin is therefore checked against that chain rather than
     * against whatever certificates the peer sent.
     */
    private List<X509Certificate> getServerChain(X509TrustManagerExtensions x509TrustManagerExtensions, HttpsURLConnection connection) throws javax.net.ssl.SSLException {

        Certificate[] chain = connection.getServerCertificates();

        X509Certificate[] xChain = Arrays.copyOf(chain, chain.length, X509Certificate[].class);
        String host = connection.getURL().getHost();

        try {
            // The chain is validated for the "RSA" auth type and for the URL's actual host.
            return x509TrustManagerExtensions.checkServerTrusted(xChain, "RSA", host);
        } catch (CertificateException e) {
            // Trust failures are rethrown as SSLException so connect records them as certificate
            // failures.
            throw new javax.net.ssl.SSLException(e);
        }
    }

    /**
     * Returns null when the string is malformed, and openConnection in connect then throws
     * NullPointerException into its generic catch.
     */
    private URL getServerUrl() {
        String url = AppConfig.useCustomIp ? getCustomIp() : "https://mobile.bank.example:4090/gateway/mbl.me";
        URL serverUrl = null;
        try {
            serverUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return serverUrl;
    }

    private String getCustomIp() {
        // Falls back to the same fixed gateway URL when no customIp preference is stored.
        return SharedPrefs.getString(context, "customIp", "https://mobile.bank.example:4090/gateway/mbl.me");
    }

    /**
     * Builds a TLS socket factory whose only trust anchor is one bundled certificate. It also
     * stores the matching trust manager extensions that verifyPin later uses.
     */
    private SSLSocketFactory createSocketFactory() {

        SSLContext sslContext = null;
        InputStream caInput = null;
        try {

            // Load CAs from an InputStream
            // (could be from a resource or ByteArrayInputStream or ...)
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // This decides which bundled CA file is trusted and must stay in step with the pin
            // chosen in connect.
            if (AppUtils.isPastDeadline())
                caInput = context.getResources().openRawResource(R.raw.livenew);
            else
                caInput = context.getResources().openRawResource(R.raw.andrd);

            Certificate ca;
            // Only the first certificate in the raw file is read.
            ca = cf.generateCertificate(caInput);
            System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null values creates an empty store, so the bundled CA is the only
            // trusted entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            TrustManagerFactory tmf;

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            X509TrustManager x509TrustManager = null;
            for (TrustManager t : tmf.getTrustManagers()) {
                if (t instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) t;
                    break;
                }
            }
            // Wraps the first X509 trust manager found so that getServerChain can ask it for the
            // verified chain.
            trustExtensions = new X509TrustManagerExtensions(x509TrustManager);
            // Create an SSLContext that uses our TrustManager
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; null for the random
            // source selects the default one.
            sslContext.init(null, tmf.getTrustManagers(), null);

        } catch (KeyStoreException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (CertificateException e) {
            ErrorLogger.log("CertificateException: " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (KeyManagementException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (IOException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } finally {
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sslContext.getSocketFactory();
    }

    /**
     * Requires a client returned non-null by create, since it writes to the already-connected
     * connection. The request and the reply both go through XmlSender, and the reply is also kept
     * in the response field.
     */
    public ServiceResponse sendRequest(ServiceRequest req) throws Exception {

        String elements[] = req.getParamNames();
        String values[] = req.getParamValues();

        // Builds the request as one XML string. Values are XML-escaped here, so callers pass them
        // as the user entered them; reqTime is the current time in epoch milliseconds.
        String xml = "<msg id=\"" + req.getId() + "\" reqTime=\"" + (new Date().getTime()) + "\">" +
                "<params>" +
                "<param name=\"DTID\">5</param>" +
                "<param name=\"IP\">" + AppUtils.getLocalIpAddress(context) + "</param>";

        // Each name is paired with the value at the same index, so values must be at least as long
        // as the names. Names are inserted unescaped. For example, a name "user" with the value
        // "a&b" becomes a param named user holding a&amp;b.
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                xml += "<param name=\"" + elements[i] + "\">" + StringEscapeUtils.escapeXml10(values[i]) + "</param>";
            }
        }

        // The trailing space after the closing tag is part of the sent body.
        xml += "</params></msg> ";

        // Only the message id is logged; the parameters may hold credentials
        ErrorLogger.log("XML Request: " + req.getId() + "\n");
        // Sends over the connection that connect already opened and checked.
        response = XmlSender.send(req.getId(), context, connection, xml);
        Log.i("@@@@@@@",""+SystemClock.elapsedRealtime());
        return response;
    }
}
