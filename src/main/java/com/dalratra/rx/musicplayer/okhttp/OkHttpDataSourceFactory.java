package com.dalratra.rx.musicplayer.okhttp;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.CacheControl;
import okhttp3.Call;

/**
 * DataSource.Factory for OkHttpDataSource instances.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    private final Call.Factory callFactory;
    private final String userAgent;
    private final CacheControl cacheControl;
    private final TransferListener listener;

    /**
     * Sources made this way get no transfer listener and no cache control header.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        this(callFactory, userAgent, null, null);
    }

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent,
                                   CacheControl cacheControl) {
        // The listener is passed as null, so only the cache control is applied.
        this(callFactory, userAgent, null, cacheControl);
    }

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent,
                                   TransferListener listener) {
        this(callFactory, userAgent, listener, null);
    }

    /**
     * @param callFactory           A call factory (for example, an {@link okhttp3.OkHttpClient})
     *                              for use by the sources created by the factory.
     * @param userAgent             The user agent that will be used, unless overridden.
     * @param listener              An optional listener.
     * @param cacheControl          An optional {@link CacheControl} header to apply to all requests
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent,
                                   TransferListener listener, CacheControl cacheControl) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.listener = listener;
        this.cacheControl = cacheControl;
    }

    @Override
    protected OkHttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        // A new source per call; all of them share the call factory, user agent, cache control and
        // the default request properties from the base factory.
        OkHttpDataSource dataSource =
                new OkHttpDataSource(callFactory, userAgent, cacheControl, defaultRequestProperties);
        // The listener is optional; when it is null, nothing is attached.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}
