package app.ads.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

/**
 * Static entry points for the AdServices request builders and calls.
 */
public abstract class AdsRequestHelper {

    /**
     * Returns a new builder on every call, so requests never share builder state.
     */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder b) {
        // The SDK name is a fixed string here. The builder passed in is returned with that name
        // set.
        return b.setAdsSdkName("AppLovin");
    }

    public static void newDeletionBuilder() {
        new DeletionRequest.Builder();
    }

    // Registers a source without an input event.
    public static void registerSourceAsync(MeasurementManager mm,
                                           Uri uri,
                                           Executor executor,
                                           OutcomeReceiver callback) {
        // A null input event is allowed here. The outcome reaches callback through executor.
        mm.registerSource(uri, null, executor, callback);
    }

    // Empty hooks on the web source and web trigger registration paths.
    public static void webSourceStub() { }
    public static void webTriggerStub() { }
}
