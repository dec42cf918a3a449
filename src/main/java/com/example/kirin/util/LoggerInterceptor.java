/*
 * OkHttp interceptor that signs each outgoing request for a logged-in user, tags it with a stored
 * device identifier, and logs the URL and the response body. When the first saved login entry has
 * an access token, intercept appends uid, timestamp, nonce and an MD5 sign as query parameters.
 * After the call proceeds, getResponseBody uses isEncoded and isPlaintext to decide from the
 * headers and the first bytes whether the body is loggable text. It reads a copy of the body, so
 * the returned Response can still be consumed.
 */
package com.example.kirin.util;

import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.interfac.setOnItemClickListener;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 拦截器
 */
public class LoggerInterceptor implements Interceptor {
    private Charset UTF8 = Charset.forName("UTF-8");
    private setOnItemClickListener mListener;

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl httpUrl = null;
        Request request = chain.request();
        // Only the first saved entry is used; a missing list, data or token leaves httpUrl null
        // and the request unsigned.
        List<LoginResultBean> loginResultBeans = SharedPreferencesUtil.getLoginResultBean(MyAppLocation.getInstance());
        //access_token是用户登录成功后返回的用户密钥。用户的唯一标识，需登录后才能调用有权限的服务。
        if (loginResultBeans != null && loginResultBeans.size() > 0 && loginResultBeans.get(0).getData() != null && loginResultBeans.get(0).getData().getAccess_token() != null) {
            //13位时间戳
            long timeStamp = System.currentTimeMillis();
            String nonce = StringUtil.getRandomNumber();
            // The sign input is uid, nonce, millisecond timestamp and token, joined in that order
            // with no separator.
            String md5 = StringUtil.md5(loginResultBeans.get(0).getData().getUid() + nonce + timeStamp + loginResultBeans.get(0).getData().getAccess_token());
            //在原有查询参数的基础上新增参数uid、timestamp、nonce和sign
            httpUrl = request.url().newBuilder()
                    .addQueryParameter("uid", String.valueOf(loginResultBeans.get(0).getData().getUid()))    //用户uid
                    .addQueryParameter("timestamp", String.valueOf(timeStamp))
                    .addQueryParameter("nonce", nonce)
                    .addQueryParameter("sign", md5)
                    .build();
        }
        Request.Builder builder = request.newBuilder();
        String wifiMac = SharedPreferencesUtil.getWifiMac(MyAppLocation.getInstance());
        if (wifiMac != null) {
            //获取唯一标示
            builder.addHeader("uuid", wifiMac);
        }
        if (httpUrl != null) {
            // The method and body carry over unchanged; only the URL is swapped for the signed
            // one.
            builder.method(request.method(), request.body());
            builder.url(httpUrl);    //添加签名
        }
        Response response = chain.proceed(builder.build());
        // Logs the original URL, without the added signing parameters.
        L.e("url: " + request.url().uri().toString());
        String bodyString = getResponseBody(request, response);
        L.e("intercept: " + bodyString);
        return response;
    }

    private String getResponseBody(Request request, Response response) throws IOException {
        if (!HttpHeaders.hasBody(response)) {
            return "[No Response Body]";
        } else {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffers the whole body in memory; reading from a clone below leaves that buffer
            // intact for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // This checks the request's Content-Encoding, and any value other than identity is
            // logged as encoded.
            if (this.isEncoded(request.headers())) {
                return "[Body: Encoded]";
            } else if (!this.isPlaintext(buffer)) {
                String urlString = request.url().toString();
                // A binary body with no query string is logged as a file name: a URL ending in
                // /img/logo.png gives [File:logo.png].
                if (!urlString.contains("?")) {
                    int index = urlString.lastIndexOf("/");
                    String fileString = urlString.substring(index + 1);
                    fileString = String.format("[File:%s]", fileString);
                    return fileString;
                } else {
                    return "[Body: Not readable]";
                }
            } else {
                Charset charset = this.UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // Uses the charset named in Content-Type and falls back to UTF-8 when none is
                    // given.
                    charset = contentType.charset(this.UTF8);
                }
                return buffer.clone().readString(charset);
            }
        }
    }

    private boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Examines at most the first 64 bytes and 16 code points; one control character that
            // is not whitespace marks the body as binary.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
