package com.cyterel.dj.wxapi;

/**
 * The answer to a token refresh: the same fields as the first token.
 */
public class RefreshToken extends WXAccessTokenEntity {
}
