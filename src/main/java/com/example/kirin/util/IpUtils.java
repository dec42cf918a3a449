/*
 * Scans every network interface and each of its addresses in the order the platform lists them,
 * and stops at the first match.
 */
package com.example.kirin.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtils {

    /**
     * The device's first non-loopback IPv4 address (client_ip of a payment), "" when there is none.
     */
    public static String getIPAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Both checks matter: a loopback address only reaches the device itself, and
                    // IPv6 addresses are passed over, so an interface with only IPv6 yields
                    // nothing.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is logged and falls through to the empty result.
            L.e("getIPAddress: " + e.getMessage());
        }
        return "";
    }
}
