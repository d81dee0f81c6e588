package io.bidmachine;

/**
 * The publisher's targeting: user id, birth year and keywords.
 */
public final class TargetingParams {
    public String userId;
    public Integer birthdayYear;
    public String keywords;
}
