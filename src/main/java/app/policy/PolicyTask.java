package app.policy;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.G3_2;
import com.applovin.impl.ie;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.y4_2;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.client.ClientViewModel;
import app.policy2.Policy;
import app.policy2.PolicyData;

/**
 * Runnable whose fields are reused per kind. Only kind 0 holds policy logic. The other kinds
 * forward the fields to static methods with the casts shown, so constructor argument positions
 * must match those casts.
 */
public final class PolicyTask implements Runnable {

    public final int kind;
    public final Object owner, extra, tag, container;
    public final Object listener;


    @Override
    public final void run() {

        switch(kind) {
            case 0:
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.container;
                String policyNumber = (String)this.tag;
                ClientViewModel membersVM = ((PolicyFragment)owner).memberViewModel;
                PolicyData policyData = (PolicyData)this.extra;
                // Started by PolicyFormObserver on its executor, so this synchronous lookup runs
                // off the observer's thread.
                Integer refClientId = membersVM.getClientIdFromNameSync(policyData.getFirstName());

                PolicyCallback extractedPolicyCallback = (PolicyCallback)this.listener;


                // A null or non-positive ID is reported as an error instead of building a policy.
                if(refClientId != null && refClientId > 0) {
                    // Found the client ID
                    // Create a new Policy object and pass it to the callback
                    try {
                        // Format the dates as strings
                        String doc = dateFormat.format(policyData.getDoc()); // Convert DOC to string
                        // A null DOC or FUP makes format throw. The catch below routes that to
                        // onError.
                        String fup = dateFormat.format(policyData.getFup());

                        // Sum assured is fixed at 0 here, while the basic premium comes from the
                        // extracted data.
                        Policy policy = new Policy(refClientId,

                                policyData.getFirstName(),
                                "",
                                policyNumber,
                                policyData.getMode(),
                                policyData.getPlan(),
                                "",
                                0,
                                policyData.getTerm(),
                                policyData.getTerm(), // PPT is taken to be the same as term
                                doc,
                                fup,
                                0,
                                false,
                                0,
                                false,
                                0,
                                policyData.getBasicPremium(),
                                0,
                                false,
                                "",
                                 0
                        );

                        // Both callbacks run on whatever thread runs this task, not necessarily
                        // the main thread.
                        extractedPolicyCallback.onPolicyCreated(policy);

                    } catch (Exception e) {
                        extractedPolicyCallback.onError(e);
                    }

                } else {
                    extractedPolicyCallback.onError(new IllegalStateException("Client ID not found for the given name: " + policyData.getFirstName()));
                }
                return;

            case 1:
                ma.a((ma)owner, (String)this.tag, (la)this.extra,this.container,(JSONObject)this.listener);
                return;
            case 2:
                MediationServiceImpl.f((MediationServiceImpl)owner, (ie)this.extra, (com.applovin.impl.mediation.g_2)this.container, (Activity)this.tag, (com.applovin.impl.mediation.ads.a_2.a_3)this.listener);
                return;
            default:
                y4_2.i((y4_2)owner, (View)this.extra, (FrameLayout)this.container, (ViewTreeObserver)this.tag, (G3_2)(ViewTreeObserver.OnGlobalLayoutListener)this.listener);
        }
    }


    /**
     * Argument order is owner, extra, container, tag, listener, kind. For kind 0, extra is the
     * PolicyData, container the date format, tag the policy number and listener the callback.
     */
    public PolicyTask(Object owner, Object extra, Object container, Object tag, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.container = container;
        this.tag = tag;
        this.listener = listener;

    }

    /**
     * Always builds a kind-1 task.
     */
    public PolicyTask(ma maVar, String str, la laVar, Object obj, JSONObject jSONObject) {
        kind = 1;
        this.owner = maVar;
        this.tag = str;
        this.extra = laVar;
        this.container = obj;
        this.listener = jSONObject;
    }
}
