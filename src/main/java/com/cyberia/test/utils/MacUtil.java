/*
 * Finds the network interface named wlan0 and formats its hardware address as lower-case hex pairs
 * joined by colons. Other interfaces, and a wlan0 whose address the system withholds, give the
 * empty string.
 */
package com.cyberia.test.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class MacUtil {

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or "" when the system hides it.
     */
    public static String getMac(Context context) {
        try {
            // Collections.list copies the enumeration so the for-each loop can walk it, and a null
            // hardware address is skipped like any interface not named wlan0.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equals(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // The colon goes in only once the builder holds something, so there is no
                    // leading colon. %02x of a byte such as -1 prints ff, not a sign-extended
                    // value.
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            // A failure while listing interfaces falls through to the same empty result as finding
            // no wlan0.
            e.printStackTrace();
        }
        return "";
    }
}
