/*
 * Fetches media over HTTP for ExoPlayer: open builds one OkHttp request for a DataSpec, runs it
 * synchronously and keeps the response and its body stream, read pulls bytes from that stream, and
 * close releases them. Headers are applied in layers: defaults, then properties set on this
 * instance, then the DataSpec's own. Because header replaces by name, each layer can overwrite an
 * earlier one, and User-Agent and cache control go on last. The transfer calls tell
 * BaseDataSource's listeners when a transfer starts, moves and ends. The getters answer from the
 * live response and give null, -1 or an empty map once it is closed.
 */
package com.dalratra.rx.musicplayer.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpDataSource that loads through OkHttp; a byte range of the DataSpec is asked with a Range
 * header.
 */
public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
    private final Call.Factory callFactory;
    private final String userAgent;
    private final CacheControl cacheControl;
    private final RequestProperties defaultRequestProperties;
    /**
     * Per-instance headers changed by the request-property methods; a snapshot is taken at each
     * open.
     */
    private final RequestProperties requestProperties = new RequestProperties();
    private DataSpec dataSpec;
    private Response response;
    private InputStream stream;

    public OkHttpDataSource(Call.Factory callFactory, String userAgent, CacheControl cacheControl,
                            RequestProperties defaultRequestProperties) {
        super(true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        if (defaultRequestProperties != null) addHeaders(request, defaultRequestProperties.getSnapshot());
        addHeaders(request, requestProperties.getSnapshot());
        addHeaders(request, dataSpec.httpRequestHeaders);
        if (userAgent != null) request.header("User-Agent", userAgent);
        if (cacheControl != null) request.cacheControl(cacheControl);
        // A Range header is sent only for part of the resource: position 100 and length 50 give
        // bytes=100-149, position 100 with unset length gives bytes=100-, and position 0 with
        // unset length sends none.
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            request.header("Range", "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length == C.LENGTH_UNSET ? "" : dataSpec.position + dataSpec.length - 1));
        }
        Response r;
        try {
            // execute blocks the calling thread until the response headers arrive.
            r = callFactory.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect", e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        // A non-2xx status closes the response before throwing, and its code, message and headers
        // go into InvalidResponseCodeException.
        if (!r.isSuccessful()) {
            Map<String, List<String>> headers = r.headers().toMultimap();
            r.close();
            throw new InvalidResponseCodeException(r.code(), r.message(), headers, dataSpec);
        }
        response = r;
        stream = r.body().byteStream();
        transferStarted(dataSpec);
        // Returns the requested length if one was given, else the body's Content-Length, which
        // OkHttp reports as -1 when unknown, the same value as C.LENGTH_UNSET.
        return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : r.body().contentLength();
    }

    private static void addHeaders(Request.Builder request, Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (readLength == 0) return 0;
        try {
            int read = stream.read(buffer, offset, readLength);
            if (read == -1) return C.RESULT_END_OF_INPUT;
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() {
        // Closing twice, or closing before a successful open, does nothing, so transferEnded fires
        // once for each started transfer.
        if (response != null) {
            response.close();
            response = null;
            stream = null;
            transferEnded();
        }
    }

    @Override
    public Uri getUri() {
        // The URL of the final request, which differs from dataSpec.uri after OkHttp follows a
        // redirect.
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }
}
