/*
 * Subclass of TopicsRequestHandler that builds the platform GetTopicsRequest from an
 * AdsTopicsRequest when mode is 1, copying the SDK name and the observation flag. Any other mode
 * falls back to the parent's createRequest.
 */
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import app.ads.measurement.AdsRequestHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequestBuilder extends TopicsRequestHandler {

    /**
     * Fixed at construction. In this class only the value 1 selects the builder path.
     */
    public final int mode;

    public TopicsRequestBuilder(TopicsManager manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest createRequest(AdsTopicsRequest topicsRequest) {

        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(topicsRequest, "request");
                GetTopicsRequest build = AdsRequestHelper.newTopicsRequestBuilder()
                        .setAdsSdkName(topicsRequest.adsSdkName)
                        .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                        .build();
                // Throws if build() returned null; the message string only labels that check.
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;

            default:
                return super.createRequest(topicsRequest);
        }
    }
}
