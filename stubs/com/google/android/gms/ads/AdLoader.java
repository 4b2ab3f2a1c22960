// Stand-in for the ads SDK's native ad loader: every load hands a blank native ad to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.NativeAdOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdRequest;
import ads.LoadErrorCallback;

public class AdLoader {

    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Loads a blank native ad; the listener is told later on the main thread. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    builder.listener.onNativeAdLoaded(new NativeAd());
                }
            }
        });
    }

    public static class Builder {

        public final Delegate delegate = new Delegate();
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;
        private LoadErrorCallback errorCallback;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(LoadErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** Holds the native ad options given to the builder. */
    public static final class Delegate {

        private NativeAdOptionsParcel options;

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }
    }
}
