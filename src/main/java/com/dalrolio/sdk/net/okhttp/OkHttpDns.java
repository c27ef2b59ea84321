/*
 * Resolves host names for the shared OkHttp client with fallbacks. It tries the system resolver
 * first, then the public Google DNS-over-HTTPS JSON API, then a POST to each fixed HTTP endpoint
 * in turn until one returns an address. Each fallback step reports failure or success with its own
 * elapsed time and the time since the lookup began. If every step fails, an empty list is returned
 * rather than an exception.
 */
package com.dalrolio.sdk.net.okhttp;

import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.utils.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OkHttp Dns 解析顺序：
 * 1、系统DNS  -> 2、Google DNS -> 3、HttpDNS
 */
public class OkHttpDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) {

        // t1 marks the start of the whole lookup, and every totalElapsedTs is measured from it.
        long t1 = System.currentTimeMillis();

        List<InetAddress> address = new ArrayList<>();

        try {
            // A successful system lookup returns directly and reports no event.
            address = Dns.SYSTEM.lookup(hostname);
        } catch (final Exception e) {

            long endTime = System.currentTimeMillis();

            // DNS 解析出错上报埋点
            trackDParseFailed("System", endTime - t1, endTime - t1);

            // The fallback queries use a new client with the default resolver, so resolving the
            // fallback hosts never re-enters this lookup.
            final OkHttpClient client = new OkHttpClient.Builder().build();

            long t2 = System.currentTimeMillis();
            try {
                // Any result from this step, even an empty list, ends the lookup without further
                // fallbacks or a success event.
                address = httpDnsByGoogle(hostname, client);
            } catch (final Exception ex) {
                long t3 = System.currentTimeMillis();
                trackDParseFailed("Google", t3 - t2, t3 - t1);

                String[] urlStr = {"http://203.0.113.1", "http://203.0.113.2"};
                long t4 = System.currentTimeMillis();

                for (String u : urlStr) {
                    try {
                        address = httpDnsByIpUrl(hostname, client, u);
                        // An empty result moves on to the next endpoint; an exception is logged
                        // and also moves on.
                        if (!address.isEmpty()) {
                            break;
                        }
                    } catch (Exception exc) {
                        Logger.d("" + exc);
                    }
                }

                long t5 = System.currentTimeMillis();
                // Only this last step reports success events.
                if (address.isEmpty()) {
                    trackDParseFailed("HTTP", t5 - t4, t5 - t1);
                } else {
                    trackDnsParseSuccess("HTTP", t5 - t4, t5 - t1);
                }
            }
        }
        return address;
    }

    /**
     * Google DNS 解释 URL
     */
    private List<InetAddress> httpDnsByGoogle(String hostname, OkHttpClient client) throws IOException, JSONException {

        List<InetAddress> address = new ArrayList<>();

        // type=A requests IPv4 address records only.
        String url = String.format("https://dns.google/resolve?name=%s&type=A", hostname);
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        Response response = call.execute();

        if (!response.isSuccessful()) {
            // Closing the response releases the connection before the failure is thrown.
            response.close();
            throw new IOException("HttpDns request failed !");
        }

        String string = Objects.requireNonNull(response.body()).string();
        JSONArray answer = new JSONObject(string).optJSONArray("Answer");

        // A reply without an Answer array throws NullPointerException here, which lookup catches
        // as a failed step.
        for (int i = 0; i < Objects.requireNonNull(answer).length(); i++) {
            JSONObject jsonObject = answer.optJSONObject(i);
            // Type 1 is an A record; other entries, such as CNAME records, are skipped.
            if (jsonObject.optInt("type") != 1) {
                continue;
            }
            // data holds an IP literal, so getByName parses it without another lookup.
            address.add(InetAddress.getByName(jsonObject.optString("data")));
        }

        return address;
    }

    /**
     * HTTP解释 URL
     */
    private List<InetAddress> httpDnsByIpUrl(String hostname, OkHttpClient client, String url) throws IOException {
        List<InetAddress> address = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        // Produces {"recordName":"<host>","recordType":"A"}.
        sb.append("{\"recordName\":").append("\"").append(hostname).append("\",\"recordType\":\"A\"}");
        String json = sb.toString();

        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        Request request = new Request.Builder().url(url).addHeader("Content-Type", "application/json").post(body).build();
        Call call = client.newCall(request);
        Response response = call.execute();

        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HttpDns request failed !");
        }
        String string = Objects.requireNonNull(response.body()).string();
        String replace = string.replaceAll("^\"|\"$", "");
        String[] ips = replace.split("\\s+");
        if (ips.length < 5) {
            throw new IOException("HttpDns request invalid format !");
        }
        if (!ips[2].equalsIgnoreCase("IN") || !ips[3].equalsIgnoreCase("A")) {
            throw new IOException("HttpDns request invalid format !");
        }
        address.add(InetAddress.getByName(ips[4]));

        return address;
    }


    private void trackDnsParseSuccess(String parseService, long elapsedTs, long totalElapsedTs) {
        Map<String, Object> params = new HashMap<>();
        // Each event records the service name, this step's duration and the time since the lookup
        // started.
        params.put("parseService", parseService);
        params.put("elapsedTs", elapsedTs);
        params.put("totalElapsedTs", totalElapsedTs);
        EPEvent.traceEvent("ep_dns_parse_success", params);
    }

    private void trackDParseFailed(String parseService, long elapsedTs, long totalElapsedTs) {
        Map<String, Object> params = new HashMap<>();
        // Takes the same parameters as the success event; for the system step both durations are
        // equal.
        params.put("parseService", parseService);
        params.put("elapsedTs", elapsedTs);
        params.put("totalElapsedTs", totalElapsedTs);
        EPEvent.traceEvent("ep_dns_parse_failed", params);
    }

}
