/*
 * Downloads a URL to a file over HTTPS, trusting only the CA certificate bundled as a raw resource
 * and then requiring that one certificate of the validated server chain has a SHA-256 public-key
 * hash equal to a fixed Base64 pin. download stores the context in a static field that
 * createPinnedSocketFactory reads, and createPinnedSocketFactory also fills the static
 * trustManagerExt that verifyPin later needs, so the factory must be built before the pin check.
 * The connection, context and trust manager are static and shared by all calls. Every failure is
 * reported as false rather than thrown.
 */
package com.normenex.meezanmb.activities.myaccounts;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import com.normenex.meezanmb.util.ErrorLogger;

import invo8.meezan.mb.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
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

public class PinnedDownloader {
    /**
     * Base64 (no wrap) of a SHA-256 digest over a certificate's encoded public key, matched as a
     * string in verifyPin.
     */
    final static String pin = "/MJ7BN6u2X3lmMSM28ndN3rJWDJrTIPyqJ4ao3sVttA=";

    /**
     * Replaced on each download call and read by createPinnedSocketFactory to open the certificate
     * resource.
     */
    static Context context;
    private static HttpURLConnection connection;
    /**
     * Built from the pinned trust manager; getPeerCertificates uses it to obtain the validated
     * chain.
     */
    private static X509TrustManagerExtensions trustManagerExt;

    /** True when the whole file was written; false on any failure, after which the file may be empty or partial. */
    public static boolean download(
            String _url, File file, Context cntx
    ) {
        try {
            context = cntx;
            URL url = new URL(_url);
            // The casts to HttpsURLConnection below need an https URL; any other scheme throws
            // ClassCastException, which the last catch turns into false.
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            connection.setRequestProperty("Content-Language", "en-US");
            connection.setDefaultUseCaches(false);

            // Besides returning the factory, this call sets trustManagerExt, which verifyPin uses
            // after connect.
            SSLSocketFactory socketFactory = createPinnedSocketFactory();

            if (socketFactory != null) {
                // Verify the session against the fixed server host name
                HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(
                            String hostname, SSLSession session
                    ) {
                        // The platform's default verifier keeps its standard name matching, but it
                        // is applied to the fixed name, not to the hostname argument.
                        HostnameVerifier hv =
                                HttpsURLConnection.getDefaultHostnameVerifier();
                        String expected = "mobile.bank.example";
                        return hv.verify(expected, session);
                    }
                };

                ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);

                ((HttpsURLConnection) connection).connect();

                Set<String> pinsSet = Collections.singleton(pin);
                // On a mismatch this throws SSLPeerUnverifiedException, caught below, so the file
                // is never opened and stays untouched.
                verifyPin(trustManagerExt, (HttpsURLConnection) connection, pinsSet);

                InputStream input = connection.getInputStream();

                // Opening the stream creates or truncates the file; a failure after this point can
                // leave it partial.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                connection.getContentLength();

                byte[] buffer = new byte[1024 * 1024];
                int len;
                // Copies in chunks of up to 1,048,576 bytes; read may return fewer, and -1 at end
                // of stream stops the loop.
                while ((len = input.read(buffer)
                ) > 0) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.close();
                return true;
            } else {
                // Without a socket factory the server is never contacted and false is returned.
                connection.disconnect();
            }
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
            connection.disconnect();
        } catch (SSLException e) {
            e.printStackTrace();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            connection.disconnect();
        }
        return false;
    }

    /**
     * Builds a TLS socket factory whose only trust anchor is the CA certificate in the raw
     * resource. Needs context to be set first.
     */
    private static SSLSocketFactory createPinnedSocketFactory() {
        TrustManagerFactory tmf = null;
        SSLContext ctx = null;
        X509TrustManager trustManager;

        InputStream caInput = null;
        try {
            // Generate the CA certificate from the bundled raw resource
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            caInput = context.getResources().openRawResource(R.raw.livenew);

            java.security.cert.Certificate ca = cf.generateCertificate(caInput);
            System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());

            // Generate the KeyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with nulls creates an empty keystore; setCertificateEntry throws
            // KeyStoreException on a keystore that was never loaded.
            keyStore.load(null, null);
            // Pin the CA to the keyStore
            keyStore.setCertificateEntry("ca", ca);

            // Pin this keystore to the TrustManager
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            trustManager = null;
            // The first X509TrustManager is taken because X509TrustManagerExtensions wraps exactly
            // one.
            for (TrustManager tmanager : tmf.getTrustManagers()) {
                if (tmanager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tmanager;
                    break;
                }
            }
            trustManagerExt = new X509TrustManagerExtensions(trustManager);

            // Create a SSLSocketFactory object and return it
            ctx = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness selects the
            // default source.
            ctx.init(null, tmf.getTrustManagers(), null);
        }
        //Error creating socket factory
        catch (java.security.KeyStoreException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (java.security.cert.CertificateException e) {
            ErrorLogger.log("CertificateException: " + e.getMessage());
        } catch (java.security.NoSuchAlgorithmException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (java.security.KeyManagementException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } catch (IOException e) {
            ErrorLogger.log("Exception: " + e.getMessage());
        } finally {
            // Closes the resource stream on success and on every caught exception.
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ctx.getSocketFactory();
    }

    /**
     * Hashes each certificate of the validated chain in turn and returns on the first match with
     * pins. digest() resets the MessageDigest, so each certificate is hashed on its own. An
     * SSLException from a chain that fails validation is printed and ends as the pinning failure
     * below.
     */
    private static void verifyPin(
            X509TrustManagerExtensions trustManagerExt, HttpsURLConnection connection,
            Set<String> pins
    ) throws SSLException {

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(("SHA-256"));

            for (Certificate peerCertificate : getPeerCertificates(trustManagerExt, connection)
                    ) {
                byte[] publickey = peerCertificate.getPublicKey().getEncoded();
                messageDigest.update(publickey, 0, publickey.length);

                String pin =
                        Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                if (pins.contains(pin)) return;
            }
        } catch (NoSuchAlgorithmException e) {
            // The sibling catch for SSLException does not catch this wrapped exception, so it
            // propagates to download.
            throw new SSLException(e);
        } catch (SSLException e) {
            e.printStackTrace();
        }

        // Reached when no certificate matched, the chain was empty, or chain validation failed.
        throw new SSLPeerUnverifiedException(
                "Certificate pinning failure" + "\n" + "  Peer certificate chain:\n"
                        + ""
        );
    }

    /**
     * Returns the server chain as validated by the pinned trust manager for the URL's host, using
     * "RSA" as the auth type; a CertificateException from validation becomes an SSLException.
     */
    private static List<X509Certificate> getPeerCertificates(
            X509TrustManagerExtensions trustManagerExt, HttpsURLConnection connection
    ) throws SSLException {
        Certificate[] certificates = connection.getServerCertificates();
        // Copies the array into an X509Certificate[] as checkServerTrusted requires; any element
        // of another type would make the copy throw ArrayStoreException.
        X509Certificate[] x509Certificates = Arrays.copyOf(certificates,
                certificates.length, X509Certificate[].class
        );
        String hostname = connection.getURL().getHost();
        try {
            return trustManagerExt.checkServerTrusted(x509Certificates, "RSA", hostname);
        } catch (CertificateException e) {
            throw new SSLException(e);
        }
    }
}
