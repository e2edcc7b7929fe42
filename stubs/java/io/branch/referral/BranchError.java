// Stand-in for the Branch deep-link SDK (io.branch.referral): the error a session reports.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
