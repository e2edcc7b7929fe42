/*
 * A server request whose response handler stores the returned identity id and link and, when the
 * response has them, the referring data. It also copies the Identity value from a_4 under the
 * bnc_identity key. The other overridden methods return fixed values or do nothing.
 */
package unnamed;

import android.content.Context;

import io.branch.referral.Branch;
import io.branch.referral.Defines$Jsonkey;
import io.branch.referral.Defines$RequestPath;
import io.branch.referral.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityRequest extends ServerRequest {

    public IdentityRequest(Defines$RequestPath path, JSONObject params, Context context) {
        super(path, params, context);
    }

    @Override
    public void k(RequestResponse resp, Branch branch) {
        try {

            // Runs first, so the identity value is written even if a later key is missing.
            if (a_4 != null && a_4.has(Defines$Jsonkey.Identity.getKey())) {
                c.editor.putString("bnc_identity", a_4.getString(Defines$Jsonkey.Identity.getKey())).apply();
             }
            // The identity id and link are required: a missing key throws JSONException, which is
            // caught below, so the remaining steps, including the referring data, are skipped.
            c.setIdentityId(resp.getJson().getString(Defines$Jsonkey.IdentityID.getKey()));
            c.setLinkUrl(resp.getJson().getString(Defines$Jsonkey.Link.getKey()));

            // Referring data is optional, and its absence leaves what was stored before.
            if (resp.getJson().has(Defines$Jsonkey.ReferringData.getKey())) {
                String referringParams = resp.getJson().getString(Defines$Jsonkey.ReferringData.getKey());
                c.setReferringData(referringParams);
             }
         }
        catch (JSONException e) {
            // A parse failure is only printed and is not passed on to the caller.
            e.printStackTrace();
         }
     }

    @Override
    public boolean h() {
        return false;
     }

    @Override
    public void g(int errorCode, String errorMessage) {
     }

    @Override
    public void b() {
     }

    @Override
    public boolean o() {
        return true;
     }


}
