/*
 * Stand-in for the GSLB HTTP DNS SDK (YY's, not served): the answer of a lookup.
 */
package com.yy.gslbsdk;

public class DnsResultInfo {
    public String[] mIps = new String[0];
    public int mDataSource;
    public int mErrorCode;
}
