/*
 * Immutable value holding an SDK name and a flag for recording observations in a topics request.
 * It compares, hashes and prints by both fields. The constructor always fixes the SDK name, so
 * only the flag varies between instances.
 */
package ads.topics;

import kotlin.jvm.internal.Intrinsics;

public final class AdsTopicsRequest {
   public final String adsSdkName;

    public final boolean shouldRecordObservation;

   /**
    * Only the flag is a parameter, and adsSdkName gets the same literal for every instance, so any
    * two requests differ at most in shouldRecordObservation.
    */
   public AdsTopicsRequest(boolean shouldRecordObservation) {
       String sdkName = "com.google.android.gms.ads";
       this.adsSdkName = sdkName;
       this.shouldRecordObservation = shouldRecordObservation;
   }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsTopicsRequest)) {
            return false;
        }
        AdsTopicsRequest adsTopicsRequest = (AdsTopicsRequest) obj;
        return Intrinsics.areEqual(this.adsSdkName, adsTopicsRequest.adsSdkName) && this.shouldRecordObservation == adsTopicsRequest.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldRecordObservation) + (this.adsSdkName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
