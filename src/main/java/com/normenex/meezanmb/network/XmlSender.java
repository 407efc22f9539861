package com.normenex.meezanmb.network;

import android.content.Context;

import com.normenex.meezanmb.model.ServiceResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Writes one request over a connection that PinnedHttpClient has already opened and pin-checked,
 * and reads the reply. The connection is used for this one request only.
 */
public class XmlSender {

    public static ServiceResponse send(int id, Context context, HttpURLConnection connection, String xml) throws IOException {
        try {
            // UTF-8 to match the Content-Type header set in PinnedHttpClient.
            OutputStream out = connection.getOutputStream();
            out.write(xml.getBytes("UTF-8"));
            out.flush();
            out.close();

            // An error status carries its body on the error stream.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            // The buffer stays empty when there is no stream, so the result is then empty text
            // rather than null.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            if (in != null) {
                // The buffer size only changes how many reads are made, not the result.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
                in.close();
            }
            return new ServiceResponse(id, reply.toString("UTF-8"));
        } finally {
            // This runs on success and on failure, so a connection never carries a second request.
            connection.disconnect();
        }
    }
}
