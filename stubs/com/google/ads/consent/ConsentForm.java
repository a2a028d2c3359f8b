/* Stand-in for Google's consent SDK, which no registry here serves: no network, no consent UI. */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/** The consent form; the stand-in's user chooses non-personalized ads whenever they are offered. */
public final class ConsentForm {
    public interface Listener {
        void loaded();
        default void opened() {}
        void closed(ConsentInformation.Status status);
    }

    public static final class Builder {
        private final Context context;
        private Listener listener;
        private boolean personalized, nonPersonalized;

        public Builder(Context context, URL url) { this.context = context; }
        public Builder g(Listener listener) { this.listener = listener; return this; }
        /** Offers personalized ads. */
        public Builder i() { personalized = true; return this; }
        /** Offers non-personalized ads. */
        public Builder h() { nonPersonalized = true; return this; }
    }

    private final Builder builder;
    public ConsentForm(Builder builder, Object unused) { this.builder = builder; }

    public void load() {
        // Always reports loaded on the next main-looper turn; the consent SDK can report a load
        // error instead, which this Listener has no method for.
        new Handler(Looper.getMainLooper()).post(builder.listener::loaded);
    }

    public void show() {
        builder.listener.opened();
        ConsentInformation.Status status = builder.personalized && !builder.nonPersonalized
                ? ConsentInformation.Status.PERSONALIZED : ConsentInformation.Status.NON_PERSONALIZED;
        ConsentInformation.d(builder.context).store(status);
        builder.listener.closed(status);
    }
}
