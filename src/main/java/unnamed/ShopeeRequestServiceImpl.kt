/*
 * Runs the account-binding requests through ApiRequests2 with the user token. Each call picks a
 * URL from AccountBindingUrls and a response class for parsing, and returns it as ErrorResponse.
 * Queries are built from the URL alone, with no body. completeBinding and confirmBinding post
 * their holder object as Gson JSON.
 */
package unnamed

import unnamed.ApiRequests2.callRequest
import unnamed.ApiRequests2.buildPostRequest
import unnamed.ApiRequests2.newRequestBuilder
import unnamed.AccountBindingUrls.completeBindingUrl
import unnamed.AccountBindingUrls.confirmBindingUrl
import unnamed.AccountBindingUrls.getBindingUrl
import unnamed.AccountBindingUrls.initBindingUrl
import unnamed.AccountBindingUrls.isWhitelistLoginWithPasswordUrl

class ShopeeRequestServiceImpl : ReplyApi {

    /**
     * The response parses as LoginPolicyResponse, so callers cast the result to read the policy.
     */
    override fun isWhitelistLoginWithPassword(userToken: String): ErrorResponse =
            callRequest(LoginPolicyResponse::class.java,
                        newRequestBuilder(AccountBindingUrls.isWhitelistLoginWithPasswordUrl),
                        userToken)

    /**
     * Parses the current binding state as ShopeeBindStatusResponse.
     */
    override fun getBinding(userToken: String): ErrorResponse =
            callRequest(ShopeeBindStatusResponse::class.java,
                        newRequestBuilder(AccountBindingUrls.getBindingUrl),
                        userToken)

    /**
     * Posts the auth-code holder as JSON; only the base ErrorResponse is parsed.
     */
    override fun completeBinding(request: AuthCodeHolder, userToken: String): ErrorResponse =
            callRequest(
                    ErrorResponse::class.java,
                    buildPostRequest(AccountBindingUrls.completeBindingUrl, JsonUtils.gson.toJson(request)),
                    userToken)

    /**
     * Parses the reply as AccountBindingResponse.
     */
    override fun initBinding(userToken: String): ErrorResponse =
            callRequest(AccountBindingResponse::class.java,
                        newRequestBuilder(AccountBindingUrls.initBindingUrl),
                        userToken)

    /**
     * Posts the uid holder as JSON to the confirm URL.
     */
    override fun confirmBinding(request: UidHolder, userToken: String): ErrorResponse {
        return callRequest(
                ErrorResponse::class.java,
                buildPostRequest(AccountBindingUrls.confirmBindingUrl, JsonUtils.gson.toJson(request)),
                userToken)
    }
}
