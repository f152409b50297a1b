/*
 * Answers an HTTP authentication challenge by resending the failed request with an Authorization
 * header built from the saved login name and password. OkHttp calls authenticate on each challenge
 * reply, and returning null gives up and hands that reply back to the caller.
 */
package com.fenribex.network.auth;

import android.text.TextUtils;

import com.kk.tool.util.CodecUtil;
import com.kk.tool.utils.SharedPrefs;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 连接验证
 * 
 */
public class DigestAuthenticator implements Authenticator {

    /**
     * Counts this response plus each earlier one reached through priorResponse, so a first
     * challenge gives 1 and a challenge to one retried request gives 2.
     */
    private int countPriorResponses(Response response) {
        int result = 1;
        Response priorResponse;
        while ((priorResponse = response.priorResponse()) != null) {
            result++;
            response = priorResponse;
        }
        return result;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        System.out.println("Authenticating for response: " + response);
        System.out.println("Challenges: " + response.challenges());
        // Two retries are allowed: the third challenge in one chain has a count of 3 and gets
        // null.
        if (countPriorResponses(response) >= 3) {
            return null;
        }

        // With no stored name or password the challenge is left unanswered.
        String login_name = (String) SharedPrefs.get("login_name", "");
        String login_psw = (String) SharedPrefs.get("login_psw", "");
        if (TextUtils.isEmpty(login_name) || TextUtils.isEmpty(login_psw)) {
            return null;
        }
        // The hash input is the challenge header text, then the login name, then the encoded
        // password. Newlines are stripped before hashing and again from the encoded hash.
        String headerInfo = response.headers().get("WWW-Authenticate") + login_name + CodecUtil.encode(login_psw.getBytes());
        String headerName = "Authorization";
        String headerValue = "user=\"" + login_name + "\",response=\"" + CodecUtil.encode(CodecUtil.hash(headerInfo.replace("\n", "")).getBytes()).replace("\n", "") + "\"";
        return response.request().newBuilder().header(headerName, headerValue).build();


    }
}
