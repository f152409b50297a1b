/*
 * OkHttp authenticator that answers a challenge by building an Authorization header from the saved
 * login name and password and the server's WWW-Authenticate value. Once the chain holds three
 * responses it gives up and returns null, which ends OkHttp's retrying.
 */
package com.kk.http.net;

import com.kk.tool.util.CodecUtil;
import com.kk.tool.utils.SharedPrefs;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class DigestAuthenticator implements Authenticator {

    private int countPriorResponses(Response response) {
        // Counts this response and each earlier one: an original 401 followed by one retried 401
        // gives 2.
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        System.out.println("Authenticating for response: " + response);
        System.out.println("Challenges: " + response.challenges());

        // 如果已经尝试三次则放弃
        if(countPriorResponses(response)>=3){
            return null;
        }

        String userName = SharedPrefs.get("login_name","").toString();
        String password = SharedPrefs.get("login_psw","").toString();


        final String header = response.headers().get("WWW-Authenticate");
        String content=userName+ CodecUtil.encode(password.getBytes());
        // The challenge text is hashed together with the credentials, so the resulting header
        // answers this one challenge; newlines are stripped before hashing and again after
        // encoding.
        String userAndPassMd5 = CodecUtil.hash((header+content).replace("\n", ""));
        byte[] bytes = userAndPassMd5.getBytes();
        String md5Base64 = CodecUtil.encode(bytes).replace("\n", "");
        String authorization = "user=\""+userName+"\""+","+"response=\""+md5Base64+"\"";
        // Resends the original request with the Authorization header set.
        return response.request().newBuilder().header("Authorization", authorization).build();

    }

}
