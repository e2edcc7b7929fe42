package unnamed

class AuthCodeHolder {
    /**
     * This is non-null and starts as an empty string until assigned.
     */
    @JsonFieldName("auth_code")
    var authCode = ""
}
