/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services, which no machine
 * here has): the result code meaning the service is there.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
