// Stand-in for the ads SDK's native ad loader: every load hands a blank native ad to the listener.
package y3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdRequest;
import ads.LoadErrorCallback;

public class d_2 {

    private final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    /** Loads a blank native ad; the listener is told later on the main thread. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    builder.listener.onLoaded(new m4.b_2());
                }
            }
        });
    }

    /** The builder. */
    public static class a_2 {

        public final c_2 b = new c_2();
        private final Context context;
        private final String adUnitId;
        private m4.b_2.OnLoadedListener listener;
        private LoadErrorCallback errorCallback;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a_2 b(m4.b_2.OnLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public a_2 c(LoadErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    /** Holds the native ad options given to the builder. */
    public static final class c_2 {

        private h5.an options;

        public void K1(h5.an options) throws RemoteException {
            this.options = options;
        }
    }
}
