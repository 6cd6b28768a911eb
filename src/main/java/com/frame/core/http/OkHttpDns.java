package com.frame.core.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * 域名解析：使用系统解析
 */
public class OkHttpDns implements Dns {

    private static final OkHttpDns INSTANCE = new OkHttpDns();

    private OkHttpDns() {
    }

    public static OkHttpDns getInstance() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
