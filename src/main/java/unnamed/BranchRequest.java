/*
 * A ServerRequest from the io.branch.referral library whose overrides return fixed values or do
 * nothing: d gives BRANCH_API_VERSION.V1_LATD, h false, p true, and the constructor passes two
 * nulls to the base.
 */
package unnamed;

import io.branch.referral.Branch;
import io.branch.referral.ServerRequest;

public class BranchRequest extends ServerRequest {
    @Override
    public BRANCH_API_VERSION d() {
        return BRANCH_API_VERSION.V1_LATD;
    }

    @Override
    public void b() {}

    @Override
    public void g(int statusCode, String message) {}

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void k(BranchResponse response, Branch branch) {}

    @Override
    public boolean p() {
        return true;
    }

    protected BranchRequest() {
        super(null, null);
    }
}
