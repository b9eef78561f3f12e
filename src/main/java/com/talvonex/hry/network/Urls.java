package com.talvonex.hry.network;

public class Urls {
    /** Here the loopback port of the server stand-in. */
    public static final String BASE_URL = "http://127.0.0.1:8089/";

    public static final String COMMUNITY_SCAN_MESSAGE = BASE_URL + "community/scan/message";
}
