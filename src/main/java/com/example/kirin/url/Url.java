/*
 * Holds four base server addresses as public static fields, which any code can read or reassign at
 * runtime.
 */
package com.example.kirin.url;

public class Url {

    public static String BaseUrl = "http://172.16.122.15:17002/";

    public static String BaseWhiteUrl = "http://172.16.122.15:17000/";

    public static String BaseRandomUrl = "http://172.16.122.111:20031/";

    public static String BaseQRCodeUrl = "https://172.16.122.15:15002/";


}
