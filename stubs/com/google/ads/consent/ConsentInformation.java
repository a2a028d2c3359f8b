/* Stand-in for Google's consent SDK, which no registry here serves: no network, no consent UI. */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;

/** The user's consent status, stored on the device; unknown until a form has been answered. */
public final class ConsentInformation {
    public enum Status { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }

    public interface UpdateListener {
        void updated(Status status);
        void failed(String reason);
    }

    private final Context context;
    private ConsentInformation(Context context) { this.context = context; }

    public static ConsentInformation d(Context context) { return new ConsentInformation(context); }
    /** Whether this is a test device: the stand-in registers none. */
    public boolean f() { return false; }
    /** The device id. */
    public String c() { return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); }

    public Status status() { return Status.valueOf(preferences().getString("status", Status.UNKNOWN.name())); }
    void store(Status status) { preferences().edit().putString("status", status.name()).apply(); }
    private SharedPreferences preferences() { return context.getSharedPreferences("consent", Context.MODE_PRIVATE); }

    /** Reports the stored status on the main looper; with no publisher id there is nothing to ask for. */
    public static final class ConsentInfoUpdateTask {
        private final ConsentInformation information;
        private final List<String> publisherIds;
        private final UpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds, UpdateListener listener) {
            this.information = information;
            this.publisherIds = publisherIds;
            this.listener = listener;
        }

        public void execute(Void... params) {
            // Ignores the url and reports the stored status with no network request, where the
            // consent SDK fetches the status from the server that url names.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (publisherIds.isEmpty()) listener.failed("No publisher id");
                else listener.updated(information.status());
            });
        }
    }
}
